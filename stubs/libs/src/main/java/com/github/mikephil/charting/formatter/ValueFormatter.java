/** Stand-in for MPAndroidChart 3.1's ValueFormatter (not served here): turns an axis value into its
 *  label; by default the number with up to two decimals. */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return new DecimalFormat("#.##").format(value);
    }
}
