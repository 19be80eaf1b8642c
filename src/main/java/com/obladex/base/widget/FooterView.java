/*
 * Inflates the footer layout into itself and lets the owner set the end-of-list text.
 */
package com.obladex.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obladex.base.R;

/**
 * 列表底部 "no more" line, added as an adapter footer.
 */
public class FooterView extends LinearLayout {
    private final TextView tvEnd;

    public FooterView(Context context) {
        super(context);
        // attachToRoot true puts the inflated children inside this view, so findViewById below
        // finds tv_end.
        LayoutInflater.from(context).inflate(R.layout.footer_view, this, true);
        tvEnd = findViewById(R.id.tv_end);
    }

    public void setTvEndText(String text) {
        tvEnd.setText(text);
    }
}
