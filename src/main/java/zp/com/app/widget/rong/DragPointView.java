/*
 * A TextView for unread-count badges that keeps a drag flag for other code to read; nothing in
 * this class reads it.
 */
package zp.com.app.widget.rong;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读数角标（可拖动消除；setEnable(false) 时只显示）
 */
public class DragPointView extends AppCompatTextView {
    /**
     * Starts true; setEnable(false) turns it off until it is set again.
     */
    private boolean dragEnable = true;

    public DragPointView(Context context) {
        super(context);
    }

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnable(boolean enable) {
        this.dragEnable = enable;
    }

    public boolean isDragEnable() {
        return dragEnable;
    }
}
