/*
 * Serves fragments from an array held by reference. updateData swaps the array and shifts mBaseId
 * past the old ids. FragmentPagerAdapter keys its fragments by getItemId, so the shift makes it
 * create the new fragments instead of reattaching the old ones. getItemPosition returns
 * POSITION_NONE for any fragment no longer in the array, so notifyDataSetChanged removes it.
 */
package com.library.widget.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of fixed fragments, each titled for its tab (titles[i] belongs to fragments[i]).
 */
public class TabPageAdapter extends FragmentPagerAdapter {

    private final String[] mTitles;
    private Fragment[] mFragments;
    private long mBaseId = 0;

    public TabPageAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        // Only the page being shown is resumed; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public long getItemId(int position) {
        return mBaseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < mFragments.length; i++) {
            if (mFragments[i] == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    /**
     * Swaps in fragments (same count and order as the titles) and redraws the pages.
     */
    public void updateData(Fragment[] fragments) {
        // For example, with 3 old fragments, ids 0..2 become 3..5 after the update.
        mBaseId += mFragments.length;
        mFragments = fragments;
        notifyDataSetChanged();
    }
}
