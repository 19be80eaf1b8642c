/*
 * Binds SearchProductActivity's views and clicks. The constructor looks up each view in the given
 * root, by default the window's decor view, and stores it in the activity's fields. It also routes
 * clicks on flow_delete and flow_Back to the activity's onViewClicked. unbind clears those fields
 * and both listeners; it works once, and a second call throws IllegalStateException because target
 * is already null.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;
import zp.com.app.widget.FlowLayout;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  private View flowBackView;

  private View flowDeleteView;

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductActivity_ViewBinding(final SearchProductActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not in the layout or the view has another type, so
    // layout and field declarations must match.
    target.flowEdit = Utils.findRequiredViewAsType(source, R.id.flow_Edit, "field 'flowEdit'", EditText.class);
    // flow_delete is both a bound field and a click target, so one lookup is cast for the field
    // and also gets the listener.
    view = Utils.findRequiredView(source, R.id.flow_delete, "field 'flowDelete' and method 'onViewClicked'");
    target.flowDelete = Utils.castView(view, R.id.flow_delete, "field 'flowDelete'", ImageView.class);
    flowDeleteView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on delete or back
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", FlowLayout.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'searchBox'", LinearLayout.class);
    // flow_Back has no field; its View is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.flow_Back, "method 'onViewClicked'");
    flowBackView = view;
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
    SearchProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowEdit = null;
    target.flowDelete = null;
    target.searchHistory = null;
    target.searchBox = null;

    // Listeners are detached as well as fields nulled, so the views no longer hold a reference
    // back to the activity.
    flowDeleteView.setOnClickListener(null);
    flowDeleteView = null;
    flowBackView.setOnClickListener(null);
    flowBackView = null;
  }
}
