/*
 * Connects a seller shipping screen's layout views to the SellerFaHuoActivity fields and click
 * handler, then releases them on unbind. The constructor looks each view up under the given root,
 * stores ten of them in the activity and attaches debounced listeners to two views. Both listeners
 * call the same onViewClicked(View), so that method has to tell the views apart by id. unbind must
 * follow a successful bind and may run only once.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class SellerFaHuoActivity_ViewBinding implements Unbinder {
  private SellerFaHuoActivity target;

  private View view2131297429;

  private View view2131297428;

  @UiThread
  public SellerFaHuoActivity_ViewBinding(SellerFaHuoActivity target) {
    // With no explicit root, the activity's window decor view is used, so every id is searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerFaHuoActivity_ViewBinding(final SellerFaHuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has the
    // wrong class, so a layout change fails at bind time rather than later.
    target.sellerOrderSn = Utils.findRequiredViewAsType(source, R.id.seller_orderSn, "field 'sellerOrderSn'", TextView.class);
    target.sellerOrderDate = Utils.findRequiredViewAsType(source, R.id.seller_orderDate, "field 'sellerOrderDate'", TextView.class);
    target.sellerOrderCompany = Utils.findRequiredViewAsType(source, R.id.seller_orderCompany, "field 'sellerOrderCompany'", TextView.class);
    target.sellerOrderContacts = Utils.findRequiredViewAsType(source, R.id.seller_orderContacts, "field 'sellerOrderContacts'", TextView.class);
    target.sellerOrderAddress = Utils.findRequiredViewAsType(source, R.id.seller_orderAddress, "field 'sellerOrderAddress'", TextView.class);
    target.sellerContactsBox = Utils.findRequiredViewAsType(source, R.id.seller_contacts_box, "field 'sellerContactsBox'", LinearLayout.class);
    target.sellerContacts = Utils.findRequiredViewAsType(source, R.id.seller_contacts, "field 'sellerContacts'", TextView.class);
    target.sellerContactsPhone = Utils.findRequiredViewAsType(source, R.id.seller_contactsPhone, "field 'sellerContactsPhone'", TextView.class);
    // The logistics-company view is both a field and a click target, so it is looked up once and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.seller_logisticsCompany, "field 'sellerLogisticsCompany' and method 'onViewClicked'");
    target.sellerLogisticsCompany = Utils.castView(view, R.id.seller_logisticsCompany, "field 'sellerLogisticsCompany'", TextView.class);
    // Kept only so unbind can detach this listener.
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcySellerImg = Utils.findRequiredViewAsType(source, R.id.rcy_SellerImg, "field 'rcySellerImg'", RecyclerView.class);
    // seller_fahuo gets a click handler but no activity field.
    view = Utils.findRequiredView(source, R.id.seller_fahuo, "method 'onViewClicked'");
    view2131297428 = view;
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
    SellerFaHuoActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellerOrderSn = null;
    target.sellerOrderDate = null;
    target.sellerOrderCompany = null;
    target.sellerOrderContacts = null;
    target.sellerOrderAddress = null;
    target.sellerContactsBox = null;
    target.sellerContacts = null;
    target.sellerContactsPhone = null;
    target.sellerLogisticsCompany = null;
    target.rcySellerImg = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
  }
}
