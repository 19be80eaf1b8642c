/*
 * A horizontal row of small outlined text tags, each added by one setter and drawn in a fixed
 * colour for its kind. Every setter goes through addTag, which skips empty text and stops adding
 * once the child count reaches the current cap. The three text setters also remember their text
 * for the getters. reset() removes the tags, restores the cap and forgets that text, so a reused
 * row starts empty.
 */
package com.obladex.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 商品标签 (满赠, 优惠券, 包邮, 新人券, 老带新) in one row, in the order they are set. reset() clears the
 * row for a recycled list item; max(n) caps how many tags are shown.
 */
public class CustomerTagView extends LinearLayout {
    private static final int COLOR_FULL = Color.parseColor("#FF4D4F");
    private static final int COLOR_COUPON = Color.parseColor("#FF8A01");
    private static final int COLOR_BY = Color.parseColor("#27A243");
    private static final int COLOR_COUPON_TYPE = Color.parseColor("#E6452E");

    private int max = Integer.MAX_VALUE;
    private String tvFull, tvCdes1, tvCdes2;

    public CustomerTagView(Context context) {
        this(context, null);
    }

    public CustomerTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 清空标签
     */
    public void reset() {
        removeAllViews();
        max = Integer.MAX_VALUE;
        tvFull = tvCdes1 = tvCdes2 = null;
    }

    /**
     * 最多显示的标签数
     */
    public void max(int max) {
        // Only limits tags added afterwards and leaves tags already in the row, so call it before
        // the setters.
        this.max = max;
    }

    public int getCount() {
        return getChildCount();
    }

    public String getTvFull() {
        return tvFull;
    }

    /**
     * 满赠
     */
    public void setTvFull(String text) {
        tvFull = text;
        addTag(text, COLOR_FULL);
    }

    public String getTvCdes1() {
        return tvCdes1;
    }

    /**
     * 优惠券
     */
    public void setTvCdes1(String text) {
        tvCdes1 = text;
        addTag(text, COLOR_COUPON);
    }

    public String getTvCdes2() {
        return tvCdes2;
    }

    /**
     * Drawn in the same colour as setTvCdes1.
     */
    public void setTvCdes2(String text) {
        tvCdes2 = text;
        addTag(text, COLOR_COUPON);
    }

    /**
     * 包邮
     */
    public void setTvBy(String text) {
        addTag(text, COLOR_BY);
    }

    /**
     * 新人券
     */
    public void setTvCType1() {
        addTag("新人券", COLOR_COUPON_TYPE);
    }

    /**
     * 老带新
     */
    public void setTvCType2() {
        addTag("老带新", COLOR_COUPON_TYPE);
    }

    private void addTag(String text, int color) {
        // With max 2, a third setter call adds nothing, yet setTvFull and the setTvCdes setters
        // have already stored their text, so a getter can return text that is not shown.
        if (TextUtils.isEmpty(text) || getChildCount() >= max) {
            return;
        }
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tag.setTextColor(color);
        tag.setSingleLine(true);
        int h = dp(3), v = dp(1);
        tag.setPadding(h, v, h, v);
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(dp(2));
        // The stroke is 1 px, not converted from dp, so the outline stays a hairline on every
        // screen density.
        border.setStroke(1, color);
        tag.setBackground(border);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = dp(4);
        addView(tag, params);
    }

    private int dp(float value) {
        // The cast rounds toward zero: 3 dp at density 1.5 gives 4.5, so 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
