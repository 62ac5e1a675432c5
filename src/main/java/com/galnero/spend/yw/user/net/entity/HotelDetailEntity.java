/*
 * Models a hotel detail result as a tree of nested Serializable classes. Instead of extending
 * BaseResponse, the outer class keeps its own status code, two message strings and an untyped
 * count, and its data field holds a HotelDetail. HotelDetail splits into details, which holds the
 * descriptive fields and image list, and yufu, which descends through RoomTypes and RoomSetmeals
 * down to RoomPrices. Reading a price means walking every level, e.g.
 * getData().getYufu().getRoomTypes().get(0).getRoomSetmeals().get(0).getRoomPrices().get(0).getPrice(),
 * and any step may return null because nothing here sets defaults. Every nested class is a
 * non-static inner class, so each instance holds a hidden reference to its enclosing instance.
 */
package com.galnero.spend.yw.user.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes. The runtime therefore derives one
 * from each class's structure, and adding or removing a field makes earlier serialized forms fail
 * to load.
 */
public class HotelDetailEntity implements Serializable{
    private int code;
    private String msg;
    private HotelDetail data;
    /**
     * msg and message are separate fields; neither setter touches the other, so a caller must read
     * whichever one was filled.
     */
    private String message;
    /**
     * datacount is typed Object, so its runtime type depends on whatever set it, and callers must
     * check with instanceof before casting.
     */
    private Object datacount;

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

    public HotelDetail getData() {
        return data;
    }

    public void setData(HotelDetail data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getDatacount() {
        return datacount;
    }

    public void setDatacount(Object datacount) {
        this.datacount = datacount;
    }

    /**
     * Serializing a HotelDetail also writes the HotelDetailEntity it belongs to through the hidden
     * outer reference, which is why each enclosing level here implements Serializable as well.
     */
    public class HotelDetail  implements Serializable{
        /**
         * The field is named data although its type is details; it is distinct from the outer data
         * field that holds this HotelDetail.
         */
        private details  data;
        private yufu yufu;

        /**
         * The field shares its name with its type yufu; the qualified name in this signature
         * spells out the type.
         */
        public HotelDetailEntity.HotelDetail.yufu getYufu() {
            return yufu;
        }

        public void setYufu(HotelDetailEntity.HotelDetail.yufu yufu) {
            this.yufu = yufu;
        }

        public HotelDetailEntity.HotelDetail.details getData() {
            return data;
        }

        public void setData(HotelDetailEntity.HotelDetail.details data) {
            this.data = data;
        }

        public class details  implements Serializable{
            /**
             * ID here is an int, while HotelEntity keeps its ID as a String, so matching a list
             * entry to this detail needs a conversion such as String.valueOf(getID()).
             */
            private int ID;
            private String CnName;
            private int CityId;
            private String CityName;
            private String StarID;
            private String StartPrice;
            private String Address;
            /**
             * Lng and Lat are primitives, so an absent coordinate reads as 0.0 and cannot be told
             * apart from a real point at 0.0.
             */
            private double Lng;
            private double Lat;
            private String SaleTel;
            private String ServiceItem;
            private int PayType;
            /**
             * Imgs has package access, unlike the private fields around it, so code in this
             * package can bypass getImgs and setImgs.
             */
            List<Images> Imgs;

            public String getAddress() {
                return Address;
            }

            public void setAddress(String address) {
                Address = address;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getCnName() {
                return CnName;
            }

            public void setCnName(String cnName) {
                CnName = cnName;
            }

            public int getCityId() {
                return CityId;
            }

            public void setCityId(int cityId) {
                CityId = cityId;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String cityName) {
                CityName = cityName;
            }

            public String getStarID() {
                return StarID;
            }

            public void setStarID(String starID) {
                StarID = starID;
            }

            public String getStartPrice() {
                return StartPrice;
            }

            public void setStartPrice(String startPrice) {
                StartPrice = startPrice;
            }

            public String getSaleTel() {
                return SaleTel;
            }

            public void setSaleTel(String saleTel) {
                SaleTel = saleTel;
            }

            public double getLng() {
                return Lng;
            }

            public void setLng(double lng) {
                Lng = lng;
            }

            public double getLat() {
                return Lat;
            }

            public void setLat(double lat) {
                Lat = lat;
            }

            public String getServiceItem() {
                return ServiceItem;
            }

            public void setServiceItem(String serviceItem) {
                ServiceItem = serviceItem;
            }

            public int getPayType() {
                return PayType;
            }

            public void setPayType(int payType) {
                PayType = payType;
            }

            public List<Images> getImgs() {
                return Imgs;
            }

            public void setImgs(List<Images> imgs) {
                Imgs = imgs;
            }

            public class Images  implements Serializable{
                private String ImgPath;
                private String description;

                public String getImgPath() {
                    return ImgPath;
                }

                public void setImgPath(String imgPath) {
                    ImgPath = imgPath;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }
            }

        }

        public class yufu  implements Serializable{
            private String HotelId;
            /**
             * The field shares its name with its element type RoomTypes. The setter can assign it
             * without this because the parameter name differs in case, and in an expression the
             * simple name resolves to the field.
             */
            private List<RoomTypes> RoomTypes;

            public String getHotelId() {
                return HotelId;
            }

            public void setHotelId(String hotelId) {
                HotelId = hotelId;
            }

            public List<RoomTypes> getRoomTypes() {
                return RoomTypes;
            }

            public void setRoomTypes(List<RoomTypes> roomTypes) {
                RoomTypes = roomTypes;
            }

            public class RoomTypes  implements Serializable{
                private int RoomTypeId;
                private int RoomTypeCode;
                /**
                 * TotalNumber is an int defaulting to 0, and it is not kept in step with the size
                 * of RoomSetmeals or any other list.
                 */
                private int TotalNumber;
                private String RoomName;
                private String Wifi;
                private String BedType;
                private List<RoomSetmeals> RoomSetmeals;

                public int getRoomTypeId() {
                    return RoomTypeId;
                }

                public void setRoomTypeId(int roomTypeId) {
                    RoomTypeId = roomTypeId;
                }

                public int getRoomTypeCode() {
                    return RoomTypeCode;
                }

                public void setRoomTypeCode(int roomTypeCode) {
                    RoomTypeCode = roomTypeCode;
                }

                public int getTotalNumber() {
                    return TotalNumber;
                }

                public void setTotalNumber(int totalNumber) {
                    TotalNumber = totalNumber;
                }

                public String getRoomName() {
                    return RoomName;
                }

                public void setRoomName(String roomName) {
                    RoomName = roomName;
                }

                public String getWifi() {
                    return Wifi;
                }

                public void setWifi(String wifi) {
                    Wifi = wifi;
                }

                public String getBedType() {
                    return BedType;
                }

                public void setBedType(String bedType) {
                    BedType = bedType;
                }

                public List<RoomSetmeals> getRoomSetmeals() {
                    return RoomSetmeals;
                }

                public void setRoomSetmeals(List<RoomSetmeals> roomSetmeals) {
                    RoomSetmeals = roomSetmeals;
                }

                /**
                 * Each RoomSetmeals instance is bound to one RoomTypes instance, which is bound to
                 * one yufu, and so on up to HotelDetailEntity, through the chain of hidden outer
                 * references.
                 */
                public class RoomSetmeals  implements Serializable{
                    private int SetmealID;
                    private String VendorCode;
                    private String HotelCode;
                    private String SetmealCode;

                    private String BreakfastName;

                    public String getBreakfastName() {
                        return BreakfastName;
                    }

                    public void setBreakfastName(String breakfastName) {
                        BreakfastName = breakfastName;
                    }

                    public int getSetmealID() {
                        return SetmealID;
                    }

                    public void setSetmealID(int setmealID) {
                        SetmealID = setmealID;
                    }

                    public String getVendorCode() {
                        return VendorCode;
                    }

                    public void setVendorCode(String vendorCode) {
                        VendorCode = vendorCode;
                    }

                    public String getHotelCode() {
                        return HotelCode;
                    }

                    public void setHotelCode(String hotelCode) {
                        HotelCode = hotelCode;
                    }

                    public String getSetmealCode() {
                        return SetmealCode;
                    }

                    public void setSetmealCode(String setmealCode) {
                        SetmealCode = setmealCode;
                    }

                    /**
                     * Declared after the accessors above, which makes no difference to access; the
                     * getter's RoomSetmeals.RoomPrices names this same nested class.
                     */
                    private List<RoomPrices> RoomPrices;

                    public List<RoomSetmeals.RoomPrices> getRoomPrices() {
                        return RoomPrices;
                    }

                    public void setRoomPrices(List<RoomSetmeals.RoomPrices> roomPrices) {
                        RoomPrices = roomPrices;
                    }

                    public class RoomPrices implements Serializable{
                        /**
                         * Each RoomPrices holds one double price, and nothing here sums or selects
                         * among the list, so a total such as 300.0 and 320.0 giving 620.0 is left
                         * to the caller.
                         */
                        private double price;

                        public double getPrice() {
                            return price;
                        }

                        public void setPrice(double price) {
                            this.price = price;
                        }
                    }
                }

            }

        }
    }
}
