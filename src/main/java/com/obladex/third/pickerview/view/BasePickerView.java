/*
 * Gives pickers a bottom-anchored dialog: a bar with cancel, title and confirm above a horizontal
 * row that subclasses fill through addWheel. Every setting except the listeners is read from
 * PickerOptions in the constructor. Cancel only closes the dialog. Confirm first calls the
 * subclass's onConfirm, which reads the wheels and calls the listener, and then closes it.
 */
package com.obladex.third.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obladex.third.pickerview.configure.PickerOptions;
import com.obladex.third.wheelview.view.WheelView;

/**
 * Bottom dialog with a cancel / title / confirm bar over a row of wheels.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private final Dialog mDialog;
    private final LinearLayout mWheels;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        LinearLayout content = new LinearLayout(pickerOptions.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(pickerOptions.context);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = barText("取消", pickerOptions.textColorCancel);
        // Cancel closes the dialog without calling onConfirm, so no listener hears about it.
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(pickerOptions.textContentTitle, Color.BLACK);
        TextView confirm = barText("确定", pickerOptions.textColorConfirm);
        // onConfirm runs before dismiss, so the subclass reads the wheels while the dialog is
        // still up.
        confirm.setOnClickListener(v -> {
            onConfirm(v);
            dismiss();
        });
        int barHeight = dp(44);
        bar.addView(cancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, barHeight));
        // Zero width with weight 1 lets the title take all the width left between the two buttons.
        bar.addView(title, new LinearLayout.LayoutParams(0, barHeight, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, barHeight));
        content.addView(bar);

        mWheels = new LinearLayout(pickerOptions.context);
        content.addView(mWheels, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(pickerOptions.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
        // This covers only touches outside the dialog; the Dialog's own back-key cancelling is
        // left as it is.
        mDialog.setCanceledOnTouchOutside(pickerOptions.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame, so only the white
            // content shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Set after setContentView so that the window spans the full screen width at the
            // bottom.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Adds a wheel to the row (the wheels share the width equally).
     */
    protected WheelView addWheel() {
        WheelView wheel = new WheelView(mPickerOptions.context);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        // Zero width with weight 1 splits the row evenly, so three visible wheels get a third
        // each; wheels set GONE take no share.
        mWheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Called with the confirm button when it is pressed, before the picker closes.
     */
    protected abstract void onConfirm(View confirm);

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    private TextView barText(String text, int color) {
        TextView tv = new TextView(mPickerOptions.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(16), 0, dp(16), 0);
        return tv;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 44 dp at density 2.625 is 115.5, and adding 0.5 then
        // truncating gives 116.
        return (int) (value * mPickerOptions.context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
