/*
 * Each call to obtainTabPager builds a new page from AndroidEmoji's current list: one cell per
 * emoji and then a delete cell, in an eight-column GridLayout inside a ScrollView. Clicks read
 * mListener when they happen, so a listener set after the page is built still gets them. If
 * AndroidEmoji.init has not run, the list is empty and the page holds only the delete cell.
 */
package com.obladex.res.widget.emoji;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * The emoji page: a grid of AndroidEmoji's emoji, eight to a row, ending with a delete key.
 */
public class EmojiTab implements IEmoticonTab {

    private static final int COLUMNS = 8;
    private IEmojiItemClickListener mListener;

    public void setOnItemClickListener(IEmojiItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public View obtainTabPager(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        List<String> emojis = AndroidEmoji.getEmojiList();
        // The <= runs one step past the last emoji to add the delete cell. For example, the 80
        // emoji from U+1F600 to U+1F64F give 81 cells: ten full rows and one cell in an eleventh.
        for (int i = 0; i <= emojis.size(); i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            if (i < emojis.size()) {
                final String emoji = emojis.get(i);
                cell.setText(emoji);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                cell.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onEmojiClick(emoji);
                    }
                });
            } else {
                cell.setText("⌫");
                cell.setTextColor(Color.DKGRAY);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                cell.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onDeleteClick();
                    }
                });
            }
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            // 44dp converted to pixels and truncated.
            lp.height = (int) (44 * density);
            grid.addView(cell, lp);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(grid);
        return scroll;
    }
}
