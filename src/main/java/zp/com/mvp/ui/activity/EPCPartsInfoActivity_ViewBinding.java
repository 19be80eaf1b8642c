/*
 * Connects the views in EPCPartsInfoActivity's layout to the activity's fields and later releases
 * them. The one-argument constructor looks views up under the window's decor view, so it only
 * works after the layout has been set. Each lookup is required and fails, naming the field, if the
 * id is missing or the view has another type. unbind sets every field back to null and may run
 * only once.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class EPCPartsInfoActivity_ViewBinding implements Unbinder {
  private EPCPartsInfoActivity target;

  @UiThread
  public EPCPartsInfoActivity_ViewBinding(EPCPartsInfoActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCPartsInfoActivity_ViewBinding(EPCPartsInfoActivity target, View source) {
    this.target = target;

    target.epcSearch = Utils.findRequiredViewAsType(source, R.id.epc_search, "field 'epcSearch'", EditText.class);
    target.epcPartsNum = Utils.findRequiredViewAsType(source, R.id.epc_parts_num, "field 'epcPartsNum'", TextView.class);
    target.epcPartsIss = Utils.findRequiredViewAsType(source, R.id.epc_parts_iss, "field 'epcPartsIss'", Button.class);
    target.rcySearchList = Utils.findRequiredViewAsType(source, R.id.rcy_searchList, "field 'rcySearchList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.refView = Utils.findRequiredViewAsType(source, R.id.ref_view, "field 'refView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCPartsInfoActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.epcSearch = null;
    target.epcPartsNum = null;
    target.epcPartsIss = null;
    target.rcySearchList = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.refView = null;
  }
}
