/*
 * RecyclerView asks getItemOffsets for room beside each child, then calls onDraw before drawing
 * the children, so dividers sit in that reserved gap under the items. Both passes use isLast to
 * agree on which children get a divider, and the Builder's drawable, possibly null, is fixed at
 * build time.
 */
package com.obladex.base.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical divider to the right of every item but the last, as wide as the drawable. Built with
 * new Builder(context).drawable(R.drawable.x).build().
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable drawable;

    private VerticalDividerItemDecoration(Builder builder) {
        drawable = builder.drawable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Without a drawable the decoration reserves nothing; the last item and views with no
        // adapter position also get no gap.
        if (drawable == null || isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, drawable.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts past the right margin and follows translationX, so it moves with
            // items during animations.
            int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            drawable.setBounds(left, child.getTop(), left + drawable.getIntrinsicWidth(), child.getBottom());
            drawable.draw(c);
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views whose adapter position is unknown, such as removed ones; the
        // state's item count decides the last one. Example: with 5 items, position 4 is last.
        return position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
    }

    public static class Builder {
        private final Context context;
        private Drawable drawable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder drawable(@DrawableRes int id) {
            // Until this is called drawable stays null, and build() yields a decoration that does
            // nothing.
            drawable = ContextCompat.getDrawable(context, id);
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
