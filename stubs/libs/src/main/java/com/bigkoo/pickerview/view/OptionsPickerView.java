/**
 * Stand-in for Android-PickerView 4.1's OptionsPickerView (not served here): a dialog with one or three
 * linked NumberPicker columns (the second lists the entries under the first's choice, the third those
 * under the second's) and Cancel/Confirm buttons; Confirm reports the chosen indices. An entry shows
 * its getPickerViewText() where it has one, else its toString().
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog mDialog;
    private final NumberPicker[] mColumns = new NumberPicker[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int dividerColor, int textColorCenter, int contentTextSizeSp) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));

        LinearLayout wheels = new LinearLayout(context);
        float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp, context.getResources().getDisplayMetrics());
        for (int i = 0; i < mColumns.length; i++) {
            // Android NumberPicker columns take the place of the library's WheelView wheels, so
            // their look and scrolling differ. Only the center text color and the text size are
            // applied.
            NumberPicker column = new NumberPicker(context);
            column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            column.setWrapSelectorWheel(false);
            column.setTextColor(textColorCenter);
            column.setTextSize(textSizePx);
            column.setVisibility(View.GONE);
            wheels.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mColumns[i] = column;
        }
        mColumns[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        mColumns[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillThird());
        root.addView(wheels);

        // This stub always uses a Dialog pinned to the bottom. The library by default lays the
        // picker over the activity's decor view and uses a dialog only when asked to.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> mDialog.dismiss());
        confirm.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onOptionsSelect(selected(0), selected(1), selected(2), v);
        });
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        fill(mColumns[0], options1);
        fillSecond();
    }

    public void show() {
        mDialog.show();
    }

    private void fillSecond() {
        int first = selected(0);
        fill(mColumns[1], mOptions2 == null || first >= mOptions2.size() ? null : mOptions2.get(first));
        fillThird();
    }

    private void fillThird() {
        int first = selected(0);
        int second = selected(1);
        List<List<T>> underFirst = mOptions3 == null || first >= mOptions3.size() ? null : mOptions3.get(first);
        fill(mColumns[2], underFirst == null || second >= underFirst.size() ? null : underFirst.get(second));
    }

    /** The chosen index of a column, 0 when the column has no entries. */
    private int selected(int column) {
        return mColumns[column].getVisibility() == View.VISIBLE ? mColumns[column].getValue() : 0;
    }

    private static void fill(NumberPicker column, List<?> items) {
        column.setDisplayedValues(null);
        column.setMinValue(0);
        if (items == null || items.isEmpty()) {
            column.setMaxValue(0);
            column.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(items.get(i));
        }
        column.setMaxValue(labels.length - 1);
        column.setDisplayedValues(labels);
        column.setValue(0);
        column.setVisibility(View.VISIBLE);
    }

    private static String label(Object item) {
        if (item == null) {
            return "";
        }
        // Through reflection, any item with a public getPickerViewText() shows that text. The
        // library uses that text only for items that implement its IPickerViewData interface.
        try {
            Method text = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(text.invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }
}
