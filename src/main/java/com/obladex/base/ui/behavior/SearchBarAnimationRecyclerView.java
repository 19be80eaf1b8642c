/*
 * RecyclerView that, like a collapsing search bar driver, turns its scroll position into margins,
 * a width and a title alpha for a registered listener. Because a RecyclerView does not report an
 * absolute scroll offset, each change estimates the scrolled distance from the first visible item
 * of a LinearLayoutManager or StaggeredGridLayoutManager. That distance is scaled and clamped
 * against start and end values read from XML in the constructor, and all results go out in one
 * callback.
 */
package com.obladex.base.ui.behavior;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.obladex.base.R;
import com.obladex.res.widget.marque.Utils;

public class SearchBarAnimationRecyclerView extends RecyclerView {
    /**
     * Values read once in the constructor, in pixels; TransactionViewMaxWidth alone is replaced
     * after reading.
     */
    private final float StartMarginTop, EndMarginTop, TransactionViewMinWidth, TitleMarginTop;
    private float TransactionViewMaxWidth;
    private OnAnimationScrollChangeListener listener;

    public SearchBarAnimationRecyclerView(Context context) {
        this(context, null);
    }

    public SearchBarAnimationRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        float defaultSearchTopMargin = context.getResources().getDimension(R.dimen.dp12);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.animationNestedScrollView);
        // The fallback start margin here is 50 raw pixels.
        StartMarginTop = typedArray.getDimension(R.styleable.animationNestedScrollView_start_margin_top, 50);
        EndMarginTop = typedArray.getDimension(R.styleable.animationNestedScrollView_end_margin_top, defaultSearchTopMargin);
        TransactionViewMaxWidth = typedArray.getDimension(R.styleable.animationNestedScrollView_transaction_view_max_width, 90);
        TransactionViewMinWidth = typedArray.getDimension(R.styleable.animationNestedScrollView_transaction_view_min_width, 30);
        TitleMarginTop = typedArray.getDimension(R.styleable.animationNestedScrollView_title_margin_top, defaultSearchTopMargin);

        // The context must be an Activity; the maximum width becomes the window width minus the
        // attribute, e.g. 1080 - 90 = 990.
        TransactionViewMaxWidth = Utils.getWindowWidth((Activity) context) - TransactionViewMaxWidth;

        LogUtils.e("AnimationNestedScrollView", "StartMarginTop = " + StartMarginTop);
    }

    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Stays 0 when the layout manager is of neither supported type, so values match the
            // unscrolled state.
            float distance = 0;
            if (getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
                int firstP = manager.findFirstVisibleItemPosition();
                View firstView = manager.findViewByPosition(firstP);
                // Every item before the first visible one is treated as having that item's height,
                // e.g. position 3, height 200 and top -50 give 3 * 200 + 50 = 650.
                distance = firstView == null ? 0 : firstP * firstView.getHeight() - firstView.getTop();
            }
            if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) getLayoutManager();
                int[] firstVisibleItemPositions = new int[layoutManager.getSpanCount()];
                layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
                // Only the first span's first visible position is used for the estimate.
                int pos = firstVisibleItemPositions[0];
                View firstView = layoutManager.findViewByPosition(pos);
                int height = firstView == null ? 0 : firstView.getHeight();
                // Same estimate as the linear case, with distance 0 when the item has no view yet.
                distance = firstView == null ? 0 : pos * height - firstView.getTop();
            }
            // A distance of 650 gives an offset of 422.5.
            float offset = 0.65f * distance;

            float transactionViewNewTopMargin = StartMarginTop - offset;
            LogUtils.e("AnimationNestedScrollView", " transactionViewNewTopMargin#1 = " + transactionViewNewTopMargin + " EndMarginTop = " + EndMarginTop);
            // The search bar's top margin never goes below EndMarginTop, however far the list
            // scrolls.
            transactionViewNewTopMargin = transactionViewNewTopMargin < EndMarginTop ? EndMarginTop : transactionViewNewTopMargin;

            // The width shrinks at 1.3 times the offset and is held at TransactionViewMinWidth
            // once it reaches it.
            float transactionViewNewWidth = TransactionViewMaxWidth - 1.3f * offset;
            transactionViewNewWidth = Math.max(transactionViewNewWidth, TransactionViewMinWidth);
            transactionViewNewWidth = transactionViewNewWidth < TransactionViewMinWidth ? TransactionViewMinWidth : transactionViewNewWidth;

            float titleNewTopMargin = (float) (TitleMarginTop - (offset * 0.3)); // 控制速度
            // Alpha is 255 at offset 0 and falls with the title margin, e.g. TitleMarginTop 36 and
            // offset 60 give margin 18 and alpha 127.5.
            float titleNewAlpha = 255 * titleNewTopMargin / TitleMarginTop;
            // Only the lower bound is enforced; once the margin turns negative, alpha stays 0.
            titleNewAlpha = titleNewAlpha < 0 ? 0 : titleNewAlpha;

            LogUtils.e("AnimationNestedScrollView", "offset = " + offset + " distance = " + distance);
            LogUtils.e("AnimationNestedScrollView", "transactionViewNewTopMargin = " + transactionViewNewTopMargin);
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
