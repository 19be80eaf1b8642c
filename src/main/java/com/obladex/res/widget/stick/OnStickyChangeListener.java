package com.obladex.res.widget.stick;

/**
 * Told by StickyItemDecoration where the sticky header stands.
 */
public interface OnStickyChangeListener {

    /**
     * The header is shown, moved up by -offset pixels (0 or negative) while the next group's
     * header pushes it out.
     */
    void onScrollable(int offset);

    /**
     * No group has started yet at the top of the list, so no header is shown.
     */
    void onInVisible();
}
