/*
 * InputFilter that limits the decimal places of typed numbers and, in purchase mode, their size;
 * returning null or source keeps the edit, while an empty string drops it.
 */
package com.obladex.manufacture.ui.purchase;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.LogUtils;

public class ComponentDigitCtrlFilter implements InputFilter {
    private boolean isPurchase;
    private int digit;

    public ComponentDigitCtrlFilter(boolean isPurchase, int digit) {
        this.isPurchase = isPurchase;
        this.digit = digit;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        boolean withinMax = true;
        boolean decimalsFit = false;
        String sourceText = source.toString();

        // An empty source is a deletion, which is kept.
        if ("".equals(sourceText)) {
            return null;
        }
        String dText = dest.toString();

        // The typed text replaces the range of dest between dstart and dend. split drops trailing
        // empty parts, so "12." gives one part and takes the no-dot branch.
        String newText = new StringBuffer(dText).replace(dstart, dend,
                source.subSequence(start, end).toString()).toString();
        // "12.34" gives ["12", "34"], and ".5" gives ["", "5"], whose empty first part counts as
        // 0; text with two dots gives three parts and takes the else branch.
        String[] strs = newText.split("\\.");
        LogUtils.e("test11111111111 " + (strs.length > 0 ? strs[0] : ""), "source = " + source, "dest = " + dest);
        if (strs.length == 2) {
            double integerPart = strs[0].isEmpty() ? 0 : Double.parseDouble(strs[0]);
            if (isPurchase) {

                // digit is overwritten with the typed decimal count and keeps that value for later
                // calls. One decimal allows an integer part up to 999999999 and two allow up to
                // 99999999, so the largest values, 999999999.9 and 99999999.99, are 11 characters,
                // the same as the no-dot length limit.
                if (strs[1].length() == 1) {
                    withinMax = !(integerPart - 9.99999999E8 > 1e-6);

                    digit = 1;
                }
                if (strs[1].length() == 2) {
                    withinMax = !(integerPart - 9.9999999E7 > 1e-6);
                    digit = 2;
                }
            }

            try {
                decimalsFit = strs[1].toCharArray().length <= digit;
            } catch (Exception e) {
            }
            return withinMax && decimalsFit ? source : "";

        } else {

            if (isPurchase) {
                if (newText.length() > 11) {
                    return "";
                }
            }
        }
        return source;
    }
}
