/*
 * Connects the address-editing layout's views to fields on NewAddressActivity and routes clicks on
 * the toolbar_save, address_province and address_setDefault views to its onViewClicked method. The
 * one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor searches any root it is given. Each lookup fails in the constructor, naming the
 * quoted field, if the id is missing or the view has another type. unbind may run only once;
 * afterwards the activity's six view fields are null and the three clickable views have no
 * listener.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class NewAddressActivity_ViewBinding implements Unbinder {
  private NewAddressActivity target;

  /**
   * Held only so unbind can clear this view's click listener; the same holds for the next two view
   * fields.
   */
  private View view2131297536;

  private View view2131296304;

  private View view2131296306;

  @UiThread
  public NewAddressActivity_ViewBinding(NewAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddressActivity_ViewBinding(final NewAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_save, "field 'toolbarSave' and method 'onViewClicked'");
    target.toolbarSave = Utils.castView(view, R.id.toolbar_save, "field 'toolbarSave'", TextView.class);
    view2131297536 = view;
    // All three listeners pass the clicked view through, so onViewClicked must tell them apart by
    // the view's id. The debouncing base ignores further clicks until a re-enable step it posts to
    // the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", EditText.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_province, "field 'addressProvince' and method 'onViewClicked'");
    target.addressProvince = Utils.castView(view, R.id.address_province, "field 'addressProvince'", TextView.class);
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressProvinceDesc = Utils.findRequiredViewAsType(source, R.id.address_province_desc, "field 'addressProvinceDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_setDefault, "field 'addressSetDefault' and method 'onViewClicked'");
    target.addressSetDefault = Utils.castView(view, R.id.address_setDefault, "field 'addressSetDefault'", ImageView.class);
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddressActivity target = this.target;
    // target is copied to a local and the field is nulled at once, so a second unbind throws here
    // instead of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSave = null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressProvince = null;
    target.addressProvinceDesc = null;
    target.addressSetDefault = null;

    // Removing the listeners cuts the path from these views back to the activity, because each
    // anonymous listener captures target.
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
  }
}
