/*
 * Holds a result envelope of a success flag, an integer code, a message and one DataBean, with
 * getters and setters that store and return each value unchanged. DataBean carries a user's
 * identity, bank-card, certificate and status details and implements Parcelable so it can be
 * passed through Android Parcels on its own; the outer class is not Parcelable. DataBean's Parcel
 * constructor and writeToParcel must stay in step: writeToParcel writes nineteen Strings and two
 * ints in a fixed order, the constructor reads them back in that same order, and each Object-typed
 * field is skipped both ways.
 */
package com.galnero.spend.yw.user.newedition.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The four envelope fields are set independently; nothing here ties success or code to whether
 * data is present, so data can be null whatever success holds.
 */
public class GetEcdepoUserInfoBean {

    private boolean success;
    private int code;
    private String msg;
    /**
     * getData hands back this same reference, so changes made through it are seen by every holder
     * of this bean.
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
     * Static nested, so an instance holds no reference to an enclosing GetEcdepoUserInfoBean and
     * can be parcelled alone. It declares no no-argument constructor; the protected Parcel
     * constructor is its only one.
     */
    public static class DataBean implements Parcelable {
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
         * Typed as Object, like every other Object field below, so it accepts any value;
         * writeToParcel omits it, so a DataBean rebuilt from a Parcel leaves it null.
         */
        private Object bankType;
        private String remark;
        /**
         * userType and status are the only ints in the Parcel; as primitives they default to 0
         * when never set, and that 0 is what gets written.
         */
        private int userType;
        private String regBusinessSeqNo;
        private String bankBusinessSeqNo;
        private String banCustNo;
        private String vacctNo;
        private Object corporateName;
        private Object corporatePhone;
        private Object corporateCertNo;
        private Object corporateCertExpiry;
        private Object customerCertExpiry;
        private Object customerCertExpiryend;
        private Object corporateCertImg;
        private Object operatorName;
        private Object operatorCertNo;
        private Object operatorPhone;
        private Object operatorCertExpiry;
        private Object operatorExpiryend;
        private int status;
        private Object resultDesc;
        private String cardImgObverse;
        private String cardImgReverse;
        private Object bindType;
        private String controlShareholder;
        private Object businessScope;
        private String alwaysLiveHome;

        // Only the String and int fields are carried through the Parcel.
        protected DataBean(Parcel in) {
            // A Parcel keeps no field names, only positions, so the reads here must match
            // writeToParcel one for one. Swapping two reads, or adding a field to only one of the
            // two methods, shifts every later value into the wrong field or misreads an int as a
            // String.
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
            // remark comes straight after bankLogoUrl because bankType, declared between them, is
            // not parcelled.
            remark = in.readString();
            // The first readInt sits at position twelve, matching dest.writeInt(userType) after
            // remark in writeToParcel.
            userType = in.readInt();
            regBusinessSeqNo = in.readString();
            bankBusinessSeqNo = in.readString();
            banCustNo = in.readString();
            vacctNo = in.readString();
            // status follows vacctNo directly because the twelve Object fields declared between
            // them, corporateName through operatorExpiryend, are skipped.
            status = in.readInt();
            cardImgObverse = in.readString();
            cardImgReverse = in.readString();
            // controlShareholder follows cardImgReverse with bindType skipped, and alwaysLiveHome
            // follows it with businessScope skipped.
            controlShareholder = in.readString();
            alwaysLiveHome = in.readString();
        }

        /**
         * Android finds this public static final field by the name CREATOR when rebuilding a
         * DataBean from a Parcel, so it must keep that name and type.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor, so the result has the nineteen Strings and
                // two ints restored and every Object field null.
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested length whose slots are all null; the framework
                // fills them.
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

        public Object getBankType() {
            return bankType;
        }

        public void setBankType(Object bankType) {
            this.bankType = bankType;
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

        public Object getCorporateName() {
            return corporateName;
        }

        public void setCorporateName(Object corporateName) {
            this.corporateName = corporateName;
        }

        public Object getCorporatePhone() {
            return corporatePhone;
        }

        public void setCorporatePhone(Object corporatePhone) {
            this.corporatePhone = corporatePhone;
        }

        public Object getCorporateCertNo() {
            return corporateCertNo;
        }

        public void setCorporateCertNo(Object corporateCertNo) {
            this.corporateCertNo = corporateCertNo;
        }

        public Object getCorporateCertExpiry() {
            return corporateCertExpiry;
        }

        public void setCorporateCertExpiry(Object corporateCertExpiry) {
            this.corporateCertExpiry = corporateCertExpiry;
        }

        public Object getCustomerCertExpiry() {
            return customerCertExpiry;
        }

        public void setCustomerCertExpiry(Object customerCertExpiry) {
            this.customerCertExpiry = customerCertExpiry;
        }

        public Object getCustomerCertExpiryend() {
            return customerCertExpiryend;
        }

        public void setCustomerCertExpiryend(Object customerCertExpiryend) {
            this.customerCertExpiryend = customerCertExpiryend;
        }

        public Object getCorporateCertImg() {
            return corporateCertImg;
        }

        public void setCorporateCertImg(Object corporateCertImg) {
            this.corporateCertImg = corporateCertImg;
        }

        public Object getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(Object operatorName) {
            this.operatorName = operatorName;
        }

        public Object getOperatorCertNo() {
            return operatorCertNo;
        }

        public void setOperatorCertNo(Object operatorCertNo) {
            this.operatorCertNo = operatorCertNo;
        }

        public Object getOperatorPhone() {
            return operatorPhone;
        }

        public void setOperatorPhone(Object operatorPhone) {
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getResultDesc() {
            return resultDesc;
        }

        public void setResultDesc(Object resultDesc) {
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

        @Override
        public int describeContents() {
            // Returns 0 because no field written here is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel.writeString accepts null, so a null String is written as such and read back
            // as null by readString in the constructor. The flags argument is not used.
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
            // This int must stay at the same position as in.readInt() for userType in the
            // constructor; moving it shifts every String after it.
            dest.writeInt(userType);
            dest.writeString(regBusinessSeqNo);
            dest.writeString(bankBusinessSeqNo);
            dest.writeString(banCustNo);
            dest.writeString(vacctNo);
            // The second and last int, matching the read of status between vacctNo and
            // cardImgObverse.
            dest.writeInt(status);
            dest.writeString(cardImgObverse);
            dest.writeString(cardImgReverse);
            dest.writeString(controlShareholder);
            dest.writeString(alwaysLiveHome);
        }
    }
}
