/*
 * Draws a rounded count bubble inside a view that lives in the target parent's ViewGroupOverlay.
 * follow() sizes and places that view on the target's bounds, and it runs on bind and after every
 * layout of the target. onDraw picks the text from mNumber and sizes the bubble from the text
 * paint's font metrics and mPadding. It then places the bubble within the view's bounds using the
 * gravity and the offsets. The setters only change a paint or a field and invalidate, so each one
 * takes effect on the next draw.
 */
package com.obladex.res.widget.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

/**
 * Red count bubble drawn over a target view. bindTarget puts this view in the overlay of the
 * target's parent, where it follows the target's bounds, so the target keeps its place, id and
 * layout. 0 hides the bubble, a negative number shows a dot, and more than 99 shows "99+".
 */
public class QBadgeView extends View implements Badge {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Its stroke width starts at the Paint default of 0, so onDraw skips the ring until stroke()
     * sets a positive width.
     */
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw rather than allocated per frame.
     */
    private final RectF mRect = new RectF();
    /**
     * The view the badge follows. It is null before any bind and after bindTarget(null).
     */
    private View mTarget;
    private int mNumber;
    /**
     * The default is the top corner on the end side; END resolves to left or right in onDraw by
     * layout direction.
     */
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mPadding;
    private float mOffsetX;
    private float mOffsetY;
    private boolean mShowShadow = true;

    /**
     * Kept as one instance so that bindTarget can remove exactly this listener from the old
     * target.
     */
    private final OnLayoutChangeListener mFollow = (v, l, t, r, b, ol, ot, or, ob) -> follow();

    public QBadgeView(Context context) {
        super(context);
        mBgPaint.setColor(Color.parseColor("#FF3B30"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // dp() scales by density only, so the text size ignores the user's font scale. For
        // example, 11 at density 3 gives 33 px.
        mTextPaint.setTextSize(dp(11));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mPadding = dp(5);
        mOffsetX = dp(1);
        mOffsetY = dp(1);
        // mShowShadow starts true, but the paint has no shadow layer until this runs.
        applyShadow();
    }

    /**
     * Shows this badge over target (one target at a time; a new call moves the badge).
     */
    public QBadgeView bindTarget(View target) {
        // Leaves the previous target: stops following its layouts and takes this view out of its
        // parent's overlay.
        if (mTarget != null) {
            mTarget.removeOnLayoutChangeListener(mFollow);
            if (mTarget.getParent() instanceof ViewGroup) {
                ((ViewGroup) mTarget.getParent()).getOverlay().remove(this);
            }
        }
        // Stored before the null check, so bindTarget(null) only detaches.
        mTarget = target;
        if (target == null) {
            return this;
        }
        // Added even when there is no parent yet, so later layouts still move the badge.
        target.addOnLayoutChangeListener(mFollow);
        if (target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).getOverlay().add(this);
            follow();
        } else {
            // This is a one-shot listener that removes itself on attach. The mTarget == v check
            // stops it from adding the badge for a view that a later bindTarget call has replaced.
            target.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (mTarget == v && v.getParent() instanceof ViewGroup) {
                        ((ViewGroup) v.getParent()).getOverlay().add(QBadgeView.this);
                        follow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return this;
    }

    private void follow() {
        if (mTarget == null) {
            return;
        }
        int w = mTarget.getWidth();
        int h = mTarget.getHeight();
        // Measures to exactly the target's size and lays out on its left/top/right/bottom, which
        // are in the parent's coordinates, the same space the overlay draws in.
        measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        layout(mTarget.getLeft(), mTarget.getTop(), mTarget.getRight(), mTarget.getBottom());
        invalidate();
    }

    @Override
    public int getBadgeNumber() {
        return mNumber;
    }

    @Override
    public void setBadgeNumber(int number) {
        mNumber = number;
        invalidate();
    }

    public void setBadgeTextSize(float size, boolean isDpValue) {
        mTextPaint.setTextSize(isDpValue ? dp(size) : size);
        invalidate();
    }

    public void setBadgeTextColor(@ColorInt int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public int getBadgeBackgroundColor() {
        return mBgPaint.getColor();
    }

    public void setBadgeBackgroundColor(@ColorInt int color) {
        mBgPaint.setColor(color);
        invalidate();
    }

    public int getBadgeGravity() {
        return mGravity;
    }

    /**
     * A combination of START/END/CENTER_HORIZONTAL and TOP/BOTTOM/CENTER_VERTICAL, taken against
     * the target's bounds.
     */
    public void setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    public void setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? dp(padding) : padding;
        invalidate();
    }

    public void setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        applyShadow();
        invalidate();
    }

    /**
     * Distance of the bubble from the target's edges named by the gravity.
     */
    public void setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
    }

    /**
     * Rings the bubble with a line of the given colour and width.
     */
    public void stroke(@ColorInt int color, float width, boolean isDpValue) {
        mStrokePaint.setColor(color);
        mStrokePaint.setStrokeWidth(isDpValue ? dp(width) : width);
        invalidate();
    }

    private void applyShadow() {
        if (mShowShadow) {
            // The shadow is 1dp soft, shifted 1dp down, in translucent black.
            mBgPaint.setShadowLayer(dp(1), 0, dp(1), Color.argb(80, 0, 0, 0));
        } else {
            mBgPaint.clearShadowLayer();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mNumber == 0) {
            return;
        }
        String text = mNumber < 0 ? "" : (mNumber > 99 ? "99+" : String.valueOf(mNumber));
        float height;
        float width;
        if (text.isEmpty()) {
            // A dot is a circle with a diameter of twice the padding; the default of 5dp gives
            // 10dp.
            height = width = mPadding * 2;
        } else {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // The height is the text line height plus one padding, and the width is never below
            // the height. For example, a 13 px line with 5 px padding gives 18; "7" measuring 6
            // gives 6+10=16, so the width becomes 18 and the bubble is a circle, while "99+" gives
            // a pill.
            height = (fm.descent - fm.ascent) + mPadding;
            width = Math.max(height, mTextPaint.measureText(text) + mPadding * 2);
        }
        float left;
        // START/END resolve against the layout direction. Anything that is not LEFT or
        // CENTER_HORIZONTAL, including no horizontal bits, goes to the right edge. For example, a
        // width of 100, a bubble of 18 and an offset of 3 give left = 79.
        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            left = mOffsetX;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = (getWidth() - width) / 2f;
        } else {
            left = getWidth() - mOffsetX - width;
        }
        float top;
        // Anything besides BOTTOM or CENTER_VERTICAL, including no vertical bits, goes to the top.
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.BOTTOM) {
            top = getHeight() - mOffsetY - height;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = (getHeight() - height) / 2f;
        } else {
            top = mOffsetY;
        }
        mRect.set(left, top, left + width, top + height);
        // A radius of half the height makes both ends fully round.
        float radius = height / 2f;
        canvas.drawRoundRect(mRect, radius, radius, mBgPaint);
        if (mStrokePaint.getStrokeWidth() > 0) {
            // The stroke is drawn on the same rect over the fill, so half its width lies outside
            // the fill's edge.
            canvas.drawRoundRect(mRect, radius, radius, mStrokePaint);
        }
        if (!text.isEmpty()) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Centres the glyph box on the rect, with ascent negative. For example, ascent -10 and
            // descent 3 give baseline = centerY + 3.5.
            float baseline = mRect.centerY() - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, mRect.centerX(), baseline, mTextPaint);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
