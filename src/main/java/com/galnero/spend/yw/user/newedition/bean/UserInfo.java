/*
 * Holds a result made of a success flag, a numeric code, a message and one nested DataBean that
 * carries an account's profile, login, payment-account, balance and location fields. Both classes
 * are plain mutable holders. Every field is private, every setter stores its argument unchanged,
 * and every getter returns the stored value, with no checks, defaults or derived values. Neither
 * class declares a constructor, so a new instance has every field null until its setters are
 * called.
 */
package com.galnero.spend.yw.user.newedition.bean;

/**
 * The outer holder keeps one DataBean. Because data stays null until setData runs, a chained call
 * such as getData().getPhone() throws NullPointerException on an unfilled instance, so callers
 * check getData() first.
 */
public class UserInfo {

    /**
     * This is a boxed Boolean rather than a primitive, so it can be null. A test like if
     * (info.getSuccess()) unboxes it and throws NullPointerException when the field was never set.
     */
    private Boolean success;
    /**
     * As a boxed Integer, this code is best compared with equals or after intValue(). Comparing
     * with == matches references, which only happens to work inside the cached range -128 to 127,
     * so two Integers of 200 can compare unequal.
     */
    private Integer code;
    private String msg;
    private DataBean data;

    /**
     * This returns the stored Boolean as is, including null, with no default to false.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * This returns the same DataBean object that was set, not a copy, so changes made through it
     * are seen by every holder of this UserInfo.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This is a static nested class, so it can be built without an outer instance, as new
     * UserInfo.DataBean(), and then attached with setData.
     */
    public static class DataBean {

        /**
         * The id and every time or date field below are plain Strings. No format is parsed or
         * enforced here, so any text, including an empty string, is kept as given.
         */
        private String id;
        private String createTime;
        private String phone;
        /**
         * Password and payPassword are held as whatever string the setter received; this class
         * does not transform or clear them.
         */
        private String password;
        private String roles;
        /**
         * This is an Integer flag rather than a Boolean, so any integer or null is accepted; no
         * range is checked here.
         */
        private Integer isOperator;
        private String nickName;
        private Integer gender;
        private String photoImgUrl;
        private String birthday;
        private String refereeId;
        /**
         * The current and unavailable counts (see unavailableNectar and unavailableFlower below)
         * are independent fields. Nothing here keeps any sum or relation between them.
         */
        private Integer currentFlower;
        private Integer currentNectar;
        /**
         * These activity and consumption values are Doubles, so decimal amounts are binary
         * approximations. Adding 0.1 and 0.2 yields 0.30000000000000004, and totals derived from
         * these fields can show such rounding.
         */
        private Double currentActiveValue;
        private Double lastActiveValue;
        private Double weeklyConsumptionAmount;
        private Double totalConsumptionAmount;
        private Integer status;
        private String lastLoginIp;
        private String lastLoginTime;
        private String lastLoginCity;
        private String lastLoginDevice;
        private Integer registerSourceType;
        /**
         * Money and the other amount fields declared as Integer hold whole numbers only, so a
         * fractional value has to be converted before it can be set. Their unit is not stated
         * here.
         */
        private Integer money;
        private String unionid;
        private String realName;
        private String idcardNo;
        private String expiryDate;
        private Integer refereePrized;
        private String payPassword;
        /**
         * Unlike alipayUserId just below, this is typed Object, so a caller must cast or call
         * toString. Casting to the wrong type throws ClassCastException, and calling toString on
         * null throws NullPointerException.
         */
        private Object appAlipayUserId;
        private String alipayUserId;
        private String alipayAccount;
        private String alipayNickName;
        /**
         * SpecialId and the four member and agent time fields are typed Object, so any value type
         * is accepted and no date handling happens here.
         */
        private Object specialId;
        private Integer balance;
        private Object memberTime;
        private Object memberEffectiveTime;
        private Object memberOverTime;
        private Object agentPowerStartTime;
        private Integer fund;
        private Integer consumerFund;
        private Integer unavailableNectar;
        private Integer unavailableFlower;
        private Integer commission;
        /**
         * Both yes-prefixed balances are separate Integers from balance; nothing here derives one
         * from another.
         */
        private Integer yesAvailableBalance;
        private Integer yesUnavailableBalance;
        private String province;
        private String city;
        private String area;
        /**
         * These two Integers sit apart from the String expiryDate; this class neither compares
         * them nor keeps them consistent.
         */
        private Integer cardIDOverdueTime;
        private Integer cardIDOverdueRemindTime;

        /**
         * This returns null when unset, so assigning the result to an int unboxes it and throws
         * NullPointerException.
         */
        public Integer getCardIDOverdueTime() {
            return cardIDOverdueTime;
        }

        public void setCardIDOverdueTime(Integer cardIDOverdueTime) {
            this.cardIDOverdueTime = cardIDOverdueTime;
        }

        public Integer getCardIDOverdueRemindTime() {
            return cardIDOverdueRemindTime;
        }

        public void setCardIDOverdueRemindTime(Integer cardIDOverdueRemindTime) {
            this.cardIDOverdueRemindTime = cardIDOverdueRemindTime;
        }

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getRoles() {
            return roles;
        }

        public void setRoles(String roles) {
            this.roles = roles;
        }

        public Integer getIsOperator() {
            return isOperator;
        }

        public void setIsOperator(Integer isOperator) {
            this.isOperator = isOperator;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public String getPhotoImgUrl() {
            return photoImgUrl;
        }

        public void setPhotoImgUrl(String photoImgUrl) {
            this.photoImgUrl = photoImgUrl;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getRefereeId() {
            return refereeId;
        }

        public void setRefereeId(String refereeId) {
            this.refereeId = refereeId;
        }

        public Integer getCurrentFlower() {
            return currentFlower;
        }

        public void setCurrentFlower(Integer currentFlower) {
            this.currentFlower = currentFlower;
        }

        public Integer getCurrentNectar() {
            return currentNectar;
        }

        public void setCurrentNectar(Integer currentNectar) {
            this.currentNectar = currentNectar;
        }

        /**
         * The Double getters return null when unset, so arithmetic such as getCurrentActiveValue()
         * + 1 throws NullPointerException until a value is stored.
         */
        public Double getCurrentActiveValue() {
            return currentActiveValue;
        }

        public void setCurrentActiveValue(Double currentActiveValue) {
            this.currentActiveValue = currentActiveValue;
        }

        public Double getLastActiveValue() {
            return lastActiveValue;
        }

        public void setLastActiveValue(Double lastActiveValue) {
            this.lastActiveValue = lastActiveValue;
        }

        public Double getWeeklyConsumptionAmount() {
            return weeklyConsumptionAmount;
        }

        public void setWeeklyConsumptionAmount(Double weeklyConsumptionAmount) {
            this.weeklyConsumptionAmount = weeklyConsumptionAmount;
        }

        public Double getTotalConsumptionAmount() {
            return totalConsumptionAmount;
        }

        public void setTotalConsumptionAmount(Double totalConsumptionAmount) {
            this.totalConsumptionAmount = totalConsumptionAmount;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getLastLoginIp() {
            return lastLoginIp;
        }

        public void setLastLoginIp(String lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public String getLastLoginCity() {
            return lastLoginCity;
        }

        public void setLastLoginCity(String lastLoginCity) {
            this.lastLoginCity = lastLoginCity;
        }

        public String getLastLoginDevice() {
            return lastLoginDevice;
        }

        public void setLastLoginDevice(String lastLoginDevice) {
            this.lastLoginDevice = lastLoginDevice;
        }

        public Integer getRegisterSourceType() {
            return registerSourceType;
        }

        public void setRegisterSourceType(Integer registerSourceType) {
            this.registerSourceType = registerSourceType;
        }

        public Integer getMoney() {
            return money;
        }

        public void setMoney(Integer money) {
            this.money = money;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public void setIdcardNo(String idcardNo) {
            this.idcardNo = idcardNo;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public Integer getRefereePrized() {
            return refereePrized;
        }

        public void setRefereePrized(Integer refereePrized) {
            this.refereePrized = refereePrized;
        }

        public String getPayPassword() {
            return payPassword;
        }

        public void setPayPassword(String payPassword) {
            this.payPassword = payPassword;
        }

        /**
         * The declared return type is Object, so the caller decides how to interpret the value.
         */
        public Object getAppAlipayUserId() {
            return appAlipayUserId;
        }

        public void setAppAlipayUserId(Object appAlipayUserId) {
            this.appAlipayUserId = appAlipayUserId;
        }

        public String getAlipayUserId() {
            return alipayUserId;
        }

        public void setAlipayUserId(String alipayUserId) {
            this.alipayUserId = alipayUserId;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public String getAlipayNickName() {
            return alipayNickName;
        }

        public void setAlipayNickName(String alipayNickName) {
            this.alipayNickName = alipayNickName;
        }

        public Object getSpecialId() {
            return specialId;
        }

        public void setSpecialId(Object specialId) {
            this.specialId = specialId;
        }

        public Integer getBalance() {
            return balance;
        }

        public void setBalance(Integer balance) {
            this.balance = balance;
        }

        /**
         * This returns whatever object was stored, with no conversion to a date type.
         */
        public Object getMemberTime() {
            return memberTime;
        }

        public void setMemberTime(Object memberTime) {
            this.memberTime = memberTime;
        }

        public Object getMemberEffectiveTime() {
            return memberEffectiveTime;
        }

        public void setMemberEffectiveTime(Object memberEffectiveTime) {
            this.memberEffectiveTime = memberEffectiveTime;
        }

        public Object getMemberOverTime() {
            return memberOverTime;
        }

        public void setMemberOverTime(Object memberOverTime) {
            this.memberOverTime = memberOverTime;
        }

        public Object getAgentPowerStartTime() {
            return agentPowerStartTime;
        }

        public void setAgentPowerStartTime(Object agentPowerStartTime) {
            this.agentPowerStartTime = agentPowerStartTime;
        }

        public Integer getFund() {
            return fund;
        }

        public void setFund(Integer fund) {
            this.fund = fund;
        }

        public Integer getConsumerFund() {
            return consumerFund;
        }

        public void setConsumerFund(Integer consumerFund) {
            this.consumerFund = consumerFund;
        }

        public Integer getUnavailableNectar() {
            return unavailableNectar;
        }

        public void setUnavailableNectar(Integer unavailableNectar) {
            this.unavailableNectar = unavailableNectar;
        }

        public Integer getUnavailableFlower() {
            return unavailableFlower;
        }

        public void setUnavailableFlower(Integer unavailableFlower) {
            this.unavailableFlower = unavailableFlower;
        }

        public Integer getCommission() {
            return commission;
        }

        public void setCommission(Integer commission) {
            this.commission = commission;
        }

        /**
         * This returns the stored Integer unchanged; it is not computed from balance or the
         * unavailable counts.
         */
        public Integer getYesAvailableBalance() {
            return yesAvailableBalance;
        }

        public void setYesAvailableBalance(Integer yesAvailableBalance) {
            this.yesAvailableBalance = yesAvailableBalance;
        }

        public Integer getYesUnavailableBalance() {
            return yesUnavailableBalance;
        }

        public void setYesUnavailableBalance(Integer yesUnavailableBalance) {
            this.yesUnavailableBalance = yesUnavailableBalance;
        }

        /**
         * Province, city and area are three free-text Strings. Nothing here checks that they agree
         * with each other or with lastLoginCity.
         */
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

        /**
         * Like every setter in both classes, this overwrites the previous value, and passing null
         * clears the field.
         */
        public void setArea(String area) {
            this.area = area;
        }
    }
}
