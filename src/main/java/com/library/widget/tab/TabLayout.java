package com.library.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Material TabLayout with two switches of its own: an indicator as wide as the tab's text, and
 * whether the indicator slides (or jumps) to a newly selected tab.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    private boolean mNeedSwitchAnimation = true;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (!mNeedSwitchAnimation) {
                    setScrollPosition(tab.getPosition(), 0f, true);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * true: the indicator spans the tab's text only; false: the whole tab.
     */
    public void setIndicatorWidthWrapContent(boolean wrapContent) {
        setTabIndicatorFullWidth(!wrapContent);
    }

    public void setNeedSwitchAnimation(boolean needSwitchAnimation) {
        mNeedSwitchAnimation = needSwitchAnimation;
    }
}
