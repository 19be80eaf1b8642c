/*
 * Binds the activity's views from a root view and wires two click handlers, then undoes this on
 * unbind. The constructor stores the right text, refresh layout and list on the activity and
 * routes clicks on the right text and the back button to onViewClicked through debouncing
 * listeners. unbind clears those fields and listeners and works only once: a second call throws
 * IllegalStateException.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class EPCPartsBasketActivity_ViewBinding implements Unbinder {
  private EPCPartsBasketActivity target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View viewBaseketRight;

  private View viewBaseketBack;

  @UiThread
  public EPCPartsBasketActivity_ViewBinding(EPCPartsBasketActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCPartsBasketActivity_ViewBinding(final EPCPartsBasketActivity target, View source) {
    this.target = target;

    View view;
    // The right text is looked up once and used both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.baseket_right_text, "field 'baseketRightText' and method 'onViewClicked'");
    target.baseketRightText = Utils.castView(view, R.id.baseket_right_text, "field 'baseketRightText'", TextView.class);
    viewBaseketRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refView = Utils.findRequiredViewAsType(source, R.id.ref_view, "field 'refView'", SwipeRefreshLayout.class);
    target.rcyBaseketList = Utils.findRequiredViewAsType(source, R.id.rcy_baseketList, "field 'rcyBaseketList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.baseket_back, "method 'onViewClicked'");
    viewBaseketBack = view;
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
    EPCPartsBasketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseketRightText = null;
    target.refView = null;
    target.rcyBaseketList = null;

    viewBaseketRight.setOnClickListener(null);
    viewBaseketRight = null;
    viewBaseketBack.setOnClickListener(null);
    viewBaseketBack = null;
  }
}
