/*
 * Connects ConversationActivity's view fields and back-button click to views found in a source
 * view, and undoes that link in unbind. The one-argument constructor uses the window's decor view
 * as the source, so it must run after the activity's content view is set.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  private View view2131296758;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a view id missing from the layout fails here instead of leaving
    // a null field. The back view is also kept in a field so that unbind can detach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.message_back, "field 'messageBack' and method 'onViewClicked'");
    target.messageBack = Utils.castView(view, R.id.message_back, "field 'messageBack'", RelativeLayout.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageCompany = Utils.findRequiredViewAsType(source, R.id.message_company, "field 'messageCompany'", TextView.class);
    target.messageStatue = Utils.findRequiredViewAsType(source, R.id.message_statue, "field 'messageStatue'", ImageView.class);
    target.mIvUserInfo = Utils.findRequiredViewAsType(source, R.id.iv_user_info, "field 'mIvUserInfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // Nulling target first makes a second unbind throw; the nulled fields are what the activity's
    // null checks test for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageBack = null;
    target.messageTitle = null;
    target.messageCompany = null;
    target.messageStatue = null;
    target.mIvUserInfo = null;

    view2131296758.setOnClickListener(null);
    view2131296758 = null;
  }
}
