/*
 * Turns vertical RecyclerView scrolling into onHide and onShow calls. Distance builds up only in
 * the direction that would flip the current state.
 */
package zp.com.app.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表上滑超过一段距离时 onHide，下滑时 onShow
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The check runs before this event's dy is added, so the call fires on the event after the
        // total passes 20. With dy 15 and then 10, the total reaches 25 and onHide comes on the
        // third event.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        // Scrolling the other way is ignored rather than subtracted, so the total never moves back
        // toward zero until a toggle resets it.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
