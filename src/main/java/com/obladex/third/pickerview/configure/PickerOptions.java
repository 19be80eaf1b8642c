/*
 * A builder fills these public fields and a picker view reads them. Colors, title, text size,
 * cancelable and dates are read when the view is built, so later changes do not reach an existing
 * view. Listeners are read when events happen.
 */
package com.obladex.third.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.obladex.third.pickerview.listener.OnOptionsSelectChangeListener;
import com.obladex.third.pickerview.listener.OnOptionsSelectListener;
import com.obladex.third.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * What a picker builder collects for the picker it builds.
 */
public class PickerOptions {

    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle = "";
    public int textColorCancel = Color.parseColor("#057DFF");
    public int textColorConfirm = Color.parseColor("#057DFF");
    public int textSizeContent = 18;
    public boolean cancelable = true;

    /** year, month, day, hours, minutes, seconds */
    public String[] labels = {"", "", "", "", "", ""};
    /**
     * A null date means now; TimePickerView fills in a null start or end with its own bounds.
     */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
