/*
 * Every level has a public setter for each field, so instances can be built or edited in code as
 * well as filled from data. DataBean joins an account status, a count, a small owner profile and a
 * SellerStoreListBean wrapper whose list holds the store rows. Reaching a row takes data, then
 * sellerStoreList, then list, and any of these may be null. Each row carries location, licensing,
 * legal-person, opening-hours and nectar-deduction settings for one store.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of URL_USER_SELLER: the user's stores and the state of their proceeds account.
 * ListBean is Serializable because a store row travels in an Intent extra ("item").
 */
public class UserSeller {
    /**
     * setData replaces the whole tree at once; nested objects already held by an earlier reader
     * stay as they were.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * openAccountStatus and verSum are ints with no named constants here, so callers compare
         * raw values; an unset value reads 0, which a caller cannot tell apart from a real 0.
         */
        private int openAccountStatus;
        private int verSum;
        private UserBean user;
        /**
         * An extra wrapper around the list; code walking to the rows must null-check it separately
         * from data and from list.
         */
        private SellerStoreListBean sellerStoreList;

        public int getOpenAccountStatus() {
            return openAccountStatus;
        }

        public void setOpenAccountStatus(int openAccountStatus) {
            this.openAccountStatus = openAccountStatus;
        }

        public int getVerSum() {
            return verSum;
        }

        public void setVerSum(int verSum) {
            this.verSum = verSum;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public SellerStoreListBean getSellerStoreList() {
            return sellerStoreList;
        }

        public void setSellerStoreList(SellerStoreListBean sellerStoreList) {
            this.sellerStoreList = sellerStoreList;
        }

        public static class UserBean {
            /**
             * This owner profile holds only a nickname and photo link; it is a separate class from
             * the similar UserBean classes nested in other beans of this package.
             */
            private String nickName;
            private String photoImgUrl;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPhotoImgUrl() {
                return photoImgUrl;
            }

            public void setPhotoImgUrl(String photoImgUrl) {
                this.photoImgUrl = photoImgUrl;
            }
        }

        public static class SellerStoreListBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                // Returns the stored reference, which is null until set or filled.
                return list;
            }

            public void setList(List<ListBean> list) {
                // Stores the given list reference as is, with no copy, so later changes to that
                // list show through getList.
                this.list = list;
            }

            public static class ListBean implements Serializable {
                /**
                 * Fixed at 1L, so after fields are added or removed Java serialization still
                 * matches the class by this id; fields absent from the stream read as 0, false or
                 * null and unknown stream fields are ignored, but changing a field's type makes
                 * reading fail.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * id is a String, so compare rows with equals, not ==; two separately built rows
                 * with the same id are distinct objects.
                 */
                private String id;
                private String createTime;
                private String storeName;
                /**
                 * type and status are bare ints; callers that branch on them must agree on the
                 * values themselves, since this class defines none.
                 */
                private int type;
                private int status;
                /**
                 * logo holds a single String; no URL parsing or validation happens here.
                 */
                private String logo;
                private String storePhone;
                /**
                 * storePhone and noticePhone are separate Strings with independent setters;
                 * setting one never updates the other.
                 */
                private String noticePhone;
                private String province;
                private String city;
                private String area;
                private String address;
                /**
                 * mapAddress is stored apart from the province, city, area and address parts;
                 * nothing here keeps it in step with them.
                 */
                private String mapAddress;
                /**
                 * latitude and longitude are Strings, so map code must parse them:
                 * Double.parseDouble("31.23") gives 31.23, while an empty string throws
                 * NumberFormatException and null throws NullPointerException.
                 */
                private String latitude;
                private String longitude;
                private String businessTypeId;
                /**
                 * businessTypeId and businessTypeName are set independently, so nothing keeps a
                 * name matched to its id.
                 */
                private String businessTypeName;
                /**
                 * mccCode is kept as a String, so any leading zeros in it survive, which an int
                 * field would lose.
                 */
                private String mccCode;
                private String qualificationRequirement;
                /**
                 * The three qualification fields are plain Strings; this class does not check that
                 * a type comes with an image or a requirement.
                 */
                private String industryQualificationType;
                private String industryQualificationImage;
                private String bussinessLicenseImgUrl;
                /**
                 * bussinessLicenseNo and bussinessLicenseImgUrl keep that spelling in field and
                 * accessor names; renaming a field changes the name Java serialization matches on,
                 * so a row written before the rename reads that field as null.
                 */
                private String bussinessLicenseNo;
                /**
                 * The date and validity fields here are Strings, so no format is enforced; sorting
                 * them as text orders zero-padded forms correctly but puts "9" after "10".
                 */
                private String businessLicenseCreateDate;
                private String legalPersonName;
                private String legalPersonIdcardNo;
                /**
                 * legalPersonIdcardImgUrls, storeImageImgUrls and inDoorImages each hold one
                 * String despite plural names; this class does no splitting into several links.
                 */
                private String legalPersonIdcardImgUrls;
                private String legalValidityStartTime;
                private String legalValidityEndTime;
                private String storeImageImgUrls;
                private String inDoorImages;
                /**
                 * openTime and closeTime are free Strings; nothing here checks their format or
                 * that one follows the other.
                 */
                private String openTime;
                private String closeTime;
                /**
                 * A long, so the figure can exceed the int limit of 2,147,483,647; casting it to
                 * int wraps, so 3,000,000,000 becomes -1,294,967,296.
                 */
                private long saleAmount;
                private boolean nectarCanUse;
                /**
                 * nectarCanUse and nectarDeductRatio are independent fields; the ratio is kept
                 * even when the flag is false, and no setter ties the two together.
                 */
                private double nectarDeductRatio;
                private boolean unavailableNectarCanUse;
                /**
                 * The unavailable-nectar flag and ratio are separate from the nectar pair, so a
                 * row can allow one kind and not the other.
                 */
                private double unavailableNectarDeductRatio;
                /**
                 * ischeck is an ordinary field, not transient, so its value travels with the row
                 * whenever the row is serialized.
                 */
                private boolean ischeck;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getStoreName() {
                    return storeName;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getStorePhone() {
                    return storePhone;
                }

                public void setStorePhone(String storePhone) {
                    this.storePhone = storePhone;
                }

                public String getNoticePhone() {
                    return noticePhone;
                }

                public void setNoticePhone(String noticePhone) {
                    this.noticePhone = noticePhone;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getMapAddress() {
                    return mapAddress;
                }

                public void setMapAddress(String mapAddress) {
                    this.mapAddress = mapAddress;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public String getBusinessTypeId() {
                    return businessTypeId;
                }

                public void setBusinessTypeId(String businessTypeId) {
                    this.businessTypeId = businessTypeId;
                }

                public String getBusinessTypeName() {
                    return businessTypeName;
                }

                public void setBusinessTypeName(String businessTypeName) {
                    this.businessTypeName = businessTypeName;
                }

                public String getMccCode() {
                    return mccCode;
                }

                public void setMccCode(String mccCode) {
                    this.mccCode = mccCode;
                }

                public String getQualificationRequirement() {
                    return qualificationRequirement;
                }

                public void setQualificationRequirement(String qualificationRequirement) {
                    this.qualificationRequirement = qualificationRequirement;
                }

                public String getIndustryQualificationType() {
                    return industryQualificationType;
                }

                public void setIndustryQualificationType(String industryQualificationType) {
                    this.industryQualificationType = industryQualificationType;
                }

                public String getIndustryQualificationImage() {
                    return industryQualificationImage;
                }

                public void setIndustryQualificationImage(String industryQualificationImage) {
                    this.industryQualificationImage = industryQualificationImage;
                }

                public String getBussinessLicenseImgUrl() {
                    return bussinessLicenseImgUrl;
                }

                public void setBussinessLicenseImgUrl(String bussinessLicenseImgUrl) {
                    this.bussinessLicenseImgUrl = bussinessLicenseImgUrl;
                }

                public String getBussinessLicenseNo() {
                    return bussinessLicenseNo;
                }

                public void setBussinessLicenseNo(String bussinessLicenseNo) {
                    this.bussinessLicenseNo = bussinessLicenseNo;
                }

                public String getBusinessLicenseCreateDate() {
                    return businessLicenseCreateDate;
                }

                public void setBusinessLicenseCreateDate(String businessLicenseCreateDate) {
                    this.businessLicenseCreateDate = businessLicenseCreateDate;
                }

                public String getLegalPersonName() {
                    return legalPersonName;
                }

                public void setLegalPersonName(String legalPersonName) {
                    this.legalPersonName = legalPersonName;
                }

                public String getLegalPersonIdcardNo() {
                    return legalPersonIdcardNo;
                }

                public void setLegalPersonIdcardNo(String legalPersonIdcardNo) {
                    this.legalPersonIdcardNo = legalPersonIdcardNo;
                }

                public String getLegalPersonIdcardImgUrls() {
                    return legalPersonIdcardImgUrls;
                }

                public void setLegalPersonIdcardImgUrls(String legalPersonIdcardImgUrls) {
                    this.legalPersonIdcardImgUrls = legalPersonIdcardImgUrls;
                }

                public String getLegalValidityStartTime() {
                    return legalValidityStartTime;
                }

                public void setLegalValidityStartTime(String legalValidityStartTime) {
                    this.legalValidityStartTime = legalValidityStartTime;
                }

                public String getLegalValidityEndTime() {
                    return legalValidityEndTime;
                }

                public void setLegalValidityEndTime(String legalValidityEndTime) {
                    this.legalValidityEndTime = legalValidityEndTime;
                }

                public String getStoreImageImgUrls() {
                    return storeImageImgUrls;
                }

                public void setStoreImageImgUrls(String storeImageImgUrls) {
                    this.storeImageImgUrls = storeImageImgUrls;
                }

                public String getInDoorImages() {
                    return inDoorImages;
                }

                public void setInDoorImages(String inDoorImages) {
                    this.inDoorImages = inDoorImages;
                }

                public String getOpenTime() {
                    return openTime;
                }

                public void setOpenTime(String openTime) {
                    this.openTime = openTime;
                }

                public String getCloseTime() {
                    return closeTime;
                }

                public void setCloseTime(String closeTime) {
                    this.closeTime = closeTime;
                }

                public long getSaleAmount() {
                    return saleAmount;
                }

                public void setSaleAmount(long saleAmount) {
                    this.saleAmount = saleAmount;
                }

                public boolean isNectarCanUse() {
                    return nectarCanUse;
                }

                public void setNectarCanUse(boolean nectarCanUse) {
                    this.nectarCanUse = nectarCanUse;
                }

                public double getNectarDeductRatio() {
                    return nectarDeductRatio;
                }

                public void setNectarDeductRatio(double nectarDeductRatio) {
                    this.nectarDeductRatio = nectarDeductRatio;
                }

                public boolean isUnavailableNectarCanUse() {
                    return unavailableNectarCanUse;
                }

                public void setUnavailableNectarCanUse(boolean unavailableNectarCanUse) {
                    this.unavailableNectarCanUse = unavailableNectarCanUse;
                }

                public double getUnavailableNectarDeductRatio() {
                    return unavailableNectarDeductRatio;
                }

                public void setUnavailableNectarDeductRatio(double unavailableNectarDeductRatio) {
                    this.unavailableNectarDeductRatio = unavailableNectarDeductRatio;
                }

                public boolean isIscheck() {
                    return ischeck;
                }

                public void setIscheck(boolean ischeck) {
                    // Changes the row in place; every holder of the same ListBean object sees the
                    // change, while a copy made through serialization does not.
                    this.ischeck = ischeck;
                }
            }
        }
    }
}
