/*
 * Wires AddPartsActivity's thirteen view fields to its layout and sends clicks from five views to
 * the single onViewClicked(View), passing the tapped view so the activity can tell them apart. Two
 * clickable views, the address text and the adr_epc image, are also kept as fields; the other
 * three are held only so unbind can detach their listeners. unbind nulls every field and clears
 * every listener so the views stop holding the activity.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class AddPartsActivity_ViewBinding implements Unbinder {
  private AddPartsActivity target;

  /**
   * These five view fields exist only so unbind can find the views whose listeners it must clear.
   */
  private View view2131296934;

  private View view2131296310;

  private View view2131296933;

  private View view2131296960;

  private View view2131296937;

  @UiThread
  public AddPartsActivity_ViewBinding(AddPartsActivity target) {
    // Searches from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPartsActivity_ViewBinding(final AddPartsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field so the
    // broken binding is easy to find.
    target.partsVinNumber = Utils.findRequiredViewAsType(source, R.id.parts_vinNumber, "field 'partsVinNumber'", TextView.class);
    target.partsCarName = Utils.findRequiredViewAsType(source, R.id.parts_carName, "field 'partsCarName'", TextView.class);
    target.partsListBox = Utils.findRequiredViewAsType(source, R.id.parts_list_box, "field 'partsListBox'", RecyclerView.class);
    target.partsRcyAddItem = Utils.findRequiredViewAsType(source, R.id.parts_rcyAddItem, "field 'partsRcyAddItem'", RecyclerView.class);
    target.partsInvoiceBox = Utils.findRequiredViewAsType(source, R.id.parts_invoice_box, "field 'partsInvoiceBox'", RadioGroup.class);
    // The five quality check boxes are bound separately; nothing here groups them, so any
    // exclusivity is up to the activity.
    target.partsQuality = Utils.findRequiredViewAsType(source, R.id.parts_quality, "field 'partsQuality'", CheckBox.class);
    target.partsQuality1 = Utils.findRequiredViewAsType(source, R.id.parts_quality1, "field 'partsQuality1'", CheckBox.class);
    target.partsQuality2 = Utils.findRequiredViewAsType(source, R.id.parts_quality2, "field 'partsQuality2'", CheckBox.class);
    target.partsQuality3 = Utils.findRequiredViewAsType(source, R.id.parts_quality3, "field 'partsQuality3'", CheckBox.class);
    target.partsQuality4 = Utils.findRequiredViewAsType(source, R.id.parts_quality4, "field 'partsQuality4'", CheckBox.class);
    target.partsViewBox = Utils.findRequiredViewAsType(source, R.id.parts_view_box, "field 'partsViewBox'", LinearLayout.class);
    // One lookup serves both the field and the click handler: castView checks the type of the view
    // already found instead of searching again.
    view = Utils.findRequiredView(source, R.id.parts_address, "field 'partsAddress' and method 'onViewClicked'");
    target.partsAddress = Utils.castView(view, R.id.parts_address, "field 'partsAddress'", TextView.class);
    view2131296934 = view;
    // All five handlers pass p0, the clicked view, to the same method, which must branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adr_epc, "field 'adrEpc' and method 'onViewClicked'");
    target.adrEpc = Utils.castView(view, R.id.adr_epc, "field 'adrEpc'", ImageView.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Has a click handler but no field, unlike the two views above.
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

  @Override
  @CallSuper
  public void unbind() {
    AddPartsActivity target = this.target;
    // Clearing target first makes a repeat call fail here rather than touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partsVinNumber = null;
    target.partsCarName = null;
    target.partsListBox = null;
    target.partsRcyAddItem = null;
    target.partsInvoiceBox = null;
    target.partsQuality = null;
    target.partsQuality1 = null;
    target.partsQuality2 = null;
    target.partsQuality3 = null;
    target.partsQuality4 = null;
    target.partsViewBox = null;
    target.partsAddress = null;
    target.adrEpc = null;

    // Each listener is removed before its reference is dropped, since the anonymous listener keeps
    // the activity reachable from the view.
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
  }
}
