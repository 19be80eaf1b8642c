/*
 * Declares two child-row click callbacks, one also carrying group position and stock.
 */
package zp.com.mvp.ui.heleper.onClickListener;

public interface onChildClickListener {
    void onASClickListener(int groupPosition, int childPosition, int stock);
    void onChildClickListener(int childPosition);
}
