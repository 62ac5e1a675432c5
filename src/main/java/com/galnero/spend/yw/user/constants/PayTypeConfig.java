/*
 * Holds four String code constants and two static helpers that split an order total across payment
 * sources. calculateUsedMoney walks the total down through wqd, dkwqd and wn in that order and
 * records in a five-slot array what each part covers, with some slots divided by 0.88.
 * originalAndDeductionPrice multiplies wqd plus wn by 0.88 and splits the total into a remaining
 * part and a deducted part. Both format amounts through FloatUtils.
 */
package com.galnero.spend.yw.user.constants;

import com.galnero.spend.yw.user.newedition.utils.FloatUtils;

public class PayTypeConfig {
    public static final String ZFB = "zfb0000001";//芝麻支付宝
    public static final String WX = "wx0000001";//芝麻微信
    public static final String WN = "wn0000001";//芝麻奇豆
    public static final String UWN = "uwn0000001";//芝麻用户奇豆

    //计算加权模式下，要付的钱
    public static double[] calculateUsedMoney(double totalPrice, double wqd, double dkwqd,
                                              double wn, double dkwn, double uwn) {
        // Slot 0 holds any remainder, slots 1 and 2 the parts taken from dkwqd and wn, and slots 3
        // and 4 either those parts divided by 0.88 or dkwn and uwn as given; wqd is only
        // subtracted and never stored.
        double[] price = {0, 0, 0, 0, 0};

        //如果合计的钱小于等于0的情况下，无需计算，直接返回全为0的数组
        if (totalPrice - wqd <= 0) {
            return price;
        } else {
            // Example: total 50, wqd 20, dkwqd 40 gives 50 - 20 - 40 = -10, so slot 1 gets 30 and
            // slot 3 gets 30 / 0.88, both formatted.
            if (totalPrice - wqd - dkwqd <= 0) {
                price[1] = FloatUtils.priceNumsDouble(totalPrice - wqd);
                price[3] = FloatUtils.priceNumsDouble((totalPrice - wqd) / 0.88);
                return price;
            } else {
                // Example: total 100, wqd 20, dkwqd 30, wn 40 gives 100 - 20 - 30 - 40 = 10 > 0,
                // so the last branch stores 10 in slot 0, 30 in slot 1, 40 in slot 2, and dkwn and
                // uwn in slots 3 and 4.
                if (totalPrice - wqd - dkwqd - wn <= 0) {
                    price[1] = FloatUtils.priceNumsDouble(dkwqd);
                    price[3] = FloatUtils.priceNumsDouble(dkwn);

                    price[2] = FloatUtils.priceNumsDouble(totalPrice - wqd - dkwqd);
                    price[4] = FloatUtils.priceNumsDouble((totalPrice - wqd - dkwqd) / 0.88);

                    return price;
                } else {
                    //剩余部分放在第0位
                    price[0] = FloatUtils.priceNumsDouble(totalPrice - wqd - dkwqd - wn);
                    price[1] = FloatUtils.priceNumsDouble(dkwqd);
                    price[3] = FloatUtils.priceNumsDouble(dkwn);

                    price[4] = FloatUtils.priceNumsDouble(uwn);
                    price[2] = FloatUtils.priceNumsDouble(wn);
                    return price;
                }
            }
        }
    }

    /**
     * 把钱分别计算后 格式化展示
     * @param totalPrice
     * @param wqd
     * @param wn
     * @return
     */
    public static double[] originalAndDeductionPrice(double totalPrice, double wqd, double wn) {
        double[] prices = {0, 0};
        double deductionPrice;//抵扣金额
        // Example: wqd 50 and wn 50 give 88, below a total of 100, so prices become about {12,
        // 88}; with wqd 100 the product 132 covers the total and prices become {0, 100}.
        deductionPrice = (wqd + wn) * 0.88;
        if (deductionPrice >= totalPrice) {//可抵扣
            prices[1] = totalPrice;//抵扣价格
        } else {
            prices[1] = FloatUtils.priceNumsDouble3(deductionPrice);
            // The remainder is taken from the already formatted deduction, not the raw product.
            prices[0] = FloatUtils.priceNumsDouble(totalPrice - prices[1]);
        }
        return prices;
    }
}
