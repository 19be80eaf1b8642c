/*
 * Connects an IssueAnInquiryActivity to its views. The constructor finds seven views by id, stores
 * them in the activity's fields, and attaches a debounced listener to four clickable views that
 * all call onViewClicked. The search button is both a field and a click source, so it is found
 * once and then cast. unbind clears the fields and listeners and throws if called twice.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class IssueAnInquiryActivity_ViewBinding implements Unbinder {
  private IssueAnInquiryActivity target;

  /**
   * Kept only so unbind can remove the click listeners. Each is null after unbind.
   */
  private View view2131755411;

  private View view2131755412;

  private View view2131755440;

  private View view2131755441;

  @UiThread
  public IssueAnInquiryActivity_ViewBinding(IssueAnInquiryActivity target) {
    // Searches the whole decor view, so the bound ids must exist in the inflated layout or the
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueAnInquiryActivity_ViewBinding(final IssueAnInquiryActivity target, View source) {
    this.target = target;

    View view;
    target.sEditVINCode = Utils.findRequiredViewAsType(source, R.id.s_EditVINCode, "field 'sEditVINCode'", EditText.class);
    // The search button is looked up once and then cast because the same view serves as a typed
    // field and as a click source. The description string names both uses for any error.
    view = Utils.findRequiredView(source, R.id.iSearchVin, "field 'iSearchVin' and method 'onViewClicked'");
    target.iSearchVin = Utils.castView(view, R.id.iSearchVin, "field 'iSearchVin'", TextView.class);
    view2131755411 = view;
    // All four listeners forward to one onViewClicked, which switches on the view id. The
    // debouncing wrapper ignores repeat taps that come too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iLengthNumber = Utils.findRequiredViewAsType(source, R.id.i_LengthNumber, "field 'iLengthNumber'", TextView.class);
    target.iJXSBox = Utils.findRequiredViewAsType(source, R.id.i_JXS_box, "field 'iJXSBox'", LinearLayout.class);
    target.sEditCarCode = Utils.findRequiredViewAsType(source, R.id.s_EditCarCode, "field 'sEditCarCode'", EditText.class);
    target.iACHBox = Utils.findRequiredViewAsType(source, R.id.i_ACH_box, "field 'iACHBox'", LinearLayout.class);
    target.rcyCarPartsList = Utils.findRequiredViewAsType(source, R.id.rcy_Car_parts_list, "field 'rcyCarPartsList'", RecyclerView.class);
    // i_camera and i_album are only click sources, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.i_camera, "method 'onViewClicked'");
    view2131755440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.i_album, "method 'onViewClicked'");
    view2131755441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.i_complete, "method 'onViewClicked'");
    view2131755412 = view;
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
    IssueAnInquiryActivity target = this.target;
    // target doubles as the bound flag. Null means unbind already ran, so a second call throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every view field to null so the activity no longer references its views after
    // unbinding.
    target.sEditVINCode = null;
    target.iSearchVin = null;
    target.iLengthNumber = null;
    target.iJXSBox = null;
    target.sEditCarCode = null;
    target.iACHBox = null;
    target.rcyCarPartsList = null;

    // Removes each listener before dropping the reference. Otherwise the views would keep
    // listeners whose closures hold the activity.
    view2131755411.setOnClickListener(null);
    view2131755411 = null;
    view2131755440.setOnClickListener(null);
    view2131755440 = null;
    view2131755441.setOnClickListener(null);
    view2131755441 = null;
    view2131755412.setOnClickListener(null);
    view2131755412 = null;
  }
}
