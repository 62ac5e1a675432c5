package com.galnero.spend.yw.user.newedition.utils;

/**
 * Phone numbers as shown to others.
 */
public class PhoneUtils {

    /**
     * Hides the middle four digits of an 11-digit number, e.g. 13812345678 -> 138****5678; any
     * other text is returned as it is.
     */
    public static String strPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
