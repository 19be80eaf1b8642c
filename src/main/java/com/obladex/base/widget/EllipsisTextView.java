package com.obladex.base.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that reports after each layout whether its text is cut off (more lines than maxLines,
 * or an ellipsis on the last shown line), with the number of laid-out lines.
 */
public class EllipsisTextView extends AppCompatTextView {
    private OnEllipsisListener onEllipsisListener;

    public interface OnEllipsisListener {
        void onEllipsis(boolean isEllipsized, int lineNum);
    }

    public EllipsisTextView(Context context) {
        super(context);
    }

    public EllipsisTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsisTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnEllipsisListener(OnEllipsisListener listener) {
        onEllipsisListener = listener;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        if (onEllipsisListener == null || layout == null) {
            return;
        }
        int lines = layout.getLineCount();
        // -1 when the height is not limited by a line count
        int maxLines = getMaxLines() < 0 ? Integer.MAX_VALUE : getMaxLines();
        int shown = Math.min(lines, maxLines);
        boolean ellipsized = lines > maxLines || (shown > 0 && layout.getEllipsisCount(shown - 1) > 0);
        onEllipsisListener.onEllipsis(ellipsized, lines);
    }
}
