/*
 * Binds EPCCheckPartsActivity's views and click handlers with ButterKnife. The constructor looks
 * up two lists, their two container layouts and the epccheck_num text view into activity fields.
 * It also attaches debounced listeners to five views, all of which call onViewClicked with the
 * clicked view. The view references are kept so that unbind can detach the listeners, clear the
 * activity's fields, and refuse a second call.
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

public class EPCCheckPartsActivity_ViewBinding implements Unbinder {
  private EPCCheckPartsActivity target;

  /**
   * Holds the clickable views only so that unbind can remove their listeners.
   */
  private View epccheckNumView;

  private View autSaomiaoView;

  private View autAlbumView;

  private View autInputView;

  private View autHistoryDelView;

  @UiThread
  public EPCCheckPartsActivity_ViewBinding(EPCCheckPartsActivity target) {
    // Without an explicit root view, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCCheckPartsActivity_ViewBinding(final EPCCheckPartsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if a view with the id is missing or has another type, so the
    // layout must contain all four of these views.
    target.autResultsList = Utils.findRequiredViewAsType(source, R.id.aut_results_list, "field 'autResultsList'", RecyclerView.class);
    target.autResultsBox = Utils.findRequiredViewAsType(source, R.id.aut_results_box, "field 'autResultsBox'", LinearLayout.class);
    target.autHistoryList = Utils.findRequiredViewAsType(source, R.id.aut_history_list, "field 'autHistoryList'", RecyclerView.class);
    target.autHistoryBox = Utils.findRequiredViewAsType(source, R.id.aut_history_box, "field 'autHistoryBox'", LinearLayout.class);
    // epccheck_num is the only clickable view that is also stored in an activity field; the other
    // four are looked up only to receive a listener.
    view = Utils.findRequiredView(source, R.id.epccheck_num, "field 'epccheckNum' and method 'onViewClicked'");
    target.epccheckNum = Utils.castView(view, R.id.epccheck_num, "field 'epccheckNum'", TextView.class);
    epccheckNumView = view;
    // All five listeners pass the clicked view to the same onViewClicked, which must tell them
    // apart by view id. The debounced listener ignores a tap that closely follows another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // aut_saomiao, aut_album, aut_input and aut_history_del have no matching activity field, so
    // the activity reaches them only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.aut_saomiao, "method 'onViewClicked'");
    autSaomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aut_album, "method 'onViewClicked'");
    autAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aut_input, "method 'onViewClicked'");
    autInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aut_history_del, "method 'onViewClicked'");
    autHistoryDelView = view;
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
    EPCCheckPartsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared, so any later use of them in the activity sees null.
    target.autResultsList = null;
    target.autResultsBox = null;
    target.autHistoryList = null;
    target.autHistoryBox = null;
    target.epccheckNum = null;

    // Each listener is removed before its reference is dropped, so none of the five views can call
    // back into the finished activity.
    epccheckNumView.setOnClickListener(null);
    epccheckNumView = null;
    autSaomiaoView.setOnClickListener(null);
    autSaomiaoView = null;
    autAlbumView.setOnClickListener(null);
    autAlbumView = null;
    autInputView.setOnClickListener(null);
    autInputView = null;
    autHistoryDelView.setOnClickListener(null);
    autHistoryDelView = null;
  }
}
