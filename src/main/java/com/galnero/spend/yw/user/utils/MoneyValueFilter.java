/*
 * Restricts input to an unsigned decimal amount with at most digits places after the point (2 by
 * default), on top of DigitsKeyListener's own filtering.
 */
package com.galnero.spend.yw.user.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {

    private static final String TAG = "MoneyValueFilter";

    public MoneyValueFilter() {
        super(false, true);
    }

    private int digits = 2;

    public MoneyValueFilter setDigits(int d) {
        this.digits = d;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        int len = end - start;
        // An empty replacement is a deletion and is always allowed.
        if (len == 0) {
            return source;
        }
        if(source.toString().equals(".") && dstart==0){
            return "0.";
        }
        // Once the field holds just "0", any input after it except "." is rejected, so "05"
        // cannot be typed.
        if (!source.toString().equals(".") && dest.toString().equals("0") && dstart == 1) {
            return "";
        }
        int dlen = dest.length();
        // With a point before the cursor, the result has dlen-(i+1)+len decimals. With digits 2,
        // typing "3" on "1.2" gives 3-2+1=2 and passes; typing on "1.23" gives 3 and is rejected.
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                return (dlen - (i + 1) + len > digits) ? "" : new SpannableStringBuilder(source, start, end);
            }
        }
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // For an inserted point, the decimals are the source characters after it plus the
                // dest text after dend. A point typed after "1" in "12345" would leave 4 decimals
                // and is rejected.
                if ((dlen - dend + (end - (i + 1))) > digits) {
                    return "";
                } else {
                    break;
                }
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
