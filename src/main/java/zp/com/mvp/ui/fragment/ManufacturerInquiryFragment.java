/*
 * Shows inquiry orders in four tabs, "全部", "报价中", "报价完成" and "已过期", each an InquiryOrderFragment
 * created with the tab's index. initData builds the pages, puts them in a TabPageAdapter on the
 * ViewPager and links the TabLayout to that pager. When an event tagged "notice_inq_success" is
 * posted, the fragment returned by InquiryOrderFragment.getFragment is refreshed and the adapter
 * is given the same page array again. The loading hooks do nothing, so this view shows no spinner
 * of its own.
 */
package zp.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.library.widget.tab.TabLayout;
import com.library.widget.tab.TabPageAdapter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import zp.com.R;
import zp.com.di.component.DaggerManufacturerInquiryComponent;
import zp.com.di.module.ManufacturerInquiryModule;
import zp.com.mvp.contract.ManufacturerInquiryContract;
import zp.com.mvp.presenter.ManufacturerInquiryPresenter;

/**
 * 描述：询单列表
 */
public class ManufacturerInquiryFragment extends BaseFragment<ManufacturerInquiryPresenter> implements ManufacturerInquiryContract.View {

	@BindView(R.id.OnlineVisitsTab)
	TabLayout OnlineVisitsTab;
	@BindView(R.id.OnlineVisitsVp)
	ViewPager OnlineVisitsVp;
	/**
	 * The array order sets each page's index: position i gets InquiryOrderFragment.newInstance(i).
	 */
	private String[] titles = {"全部", "报价中", "报价完成", "已过期"};
	private Fragment[] fragments;
	private TabPageAdapter tabPageAdapter;

	public static ManufacturerInquiryFragment newInstance() {
		return new ManufacturerInquiryFragment();
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerManufacturerInquiryComponent.builder()
				.appComponent(appComponent)
				.manufacturerInquiryModule(new ManufacturerInquiryModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_manufacturer_inquiry, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		fragments = new Fragment[titles.length];
		for (int i = 0; i < titles.length; i++) {
			fragments[i] = InquiryOrderFragment.newInstance(i);//0-全部  1-报价中  2-报价完成  3-已过期
		}
		// With four pages, any page is at most three away from another, so a limit of 4 keeps
		// every created page alive.
		OnlineVisitsVp.setOffscreenPageLimit(4);
		tabPageAdapter = new TabPageAdapter(getChildFragmentManager(), titles, fragments);
		OnlineVisitsVp.setAdapter(tabPageAdapter);
		//设置标签动画
		OnlineVisitsTab.setNeedSwitchAnimation(true);
		//设置指示器
		OnlineVisitsTab.setIndicatorWidthWrapContent(true);
		OnlineVisitsTab.setupWithViewPager(OnlineVisitsVp);
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}


	@Override
	public void killMyself() {

	}

	@Subscriber(tag = "notice_inq_success",mode = ThreadMode.POST)
	private void mainEvent(Object o){
		// Depends on initData having run, because tabPageAdapter and fragments are set only there.
		InquiryOrderFragment.getFragment().onRefresh();
		tabPageAdapter.updateData(fragments);
	}

}
