/*
 * Holds a result made of a success flag, an integer code, a message and one nested DataBean
 * payload with account, certificate, operator, bank and region fields, all exposed as plain
 * getters and setters. Only the nested DataBean is Parcelable, so it alone can be put in an Intent
 * or Bundle. Its writeToParcel flattens its String and int fields into one fixed sequence, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 * Fields typed Object take no part in the Parcel and are null on any rebuilt copy.
 */
package com.galnero.spend.yw.user.newedition.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The four wrapper fields start at Java defaults (false, 0, null, null) until a setter assigns
 * them. Nothing here checks that success, code and msg agree with each other.
 */
public class AliMerchantUserInfoBean {

    private boolean success;
    private int code;
    private String msg;
    /**
     * The payload may be null when never set, and getData returns it as is, so dereferencing the
     * result of getData without a check can throw a NullPointerException.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A DataBean can be built empty and filled through setters, or rebuilt from a Parcel. The
     * Parcel carries 36 values, 33 strings and 3 ints, out of 44 declared fields.
     */
    public static class DataBean implements Parcelable {

        /**
         * Identifiers and times are kept as raw strings; nothing in this class parses or validates
         * them.
         */
        private String id;
        private String createTime;
        private String userId;
        private String certificateId;
        private String certificateType;
        private String customerName;
        private String bankAccno;
        private String phoneNo;
        private String bankName;
        private String bankLogoUrl;
        /**
         * bankFullName is typed Object and is neither written nor read in the Parcel, so a
         * DataBean rebuilt from a Parcel has it null whatever it held before. The same holds for
         * the other seven Object fields: corporatePhone, corporateCertImg, operatorCertNo,
         * operatorCertExpiry, operatorExpiryend, bindType and businessScope.
         */
        private Object bankFullName;
        private String remark;
        /**
         * userType, status and accountType are the only int fields. They are 0 when unset and
         * travel through the Parcel with writeInt and readInt.
         */
        private int userType;
        private String regBusinessSeqNo;
        private String bankBusinessSeqNo;
        private String banCustNo;
        private String vacctNo;
        private String corporateName;
        private Object corporatePhone;
        private String corporateCertNo;
        private String corporateCertExpiry;
        private String customerCertExpiry;
        private String customerCertExpiryend;
        private Object corporateCertImg;
        private String operatorName;
        private Object operatorCertNo;
        private String operatorPhone;
        private Object operatorCertExpiry;
        private Object operatorExpiryend;
        private int status;
        private String resultDesc;
        private String cardImgReverse;
        private String cardImgObverse;
        private Object bindType;
        private String controlShareholder;
        private Object businessScope;
        private String alwaysLiveHome;
        private int accountType;
        private String aliasName;
        private String mccCode;
        private String industryQualificationInfo;
        private String provinceCode;
        private String cityCode;
        private String districtCode;

        /**
         * This no-argument constructor is declared explicitly because declaring the Parcel
         * constructor removes Java's implicit one. It leaves every String and Object field null
         * and every int 0.
         */
        public DataBean() {

        }

        /**
         * A Parcel is a flat stream with no field names, so each read takes the next value
         * written. This sequence must match writeToParcel one for one. If two adjacent reads were
         * swapped without swapping the writes, each value would land in the other's field. Moving
         * a readInt past a readString would misread string data as an int and shift every later
         * field.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            createTime = in.readString();
            userId = in.readString();
            certificateId = in.readString();
            certificateType = in.readString();
            customerName = in.readString();
            bankAccno = in.readString();
            phoneNo = in.readString();
            bankName = in.readString();
            bankLogoUrl = in.readString();
            // remark comes right after bankLogoUrl, as the 11th value, because bankFullName,
            // declared between them, is not in the stream.
            remark = in.readString();
            // userType is the 12th value and the first int. It must stay a readInt to match the
            // writeInt of userType in writeToParcel.
            userType = in.readInt();
            regBusinessSeqNo = in.readString();
            bankBusinessSeqNo = in.readString();
            banCustNo = in.readString();
            vacctNo = in.readString();
            corporateName = in.readString();
            // corporateCertNo follows corporateName directly because corporatePhone is skipped.
            corporateCertNo = in.readString();
            corporateCertExpiry = in.readString();
            customerCertExpiry = in.readString();
            customerCertExpiryend = in.readString();
            // corporateCertImg, declared before operatorName, is skipped, so operatorName is the
            // 22nd value.
            operatorName = in.readString();
            operatorPhone = in.readString();
            // status is the 24th value. operatorCertNo, operatorCertExpiry and operatorExpiryend,
            // declared between operatorPhone and status, are not read.
            status = in.readInt();
            resultDesc = in.readString();
            // cardImgObverse is read before cardImgReverse, the opposite of their declaration
            // order. This matches writeToParcel, which is what counts: the stream follows the
            // write order, not the field layout.
            cardImgObverse = in.readString();
            cardImgReverse = in.readString();
            controlShareholder = in.readString();
            // alwaysLiveHome follows controlShareholder because businessScope is skipped, and
            // bindType was skipped just before them.
            alwaysLiveHome = in.readString();
            // accountType is the 30th value and the last int. The six strings after it close the
            // stream.
            accountType = in.readInt();
            aliasName = in.readString();
            mccCode = in.readString();
            industryQualificationInfo = in.readString();
            provinceCode = in.readString();
            cityCode = in.readString();
            districtCode = in.readString();
        }

        /**
         * Android requires a public static CREATOR field on a Parcelable class to rebuild
         * instances. createFromParcel simply hands the Parcel to the protected constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the given size filled with nulls. The framework uses it when
                // unparceling a typed DataBean array.
                return new DataBean[size];
            }
        };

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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCertificateId() {
            return certificateId;
        }

        public void setCertificateId(String certificateId) {
            this.certificateId = certificateId;
        }

        public String getCertificateType() {
            return certificateType;
        }

        public void setCertificateType(String certificateType) {
            this.certificateType = certificateType;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getBankAccno() {
            return bankAccno;
        }

        public void setBankAccno(String bankAccno) {
            this.bankAccno = bankAccno;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankLogoUrl() {
            return bankLogoUrl;
        }

        public void setBankLogoUrl(String bankLogoUrl) {
            this.bankLogoUrl = bankLogoUrl;
        }

        /**
         * Returns whatever Object was last set, or null, with no cast. Callers must check its
         * runtime type before use. After a Parcel round trip it is null.
         */
        public Object getBankFullName() {
            return bankFullName;
        }

        public void setBankFullName(Object bankFullName) {
            this.bankFullName = bankFullName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getRegBusinessSeqNo() {
            return regBusinessSeqNo;
        }

        public void setRegBusinessSeqNo(String regBusinessSeqNo) {
            this.regBusinessSeqNo = regBusinessSeqNo;
        }

        public String getBankBusinessSeqNo() {
            return bankBusinessSeqNo;
        }

        public void setBankBusinessSeqNo(String bankBusinessSeqNo) {
            this.bankBusinessSeqNo = bankBusinessSeqNo;
        }

        public String getBanCustNo() {
            return banCustNo;
        }

        public void setBanCustNo(String banCustNo) {
            this.banCustNo = banCustNo;
        }

        public String getVacctNo() {
            return vacctNo;
        }

        public void setVacctNo(String vacctNo) {
            this.vacctNo = vacctNo;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }

        public Object getCorporatePhone() {
            return corporatePhone;
        }

        public void setCorporatePhone(Object corporatePhone) {
            this.corporatePhone = corporatePhone;
        }

        public String getCorporateCertNo() {
            return corporateCertNo;
        }

        public void setCorporateCertNo(String corporateCertNo) {
            this.corporateCertNo = corporateCertNo;
        }

        public String getCorporateCertExpiry() {
            return corporateCertExpiry;
        }

        public void setCorporateCertExpiry(String corporateCertExpiry) {
            this.corporateCertExpiry = corporateCertExpiry;
        }

        public String getCustomerCertExpiry() {
            return customerCertExpiry;
        }

        public void setCustomerCertExpiry(String customerCertExpiry) {
            this.customerCertExpiry = customerCertExpiry;
        }

        public String getCustomerCertExpiryend() {
            return customerCertExpiryend;
        }

        public void setCustomerCertExpiryend(String customerCertExpiryend) {
            this.customerCertExpiryend = customerCertExpiryend;
        }

        public Object getCorporateCertImg() {
            return corporateCertImg;
        }

        public void setCorporateCertImg(Object corporateCertImg) {
            this.corporateCertImg = corporateCertImg;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public Object getOperatorCertNo() {
            return operatorCertNo;
        }

        public void setOperatorCertNo(Object operatorCertNo) {
            this.operatorCertNo = operatorCertNo;
        }

        public String getOperatorPhone() {
            return operatorPhone;
        }

        public void setOperatorPhone(String operatorPhone) {
            this.operatorPhone = operatorPhone;
        }

        public Object getOperatorCertExpiry() {
            return operatorCertExpiry;
        }

        public void setOperatorCertExpiry(Object operatorCertExpiry) {
            this.operatorCertExpiry = operatorCertExpiry;
        }

        public Object getOperatorExpiryend() {
            return operatorExpiryend;
        }

        public void setOperatorExpiryend(Object operatorExpiryend) {
            this.operatorExpiryend = operatorExpiryend;
        }

        /**
         * status holds whatever int was set or unparceled. No range or meaning is enforced here.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getResultDesc() {
            return resultDesc;
        }

        public void setResultDesc(String resultDesc) {
            this.resultDesc = resultDesc;
        }

        public String getCardImgObverse() {
            return cardImgObverse;
        }

        public void setCardImgObverse(String cardImgObverse) {
            this.cardImgObverse = cardImgObverse;
        }

        public String getCardImgReverse() {
            return cardImgReverse;
        }

        public void setCardImgReverse(String cardImgReverse) {
            this.cardImgReverse = cardImgReverse;
        }

        public Object getBindType() {
            return bindType;
        }

        public void setBindType(Object bindType) {
            this.bindType = bindType;
        }

        public String getControlShareholder() {
            return controlShareholder;
        }

        public void setControlShareholder(String controlShareholder) {
            this.controlShareholder = controlShareholder;
        }

        public Object getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(Object businessScope) {
            this.businessScope = businessScope;
        }

        public String getAlwaysLiveHome() {
            return alwaysLiveHome;
        }

        public void setAlwaysLiveHome(String alwaysLiveHome) {
            this.alwaysLiveHome = alwaysLiveHome;
        }

        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public String getAliasName() {
            return aliasName;
        }

        public void setAliasName(String aliasName) {
            this.aliasName = aliasName;
        }

        public String getMccCode() {
            return mccCode;
        }

        public void setMccCode(String mccCode) {
            this.mccCode = mccCode;
        }

        public String getIndustryQualificationInfo() {
            return industryQualificationInfo;
        }

        public void setIndustryQualificationInfo(String industryQualificationInfo) {
            this.industryQualificationInfo = industryQualificationInfo;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        /**
         * Returning 0 declares that no field holds a file descriptor, the one case where Android
         * expects a flag bit here.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flags argument is unused. A null String is written as null, and readString in
            // the constructor turns it back into null rather than an empty string.
            dest.writeString(id);
            dest.writeString(createTime);
            dest.writeString(userId);
            dest.writeString(certificateId);
            dest.writeString(certificateType);
            dest.writeString(customerName);
            dest.writeString(bankAccno);
            dest.writeString(phoneNo);
            dest.writeString(bankName);
            dest.writeString(bankLogoUrl);
            dest.writeString(remark);
            // Written as an int to pair with readInt at the same, 12th, position of the
            // constructor.
            dest.writeInt(userType);
            dest.writeString(regBusinessSeqNo);
            dest.writeString(bankBusinessSeqNo);
            dest.writeString(banCustNo);
            dest.writeString(vacctNo);
            dest.writeString(corporateName);
            dest.writeString(corporateCertNo);
            dest.writeString(corporateCertExpiry);
            dest.writeString(customerCertExpiry);
            dest.writeString(customerCertExpiryend);
            dest.writeString(operatorName);
            dest.writeString(operatorPhone);
            dest.writeInt(status);
            dest.writeString(resultDesc);
            // The obverse image string goes out before the reverse one, in step with the
            // constructor's read order.
            dest.writeString(cardImgObverse);
            dest.writeString(cardImgReverse);
            dest.writeString(controlShareholder);
            dest.writeString(alwaysLiveHome);
            dest.writeInt(accountType);
            dest.writeString(aliasName);
            dest.writeString(mccCode);
            dest.writeString(industryQualificationInfo);
            dest.writeString(provinceCode);
            dest.writeString(cityCode);
            // districtCode is the 36th and last value. A new parceled field must be added at the
            // same position in both this method and the Parcel constructor, or every value after
            // it is read into the wrong field.
            dest.writeString(districtCode);
        }
    }
}
