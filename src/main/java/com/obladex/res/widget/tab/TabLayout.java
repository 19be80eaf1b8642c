package com.obladex.res.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The app's tab strip. The tabs, indicator, scrolling and ViewPager linking are those of the
 * material TabLayout held inside; this class gives them the app's own Tab and listener types.
 */
public class TabLayout extends FrameLayout {

    /**
     * One tab; it stands for the material tab it wraps.
     */
    public static class Tab {
        private final com.google.android.material.tabs.TabLayout.Tab mTab;

        Tab(com.google.android.material.tabs.TabLayout.Tab tab) {
            mTab = tab;
        }

        public Tab setText(@Nullable CharSequence text) {
            mTab.setText(text);
            return this;
        }

        @Nullable
        public CharSequence getText() {
            return mTab.getText();
        }

        public Tab setCustomView(@Nullable View view) {
            mTab.setCustomView(view);
            return this;
        }

        @Nullable
        public View getCustomView() {
            return mTab.getCustomView();
        }

        public int getPosition() {
            return mTab.getPosition();
        }

        public void select() {
            mTab.select();
        }

        public boolean isSelected() {
            return mTab.isSelected();
        }

        /**
         * The view that shows this tab in the strip.
         */
        public View getView() {
            return mTab.view;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private final com.google.android.material.tabs.TabLayout mTabs;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabs = new com.google.android.material.tabs.TabLayout(context);
        mTabs.setTabMode(com.google.android.material.tabs.TabLayout.MODE_AUTO);
        // the strip shows this layout's own background
        mTabs.setBackground(null);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The app tab for a material tab, made once and kept in the material tab's tag. */
    private static Tab wrap(@Nullable com.google.android.material.tabs.TabLayout.Tab tab) {
        if (tab == null) {
            return null;
        }
        if (!(tab.getTag() instanceof Tab)) {
            tab.setTag(new Tab(tab));
        }
        return (Tab) tab.getTag();
    }

    public Tab newTab() {
        return wrap(mTabs.newTab());
    }

    public void addTab(Tab tab) {
        mTabs.addTab(tab.mTab);
    }

    public void addTab(Tab tab, boolean setSelected) {
        mTabs.addTab(tab.mTab, setSelected);
    }

    @Nullable
    public Tab getTabAt(int index) {
        return wrap(mTabs.getTabAt(index));
    }

    public void removeTabAt(int position) {
        mTabs.removeTabAt(position);
    }

    public void removeAllTabs() {
        mTabs.removeAllTabs();
    }

    /**
     * Moves the indicator (and the strip's scroll) to position + positionOffset without selecting.
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        mTabs.setScrollPosition(position, positionOffset, updateSelectedText);
    }

    /**
     * Rebuilds the tabs from the pager's page titles and keeps tabs and pages in step.
     */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        mTabs.setupWithViewPager(viewPager);
    }

    public void addOnTabSelectedListener(final OnTabSelectedListener listener) {
        mTabs.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                listener.onTabSelected(wrap(tab));
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
                listener.onTabUnselected(wrap(tab));
            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
                listener.onTabReselected(wrap(tab));
            }
        });
    }
}
