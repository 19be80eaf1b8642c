/*
 * Connects the views of the "my" screen layout to the fragment's fields and sends every click on
 * ten of those views to the fragment's single onViewClicked method. The constructor looks up each
 * view in the source hierarchy and checks its type. For clickable views it also keeps the view in
 * a private field, so that unbind can later remove the listener. unbind works once per binding. A
 * second call throws IllegalStateException because target is already null.
 */
package zp.com.mvp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.fillet.FilletRelativeLayout;

import zp.com.R;
import zp.com.app.widget.rong.DragPointView;

public class ManufacturerMyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It is set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private ManufacturerMyFragment target;

  /**
   * Each of the ten view fields exists so that unbind can detach a click listener. The three boxes
   * bound without a fragment field (invite friend, customer service, settings) are reachable from
   * here alone.
   */
  private View view2131296739;

  private View view2131296741;

  private View view2131296783;

  private View view2131296784;

  private View view2131296743;

  private View view2131296885;

  private View view2131296782;

  private View view2131296780;

  private View view2131296785;

  private View view2131297424;

  /**
   * Runs on the UI thread with the inflated layout as source. Any id missing from the layout fails
   * at construction, not later as a null field.
   */
  @UiThread
  public ManufacturerMyFragment_ViewBinding(final ManufacturerMyFragment target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a listener. It is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // The description string is used in the error message if the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.m_header, "field 'mHeader' and method 'onViewClicked'");
    target.mHeader = Utils.castView(view, R.id.m_header, "field 'mHeader'", ImageView.class);
    view2131296739 = view;
    // Every listener in this binding calls the same onViewClicked method, so the clicked view
    // passed as p0 is the fragment's only way to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only display data. They get a type-checked field and no listener, so no view
    // field is kept for them.
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.m_companyName, "field 'mCompanyName'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_newUser, "field 'mNewUser' and method 'onViewClicked'");
    target.mNewUser = Utils.castView(view, R.id.m_newUser, "field 'mNewUser'", TextView.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCompanyNameLevel = Utils.findRequiredViewAsType(source, R.id.m_companyNameLevel, "field 'mCompanyNameLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_purchase_orderBox, "field 'mOrderBox' and method 'onViewClicked'");
    target.mOrderBox = Utils.castView(view, R.id.my_purchase_orderBox, "field 'mOrderBox'", LinearLayout.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_receiving_addressBox, "field 'mAddressBox' and method 'onViewClicked'");
    target.mAddressBox = Utils.castView(view, R.id.my_receiving_addressBox, "field 'mAddressBox'", LinearLayout.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.my_invite_code, "field 'mInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_ups, "field 'mUps' and method 'onViewClicked'");
    target.mUps = Utils.castView(view, R.id.m_ups, "field 'mUps'", ImageView.class);
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p_Order_Desc, "field 'pOrderDesc' and method 'onViewClicked'");
    target.pOrderDesc = Utils.castView(view, R.id.p_Order_Desc, "field 'pOrderDesc'", FilletRelativeLayout.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sellerListTitle_box, "field 'sellerListTitleBox' and method 'onViewClicked'");
    target.sellerListTitleBox = Utils.castView(view, R.id.sellerListTitle_box, "field 'sellerListTitleBox'", LinearLayout.class);
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four DragPointView counters are bound as fields only. Nothing here reacts to touching
    // them.
    target.pDaiquerenNumber = Utils.findRequiredViewAsType(source, R.id.p_daiquerenNumber, "field 'pDaiquerenNumber'", DragPointView.class);
    target.pDaifukuanNumber = Utils.findRequiredViewAsType(source, R.id.p_daifukuanNumber, "field 'pDaifukuanNumber'", DragPointView.class);
    target.pDaifahuoNumber = Utils.findRequiredViewAsType(source, R.id.p_daifahuoNumber, "field 'pDaifahuoNumber'", DragPointView.class);
    target.pTuikuanNumber = Utils.findRequiredViewAsType(source, R.id.p_tuikuanNumber, "field 'pTuikuanNumber'", DragPointView.class);
    // Clickable views with no fragment field. The description names only the method, and the view
    // field is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.my_invite_friendBox, "method 'onViewClicked'");
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_contact_customer_serviceBox, "method 'onViewClicked'");
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_settingBox, "method 'onViewClicked'");
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first. Then it nulls the fragment's fields so the fragment stops pointing at the
   * old layout, and finally removes the ten listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManufacturerMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mCompanyName = null;
    target.mName = null;
    target.mNewUser = null;
    target.mCompanyNameLevel = null;
    target.mOrderBox = null;
    target.mAddressBox = null;
    target.mInviteCode = null;
    target.mUps = null;
    target.pOrderDesc = null;
    target.sellerListTitleBox = null;
    target.pDaiquerenNumber = null;
    target.pDaifukuanNumber = null;
    target.pDaifahuoNumber = null;
    target.pTuikuanNumber = null;

    // Removing each listener drops the view's reference to an anonymous class that captures the
    // fragment. The view field is then nulled.
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
  }
}
