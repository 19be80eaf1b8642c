/*
 * Copies nine view references from an inflated layout into a ViewApplyHolder and clears them again
 * later. The constructor looks up each ID in source with Utils.findRequiredViewAsType, which fails
 * at once if a view is missing or has the wrong class, so the layout and the holder's field types
 * must agree. The binding keeps the holder as target until unbind. Unbind nulls the target first
 * and then every field, so a second unbind throws instead of passing silently.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class BeStationedStep2Activity$ViewApplyHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private BeStationedStep2Activity.ViewApplyHolder target;

  @UiThread
  public BeStationedStep2Activity$ViewApplyHolder_ViewBinding(BeStationedStep2Activity.ViewApplyHolder target,
      View source) {
    this.target = target;
    target.rBusinessName = Utils.findRequiredViewAsType(source, R.id.r_Business_name, "field 'rBusinessName'", EditText.class);
    target.rEnterpriseLegalPerson = Utils.findRequiredViewAsType(source, R.id.r_Enterprise_legal_person, "field 'rEnterpriseLegalPerson'", EditText.class);
    target.rIDNumber = Utils.findRequiredViewAsType(source, R.id.r_ID_number, "field 'rIDNumber'", EditText.class);
    target.rBusinessLicenseRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.r_Business_License_Registration_Number, "field 'rBusinessLicenseRegistrationNumber'", EditText.class);
    target.rRegion = Utils.findRequiredViewAsType(source, R.id.r_region, "field 'rRegion'", TextView.class);
    target.rAddress = Utils.findRequiredViewAsType(source, R.id.r_address, "field 'rAddress'", EditText.class);
    target.rBusinesslicense = Utils.findRequiredViewAsType(source, R.id.r_Businesslicense, "field 'rBusinesslicense'", ImageView.class);
    target.rStore = Utils.findRequiredViewAsType(source, R.id.r_store, "field 'rStore'", ImageView.class);
    // The submit button field is looked up under the r_sumbit ID, so the field name and the ID
    // differ.
    target.rImmediateApplication = Utils.findRequiredViewAsType(source, R.id.r_sumbit, "field 'rImmediateApplication'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeStationedStep2Activity.ViewApplyHolder target = this.target;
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
  }
}
