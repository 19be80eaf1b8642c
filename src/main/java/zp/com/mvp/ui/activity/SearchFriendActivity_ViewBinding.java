/*
 * Binds SearchFriendActivity's search field and chat list to views found by id under a root view,
 * and sends clicks on the back view to onViewClicked. Without an explicit root, the activity's
 * window decor view is used. unbind clears both fields and the back listener and works once;
 * calling it again throws.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class SearchFriendActivity_ViewBinding implements Unbinder {
  private SearchFriendActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener, since the activity keeps no
   * field for it.
   */
  private View view2131297371;

  @UiThread
  public SearchFriendActivity_ViewBinding(SearchFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFriendActivity_ViewBinding(final SearchFriendActivity target, View source) {
    this.target = target;

    View view;
    target.sEdit = Utils.findRequiredViewAsType(source, R.id.s_Edit, "field 'sEdit'", EditText.class);
    target.rcyChatList = Utils.findRequiredViewAsType(source, R.id.rcy_ChatList, "field 'rcyChatList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.s_Back, "method 'onViewClicked'");
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sEdit = null;
    target.rcyChatList = null;

    view2131297371.setOnClickListener(null);
    view2131297371 = null;
  }
}
