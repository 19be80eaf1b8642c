/*
 * addTab groups tabs by tag in the order the tags first appear. bindView builds one board from the
 * map as it stands, with a button for each tag and the first tag's pages showing. show() rebuilds
 * the page area from a tag's list on every switch, so tabs later added to an existing tag appear
 * on the next click of its button. A tag added after bindView gets no button.
 */
package com.obladex.res.widget.emoji;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds an emoticon board from tabs grouped by tag: the pages above, a strip with one button
 * per tag below (the strip can be hidden).
 */
public class EmoticonTabAdapter {

    /**
     * Insertion order decides the order of the buttons and makes the first tag added the opening
     * page.
     */
    private final Map<String, List<IEmoticonTab>> mTabs = new LinkedHashMap<>();
    private int mTabBarVisibility = View.VISIBLE;

    public void addTab(IEmoticonTab tab, String tag) {
        // Adding under a tag that already exists appends to its list, and all of that tag's tabs
        // stack in one column.
        List<IEmoticonTab> tabs = mTabs.get(tag);
        if (tabs == null) {
            tabs = new ArrayList<>();
            mTabs.put(tag, tabs);
        }
        tabs.add(tab);
    }

    public List<IEmoticonTab> getTagTabs(String tag) {
        return mTabs.get(tag);
    }

    /**
     * Visibility of the tag strip under the pages.
     */
    public void setVisibility(int visibility) {
        // Read only in bindView, so a change after binding does not reach a strip that is already
        // built.
        mTabBarVisibility = visibility;
    }

    /**
     * Adds the board to parent, showing the first tag's pages; a tag button switches pages.
     */
    public void bindView(ViewGroup parent) {
        LinearLayout board = new LinearLayout(parent.getContext());
        board.setOrientation(LinearLayout.VERTICAL);
        final FrameLayout pages = new FrameLayout(parent.getContext());
        // Height 0 with weight 1 lets the pages take whatever the strip's wrapped height leaves.
        board.addView(pages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(parent.getContext());
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        bar.setVisibility(mTabBarVisibility);
        for (final Map.Entry<String, List<IEmoticonTab>> entry : mTabs.entrySet()) {
            TextView button = new TextView(parent.getContext());
            button.setText(entry.getKey());
            button.setGravity(Gravity.CENTER);
            // Raw pixels, not scaled by density.
            button.setPadding(24, 16, 24, 16);
            // Each switch calls obtainTabPager again, so the tag's pages are built anew every
            // time.
            button.setOnClickListener(v -> show(pages, entry.getValue()));
            bar.addView(button);
        }
        board.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // With no tags, both the page area and the strip stay empty.
        if (!mTabs.isEmpty()) {
            show(pages, mTabs.values().iterator().next());
        }
        parent.addView(board, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static void show(FrameLayout pages, List<IEmoticonTab> tabs) {
        pages.removeAllViews();
        LinearLayout column = new LinearLayout(pages.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        pages.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        for (IEmoticonTab tab : tabs) {
            // Each tab of the tag gets an equal share of the height.
            column.addView(tab.obtainTabPager(pages.getContext()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
    }
}
