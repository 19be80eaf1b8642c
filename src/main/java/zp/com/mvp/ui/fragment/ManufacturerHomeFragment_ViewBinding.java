/*
 * Links ManufacturerHomeFragment to its layout. The constructor finds the refresh layout, list,
 * top bar and badge by id and casts each to its type, failing when a view is missing or of the
 * wrong type. It also routes clicks on home_search and home_shopCar to onViewClicked through
 * DebouncingOnClickListener, which ignores rapid repeat taps. unbind undoes all of this: it clears
 * the four fields and both listeners, and throws if called a second time.
 */
package zp.com.mvp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;
import zp.com.app.widget.rong.DragPointView;

public class ManufacturerHomeFragment_ViewBinding implements Unbinder {
	private ManufacturerHomeFragment target;

	/**
	 * These two references are kept only so that unbind can detach their click listeners.
	 */
	private View view2131296525;
	private View view2131296526;

	@UiThread
	public ManufacturerHomeFragment_ViewBinding(final ManufacturerHomeFragment target, View source) {
		this.target = target;

		target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SwipeRefreshLayout.class);
		target.rcyRecommendList = Utils.findRequiredViewAsType(source, R.id.rcy_RecommendList, "field 'rcyRecommendList'", RecyclerView.class);
		target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
		target.shopCarlNum = Utils.findRequiredViewAsType(source, R.id.shopCarl_num, "field 'shopCarlNum'", DragPointView.class);
		view2131296525 = Utils.findRequiredView(source, R.id.home_search, "method 'onViewClicked'");
		view2131296525.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view2131296526 = Utils.findRequiredView(source, R.id.home_shopCar, "method 'onViewClicked'");
		view2131296526.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ManufacturerHomeFragment target = this.target;
		// A second unbind meets the null target left by the first call and throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so the fragment is released even if a later step fails.
		this.target = null;

		target.refreshView = null;
		target.rcyRecommendList = null;
		target.llLayout = null;
		target.shopCarlNum = null;

		view2131296525.setOnClickListener(null);
		view2131296525 = null;
		view2131296526.setOnClickListener(null);
		view2131296526 = null;
	}
}
