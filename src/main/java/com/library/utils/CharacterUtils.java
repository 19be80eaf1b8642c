package com.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers for prices.
 */
public class CharacterUtils {

    /**
     * The value with two decimals, half up: 12.345 gives "12.35", 3 gives "3.00".
     */
    public static String doubleRound(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Same for a number or numeric text; null or text that is not a number gives "0.00".
     */
    public static String doubleRound(Object value) {
        if (value instanceof Number) {
            return doubleRound(((Number) value).doubleValue());
        }
        try {
            return new BigDecimal(String.valueOf(value).trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * a × b without binary rounding noise: 0.1 × 3 gives 0.3.
     */
    public static double mul(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * A flag that JSON may bring as a number (1.0) or text ("1") as an int; null or anything else
     * gives 0.
     */
    public static int handleData(Object data) {
        if (data instanceof Number) {
            return ((Number) data).intValue();
        }
        try {
            return (int) Double.parseDouble(String.valueOf(data).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
