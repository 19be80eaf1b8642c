/*
 * Links ManufacturerInquiryFragment to its tab strip and pager: the constructor finds both views
 * by id and casts them, failing when either is missing, and unbind clears both fields.
 */
package zp.com.mvp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.widget.tab.TabLayout;

import zp.com.R;

public class ManufacturerInquiryFragment_ViewBinding implements Unbinder {
	private ManufacturerInquiryFragment target;

	@UiThread
	public ManufacturerInquiryFragment_ViewBinding(ManufacturerInquiryFragment target, View source) {
		this.target = target;

		target.OnlineVisitsTab = Utils.findRequiredViewAsType(source, R.id.OnlineVisitsTab, "field 'OnlineVisitsTab'", TabLayout.class);
		target.OnlineVisitsVp = Utils.findRequiredViewAsType(source, R.id.OnlineVisitsVp, "field 'OnlineVisitsVp'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ManufacturerInquiryFragment target = this.target;
		// The target is nulled on the first unbind, so a repeated call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.OnlineVisitsTab = null;
		target.OnlineVisitsVp = null;
	}
}
