/*
 * Holds the data behind a scanned payment code: the code type, seller and store identifiers, store
 * name and address, the current user's two balances, and a flag and a ratio for deducting each
 * balance. It is a plain mutable bean with one getter and setter per field and no logic of its
 * own, so any use of the ratios lives in callers. Being Serializable, it can be passed whole in
 * serialized form.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; changing fields
 * can make previously serialized instances unreadable.
 */
public class BusinessCode implements Serializable {

    /**
     * qrcodeType	二维码类型	integer(11)
     * sellerId	商户ID	string(255)
     * sellerStoreId	商户门店ID	string(255)
     * storeName	商场名称	string(255)
     * address	商场详细地址	string(255)
     * currentUserNectar	当前用户蜂蜜账户余额	long
     * currentUserUnavailableNectar	当前用户不可用蜂蜜	long
     * nectarCanUse	是否允许蜂蜜抵扣	boolean
     * nectarDeductRatio	蜂蜜抵扣比例	double
     * unavailableNectarCanUse	是否允许消费补贴抵扣	boolean
     * unavailableNectarDeductRatio	消费补贴抵扣比例	double
     * yuanNectarRatio	蜂蜜转换比例	double
     */

    private String phone;
    /**
     * Primitive int, 0 when never set; the javadoc sizes it as integer(11).
     */
    private int qrcodeType;
    private String sellerId;
    private String sellerStoreId;
    private String storeName;
    private String address;
    /**
     * Balances are long counts that are never null and are 0 by default, so a real 0 cannot be
     * told apart from a value that was never set.
     */
    private long currentUserNectar;
    private long currentUserUnavailableNectar;
    /**
     * The flags default to false until set.
     */
    private boolean nectarCanUse;
    /**
     * Ratios are stored as given; nothing here bounds them to any range.
     */
    private double nectarDeductRatio;
    private boolean unavailableNectarCanUse;
    private double unavailableNectarDeductRatio;
    private double yuanNectarRatio;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getQrcodeType() {
        return qrcodeType;
    }

    public void setQrcodeType(int qrcodeType) {
        this.qrcodeType = qrcodeType;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerStoreId() {
        return sellerStoreId;
    }

    public void setSellerStoreId(String sellerStoreId) {
        this.sellerStoreId = sellerStoreId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getCurrentUserNectar() {
        return currentUserNectar;
    }

    public void setCurrentUserNectar(long currentUserNectar) {
        this.currentUserNectar = currentUserNectar;
    }

    public long getCurrentUserUnavailableNectar() {
        return currentUserUnavailableNectar;
    }

    public void setCurrentUserUnavailableNectar(long currentUserUnavailableNectar) {
        this.currentUserUnavailableNectar = currentUserUnavailableNectar;
    }

    /**
     * Boolean getters use the is- prefix, so JavaBean-style mappers see properties named
     * nectarCanUse and unavailableNectarCanUse.
     */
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

    public double getYuanNectarRatio() {
        return yuanNectarRatio;
    }

    public void setYuanNectarRatio(double yuanNectarRatio) {
        this.yuanNectarRatio = yuanNectarRatio;
    }
}
