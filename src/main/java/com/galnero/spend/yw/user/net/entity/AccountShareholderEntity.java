/*
 * Holds one shareholder record: an int type code plus the controlling shareholder's name and
 * certificate details, all kept as plain strings with getters, setters and a toString. Nothing is
 * validated or parsed here, so any format check is up to the caller. Unlike the other entities in
 * this package, it neither extends BaseResponse nor implements Serializable.
 */
package com.galnero.spend.yw.user.net.entity;

public class AccountShareholderEntity {

    /**
     * Defaults to 1, so an instance built with the no-argument constructor already carries type 1;
     * the six-argument constructor overwrites it with whatever int it is given, including 0.
     */
    private int shareholderType = 1; //股东类型

    private String controlShareholder;  //控股股东

    private String controlShareholderCertType; //实际控制人证件类型

    private String controlShareholderCertNo;  //实际控制人证件号

    /**
     * Together with controlShareholderCertExpiryEnd this forms one validity range stored as two
     * unparsed strings; nothing here checks that either value is a date or that the start comes
     * before the end.
     */
    private String controlShareholderCertExpiry; //实际控制人证件有效期开始

    private String controlShareholderCertExpiryEnd; //实际控制人证件有效期结束

    public AccountShareholderEntity(){}
    /**
     * Copies each argument straight into its field in parameter order, so a null string argument
     * leaves that field null.
     */
    public AccountShareholderEntity(int shareholderType,String controlShareholder, String controlShareholderCertType,
                                    String controlShareholderCertNo, String controlShareholderCertExpiry, String controlShareholderCertExpiryEnd) {
        this.shareholderType = shareholderType;
        this.controlShareholder = controlShareholder;
        this.controlShareholderCertType = controlShareholderCertType;
        this.controlShareholderCertNo = controlShareholderCertNo;
        this.controlShareholderCertExpiry = controlShareholderCertExpiry;
        this.controlShareholderCertExpiryEnd = controlShareholderCertExpiryEnd;
    }

    public int getShareholderType() {
        return shareholderType;
    }

    public void setShareholderType(int shareholderType) {
        this.shareholderType = shareholderType;
    }

    public String getControlShareholder() {
        return controlShareholder;
    }

    public void setControlShareholder(String controlShareholder) {
        this.controlShareholder = controlShareholder;
    }

    public String getControlShareholderCertType() {
        return controlShareholderCertType;
    }

    public void setControlShareholderCertType(String controlShareholderCertType) {
        this.controlShareholderCertType = controlShareholderCertType;
    }

    public String getControlShareholderCertNo() {
        return controlShareholderCertNo;
    }

    public void setControlShareholderCertNo(String controlShareholderCertNo) {
        this.controlShareholderCertNo = controlShareholderCertNo;
    }

    public String getControlShareholderCertExpiry() {
        return controlShareholderCertExpiry;
    }

    public void setControlShareholderCertExpiry(String controlShareholderCertExpiry) {
        this.controlShareholderCertExpiry = controlShareholderCertExpiry;
    }

    public String getControlShareholderCertExpiryEnd() {
        return controlShareholderCertExpiryEnd;
    }

    public void setControlShareholderCertExpiryEnd(String controlShareholderCertExpiryEnd) {
        this.controlShareholderCertExpiryEnd = controlShareholderCertExpiryEnd;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order; a null string field appears as the four
        // letters null between the quotes.
        return "AccountShareholderEntity{" +
                "shareholderType=" + shareholderType +
                ", controlShareholder='" + controlShareholder + '\'' +
                ", controlShareholderCertType='" + controlShareholderCertType + '\'' +
                ", controlShareholderCertNo='" + controlShareholderCertNo + '\'' +
                ", controlShareholderCertExpiry='" + controlShareholderCertExpiry + '\'' +
                ", controlShareholderCertExpiryEnd='" + controlShareholderCertExpiryEnd + '\'' +
                '}';
    }
}
