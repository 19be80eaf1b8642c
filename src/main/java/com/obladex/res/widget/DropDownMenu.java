/*
 * Lays out, top to bottom, a 44dp tab row, a 1px line and a frame that stacks the caller's
 * content, a dimming mask and the popup views. setDropDownMenu builds the tabs and popups from
 * matching lists and must run before any tab exists. mCurrentTab is the state shared by
 * switchMenu, closeMenu and setTabText. At most one tab is highlighted and one popup shown at a
 * time.
 */
package com.obladex.res.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of filter tabs over a content view. Tapping a tab drops its menu view down over the
 * dimmed content; tapping it again, or the dimmed area, closes it. In the tab row a divider
 * stands between tabs, so tab i is child 2 * i.
 */
public class DropDownMenu extends LinearLayout {

    /**
     * Notified of every tab tap, including one that closes the open menu, before the menu changes.
     */
    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    private static final int TEXT_NORMAL = Color.parseColor("#333333");
    private static final int TEXT_SELECTED = Color.parseColor("#0084FF");

    /**
     * Tabs sit at even child indices and dividers at odd ones.
     */
    private final LinearLayout mTabMenuView;
    private final FrameLayout mContainerView;
    /**
     * Popup i is child i here, the same index as tab i.
     */
    private final FrameLayout mPopupMenuViews;
    private final View mMaskView;
    private OnTabClickListener mListener;
    /** index of the open tab, -1 when closed */
    private int mCurrentTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabMenuView = new LinearLayout(context);
        mTabMenuView.setOrientation(HORIZONTAL);
        mTabMenuView.setBackgroundColor(Color.WHITE);
        addView(mTabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View underLine = new View(context);
        underLine.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        mContainerView = new FrameLayout(context);
        addView(mContainerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMaskView = new View(context);
        // Translucent grey (alpha 0x88), so the content shows through dimmed.
        mMaskView.setBackgroundColor(Color.parseColor("#88888888"));
        mMaskView.setOnClickListener(v -> closeMenu());
        // The mask and the popup frame stay hidden until a tab opens.
        mMaskView.setVisibility(GONE);
        mPopupMenuViews = new FrameLayout(context);
        mPopupMenuViews.setVisibility(GONE);
    }

    /**
     * Builds one tab per text, each opening the popup view at the same index, over contentView.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Clears the tabs from any earlier call so the row can be rebuilt.
        mTabMenuView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            // A divider precedes every tab but the first. For example, three tabs give the
            // children tab, divider, tab, divider, tab at indices 0 to 4.
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(Color.parseColor("#DDDDDD"));
                LayoutParams lp = new LayoutParams(1, LayoutParams.MATCH_PARENT);
                lp.topMargin = lp.bottomMargin = dp(12);
                mTabMenuView.addView(divider, lp);
            }
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(TEXT_NORMAL);
            tab.setText(tabTexts.get(i));
            tab.setOnClickListener(v -> switchMenu(position));
            // Zero width with weight 1 splits the row equally among the tabs.
            mTabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mContainerView.removeAllViews();
        // Frame order sets the stacking: content at the bottom, the mask above it, and the popups
        // on top.
        mContainerView.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mContainerView.addView(mMaskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mPopupMenuViews.removeAllViews();
        for (View popup : popupViews) {
            // Each popup starts hidden. switchMenu shows the popup whose index matches the tapped
            // tab, so popupViews needs an entry for every tab.
            popup.setVisibility(GONE);
            // Wrap-content height lets a popup drop from the top while the mask stays visible
            // below it.
            mPopupMenuViews.addView(popup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        mContainerView.addView(mPopupMenuViews, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Starts with no tab open, so the old index cannot point into the rebuilt rows.
        mCurrentTab = -1;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    /**
     * Renames the open tab (nothing happens while all are closed).
     */
    public void setTabText(String text) {
        if (mCurrentTab != -1) {
            ((TextView) mTabMenuView.getChildAt(mCurrentTab * 2)).setText(text);
        }
    }

    /**
     * Renames the tab-row child at index (tab i is child 2 * i).
     */
    public void setTabText(int index, String text) {
        // The index is a raw child index. An odd index hits a divider, which is not a TextView,
        // and an index past the end gives null; both leave the row unchanged.
        View child = mTabMenuView.getChildAt(index);
        if (child instanceof TextView) {
            ((TextView) child).setText(text);
        }
    }

    public void closeMenu() {
        // Does nothing while closed; otherwise restores the tab colour and hides the popup, its
        // frame and the mask.
        if (mCurrentTab != -1) {
            ((TextView) mTabMenuView.getChildAt(mCurrentTab * 2)).setTextColor(TEXT_NORMAL);
            mPopupMenuViews.getChildAt(mCurrentTab).setVisibility(GONE);
            mPopupMenuViews.setVisibility(GONE);
            mMaskView.setVisibility(GONE);
            mCurrentTab = -1;
        }
    }

    private void switchMenu(int position) {
        // The listener is told first, so it sees the tap even when the tap closes the menu.
        if (mListener != null) {
            mListener.onTabClick(position);
        }
        // Tapping the open tab toggles it shut.
        if (position == mCurrentTab) {
            closeMenu();
            return;
        }
        // Closing first keeps one popup visible. With tab 0 open, tapping tab 1 resets child 0 and
        // hides popup 0, then highlights child 2 and shows popup 1.
        closeMenu();
        mCurrentTab = position;
        ((TextView) mTabMenuView.getChildAt(position * 2)).setTextColor(TEXT_SELECTED);
        mPopupMenuViews.getChildAt(position).setVisibility(VISIBLE);
        mPopupMenuViews.setVisibility(VISIBLE);
        mMaskView.setVisibility(VISIBLE);
    }

    /**
     * Rounds dp to the nearest whole pixel.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
