/*
 * Holds plain event classes, each a public static nested type whose public fields carry values
 * between parts of the app. ActiveValueFragment posts Event.ActiveViewEntity through AppBus after
 * each successful page load. Classes with no fields tell receivers what happened by their type
 * alone. Classes with fields only store their constructor arguments.
 */
package com.galnero.spend.yw.user.newedition.event;

import java.util.List;

public class Event {

    /**
     * Keeps the list reference it is given, so later changes to that list show through typeArray.
     */
    public static class GroupPurchaseOrderRefresh2 {
        public List<Integer> typeArray;

        public GroupPurchaseOrderRefresh2(List<Integer> typeArray) {
            this.typeArray = typeArray;
        }
    }

    /**
     * Has no fields, so receivers act on its type alone.
     */
    public static class GroupPurchaseOrderRefresh {
    }

    /**
     * Has no fields, so receivers act on its type alone.
     */
    public static class QueryTurnoverInfoFormDb {
    }

    public static class UstaxUpdateUserBankInfo {
        public String bankCode;
        public String bankName;

        /**
         * The parameter order, name then code, is the reverse of the field declaration order, so
         * callers must pass the name first.
         */
        public UstaxUpdateUserBankInfo(String bankName, String bankCode) {
            this.bankName = bankName;
            this.bankCode = bankCode;
        }
    }

    public static class RealNameSuccess {
        public boolean success;

        /**
         * Carries the outcome as a flag, so one event type serves both success and failure.
         */
        public RealNameSuccess(boolean success) {
            this.success = success;
        }
    }

    public static class SwitchoverMainFragment {
        public int position;

        public SwitchoverMainFragment(int position) {
            this.position = position;
        }
    }

    public static class GetDeviceId {
        public String deviceId;
        public String keyword;

        /**
         * The keyword comes first here, although deviceId is declared first.
         */
        public GetDeviceId(String keyword, String deviceId) {
            this.keyword = keyword;
            this.deviceId = deviceId;
        }

        /**
         * This constructor leaves keyword null, so receivers cannot expect a keyword.
         */
        public GetDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    /**
     * Posted by ActiveValueFragment with the current and next active values from the server
     * response.
     */
    public static class ActiveViewEntity {
        public float currentActiveValue;
       public float nextActiveValue;

        public ActiveViewEntity(float currentActiveValue, float nextActiveValue) {
            this.currentActiveValue = currentActiveValue;
            this.nextActiveValue = nextActiveValue;
        }
    }

    /**
     * Has no fields, so receivers act on its type alone.
     */
    public static class ApplySuperiorEntity {

    }

    public static class TbSearchKeyEvent{
        public int isCoupon;//优惠券查询
        public String keyWord;
        public String sort;//排序类型
        public String sortName;

        /**
         * The argument order differs from the field order: keyword, coupon flag, sort, then
         * sortName.
         */
        public TbSearchKeyEvent(String keyWord,int isCoupon,String sort,String sortName) {
            this.keyWord = keyWord;
            this.isCoupon = isCoupon;
            this.sort = sort;
            this.sortName = sortName;
        }
    }

    public static class JdSearchKeyEvent{
        public int isCoupon;//优惠券查询
        public String keyWord;
        public String sort;
        public String sortName;

        /**
         * Same argument order as TbSearchKeyEvent: keyword, coupon flag, sort, sortName.
         */
        public JdSearchKeyEvent(String keyWord,int isCoupon,String sort,String sortName ) {
            this.keyWord = keyWord;
            this.isCoupon = isCoupon;
            this.sort = sort;
            this.sortName = sortName;
        }
    }

    public static class TbSearchKeyAllEvent{
        public int isCoupon;//优惠券查询
        public String keyWord;

        public TbSearchKeyAllEvent(String keyWord,int isCoupon) {
            this.keyWord = keyWord;
            this.isCoupon = isCoupon;
        }
    }

    public static class JdSearchKeyAllEvent{
        public int isCoupon;//优惠券查询
        public String keyWord;

        public JdSearchKeyAllEvent(String keyWord,int isCoupon) {
            this.keyWord = keyWord;
            this.isCoupon = isCoupon;
        }
    }

    public static class SelectCouponEvent{
        public int couponPrice;
        public String couponId;
        public int couponPosition;

        /**
         * The id comes first, then price and position, which is not the field order.
         */
        public SelectCouponEvent(String couponId, int couponPrice, int couponPosition) {
            this.couponPrice = couponPrice;
            this.couponId = couponId;
            this.couponPosition = couponPosition;
        }
    }


}
