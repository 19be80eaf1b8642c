/** Stand-in for MPAndroidChart 3.1's ComponentBase (not served here): a part of a chart (axis,
 *  legend, description) that can be turned off and has a text size (set in dp) and colour. */
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

public class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10 * Resources.getSystem().getDisplayMetrics().density;
    private int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Size in dp; read back in pixels. */
    public void setTextSize(float size) {
        this.textSize = size * Resources.getSystem().getDisplayMetrics().density;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
