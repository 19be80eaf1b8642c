/*
 * Builds a date-and-time picker limited to the range from a fixed start date up to the moment of
 * construction, starting on the current time. Unlike TimeDialog, it does not show itself; callers
 * show it through the public pv field. The confirmed Date goes to the optional
 * OnTimeSelectedListener.
 */
package com.obladex.base.widget.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ColorUtils;
import com.obladex.base.R;
import com.obladex.third.pickerview.builder.TimePickerBuilder;
import com.obladex.third.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimeV2Dialog {

    public TimePickerView pv;
    private OnTimeSelectedListener mListener;

    public TimeV2Dialog(Context context) {

        // Used both as the upper bound of the range and as the initially shown date, so later
        // times cannot be picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015, 0, 1);


        // The picker passes the confirmed Date to the listener only if one has been set; otherwise
        // the choice is dropped.
        pv = new TimePickerBuilder(context, (date, v) -> {
            if (mListener != null) {
                mListener.listener(date);
            }
        })
                .setContentTextSize(16)
                .setOutSideCancelable(true)
                .setCancelColor(ColorUtils.getColor(R.color.cl_font_0E0E0E))
                .setSubmitColor(ColorUtils.getColor(R.color.cl_font_theme_primary))
                .setRangDate(startDate, selectedDate)
                .setLabel("年","月","日","时","分","秒")
                .setDate(selectedDate)
                .build();

    }

    public void setSelectedListener(OnTimeSelectedListener listener) {
        mListener = listener;
    }

    public interface OnTimeSelectedListener {
        void listener(Date date);
    }
}
