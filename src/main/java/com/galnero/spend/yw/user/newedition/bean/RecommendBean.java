/*
 * Models a nested home-page reply: a top-level code and a data part holding banners, function
 * icons, notices and a list of home modules, each module carrying several sub-sections that may
 * each be null (ads, goods, seller stores, subjects, deduct goods, seckill durations). Every type
 * is a plain bean: fields are private, getters return the stored reference and setters store what
 * they are given without copying, checking or deriving anything. All types declare Serializable.
 * Unset object fields stay null and primitive ones stay 0 or false, so readers must check each
 * level for null before going deeper.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the reply; code and data are independent fields, and nothing here checks code before
 * data is read.
 */
public class RecommendBean implements Serializable {

    /**
     * Primitive int, so a reply with no code reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Null until set; every list below hangs off this object, so a null here must be checked
     * before any DataBean getter is called.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the data object held; null until setData or reflection assigns it.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the home-page sections; each list is independent and may be null or empty, and the
     * class does not keep their sizes or orders in step.
     */
    public static class DataBean implements Serializable {

        /**
         * Primitive boolean, so a missing value reads as false.
         */
        private boolean nectarDeductAlert;
        private List<BannerListBean> bannerList;
        private List<FunctionIconSettingsListBean> functionIconSettingsList;
        private List<HomeModuleSettingsVOListBean> homeModuleSettingsVOList;
        private List<NoticeListBean> noticeList;

        public boolean isNectarDeductAlert() {
            return nectarDeductAlert;
        }

        public void setNectarDeductAlert(boolean nectarDeductAlert) {
            this.nectarDeductAlert = nectarDeductAlert;
        }

        /**
         * Returns the list held, not a copy; adding or removing items through it changes this
         * bean.
         */
        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        /**
         * Stores the given reference as is, so later changes to the caller's list show here too;
         * null is accepted and leaves no banners.
         */
        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<FunctionIconSettingsListBean> getFunctionIconSettingsList() {
            return functionIconSettingsList;
        }

        public void setFunctionIconSettingsList(List<FunctionIconSettingsListBean> functionIconSettingsList) {
            this.functionIconSettingsList = functionIconSettingsList;
        }

        public List<HomeModuleSettingsVOListBean> getHomeModuleSettingsVOList() {
            return homeModuleSettingsVOList;
        }

        public void setHomeModuleSettingsVOList(List<HomeModuleSettingsVOListBean> homeModuleSettingsVOList) {
            this.homeModuleSettingsVOList = homeModuleSettingsVOList;
        }

        /**
         * Returns the notice list reference; null when no notices were set.
         */
        public List<NoticeListBean> getNoticeList() {
            return noticeList;
        }

        /**
         * Replaces the whole notice list reference; earlier items are not merged in.
         */
        public void setNoticeList(List<NoticeListBean> noticeList) {
            this.noticeList = noticeList;
        }

        public static class AdListBeanX implements Serializable {

        }

        /**
         * Adds only an image URL to whatever BannerParentBean declares; any other banner data
         * comes from that parent.
         */
        public static class BannerListBean extends BannerParentBean implements Serializable {

            private String adImageUrl;

            public String getAdImageUrl() {
                return adImageUrl;
            }

            public void setAdImageUrl(String adImageUrl) {
                this.adImageUrl = adImageUrl;
            }
        }

        /**
         * One function icon: a String id and a separate int code, plus a display name, an icon URL
         * and two target fields (an id and a URL) stored side by side, with no rule here about
         * which target a caller should use.
         */
        public static class FunctionIconSettingsListBean implements Serializable {

            private String id;
            /**
             * Int, unlike the String id, so a missing code reads as 0.
             */
            private int code;
            private String targetId;
            private String name;
            private String iconUrl;
            private String targetUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getTargetId() {
                return targetId;
            }

            public void setTargetId(String targetId) {
                this.targetId = targetId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }
        }

        /**
         * One notice; type is a primitive int, so a notice without a type reads as 0.
         */
        public static class NoticeListBean implements Serializable {

            private String id;
            private String title;
            private int type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Adds no members: it has exactly the fields and accessors of HomeModuleSettingsVOListBean
         * and can be used wherever that type is expected, but a plain HomeModuleSettingsVOListBean
         * instance is not a HomeModuleSettingBean.
         */
        public static class HomeModuleSettingBean extends HomeModuleSettingsVOListBean implements Serializable {

        }

        /**
         * One home module: moduleCode and moduleName plus six sub-sections, each of which may be
         * null. Four of them (goods, seller stores, subjects, seckill durations) are wrapper
         * objects holding lists, so reaching items takes two null checks, while adList and
         * deductGoodsVOList are direct lists.
         */
        public static class HomeModuleSettingsVOListBean implements Serializable {

            /**
             * Primitive int, defaulting to 0; nothing in this class ties its value to which
             * sub-section is filled.
             */
            private int moduleCode;
            private String moduleName;
            private List<AdListBean> adList;
            /**
             * A single wrapper object despite the plural name; its items are reached through
             * getGoodsList().getList().
             */
            private GoodsListBean goodsList;
            private SeckillDurationListBean seckillDurationList;
            private SellerStoresBean sellerStores;
            private SubjectListBean subjectList;
            /**
             * A direct list; each element is one DeductGoodsVOList item even though the element
             * type's name ends in List.
             */
            private List<DeductGoodsVOList> deductGoodsVOList;

            /**
             * Returns the stored int; it reads 0 both when unset and when set to 0.
             */
            public int getModuleCode() {
                return moduleCode;
            }

            public void setModuleCode(int moduleCode) {
                this.moduleCode = moduleCode;
            }

            public String getModuleName() {
                return moduleName;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            /**
             * Returns the stored list itself; edits through it change this module.
             */
            public List<AdListBean> getAdList() {
                return adList;
            }

            public void setAdList(List<AdListBean> adList) {
                this.adList = adList;
            }

            public GoodsListBean getGoodsList() {
                return goodsList;
            }

            /**
             * Stores the reference without copying; passing null removes the goods section.
             */
            public void setGoodsList(GoodsListBean goodsList) {
                this.goodsList = goodsList;
            }

            public SeckillDurationListBean getSeckillDurationList() {
                return seckillDurationList;
            }

            public void setSeckillDurationList(SeckillDurationListBean seckillDurationList) {
                this.seckillDurationList = seckillDurationList;
            }

            /**
             * May return null; check it before calling getList() on it.
             */
            public SellerStoresBean getSellerStores() {
                return sellerStores;
            }

            public void setSellerStores(SellerStoresBean sellerStores) {
                this.sellerStores = sellerStores;
            }

            public SubjectListBean getSubjectList() {
                return subjectList;
            }

            public void setSubjectList(SubjectListBean subjectList) {
                this.subjectList = subjectList;
            }

            /**
             * Returns the stored list, whose elements are single DeductGoodsVOList items.
             */
            public List<DeductGoodsVOList> getDeductGoodsVOList() {
                return deductGoodsVOList;
            }

            public void setDeductGoodsVOList(List<DeductGoodsVOList> deductGoodsVOList) {
                this.deductGoodsVOList = deductGoodsVOList;
            }

            /**
             * One ad in a module: image URL, link URL and name, all Strings that may be null.
             */
            public static class AdListBean implements Serializable {

                private String adImageUrl;
                private String adUrl;
                private String adName;

                public String getAdImageUrl() {
                    return adImageUrl;
                }

                public void setAdImageUrl(String adImageUrl) {
                    this.adImageUrl = adImageUrl;
                }

                public String getAdUrl() {
                    return adUrl;
                }

                public void setAdUrl(String adUrl) {
                    this.adUrl = adUrl;
                }

                public String getAdName() {
                    return adName;
                }

                public void setAdName(String adName) {
                    this.adName = adName;
                }
            }

            /**
             * Wrapper whose only content is the goods list; a module can hold this object while
             * the list inside it is null or empty.
             */
            public static class GoodsListBean implements Serializable {

                private List<ListBean> list;

                /**
                 * Returns the inner list itself; null or empty when the wrapper exists but holds
                 * no goods.
                 */
                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                /**
                 * Its simple name ListBean is shared with SubjectListBean.ListBean; the two are
                 * unrelated types, so code using both must qualify them by their enclosing class.
                 */
                public static class ListBean implements Serializable {

                    private String id;
                    private String name;
                    private String brief;
                    private String thumbnailImgUrl;
                    /**
                     * Primitive int, so a missing price reads as 0.
                     */
                    private int price;

                    public String getId() {
                        return id;
                    }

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

                    public String getThumbnailImgUrl() {
                        return thumbnailImgUrl;
                    }

                    public void setThumbnailImgUrl(String thumbnailImgUrl) {
                        this.thumbnailImgUrl = thumbnailImgUrl;
                    }

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }
                }
            }

            /**
             * Wrapper around the store list, in the same two-level shape as GoodsListBean but with
             * its own element type ListBeanX.
             */
            public static class SellerStoresBean implements Serializable {

                private List<ListBeanX> list;

                /**
                 * Returns the inner store list itself; may be null even when this wrapper is
                 * present.
                 */
                public List<ListBeanX> getList() {
                    return list;
                }

                public void setList(List<ListBeanX> list) {
                    this.list = list;
                }

                public static class ListBeanX implements Serializable {

                    private String id;
                    private String storeName;
                    private String brief;
                    private String logo;
                    /**
                     * Primitive int; a store without a value reads as 0.
                     */
                    private int hotValue;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getStoreName() {
                        return storeName;
                    }

                    public void setStoreName(String storeName) {
                        this.storeName = storeName;
                    }

                    public String getBrief() {
                        return brief;
                    }

                    public void setBrief(String brief) {
                        this.brief = brief;
                    }

                    public String getLogo() {
                        return logo;
                    }

                    public void setLogo(String logo) {
                        this.logo = logo;
                    }

                    public int getHotValue() {
                        return hotValue;
                    }

                    public void setHotValue(int hotValue) {
                        this.hotValue = hotValue;
                    }
                }
            }

            /**
             * Wrapper around subject entries, with the same two-level shape as GoodsListBean.
             */
            public static class SubjectListBean implements Serializable {

                private List<ListBean> list;

                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                /**
                 * Each subject carries its own detailUrl and coverImageUrl as plain Strings; no
                 * URL is checked or built here.
                 */
                public static class ListBean implements Serializable {

                    private String id;
                    private String title;
                    private String subTitle;
                    private String coverImageUrl;
                    private String subjectCategoryName;
                    private String detailUrl;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getSubTitle() {
                        return subTitle;
                    }

                    public void setSubTitle(String subTitle) {
                        this.subTitle = subTitle;
                    }

                    public String getCoverImageUrl() {
                        return coverImageUrl;
                    }

                    public void setCoverImageUrl(String coverImageUrl) {
                        this.coverImageUrl = coverImageUrl;
                    }

                    public String getSubjectCategoryName() {
                        return subjectCategoryName;
                    }

                    public void setSubjectCategoryName(String subjectCategoryName) {
                        this.subjectCategoryName = subjectCategoryName;
                    }

                    public String getDetailUrl() {
                        return detailUrl;
                    }

                    public void setDetailUrl(String detailUrl) {
                        this.detailUrl = detailUrl;
                    }
                }
            }

            /**
             * Unlike the other item types, its numbers are boxed: the Integer price and Double
             * ratios can be null, so a missing value differs from 0, and unboxing a null into int
             * or double throws NullPointerException.
             */
            public static class DeductGoodsVOList implements Serializable {

                private String id;
                private String skuId;
                private String name;
                private String thumbnailImgUrl;
                private Integer price;
                /**
                 * The two ratios are kept side by side; this class does not relate them to each
                 * other or hold them to any range.
                 */
                private Double currentNectarRatio;
                private Double unavailableNectarRatio;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getThumbnailImgUrl() {
                    return thumbnailImgUrl;
                }

                public void setThumbnailImgUrl(String thumbnailImgUrl) {
                    this.thumbnailImgUrl = thumbnailImgUrl;
                }

                /**
                 * Returns the boxed value as is; assign it to an int only after a null check.
                 */
                public Integer getPrice() {
                    return price;
                }

                public void setPrice(Integer price) {
                    this.price = price;
                }

                /**
                 * May return null; arithmetic that combines this ratio with the price must check
                 * both operands first, since unboxing null throws.
                 */
                public Double getCurrentNectarRatio() {
                    return currentNectarRatio;
                }

                public void setCurrentNectarRatio(Double currentNectarRatio) {
                    this.currentNectarRatio = currentNectarRatio;
                }

                public Double getUnavailableNectarRatio() {
                    return unavailableNectarRatio;
                }

                public void setUnavailableNectarRatio(Double unavailableNectarRatio) {
                    this.unavailableNectarRatio = unavailableNectarRatio;
                }
            }

            /**
             * Holds two separate lists, goods details and durations; nothing in this class links
             * an entry in one to an entry in the other, and their lengths need not match.
             */
            public static class SeckillDurationListBean implements Serializable {

                private List<SeckillDurationGoodsDetailListBean> seckillDurationGoodsDetailList;
                private List<SeckillDurationVOListBean> seckillDurationVOList;

                public List<SeckillDurationGoodsDetailListBean> getSeckillDurationGoodsDetailList() {
                    return seckillDurationGoodsDetailList;
                }

                public void setSeckillDurationGoodsDetailList(List<SeckillDurationGoodsDetailListBean> seckillDurationGoodsDetailList) {
                    this.seckillDurationGoodsDetailList = seckillDurationGoodsDetailList;
                }

                /**
                 * Returns the duration list itself; its order is whatever was stored, since
                 * nothing here sorts it.
                 */
                public List<SeckillDurationVOListBean> getSeckillDurationVOList() {
                    return seckillDurationVOList;
                }

                public void setSeckillDurationVOList(List<SeckillDurationVOListBean> seckillDurationVOList) {
                    this.seckillDurationVOList = seckillDurationVOList;
                }

                /**
                 * Full goods record with text fields, a hot value and two nested lists: SKUs and
                 * seckill activity entries.
                 */
                public static class SeckillDurationGoodsDetailListBean implements Serializable {

                    private String id;
                    private String name;
                    private String brief;
                    private String description;
                    private String featureImgUrl;
                    /**
                     * A single String, not a list, even though the name is plural.
                     */
                    private String goodsImageUrls;
                    private String thumbnailImgUrl;
                    private String shareUrl;
                    /**
                     * paramValueJson, specParamJson and specValueJson are kept as raw Strings;
                     * nothing here parses them, so a reader must decode the text itself.
                     */
                    private String paramValueJson;
                    private String specParamJson;
                    private String specValueJson;
                    /**
                     * The time is kept as a String, not a date type; no format is checked here.
                     */
                    private String updateTime;
                    private int hotValue;
                    /**
                     * Both nested lists may be null, so an item can carry SKUs, activity entries,
                     * both or neither.
                     */
                    private List<GoodsSkuListBean> goodsSkuList;
                    private List<SeckillActivityGoodsListBean> seckillActivityGoodsList;

                    public String getId() {
                        return id;
                    }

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

                    public String getFeatureImgUrl() {
                        return featureImgUrl;
                    }

                    public void setFeatureImgUrl(String featureImgUrl) {
                        this.featureImgUrl = featureImgUrl;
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

                    public String getParamValueJson() {
                        return paramValueJson;
                    }

                    public void setParamValueJson(String paramValueJson) {
                        this.paramValueJson = paramValueJson;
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

                    public int getHotValue() {
                        return hotValue;
                    }

                    public void setHotValue(int hotValue) {
                        this.hotValue = hotValue;
                    }

                    /**
                     * Returns the SKU list itself; may be null.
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
                     * One SKU of the goods, with price and oldPrice as primitive ints that read 0
                     * when absent.
                     */
                    public static class GoodsSkuListBean implements Serializable {

                        private String id;
                        private String goodsId;
                        private String skuName;
                        private String skuImageUrl;
                        private int price;
                        private int oldPrice;
                        private int status;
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

                        public void setPrice(int price) {
                            this.price = price;
                        }

                        public int getOldPrice() {
                            return oldPrice;
                        }

                        public void setOldPrice(int oldPrice) {
                            this.oldPrice = oldPrice;
                        }

                        public void setStatus(int status) {
                            this.status = status;
                        }

                        public void setSpecSelectedIndexes(String specSelectedIndexes) {
                            this.specSelectedIndexes = specSelectedIndexes;
                        }

                        public void setSpecSelectedValueJson(String specSelectedValueJson) {
                            this.specSelectedValueJson = specSelectedValueJson;
                        }

                        public void setCreateTime(String createTime) {
                            this.createTime = createTime;
                        }

                        public void setUpdateTime(String updateTime) {
                            this.updateTime = updateTime;
                        }
                    }

                    /**
                     * One seckill activity entry; goodsId and goodsSkuId are Strings, and nothing
                     * here checks that they match the enclosing goods or any of its SKUs.
                     */
                    public static class SeckillActivityGoodsListBean implements Serializable {

                        private String id;
                        private String goodsId;
                        private String goodsSkuId;
                        /**
                         * goodsNumber is a String while seckillNumber and boughtNumber are ints,
                         * so comparing them needs a parse first.
                         */
                        private String goodsNumber;
                        private int price;
                        /**
                         * price and seckillPrice are separate ints; no relation between them is
                         * enforced.
                         */
                        private int seckillPrice;
                        private int seckillNumber;
                        /**
                         * boughtNumber is stored as given; this class does not check it against
                         * seckillNumber.
                         */
                        private int boughtNumber;
                        private int seckillBougthNumberSetting;
                        /**
                         * Start and end are Strings, with no parsing or ordering check.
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

                        public void setStartDatetime(String startDatetime) {
                            this.startDatetime = startDatetime;
                        }

                        public void setEndDatetime(String endDatetime) {
                            this.endDatetime = endDatetime;
                        }
                    }
                }

                /**
                 * One duration slot: id, label, start and end times plus countdownTimes, all
                 * Strings; no time arithmetic happens here.
                 */
                public static class SeckillDurationVOListBean implements Serializable {

                    private String id;
                    private String label;
                    private String startTime;
                    private String endTime;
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
                        this.startTime = startTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }

                    /**
                     * Returns the stored String unchanged; it is never recomputed from startTime
                     * or endTime.
                     */
                    public String getCountdownTimes() {
                        return countdownTimes;
                    }

                    public void setCountdownTimes(String countdownTimes) {
                        this.countdownTimes = countdownTimes;
                    }
                }
            }
        }
    }
}
