/*
 * NestedScrollView that turns its vertical scroll position into layout values for a collapsing
 * search bar and title, then hands them to a registered listener. Start and end values come from
 * XML attributes read once in init(). Each scroll change scales scrollY into an offset, derives
 * clamped margins, a width and a title alpha from it, and sends all five values in one callback.
 * Nothing is computed while no listener is set.
 */
package com.obladex.base.ui.behavior;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.obladex.base.R;
import com.obladex.res.widget.marque.Utils;

public class SearchBarAnimationNestedScrollView extends NestedScrollView {
    /**
     * All five values are in pixels; after init() TransactionViewMaxWidth holds the widest allowed
     * width rather than the attribute value.
     */
    private float StartMarginTop, EndMarginTop, TransactionViewMaxWidth, TransactionViewMinWidth, TitleMarginTop;
    private OnAnimationScrollChangeListener listener;

    public SearchBarAnimationNestedScrollView(Context context) {
        this(context, null);
    }

    public SearchBarAnimationNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public SearchBarAnimationNestedScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        float defaultSearchTopMargin = context.getResources().getDimension(R.dimen.dp12);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.animationNestedScrollView);
        // Fallback values such as 40 are raw pixels, while the dp12 fallback is converted by the
        // resource system.
        StartMarginTop = typedArray.getDimension(R.styleable.animationNestedScrollView_start_margin_top, 40);
        EndMarginTop = typedArray.getDimension(R.styleable.animationNestedScrollView_end_margin_top, defaultSearchTopMargin);
        TransactionViewMaxWidth = typedArray.getDimension(R.styleable.animationNestedScrollView_transaction_view_max_width, 90);
        TransactionViewMinWidth = typedArray.getDimension(R.styleable.animationNestedScrollView_transaction_view_min_width, 30);
        TitleMarginTop = typedArray.getDimension(R.styleable.animationNestedScrollView_title_margin_top, defaultSearchTopMargin);

        // The context must be an Activity; a window width of 1080 and an attribute of 90 gives a
        // maximum width of 990.
        TransactionViewMaxWidth = Utils.getWindowWidth((Activity) context) - TransactionViewMaxWidth;

        typedArray.recycle();
    }

    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // android 10 以下没有处理
        int sdkVersion = Integer.parseInt(Build.VERSION.RELEASE.split("\\.")[0]);
        if (sdkVersion < 10) {
            return;
        }

        if (listener != null) {
            // The content scroll is scaled down, e.g. scrollY 100 gives offset 65.
            float offset = t * 0.65f;

            // With StartMarginTop 40 and offset 65 this is -25, which the next line raises to
            // EndMarginTop.
            float transactionViewNewTopMargin = StartMarginTop - offset;
            transactionViewNewTopMargin = transactionViewNewTopMargin < EndMarginTop ? EndMarginTop : transactionViewNewTopMargin;

            // The width shrinks 1.3 times as fast as the offset, e.g. 990 - 84.5 = 905.5, never
            // going below TransactionViewMinWidth.
            float transactionViewNewWidth = TransactionViewMaxWidth - 1.3f * offset;
            transactionViewNewWidth = Math.max(transactionViewNewWidth, TransactionViewMinWidth);
            transactionViewNewWidth = transactionViewNewWidth < TransactionViewMinWidth ? TransactionViewMinWidth : transactionViewNewWidth;

            float titleNewTopMargin = (float) (TitleMarginTop - (offset * 0.3)); // 控制速度
            // Alpha follows the title margin in proportion, e.g. TitleMarginTop 36 and offset 65
            // give margin 16.5 and alpha about 116.9; it is clamped only at 0.
            float titleNewAlpha = 255 * titleNewTopMargin / TitleMarginTop;
            titleNewAlpha = titleNewAlpha < 0 ? 0 : titleNewAlpha;
            listener.onScrollChanged(offset, titleNewTopMargin, titleNewAlpha, transactionViewNewWidth, transactionViewNewTopMargin);
        }
    }

    /**
     * Receives the scaled offset and the derived title margin, title alpha, width and top margin,
     * all in pixels.
     */
    public interface OnAnimationScrollChangeListener {
        void onScrollChanged(float offset, float titleNewTopMargin, float titleNewAlpha, float transactionViewNewWidth, float transactionViewNewTopMargin);
    }
}
