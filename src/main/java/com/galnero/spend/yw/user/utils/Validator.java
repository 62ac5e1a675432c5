package com.galnero.spend.yw.user.utils;

import java.util.regex.Pattern;

/**
 * Format checks of the old screens' form fields.
 */
public class Validator {

    /**
     * A mainland mobile number: 11 digits starting with 13-19.
     */
    public static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    /**
     * An 18-digit identity card number (last character a digit or X) or an old 15-digit one.
     */
    public static final String REGEX_ID_CARD = "^([1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx])"
            + "|([1-9]\\d{5}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3})$";

    /**
     * A broadband account: 3-26 digits, letters and the characters . + - _ @
     */
    public static final String REGEX_BROAD = "^[0-9A-Za-z.+\\-_@]{3,26}$";

    public static boolean isMobile(String mobile) {
        return mobile != null && Pattern.matches(REGEX_MOBILE, mobile);
    }

    public static boolean isIDCard(String idCard) {
        return idCard != null && Pattern.matches(REGEX_ID_CARD, idCard);
    }

    public static boolean isBroad(String broad) {
        return broad != null && Pattern.matches(REGEX_BROAD, broad);
    }
}
