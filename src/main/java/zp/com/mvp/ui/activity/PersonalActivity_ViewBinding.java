/*
 * Finds the header image, name and phone views of a PersonalActivity by resource id and stores
 * them on the activity. It also gives the header box a debounced click listener that calls
 * onViewClicked(). unbind clears all of this. The target field is non-null from construction until
 * the one allowed unbind call.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  private View view2131296311;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // With no source view given, the lookup searches the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    target.pHeader = Utils.findRequiredViewAsType(source, R.id.p_header, "field 'pHeader'", ImageView.class);
    target.pName = Utils.findRequiredViewAsType(source, R.id.p_name, "field 'pName'", TextView.class);
    target.pPhone = Utils.findRequiredViewAsType(source, R.id.p_phone, "field 'pPhone'", TextView.class);
    // The header box is not stored on the activity. It is kept only in this numbered field so
    // unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.p_header_Box, "method 'onViewClicked'");
    view2131296311 = view;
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
    PersonalActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pHeader = null;
    target.pName = null;
    target.pPhone = null;

    // The listener holds a reference to target, so removing it lets the activity be released.
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
  }
}
