/*
 * Binds AgainPartsActivity's fields to views looked up by id in a source view, and routes four
 * clicks to the activity's onViewClicked(View); unbind undoes all of it. The one-argument
 * constructor uses the window's decor view as the source, so the activity's layout must already be
 * set. Each required lookup throws if the id is missing or the view has another type, so the
 * layout and these field types must stay in step.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class AgainPartsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here means the binding has been cleared.
   */
  private AgainPartsActivity target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners without
   * looking them up again.
   */
  private View view2131296934;

  private View view2131296933;

  private View view2131296960;

  private View view2131296937;

  @UiThread
  public AgainPartsActivity_ViewBinding(AgainPartsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgainPartsActivity_ViewBinding(final AgainPartsActivity target, View source) {
    this.target = target;

    View view;
    target.partsVinNumber = Utils.findRequiredViewAsType(source, R.id.parts_vinNumber, "field 'partsVinNumber'", TextView.class);
    target.partsCarName = Utils.findRequiredViewAsType(source, R.id.parts_carName, "field 'partsCarName'", TextView.class);
    target.partsListBox = Utils.findRequiredViewAsType(source, R.id.parts_list_box, "field 'partsListBox'", RecyclerView.class);
    target.partsRcyAddItem = Utils.findRequiredViewAsType(source, R.id.parts_rcyAddItem, "field 'partsRcyAddItem'", RecyclerView.class);
    target.partsInvoiceBox = Utils.findRequiredViewAsType(source, R.id.parts_invoice_box, "field 'partsInvoiceBox'", RadioGroup.class);
    target.partsInvoiceYes = Utils.findRequiredViewAsType(source, R.id.parts_invoice_yes, "field 'partsInvoiceYes'", RadioButton.class);
    target.partsInvoiceNo = Utils.findRequiredViewAsType(source, R.id.parts_invoice_no, "field 'partsInvoiceNo'", RadioButton.class);
    target.partsQuality = Utils.findRequiredViewAsType(source, R.id.parts_quality, "field 'partsQuality'", CheckBox.class);
    target.partsQuality1 = Utils.findRequiredViewAsType(source, R.id.parts_quality1, "field 'partsQuality1'", CheckBox.class);
    target.partsQuality2 = Utils.findRequiredViewAsType(source, R.id.parts_quality2, "field 'partsQuality2'", CheckBox.class);
    target.partsQuality3 = Utils.findRequiredViewAsType(source, R.id.parts_quality3, "field 'partsQuality3'", CheckBox.class);
    target.partsQuality4 = Utils.findRequiredViewAsType(source, R.id.parts_quality4, "field 'partsQuality4'", CheckBox.class);
    target.partsViewBox = Utils.findRequiredViewAsType(source, R.id.parts_view_box, "field 'partsViewBox'", LinearLayout.class);
    // The address view is both a bound field and a click source, so it is looked up once as a
    // plain View and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.parts_address, "field 'partsAddress' and method 'onViewClicked'");
    target.partsAddress = Utils.castView(view, R.id.parts_address, "field 'partsAddress'", TextView.class);
    view2131296934 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not call onViewClicked twice. The activity tells the four sources apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next two only get a click listener; no field of the activity holds them.
    view = Utils.findRequiredView(source, R.id.parts_addItem, "method 'onViewClicked'");
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parts_submit, "method 'onViewClicked'");
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parts_change, "method 'onViewClicked'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works only once: the first call clears target, so a second call throws. Any subclass that
   * overrides it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    AgainPartsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after teardown.
    target.partsVinNumber = null;
    target.partsCarName = null;
    target.partsListBox = null;
    target.partsRcyAddItem = null;
    target.partsInvoiceBox = null;
    target.partsInvoiceYes = null;
    target.partsInvoiceNo = null;
    target.partsQuality = null;
    target.partsQuality1 = null;
    target.partsQuality2 = null;
    target.partsQuality3 = null;
    target.partsQuality4 = null;
    target.partsViewBox = null;
    target.partsAddress = null;

    // Listeners are removed as well, because each anonymous listener holds the activity and would
    // otherwise keep it reachable from the views.
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
  }
}
