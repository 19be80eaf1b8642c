/*
 * Shows order lists as tabbed pages and hosts a payment screen on top of them. initData reads the
 * requested start page and builds the pages: five tabs for member type COMPANY_TYPE_JXS, four
 * otherwise. onResume then moves the pager to orderFragmentFlag, which the tab listener keeps in
 * step with the user's selection. An "order_list_pay" event pushes a PayZhangQiFragment onto the
 * back stack under PAY_TAG, and onKeyDown pops it on Back. Payment-success events refresh the list
 * and rebind the same fragment array to the adapter.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.library.widget.tab.TabLayout;
import com.library.widget.tab.TabPageAdapter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import zp.com.di.component.DaggerOrderManagerComponent;
import zp.com.di.module.OrderManagerModule;
import zp.com.mvp.contract.OrderManagerContract;
import zp.com.mvp.model.api.assemble.OrderListPayBean;
import zp.com.mvp.model.api.assemble.PayRequestBean;
import zp.com.mvp.presenter.OrderManagerPresenter;
import zp.com.mvp.ui.fragment.OrderListFragment;
import zp.com.mvp.ui.fragment.PayZhangQiFragment;
import zp.com.mvp.ui.heleper.CommonDataHelper;

public class OrderManagerActivity extends BaseActivity<OrderManagerPresenter> implements OrderManagerContract.View {
    @BindView(R.id.OnlineVisitsTab)
    TabLayout          OnlineVisitsTab;
    @BindView(R.id.OnlineVisitsVp)
    ViewPager          OnlineVisitsVp;
    /**
     * Labels for the JXS member type. Index i labels fragments[i], so this array must keep the
     * same length and order as the matching branch in initFragments.
     */
    private String[]  titles={"全部","待确认","待付款","待发货","待收货"};
    /**
     * Labels for every other member type, one fewer than titles. It uses the same index pairing
     * with fragments.
     */
    private String[]  titles2={"全部","待付款","待发货","待收货"};
    private Fragment[] fragments;
    private TabPageAdapter tabPageAdapter;
    /**
     * Page index to show on resume. It starts as the intent extra "orderconfirm_wait_pay", or -100
     * when that is absent, which leaves the pager where it is. It then follows the selected tab,
     * so coming back to this screen keeps the user's last tab.
     */
    private int orderFragmentFlag=0;//区分跳转
    private FragmentManager fragmentManager;
    /**
     * Serves both as the fragment tag and as the back-stack entry name, and onKeyDown compares the
     * top entry's name against it.
     */
    private String PAY_TAG = "orderListZhangQiFragmentTag";
    private PayZhangQiFragment payZhangQiFragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_manager;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderManagerModule(new OrderManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra is used directly as a page index, so callers must pass a position valid for
        // the tab set the member type selects; for example, 2 lands on the third title.
        orderFragmentFlag = getIntent().getIntExtra("orderconfirm_wait_pay",-100);
        // Must be set before addFragment or onKeyDown touches the back stack.
        fragmentManager = getSupportFragmentManager();
        initFragments();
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
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void initFragments() {
        // The member type read from the shared CommonDataHelper singleton picks the tab set, so
        // member info must already be loaded when this runs.
        if ("COMPANY_TYPE_JXS".equals(CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType())){
            fragments = new Fragment[titles.length];
            for (int i = 0; i < fragments.length; i++) {
                if (i==0){
                    // Each position gets its own code for OrderListFragment, and position 0 uses
                    // 100 in both branches.
                    fragments[i] =OrderListFragment.newInstance(100);
                }else if (i==1){
                    fragments[i] =OrderListFragment.newInstance(0);
                }else if (i==2){
                    fragments[i] =OrderListFragment.newInstance(1);
                }else if (i==3){
                    fragments[i] =OrderListFragment.newInstance(3);
                }else if (i==4){
                    fragments[i] =OrderListFragment.newInstance(4);
                }
            }
            // Keeps all five pages alive while off screen, so switching tabs does not rebuild a
            // list.
            OnlineVisitsVp.setOffscreenPageLimit(5);
            tabPageAdapter = new TabPageAdapter(getSupportFragmentManager(),titles,fragments);
            OnlineVisitsVp.setAdapter(tabPageAdapter);

        }else {
            fragments = new Fragment[titles2.length];
            for (int i = 0; i < fragments.length; i++) {
                if (i==0){
                    fragments[i] =OrderListFragment.newInstance(100);
                }else if (i==1){
                    fragments[i] =OrderListFragment.newInstance(1);
                }else if (i==2){
                    fragments[i] =OrderListFragment.newInstance(3);
                }else if (i==3){
                    fragments[i] =OrderListFragment.newInstance(4);
                }
            }
            // Four pages here, again one per title.
            OnlineVisitsVp.setOffscreenPageLimit(4);
            tabPageAdapter = new TabPageAdapter(getSupportFragmentManager(),titles2,fragments);
            OnlineVisitsVp.setAdapter(tabPageAdapter);
        }
        OnlineVisitsTab.setNeedSwitchAnimation(true);
        OnlineVisitsTab.setIndicatorWidthWrapContent(true);
        // Tabs are built from the adapter's titles. The listener below is added afterwards, so it
        // sees selections made by tapping or by swiping.
        OnlineVisitsTab.setupWithViewPager(OnlineVisitsVp);

        OnlineVisitsTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Recorded so that onResume restores this page rather than the intent's starting
                // value.
                orderFragmentFlag=tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the pager returns to the last selected tab.
        // The value -100 holds only until the listener reports a selection.
        if (orderFragmentFlag!=-100){
            OnlineVisitsVp.setCurrentItem(orderFragmentFlag);
        }
    }

    //打开账期支付页面
    @Subscriber(mode = ThreadMode.POST, tag = "order_list_pay")
    private void mainEvent_order_list_pay(Object object) {
        // The event payload must be an OrderListPayBean, and any other type fails the cast. Only
        // its code goes into the request bean; the price and payment flag go to the fragment
        // directly.
        OrderListPayBean orderPayBean = (OrderListPayBean) object;//得到账期订单数据
        PayRequestBean payRequestBean = new PayRequestBean();
        payRequestBean.setCode(orderPayBean.getCode());
        payZhangQiFragment = PayZhangQiFragment.newInstance(orderPayBean.getCurrentPrice(),payRequestBean,orderPayBean.getPaymentFlag());
        addFragment(payZhangQiFragment, PAY_TAG);

    }

    /**
     * Adds rather than replaces, so the pager underneath keeps its state. The back-stack entry
     * name equals tag, so onKeyDown can identify the entry. commit() schedules the transaction
     * rather than running it at once.
     */
    public void addFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.order_fragment, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed; other keys reach default handling. Back pops the top entry
        // only when it is PAY_TAG, and finishes the activity only when the back stack is empty.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragmentManager.getBackStackEntryCount() >= 1) {
                FragmentManager.BackStackEntry backEntry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
                String name = backEntry.getName(); //抵达栈区的tag
                if (PAY_TAG.equals(name)) {
                    fragmentManager.popBackStackImmediate();//立即出栈
                }
            }else {
               killMyself();
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    //微信支付成功的通知----------------------------------------------------------------------------
    @Subscriber(mode = ThreadMode.POST, tag = "WX_PAY_SUCCESS")
    private void mainWXPaySuccessEvent(Object object) {
        Timber.e("执行了2222222222222");
        // Refreshes whatever fragment OrderListFragment.getFragment() returns. It then hands the
        // unchanged fragments array back to the adapter so the pager redraws.
        OrderListFragment.getFragment().onRefresh();//列表刷新
        tabPageAdapter.updateData(fragments);

    }
    //账期支付成功的通知----------------------------------------------------------------------------
    @Subscriber(mode = ThreadMode.POST, tag = "notice_zhifu_success")
    private void mainZhiFuSuccessEvent(Object object) {
        // Same refresh as the WeChat success path, triggered by the period-payment success tag
        // instead.
        OrderListFragment.getFragment().onRefresh();//列表刷新
        tabPageAdapter.updateData(fragments);
    }
}
