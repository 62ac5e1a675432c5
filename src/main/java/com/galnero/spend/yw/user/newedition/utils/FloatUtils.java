/*
 * Formats and rounds money amounts with DecimalFormat patterns. The priceNums overloads divide a
 * value kept in hundredths by 100 and show two decimals, while the priceNormalNums overloads
 * format the value as it is. Methods that return numbers format the value first and then parse it
 * back through parseDecimals, so they return the rounded value. formatDecimals2 and
 * formatDecimals3 round up or down to the cent by comparing the rounded text with the input.
 */
package com.galnero.spend.yw.user.newedition.utils;

import java.text.DecimalFormat;
import java.text.ParseException;

public class FloatUtils {
    /*
    Float类型解决精度问题
     */
    public static String formatDecimals(Double Decimal) {
        // A null input gives "0.00".
        String result = "0.00";
        if (Decimal == null) {
            return result;
        }
        // DecimalFormat rounds HALF_EVEN by default, so 0.125 gives "0.12". It also uses the
        // default locale's symbols, which parseDecimals shares, so the text parses back.
        DecimalFormat df = new DecimalFormat("0.00");
        df.format(Decimal);
        result = df.format(Decimal);
        return result;
    }

    /**
     * 提现向上取值，到分向上
     */
    public static String formatDecimals2(Double Decimal) {
        String result = "0.00";
        if (Decimal == null) {
            return result;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        result = df.format(Decimal);
        // Example: 1.234 formats to "1.23", which is below the input, so format(1.244) gives
        // "1.24". 1.236 already formats to "1.24" and is kept.
        if (parseDecimals(result) >= Decimal) {
            return result;
        } else {
            return df.format(Decimal + 0.01);
        }
    }

    public static String formatDecimals3(Double Decimal) {
        String result = "0.00";
        if (Decimal == null) {
            return result;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        result = df.format(Decimal);
        // Example: 1.236 formats to "1.24", which is above the input, so format(1.226) gives
        // "1.23".
        if (parseDecimals(result) <= Decimal) {
            return result;
        } else {
            return df.format(Decimal - 0.01);
        }
    }


    //金额转换,Decimal为int型，除以100变0.00四舍五入
    public static String priceNums(int Decimal) {
        // Example: 1999 becomes 19.99, formatted as "19.99".
        double result = Decimal * 1.00d / 100d;
        return FloatUtils.formatDecimals(result);
    }

    ;

    private static double parseDecimals(String text) {
        try {
            return new DecimalFormat("0.00").parse(text).doubleValue();
        } catch (ParseException e) {
            // A ParseException is rethrown as an unchecked NumberFormatException that carries the
            // text.
            throw new NumberFormatException(text);
        }
    }

    public static double priceNumsDouble(int Decimal) {
        double result = Decimal * 1.00d / 100d;
        // Example: 1005 gives 10.05 as a double, rounded to two places.
        return parseDecimals(FloatUtils.formatDecimals(result));
    }

    public static double priceNumsDouble(double Decimal) {
        double result = Decimal;
        return parseDecimals(FloatUtils.formatDecimals(result));
    }

    public static double priceNumsDouble3(double Decimal) {
        double result = Decimal;
        return parseDecimals(FloatUtils.formatDecimals3(result));
    }

    //金额转换,Decimal为double型浮点型，除以100变0.00四舍五入
    public static String priceNums(double Decimal) {
        double result = Decimal / 100;
        return FloatUtils.formatDecimals(result);
    }

    ;

    //金额转换,Decimal为float型浮点型，除以100变0.00四舍五入
    public static String priceNums(float Decimal) {
        double result = Decimal / 100.0;
        return FloatUtils.formatDecimals(result);
    }

    ;


    //金额转换,Decimal为int型，除以100变0.00四舍五入
    public static float priceFloatNums(int Decimal) {
        DecimalFormat df = new DecimalFormat("0.00");
        double result = Decimal * 1.00f / 100.0;
        String format = df.format(result);
        // The parsed double is narrowed to float.
        return (float) parseDecimals(format);
    }

    //金额转换,Decimal为int型，除以100变0.00四舍五入
    public static String priceNormalFloatNums(int Decimal) {
        DecimalFormat df = new DecimalFormat("0.00");
        double result = Decimal * 1.00d / 100d;
        String format = df.format(result);
        return format;
    }

    public static String priceNormalFloatNums(float Decimal) {
        DecimalFormat df = new DecimalFormat("0.00");
        double result = Decimal / 100.0;
        String format = df.format(result);
        return format;
    }

    public static String priceNormalIntNums(int Decimal) {
        DecimalFormat df = new DecimalFormat("0.00");
        double result = Decimal / 100.0;
        String format = df.format(result);
        return format;
    }

    //金额转化，Decimal为int型，保留两位小数
    public static String priceNormalNums(int Decimal) {
        DecimalFormat df = new DecimalFormat("0.00");
        // No division here: 5 becomes "5.00".
        int result = Decimal;
        String format = df.format(result);
        return format;
    }

    //金额转化，Decimal为float型，保留两位小数
    public static String priceNormalNums(float Decimal) {
        DecimalFormat df = new DecimalFormat("0.00");
        float result = Decimal;
        String format = df.format(result);
        return format;
    }

    //金额转化，Decimal为double，保留两位小数
    public static String priceNormalNums(double Decimal) {
        DecimalFormat df = new DecimalFormat("0.00");
        double result = Decimal;
        String format = df.format(result);
        return format;
    }

    //金额转化，Decimal为double，保留一位小数
    public static String priceNormalNums2(double Decimal) {
        // One decimal, HALF_EVEN: 2.25 gives "2.2".
        DecimalFormat df = new DecimalFormat("0.0");
        double result = Decimal;
        String format = df.format(result);
        return format;
    }

    //金额转换，Decimal为double，保留两位小数，返回double
    public static double priceDoubleNums(double Decimal) {
        DecimalFormat df = new DecimalFormat("0.00");
        double result = Decimal;
        String format = df.format(result);
        return parseDecimals(format);
    }

    public static double priceDoubleNums10(double Decimal) {
        // Rounds to ten decimals before parsing back.
        DecimalFormat df = new DecimalFormat("0.0000000000");
        double result = Decimal;
        String format = df.format(result);
        return parseDecimals(format);
    }

    //金额转换，Decimal为double，保留一位小数，返回double
    public static double priceDoubleNums2(double Decimal) {
        DecimalFormat df = new DecimalFormat("0.0");
        double result = Decimal;
        String format = df.format(result);
        return parseDecimals(format);
    }


}
