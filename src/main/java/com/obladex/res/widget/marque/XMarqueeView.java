package com.obladex.res.widget.marque;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

/**
 * Vertical news ticker: shows itemCount rows of its adapter at a time and every 3 seconds scrolls
 * up to the next rows.
 */
public class XMarqueeView extends ViewFlipper {

    private XMarqueeViewAdapter<?> mAdapter;
    private int mItemCount = 1;
    private boolean mSingleLine;
    private boolean mFlippingLessCount;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public XMarqueeViewAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        mAdapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        refresh();
    }

    public int getItemCount() {
        return mItemCount;
    }

    /**
     * Rows shown at a time (at least 1).
     */
    public void setItemCount(int itemCount) {
        mItemCount = Math.max(1, itemCount);
    }

    /**
     * true shows one row at a time whatever the item count.
     */
    public void setSingleLine(boolean singleLine) {
        mSingleLine = singleLine;
    }

    /**
     * Whether items that all fit at once still scroll, one row further each time.
     */
    public void setFlippingLessCount(boolean flippingLessCount) {
        mFlippingLessCount = flippingLessCount;
    }

    /**
     * Rebuilds the pages from the adapter and starts or stops scrolling.
     */
    void refresh() {
        stopFlipping();
        removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        if (count == 0) {
            return;
        }
        int perPage = mSingleLine ? 1 : mItemCount;
        int rows = Math.min(perPage, count);
        // all items fit: one page, or, when they still scroll, one page per starting row
        boolean rotate = count <= perPage && mFlippingLessCount && count > 1;
        int pages = rotate ? count : (count + perPage - 1) / perPage;
        for (int page = 0; page < pages; page++) {
            LinearLayout pageView = new LinearLayout(getContext());
            pageView.setOrientation(LinearLayout.VERTICAL);
            int start = rotate ? page : page * perPage;
            for (int k = 0; k < rows; k++) {
                int position = start + k;
                if (rotate) {
                    position %= count;
                } else if (position >= count) {
                    break;
                }
                View row = mAdapter.onCreateView(this);
                mAdapter.onBindView(pageView, row, position);
                pageView.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (pages > 1) {
            startFlipping();
        }
    }
}
