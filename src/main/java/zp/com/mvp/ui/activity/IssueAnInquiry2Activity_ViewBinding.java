/*
 * Binds an IssueAnInquiry2Activity to its layout. The constructor looks up two RecyclerViews and
 * two LinearLayouts by id and stores them in the activity's fields, then attaches a debounced
 * click listener to four clickable views that all forward to the activity's single onViewClicked.
 * unbind reverses this by clearing the fields and listeners, and it may run only once per binding.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class IssueAnInquiry2Activity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is set to null by unbind, which is how a
   * second unbind is detected.
   */
  private IssueAnInquiry2Activity target;

  /**
   * Each of the four view fields keeps one clickable view so unbind can detach its listener
   * without looking it up again.
   */
  private View view2131755251;

  private View view2131755253;

  private View view2131755255;

  private View view2131755257;

  @UiThread
  public IssueAnInquiry2Activity_ViewBinding(IssueAnInquiry2Activity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueAnInquiry2Activity_ViewBinding(final IssueAnInquiry2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // string names the field in that error.
    target.autResultsList = Utils.findRequiredViewAsType(source, R.id.aut_results_list, "field 'autResultsList'", RecyclerView.class);
    target.autResultsBox = Utils.findRequiredViewAsType(source, R.id.aut_results_box, "field 'autResultsBox'", LinearLayout.class);
    target.autHistoryList = Utils.findRequiredViewAsType(source, R.id.aut_history_list, "field 'autHistoryList'", RecyclerView.class);
    target.autHistoryBox = Utils.findRequiredViewAsType(source, R.id.aut_history_box, "field 'autHistoryBox'", LinearLayout.class);
    // All four clickable ids share one handler, so onViewClicked must tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.aut_saomiao, "method 'onViewClicked'");
    view2131755251 = view;
    // The debouncing listener ignores further taps until it resets, so rapid repeated taps do not
    // each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aut_album, "method 'onViewClicked'");
    view2131755253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aut_input, "method 'onViewClicked'");
    view2131755255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aut_history_del, "method 'onViewClicked'");
    view2131755257 = view;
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
    IssueAnInquiry2Activity target = this.target;
    // Throws on a second call instead of silently doing nothing, because target was set to null
    // the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autResultsList = null;
    target.autResultsBox = null;
    target.autHistoryList = null;
    target.autHistoryBox = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that reference the activity.
    view2131755251.setOnClickListener(null);
    view2131755251 = null;
    view2131755253.setOnClickListener(null);
    view2131755253 = null;
    view2131755255.setOnClickListener(null);
    view2131755255 = null;
    view2131755257.setOnClickListener(null);
    view2131755257 = null;
  }
}
