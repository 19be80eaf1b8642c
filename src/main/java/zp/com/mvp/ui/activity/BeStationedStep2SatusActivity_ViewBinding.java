/*
 * Looks up the merchant form's views by id in a root view and stores them in the activity's
 * fields. Clicks on the region text, the licence image, the store image and the submit button are
 * routed to the activity's onClickV handler. The one-argument constructor passes the window's
 * decor view to the two-argument one, which does every lookup. Each required lookup fails when its
 * id is absent or holds a view of another type. unbind must run at most once: it clears the fields
 * and detaches the four listeners, and a second call throws.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class BeStationedStep2SatusActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind, and null afterwards marks the
   * binding as cleared.
   */
  private BeStationedStep2SatusActivity target;

  /**
   * Each view that gets a click listener is kept so unbind can remove that listener without
   * another lookup.
   */
  private View rRegionView;

  private View rBusinesslicenseView;

  private View rStoreView;

  private View rImmediateApplicationView;

  @UiThread
  public BeStationedStep2SatusActivity_ViewBinding(BeStationedStep2SatusActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeStationedStep2SatusActivity_ViewBinding(final BeStationedStep2SatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.rBusinessName = Utils.findRequiredViewAsType(source, R.id.r_Business_name, "field 'rBusinessName'", EditText.class);
    target.rEnterpriseLegalPerson = Utils.findRequiredViewAsType(source, R.id.r_Enterprise_legal_person, "field 'rEnterpriseLegalPerson'", EditText.class);
    target.rIDNumber = Utils.findRequiredViewAsType(source, R.id.r_ID_number, "field 'rIDNumber'", EditText.class);
    target.rBusinessLicenseRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.r_Business_License_Registration_Number, "field 'rBusinessLicenseRegistrationNumber'", EditText.class);
    // Fetched as a plain View first so the same reference serves as the TextView field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.r_region, "field 'rRegion' and method 'onClickV'");
    target.rRegion = Utils.castView(view, R.id.r_region, "field 'rRegion'", TextView.class);
    rRegionView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one's
    // reset has run, so a fast double tap reaches onClickV once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickV(p0);
      }
    });
    target.rAddress = Utils.findRequiredViewAsType(source, R.id.r_address, "field 'rAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.r_Businesslicense, "field 'rBusinesslicense' and method 'onClickV'");
    target.rBusinesslicense = Utils.castView(view, R.id.r_Businesslicense, "field 'rBusinesslicense'", ImageView.class);
    rBusinesslicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickV(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_store, "field 'rStore' and method 'onClickV'");
    target.rStore = Utils.castView(view, R.id.r_store, "field 'rStore'", ImageView.class);
    rStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickV(p0);
      }
    });
    // The id r_sumbit is bound to the field rImmediateApplication; the message text uses the field
    // name, not the id.
    view = Utils.findRequiredView(source, R.id.r_sumbit, "field 'rImmediateApplication' and method 'onClickV'");
    target.rImmediateApplication = Utils.castView(view, R.id.r_sumbit, "field 'rImmediateApplication'", Button.class);
    rImmediateApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickV(p0);
      }
    });
    target.upsFailDesc = Utils.findRequiredViewAsType(source, R.id.ups_fail_desc, "field 'upsFailDesc'", TextView.class);
    // The radio group and its two buttons are bound separately, under ids whose names differ from
    // the field names.
    target.selectIDbox = Utils.findRequiredViewAsType(source, R.id.parts_invoice_box, "field 'selectIDbox'", RadioGroup.class);
    target.selectIDbox1 = Utils.findRequiredViewAsType(source, R.id.parts_invoice_yes, "field 'selectIDbox1'", RadioButton.class);
    target.selectIDbox2 = Utils.findRequiredViewAsType(source, R.id.parts_invoice_no, "field 'selectIDbox2'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeStationedStep2SatusActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rBusinessName = null;
    target.rEnterpriseLegalPerson = null;
    target.rIDNumber = null;
    target.rBusinessLicenseRegistrationNumber = null;
    target.rRegion = null;
    target.rAddress = null;
    target.rBusinesslicense = null;
    target.rStore = null;
    target.rImmediateApplication = null;
    target.upsFailDesc = null;
    target.selectIDbox = null;
    target.selectIDbox1 = null;
    target.selectIDbox2 = null;

    // Listeners are removed so the views no longer hold references to the activity after
    // unbinding.
    rRegionView.setOnClickListener(null);
    rRegionView = null;
    rBusinesslicenseView.setOnClickListener(null);
    rBusinesslicenseView = null;
    rStoreView.setOnClickListener(null);
    rStoreView = null;
    rImmediateApplicationView.setOnClickListener(null);
    rImmediateApplicationView = null;
  }
}
