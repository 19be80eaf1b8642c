/*
 * Binds the activity's eight view fields to views found by id and later clears them. The
 * constructor fills each field from the given root, and unbind resets them all to null so the
 * activity no longer holds its views. Every lookup is required, so a missing id or a view of
 * another type fails at construction, naming the field in the message.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;
import com.obladex.res.widget.PictureDrawView;

/**
 * 添加配件查询
 */

public class EPCAddSearch0Activity_ViewBinding implements Unbinder {

  private EPCAddSearch0Activity target;

  @UiThread
  public EPCAddSearch0Activity_ViewBinding(EPCAddSearch0Activity target) {
    // This form searches the window's decor view, so it needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCAddSearch0Activity_ViewBinding(EPCAddSearch0Activity target,View source) {
    // target is stored so that unbind can clear these fields later.
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.epcCareName = Utils.findRequiredViewAsType(source, R.id.epc_careName, "field 'epcCareName'", TextView.class);
    target.epcPdv = Utils.findRequiredViewAsType(source, R.id.epc_pdv, "field 'epcPdv'", PictureDrawView.class);
    target.epcSearch = Utils.findRequiredViewAsType(source, R.id.epc_search, "field 'epcSearch'", EditText.class);
    target.rcyEpcTagList = Utils.findRequiredViewAsType(source, R.id.rcy_epcTagList, "field 'rcyEpcTagList'", RecyclerView.class);
    target.epcEpc = Utils.findRequiredViewAsType(source, R.id.epc_epc, "field 'epcEpc'", ImageView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.epc_charts, "field 'mButton'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {

    EPCAddSearch0Activity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so this binding keeps no reference to the
    // activity afterward.
    this.target = null;


    target.toolbarTitle = null;
    target.epcCareName = null;
    target.epcPdv = null;
    target.epcSearch = null;
    target.rcyEpcTagList = null;
    target.epcEpc = null;
    target.mButton = null;
    target.toolbar = null;
  }
}
