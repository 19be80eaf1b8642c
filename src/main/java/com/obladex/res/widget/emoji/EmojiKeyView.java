/*
 * A LinearLayout that inflates layout_emoji_key into itself on construction; its init hook runs
 * after inflation and does nothing.
 */
package com.obladex.res.widget.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obladex.res.R;

public class EmojiKeyView extends LinearLayout {

    public EmojiKeyView(Context context) {
        this(context, null);
    }

    public EmojiKeyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiKeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes it the parent of the inflated layout's root.
        inflater.inflate(R.layout.layout_emoji_key, this, true);
        init();
    }
    
    private void init() {
    	
    }
}
