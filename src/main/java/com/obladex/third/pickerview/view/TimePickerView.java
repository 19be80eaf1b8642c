/*
 * Keeps mSelected, a copy of the starting date, as the picker's state. It is clamped into [start,
 * end]. Each wheel change writes to it, then refills the wheels below with ranges cut at the edge
 * years and months. fillMonths and fillDays clamp the kept month and day into the new range.
 * Confirm reports mSelected, so the time of day is still that of the starting calendar.
 */
package com.obladex.third.pickerview.view;

import android.view.View;

import com.obladex.third.pickerview.configure.PickerOptions;
import com.obladex.third.wheelview.adapter.WheelAdapter;
import com.obladex.third.wheelview.view.WheelView;

import java.util.Calendar;

/**
 * Year, month and day wheels kept inside the builder's date range; confirm hands the chosen day
 * (at the time of day of the starting date) to the listener.
 */
public class TimePickerView extends BasePickerView {

    /** The numbers min..max, each followed by a label. */
    private static class NumericAdapter implements WheelAdapter<String> {
        final int min;
        final int max;
        final String label;

        NumericAdapter(int min, int max, String label) {
            this.min = min;
            this.max = max;
            this.label = label == null ? "" : label;
        }

        @Override
        public int getItemsCount() {
            // Counts both ends: min 1990 and max 2000 give 11 items.
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            // The shown text is the value plus its label: with min 1 and an empty label, index 2
            // shows "3".
            return (min + index) + label;
        }

        @Override
        public int indexOf(String o) {
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) {
                    return i;
                }
            }
            return -1;
        }
    }

    private final WheelView mYear;
    private final WheelView mMonth;
    private final WheelView mDay;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mSelected;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        // Without a start, the range begins on 1 January 1900 at the current time of day. Calendar
        // months count from 0, so the 11 in the next line is December.
        mStart = copy(pickerOptions.startDate, 1900, 0, 1);
        mEnd = copy(pickerOptions.endDate, 2100, 11, 31);
        // Cloned so that moving the wheels never changes the caller's calendar.
        mSelected = pickerOptions.date == null ? Calendar.getInstance() : (Calendar) pickerOptions.date.clone();
        // A starting date outside the range moves to the nearer end.
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
        mYear = addWheel();
        mMonth = addWheel();
        mDay = addWheel();
        mYear.setAdapter(new NumericAdapter(mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), pickerOptions.labels[0]));
        // The year wheel's index is an offset: start 2020 and selected 2023 give item 3.
        mYear.setCurrentItem(mSelected.get(Calendar.YEAR) - mStart.get(Calendar.YEAR));
        fillMonths(mSelected.get(Calendar.DAY_OF_MONTH));
        mYear.setOnItemSelectedListener(index -> {
            // The day is read before mSelected moves to day 1, so that a change such as 31 January
            // to February cannot roll into March. fillMonths then clamps the kept day back in.
            int day = value(mDay);
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            mSelected.set(Calendar.YEAR, value(mYear));
            fillMonths(day);
        });
        mMonth.setOnItemSelectedListener(index -> {
            int day = value(mDay);
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            // The wheel shows months from 1 while Calendar counts them from 0.
            mSelected.set(Calendar.MONTH, value(mMonth) - 1);
            fillDays(day);
        });
        mDay.setOnItemSelectedListener(index -> mSelected.set(Calendar.DAY_OF_MONTH, value(mDay)));
    }

    private static Calendar copy(Calendar calendar, int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        if (calendar != null) {
            c.setTimeInMillis(calendar.getTimeInMillis());
        } else {
            c.set(year, month, day);
        }
        return c;
    }

    private static int value(WheelView wheel) {
        // Works only because every wheel here uses a NumericAdapter: the value is min plus the
        // index.
        return ((NumericAdapter) wheel.getAdapter()).min + wheel.getCurrentItem();
    }

    /**
     * With YEAR only the years are compared; with MONTH both year and month must match.
     */
    private boolean same(Calendar c, int field) {
        return mSelected.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                && (field == Calendar.YEAR || mSelected.get(Calendar.MONTH) == c.get(Calendar.MONTH));
    }

    /**
     * Months of the selected year within the range, keeping the selected month (and then day) if
     * they are there.
     */
    private void fillMonths(int day) {
        // The range ends limit the months only in their own years: a start in March 2020 lists
        // months 3 to 12 for 2020.
        int min = same(mStart, Calendar.YEAR) ? mStart.get(Calendar.MONTH) + 1 : 1;
        int max = same(mEnd, Calendar.YEAR) ? mEnd.get(Calendar.MONTH) + 1 : 12;
        // The selected month is clamped into [min, max] so that it stays in the new list.
        int month = Math.max(min, Math.min(max, mSelected.get(Calendar.MONTH) + 1));
        // The day is reset before the month changes so that a day such as 31 cannot spill into the
        // next month.
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.set(Calendar.MONTH, month - 1);
        mMonth.setAdapter(new NumericAdapter(min, max, mPickerOptions.labels[1]));
        mMonth.setCurrentItem(month - min);
        fillDays(day);
    }

    /** Days of the selected month within the range, keeping day if it is there. */
    private void fillDays(int day) {
        int min = same(mStart, Calendar.MONTH) ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        // Outside the end month, the last day is the month's real length: February 2024 gives 29.
        int max = same(mEnd, Calendar.MONTH) ? mEnd.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The kept day is clamped into the list, so 31 becomes 30 in April.
        day = Math.max(min, Math.min(max, day));
        mSelected.set(Calendar.DAY_OF_MONTH, day);
        mDay.setAdapter(new NumericAdapter(min, max, mPickerOptions.labels[2]));
        mDay.setCurrentItem(day - min);
    }

    @Override
    protected void onConfirm(View confirm) {
        if (mPickerOptions.timeSelectListener != null) {
            // The Date keeps the time of day that mSelected started with.
            mPickerOptions.timeSelectListener.onTimeSelect(mSelected.getTime(), confirm);
        }
    }
}
