/*
 * Rounds the corners with an outline provider that reports a rounded rectangle the size of the
 * view, together with clipping to that outline. The outline is rebuilt from the current width and
 * height whenever the platform asks for it.
 */
package com.library.widget.fillet;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * RelativeLayout with rounded corners (8dp): its background and children are clipped to them.
 */
public class FilletRelativeLayout extends RelativeLayout {

    public FilletRelativeLayout(Context context) {
        this(context, null);
    }

    public FilletRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 8dp to pixels; at density 3 the radius is 24px.
        final float radius = 8 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
