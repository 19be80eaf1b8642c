/*
 * Builds its content in code: a vertical, centred layout with 40dp padding holding a 96dp grey
 * oval and, 12dp below it, a grey 14sp text that starts with a default message. The getter and
 * setters only touch that text.
 */
package com.obladex.res.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Empty / error placeholder for lists: a grey picture above a line of text.
 */
public class CustomerErrorView extends LinearLayout {

    /**
     * The only child kept in a field; the picture cannot be changed after construction.
     */
    private final TextView mTvError;

    public CustomerErrorView(Context context) {
        this(context, null);
    }

    public CustomerErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = dp(40);
        setPadding(pad, pad, pad, pad);

        GradientDrawable picture = new GradientDrawable();
        picture.setShape(GradientDrawable.OVAL);
        picture.setColor(Color.parseColor("#E0E0E0"));
        ImageView iv = new ImageView(context);
        iv.setImageDrawable(picture);
        addView(iv, new LayoutParams(dp(96), dp(96)));

        mTvError = new TextView(context);
        mTvError.setGravity(Gravity.CENTER);
        mTvError.setTextColor(Color.parseColor("#999999"));
        mTvError.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvError.setText("暂无数据~");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        addView(mTvError, lp);
    }

    /**
     * Returns the text shown now, whichever setter set it.
     */
    public String getTvError() {
        return mTvError.getText().toString();
    }

    public void setTvError(String text) {
        mTvError.setText(text);
    }

    /**
     * Takes a string resource id; int arguments choose this overload and text chooses the String
     * one.
     */
    public void setTvError(@StringRes int resId) {
        mTvError.setText(resId);
    }

    /**
     * Rounds to the nearest pixel. At density 2.625, dp(12) is 31.5 + 0.5, which truncates to 32.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
