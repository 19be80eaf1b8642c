/*
 * Shows a two-level picker of years and, for each year, that year's months, as soon as it is
 * constructed. On confirm, the picker's callback turns the chosen indexes back into strings and
 * passes them to the optional OnTimeSelectedListener. setCurrentPosition maps strings to indexes
 * so a caller can preselect a value after construction.
 */
package com.obladex.base.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.obladex.base.R;
import com.obladex.third.pickerview.builder.OptionsPickerBuilder;
import com.obladex.third.pickerview.view.OptionsPickerView;

import java.util.ArrayList;

public class TimeDialog {

    private OptionsPickerView pv;
    private ArrayList<String> years;
    private ArrayList<ArrayList<String>> months;

    private OnTimeSelectedListener mListener;

    /**
     * Keep the last picked values, so a null entry at the chosen index leaves the previous value
     * in place.
     */
    private String year;
    private String month;

    public TimeDialog(Context context, ArrayList<String> years, ArrayList<ArrayList<String>> months) {

        this.years = years;
        this.months = months;

        // options1 indexes years and also selects the month list for that year; option2 indexes
        // within that list; options3 is unused with two levels.
        pv = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置

            if (years.size() > 0) {
                if (years.get(options1) != null) {
                    year = years.get(options1);
                }
            }
            if (months.size() > 0) {
                if (months.get(options1) != null) {
                    if (months.get(options1).get(option2) != null) {
                        month = months.get(options1).get(option2);
                    }
                }
            }

            if (mListener != null) {
                mListener.listener(year, month);
            }


        })
                .setContentTextSize(16)
                .setOutSideCancelable(true)
                .setCancelColor(ColorUtils.getColor(R.color.cl_font_0E0E0E))
                .setSubmitColor(ColorUtils.getColor(R.color.cl_font_theme_primary))
                .build();


        // months must have one list per entry of years, since each year's months come from
        // months.get(yearIndex).
        pv.setPicker(years, months);
        pv.show();

    }

    public void setSelectedListener(OnTimeSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Does nothing if either string is empty. A value that is not found falls back to index 0. For
     * example, years ["2023","2024"] and year "2024" give yearIndex 1, and month is then searched
     * only in months.get(1).
     */
    public void setCurrentPosition(String year, String month) {
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
            return;
        }




        int yearIndex = 0;
        for (int i=0; i< years.size(); i++) {
            if (year.equals(years.get(i))) {
                yearIndex = i;
                break;
            }
        }

        int monthIndex = 0;
        for (int j=0; j< months.get(yearIndex).size(); j++) {
            if (month.equals(months.get(yearIndex).get(j))) {
                monthIndex = j;
                break;
            }
        }

        pv.setSelectOptions(yearIndex, monthIndex);
    }

    public interface OnTimeSelectedListener {
        void listener(String year, String month);
    }
}
