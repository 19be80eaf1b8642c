/*
 * Connects AddBankCardActivity's annotated fields to views found in its layout and routes the next
 * button's clicks to onViewClicked; unbind undoes both.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.tab.TabLayout;

import zp.com.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View view2131296383;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a required view is missing or of another type, naming the field in the message.
    target.cardId = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'cardId'", EditText.class);
    target.OnlineVisitsTab = Utils.findRequiredViewAsType(source, R.id.OnlineVisitsTab, "field 'OnlineVisitsTab'", TabLayout.class);
    target.OnlineVisitsVp = Utils.findRequiredViewAsType(source, R.id.OnlineVisitsVp, "field 'OnlineVisitsVp'", ViewPager.class);
    target.toolbarSave = Utils.findRequiredViewAsType(source, R.id.toolbar_save, "field 'toolbarSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_next, "method 'onViewClicked'");
    view2131296383 = view;
    // The debouncing listener drops taps that come in quick succession, so a fast double tap is
    // less likely to start two bank checks.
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
    AddBankCardActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardId = null;
    target.OnlineVisitsTab = null;
    target.OnlineVisitsVp = null;
    target.toolbarSave = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
