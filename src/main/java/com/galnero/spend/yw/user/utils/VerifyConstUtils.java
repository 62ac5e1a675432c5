package com.galnero.spend.yw.user.utils;

import java.util.regex.Pattern;

/**
 * Format checks of the newer screens' phone and password fields.
 */
public class VerifyConstUtils {

    /**
     * 11 digits starting with 13-19.
     */
    public static boolean verifyPhone(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * At least 6 characters with at least two kinds of letters, digits and symbols.
     */
    public static boolean verifyPwd(String pwd) {
        if (pwd == null || pwd.length() < 6) {
            return false;
        }
        int kinds = 0;
        if (Pattern.compile("[A-Za-z]").matcher(pwd).find()) {
            kinds++;
        }
        if (Pattern.compile("\\d").matcher(pwd).find()) {
            kinds++;
        }
        if (Pattern.compile("[^A-Za-z\\d]").matcher(pwd).find()) {
            kinds++;
        }
        return kinds >= 2;
    }
}
