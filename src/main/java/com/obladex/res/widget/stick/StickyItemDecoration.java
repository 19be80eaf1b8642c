/*
 * On each draw pass of the RecyclerView, finds the sticky-type item at or above the first visible
 * row and reports it. The container's data callback fires only when that position changes, which
 * mStickyPosition tracks. The listener hears on every pass, either an offset or onInVisible. The
 * offset comes from the next sticky-type item among the attached children.
 */
package com.obladex.res.widget.stick;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Keeps a StickyHeadContainer in step with a RecyclerView: the header shown is the last item of
 * the sticky view type at or above the first visible row, and the next such item pushes it up as
 * it reaches the top.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer mStickyHeadContainer;
    private final int mStickyHeadType;
    private OnStickyChangeListener mOnStickyChangeListener;
    /**
     * A value of -1 means no header is pinned. Resetting it to -1 makes a later return to any
     * header fire onDataChange again.
     */
    private int mStickyPosition = -1;

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int stickyHeadType) {
        mStickyHeadContainer = stickyHeadContainer;
        mStickyHeadType = stickyHeadType;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        mOnStickyChangeListener = listener;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // NO_POSITION, from an empty list or an unrecognized layout manager, ends the pass with no
        // report.
        int first = firstVisiblePosition(parent.getLayoutManager());
        if (adapter == null || first == RecyclerView.NO_POSITION) {
            return;
        }
        int sticky = -1;
        // The scan goes backwards from the first visible row, so a header sitting in that row
        // counts. Math.min keeps the start inside the adapter's range.
        for (int i = Math.min(first, adapter.getItemCount() - 1); i >= 0; i--) {
            if (adapter.getItemViewType(i) == mStickyHeadType) {
                sticky = i;
                break;
            }
        }
        if (sticky == -1) {
            mStickyPosition = -1;
            if (mOnStickyChangeListener != null) {
                mOnStickyChangeListener.onInVisible();
            }
            return;
        }
        if (sticky != mStickyPosition) {
            mStickyPosition = sticky;
            mStickyHeadContainer.onDataChange(sticky);
        }
        // the next header below the first row pushes the pinned one up once it overlaps it
        int offset = 0;
        // The pinned copy's height is the distance at which the incoming header starts to push it.
        int height = mStickyHeadContainer.getHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only headers after the first visible row push the pinned one. A child with
            // NO_POSITION (-1) never passes, because first is at least 0.
            if (position > first && adapter.getItemViewType(position) == mStickyHeadType) {
                int top = child.getTop();
                // For example, with height 50 and the next header's top at 30, the offset is -20,
                // so the pinned header moves 20 px up. A top of 50 or more leaves the offset at 0.
                if (top < height) {
                    offset = Math.min(0, top - height);
                }
                // Only the first matching child, in child order, is considered.
                break;
            }
        }
        if (mOnStickyChangeListener != null) {
            mOnStickyChangeListener.onScrollable(offset);
        }
    }

    private static int firstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // This takes the smallest valid first position across all spans. If every span reports
            // NO_POSITION, min stays NO_POSITION.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            int min = RecyclerView.NO_POSITION;
            for (int p : positions) {
                if (p != RecyclerView.NO_POSITION && (min == RecyclerView.NO_POSITION || p < min)) {
                    min = p;
                }
            }
            return min;
        }
        return RecyclerView.NO_POSITION;
    }
}
