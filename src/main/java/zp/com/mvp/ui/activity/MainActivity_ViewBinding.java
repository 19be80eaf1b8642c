/*
 * Looks up the main screen's views by resource id, stores them into MainActivity's fields, and
 * sends clicks on six of them to the activity's single onClick(View) handler. Every lookup is
 * required, so the constructor must run after the activity's content view is set and the layout
 * contains every id. The binding keeps its own references to the six clickable views so that
 * unbind can remove their listeners later. unbind may be called only once; it nulls both the
 * activity's fields and those references.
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
import zp.com.app.widget.rong.DragPointView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MainActivity target;

  /**
   * Clickable views are kept here because unbind nulls the activity's fields first and could no
   * longer reach the views through them to clear their listeners.
   */
  private View tHomeView;
  private View tMessageView;
  private View tabMessageView;
  private View tPublishInquiryPriceView;
  private View tInquiryAboutPriceOrdersView;
  private View tMyView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field, kept in
    // the matching field here, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.t_home, "field 'tHome' and method 'onClick'");
    target.tHome = Utils.castView(view, R.id.t_home, "field 'tHome'", TextView.class);
    tHomeView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this handler, and the activity tells them apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_message, "field 'tMessage' and method 'onClick'");
    target.tMessage = Utils.castView(view, R.id.t_message, "field 'tMessage'", TextView.class);
    tMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_message, "field 'tabMessage' and method 'onClick'");
    target.tabMessage = Utils.castView(view, R.id.tab_message, "field 'tabMessage'", RelativeLayout.class);
    tabMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The box around the publish button is bound as a field only and gets no listener, so unbind
    // does not clear a listener for it.
    target.tPublishInquiryPriceBox = Utils.findRequiredViewAsType(source, R.id.t_publish_inquiry_price_box, "field 'tPublishInquiryPriceBox'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.t_publish_inquiry_price, "field 'tPublishInquiryPrice' and method 'onClick'");
    target.tPublishInquiryPrice = Utils.castView(view, R.id.t_publish_inquiry_price, "field 'tPublishInquiryPrice'", ImageView.class);
    tPublishInquiryPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_inquiry_about_price_orders, "field 'tInquiryAboutPriceOrders' and method 'onClick'");
    target.tInquiryAboutPriceOrders = Utils.castView(view, R.id.t_inquiry_about_price_orders, "field 'tInquiryAboutPriceOrders'", TextView.class);
    tInquiryAboutPriceOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_my, "field 'tMy' and method 'onClick'");
    target.tMy = Utils.castView(view, R.id.t_my, "field 'tMy'", TextView.class);
    tMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The unread-count badge is bound without a click listener.
    target.mUnreadNumView = Utils.findRequiredViewAsType(source, R.id.seal_num, "field 'mUnreadNumView'", DragPointView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tHome = null;
    target.tMessage = null;
    target.tabMessage = null;
    target.tPublishInquiryPriceBox = null;
    target.tPublishInquiryPrice = null;
    target.tInquiryAboutPriceOrders = null;
    target.tMy = null;
    target.mUnreadNumView = null;

    // Removing the listeners means the views stop holding the anonymous listeners, and each of
    // those listeners captures the activity.
    tHomeView.setOnClickListener(null);
    tHomeView = null;
    tMessageView.setOnClickListener(null);
    tMessageView = null;
    tabMessageView.setOnClickListener(null);
    tabMessageView = null;
    tPublishInquiryPriceView.setOnClickListener(null);
    tPublishInquiryPriceView = null;
    tInquiryAboutPriceOrdersView.setOnClickListener(null);
    tInquiryAboutPriceOrdersView = null;
    tMyView.setOnClickListener(null);
    tMyView = null;
  }
}
