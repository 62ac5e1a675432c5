/*
 * Models a reply that lists time slots and the goods offered in them. DataBean holds two separate
 * lists: SeckillDurationVOListBean slots with label, start, end and countdown text, and
 * SeckillDurationGoodsDetailListBean goods. Each goods entry nests its SKU rows and its activity
 * rows, whose goodsId and goodsSkuId values can be matched against a goods id and a SKU id. Unlike
 * most beans beside it, every class here has a setter for each field, so code can build or patch a
 * reply in memory; the setters store values as given, with no checks.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class SeckillLsit {

    /**
     * Status code of the reply. It is an int that reads 0 until set, so a fresh instance cannot be
     * told apart from a reply whose code is 0.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload; null is accepted and makes getData return null, so readers must
     * check it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Goods of the reply, each carrying its own SKU and activity lists.
         */
        private List<SeckillDurationGoodsDetailListBean> seckillDurationGoodsDetailList;
        /**
         * Time slots. No field links a slot to the goods list above, so pairing the two is left to
         * the code that reads them.
         */
        private List<SeckillDurationVOListBean> seckillDurationVOList;

        public List<SeckillDurationGoodsDetailListBean> getSeckillDurationGoodsDetailList() {
            return seckillDurationGoodsDetailList;
        }

        /**
         * Stores the caller's list reference rather than a copy, so later changes to that list
         * show through the getter.
         */
        public void setSeckillDurationGoodsDetailList(List<SeckillDurationGoodsDetailListBean> seckillDurationGoodsDetailList) {
            this.seckillDurationGoodsDetailList = seckillDurationGoodsDetailList;
        }

        public List<SeckillDurationVOListBean> getSeckillDurationVOList() {
            return seckillDurationVOList;
        }

        public void setSeckillDurationVOList(List<SeckillDurationVOListBean> seckillDurationVOList) {
            this.seckillDurationVOList = seckillDurationVOList;
        }

        /**
         * One goods entry: descriptive text, image and share addresses, spec data as JSON text, an
         * update time and two nested lists.
         */
        public static class SeckillDurationGoodsDetailListBean {

            private String id;
            private String name;
            private String brief;
            private String description;
            /**
             * A single String; if it holds several addresses, the reader has to split it.
             */
            private String goodsImageUrls;
            private String thumbnailImgUrl;
            private String shareUrl;
            /**
             * Spec data kept as raw text. Nothing in this class parses it, so a malformed value
             * only fails where it is parsed.
             */
            private String specParamJson;
            private String specValueJson;
            private String updateTime;
            private List<GoodsSkuListBean> goodsSkuList;
            /**
             * Activity rows for this goods; null until set, so iterate only after a null check.
             */
            private List<SeckillActivityGoodsListBean> seckillActivityGoodsList;

            public String getId() {
                return id;
            }

            /**
             * Setters here assign directly, so null or empty ids are stored unchanged.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBrief() {
                return brief;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getGoodsImageUrls() {
                return goodsImageUrls;
            }

            public void setGoodsImageUrls(String goodsImageUrls) {
                this.goodsImageUrls = goodsImageUrls;
            }

            public String getThumbnailImgUrl() {
                return thumbnailImgUrl;
            }

            public void setThumbnailImgUrl(String thumbnailImgUrl) {
                this.thumbnailImgUrl = thumbnailImgUrl;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getSpecParamJson() {
                return specParamJson;
            }

            public void setSpecParamJson(String specParamJson) {
                this.specParamJson = specParamJson;
            }

            public String getSpecValueJson() {
                return specValueJson;
            }

            public void setSpecValueJson(String specValueJson) {
                this.specValueJson = specValueJson;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this entry.
             */
            public List<GoodsSkuListBean> getGoodsSkuList() {
                return goodsSkuList;
            }

            public void setGoodsSkuList(List<GoodsSkuListBean> goodsSkuList) {
                this.goodsSkuList = goodsSkuList;
            }

            public List<SeckillActivityGoodsListBean> getSeckillActivityGoodsList() {
                return seckillActivityGoodsList;
            }

            public void setSeckillActivityGoodsList(List<SeckillActivityGoodsListBean> seckillActivityGoodsList) {
                this.seckillActivityGoodsList = seckillActivityGoodsList;
            }

            /**
             * One variant of a goods: its own id and goodsId, a name, an image, price and oldPrice
             * as ints, a status int, and the chosen spec indexes and values as text.
             */
            public static class GoodsSkuListBean {

                private String id;
                private String goodsId;
                private String skuName;
                private String skuImageUrl;
                private int price;
                /**
                 * An int stored beside price with no check between them. The gap is plain
                 * subtraction: oldPrice 1000 and price 800 give 200, which is 20% of oldPrice, and
                 * the gap turns negative if price is the larger.
                 */
                private int oldPrice;
                private int status;
                /**
                 * Text rather than an int array, so turning it into indexes needs parsing, and its
                 * format is not enforced here.
                 */
                private String specSelectedIndexes;
                private String specSelectedValueJson;
                private String createTime;
                private String updateTime;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public String getSkuImageUrl() {
                    return skuImageUrl;
                }

                public void setSkuImageUrl(String skuImageUrl) {
                    this.skuImageUrl = skuImageUrl;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getOldPrice() {
                    return oldPrice;
                }

                public void setOldPrice(int oldPrice) {
                    this.oldPrice = oldPrice;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getSpecSelectedIndexes() {
                    return specSelectedIndexes;
                }

                public void setSpecSelectedIndexes(String specSelectedIndexes) {
                    this.specSelectedIndexes = specSelectedIndexes;
                }

                public String getSpecSelectedValueJson() {
                    return specSelectedValueJson;
                }

                public void setSpecSelectedValueJson(String specSelectedValueJson) {
                    this.specSelectedValueJson = specSelectedValueJson;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }

            /**
             * One activity row: the normal price and seckillPrice, the counts offered and bought,
             * a further int setting, and the start and end of the window as text.
             */
            public static class SeckillActivityGoodsListBean {

                private String id;
                private String goodsId;
                private String goodsSkuId;
                /**
                 * A String, while the counts beside it are ints, so arithmetic on it needs a parse
                 * that can fail.
                 */
                private String goodsNumber;
                private int price;
                private int seckillPrice;
                /**
                 * seckillNumber and boughtNumber are independent ints. A derived figure such as 50
                 * - 38 = 12 goes negative when boughtNumber is set above seckillNumber, because
                 * nothing here clamps it.
                 */
                private int seckillNumber;
                private int boughtNumber;
                /**
                 * Stored as given with no range check, and 0 until set.
                 */
                private int seckillBougthNumberSetting;
                /**
                 * Times are Strings, so sorting them by string compare is only right for a
                 * fixed-width format: "9:00" sorts after "10:00" because '9' > '1'.
                 */
                private String startDatetime;
                private String endDatetime;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsSkuId() {
                    return goodsSkuId;
                }

                public void setGoodsSkuId(String goodsSkuId) {
                    this.goodsSkuId = goodsSkuId;
                }

                public String getGoodsNumber() {
                    return goodsNumber;
                }

                public void setGoodsNumber(String goodsNumber) {
                    this.goodsNumber = goodsNumber;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getSeckillPrice() {
                    return seckillPrice;
                }

                public void setSeckillPrice(int seckillPrice) {
                    this.seckillPrice = seckillPrice;
                }

                public int getSeckillNumber() {
                    return seckillNumber;
                }

                public void setSeckillNumber(int seckillNumber) {
                    this.seckillNumber = seckillNumber;
                }

                public int getBoughtNumber() {
                    return boughtNumber;
                }

                public void setBoughtNumber(int boughtNumber) {
                    this.boughtNumber = boughtNumber;
                }

                public int getSeckillBougthNumberSetting() {
                    return seckillBougthNumberSetting;
                }

                public void setSeckillBougthNumberSetting(int seckillBougthNumberSetting) {
                    this.seckillBougthNumberSetting = seckillBougthNumberSetting;
                }

                public String getStartDatetime() {
                    return startDatetime;
                }

                public void setStartDatetime(String startDatetime) {
                    this.startDatetime = startDatetime;
                }

                public String getEndDatetime() {
                    return endDatetime;
                }

                public void setEndDatetime(String endDatetime) {
                    this.endDatetime = endDatetime;
                }
            }
        }

        /**
         * One time slot: an id, a display label, start and end time text, and countdownTimes.
         */
        public static class SeckillDurationVOListBean {

            private String id;
            private String label;
            private String startTime;
            private String endTime;
            /**
             * Text, not a number. Counting down from it needs a parse, and that parse must cope
             * with non-numeric content, since nothing here checks it.
             */
            private String countdownTimes;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                // Accepts any text; start is never compared with end, so a slot may end before it
                // starts.
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getCountdownTimes() {
                return countdownTimes;
            }

            public void setCountdownTimes(String countdownTimes) {
                this.countdownTimes = countdownTimes;
            }
        }
    }
}
