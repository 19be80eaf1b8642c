/*
 * Shows one status of purchase orders page by page in a pull-to-refresh list, and lets the user
 * open, pay, cancel, refund or confirm receipt of an order. onRefresh requests page 1 and
 * onLoadMoreRequested requests the next page, both through the presenter. Cancel, refund and
 * receipt first record a target status, then ask for confirmation in a dialog before calling
 * getCancelOrder. The presenter's callBackCancelBack and "order_list_refresh" events reload from
 * page 1. The pay button only posts an OrderListPayBean on the "order_list_pay" tag.
 */
package zp.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import zp.com.R;
import zp.com.app.utils.EventBusUtils;
import zp.com.di.component.DaggerOrderListComponent;
import zp.com.di.module.OrderListModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.OrderListContract;
import zp.com.mvp.model.api.assemble.OrderListPayBean;
import zp.com.mvp.model.api.bean.OrderListBean;
import zp.com.mvp.presenter.OrderListPresenter;
import zp.com.mvp.ui.activity.OrderDescActivity;
import zp.com.mvp.ui.adapter.OrderAdapter;

/**
 * <p>描述:       订单列表</p>
 */

public class OrderListFragment extends BaseFragment<OrderListPresenter> implements OrderListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Holds the instance made by the latest newInstance call until it is destroyed. getFragment
     * returns that one, whichever fragment is on screen.
     */
    public static OrderListFragment fragment;
    /**
     * onRefresh resets this to 1. onLoadMoreRequested increments it before requesting, so the
     * first load-more asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Read from the "status" argument. 100 selects the presenter call without a status, and any
     * other value, including the -100 default, is passed on as the status.
     */
    private int mStatus;
    /**
     * Supplied by OrderListFragment_MembersInjector, not built here.
     */
    @Inject
    OrderAdapter adapter;
    @BindView(R.id.ref_view)
    SwipeRefreshLayout refView;
    @BindView(R.id.rcy_orderList)
    RecyclerView rcyOrderList;
    private Dialog dialog;
    /**
     * Shared between the child click handler and the dialog callback. It is set to 7 (refund,
     * cancel) or 5 (receipt) just before showDialog, and read when "确认" is tapped. A later click
     * that opens another dialog overwrites it.
     */
    private int orderStatus = 7;


    /**
     * Each call replaces the static fragment with the new instance.
     */
    public static OrderListFragment newInstance(int status) {
        fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static OrderListFragment getFragment() {
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderListComponent
                .builder()
                .appComponent(appComponent)
                .orderListModule(new OrderListModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        // getArguments must be non-null here. newInstance guarantees that, but a fragment created
        // without it would throw.
        mStatus = getArguments().getInt("status", -100);
        //初始化加载数据
        onRefresh();
        // The page-1 request has already been made above. That call touches adapter, so the
        // adapter must be injected before initData runs.
        ArmsUtils.configRecyclerView(rcyOrderList, new LinearLayoutManager(getActivity()));
        rcyOrderList.setAdapter(adapter);
        refView.setOnRefreshListener(this);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this, rcyOrderList);
        adapter.setEmptyView(R.layout.empty_view, rcyOrderList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDescActivity.class);
                // The detail screen receives the order's code, not its id. The "" + conversion
                // turns a null code into "null".
                intent.putExtra("order_id", "" + ((OrderListBean) OrderListFragment.this.adapter.getData().get(position)).getCode());
                launchActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child's id selects the action. Ids not listed here are ignored.
                switch (view.getId()) {
                    case R.id.item_order_shipped_cancel:
                        //申请退款
                        orderStatus = 7;
                        showDialog(position, "您确定要对该订单申请退款吗？");
                        break;
                    case R.id.item_order_retreta:
                        //退货
                        ArmsUtils.makeText(getActivity(), "暂未开放，请在PC端操作！");
                        break;
                    // Both cancel buttons share one path with status 7, the same status as a
                    // refund request.
                    case R.id.item_order_confirm_cancel:
                    case R.id.item_order_cancel:
                        //取消订单
                        orderStatus = 7;
                        showDialog(position, "确认取消该订单吗?");
                        break;
                    case R.id.item_order_collect_retreta:
                        //收货
                        orderStatus = 5;
                        showDialog(position, "您确认已经收到货了吗？");
                        break;
                    case R.id.item_order_pay:
                        //去支付
                        OrderListPayBean bean = new OrderListPayBean();
                        // Only payPrice, code and paymentFlag 100 are sent. No presenter call is
                        // made, and whoever subscribes to "order_list_pay" carries out the
                        // payment.
                        bean.setCurrentPrice(((OrderListBean) OrderListFragment.this.adapter.getData().get(position)).getPayPrice());
                        bean.setCode(((OrderListBean) OrderListFragment.this.adapter.getData().get(position)).getCode());
                        bean.setPaymentFlag(100);
                        EventBusUtils.getInstance().sendEventBus(bean, "order_list_pay");
                        break;
                    // Opens the same detail screen as a row click, again keyed by the order's
                    // code.
                    case R.id.rcy_orderList:
                        //查看详情
                        Intent intent = new Intent(getActivity(), OrderDescActivity.class);
                        intent.putExtra("order_id", "" + ((OrderListBean) OrderListFragment.this.adapter.getData().get(position)).getCode());
                        launchActivity(intent);
                        break;
                }
            }
        });
    }


    @Override
    public void showLoading() {
        refView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // refView is null once the views are unbound, so a late hide from the presenter does
        // nothing instead of throwing.
        if (refView != null) {
            refView.setRefreshing(false);
        }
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


    @Override
    public void onLoadMoreRequested() {
        // Example: after a refresh currentPage is 1, so this asks for page 2. It uses
        // getPurchaseOrderList(2) when mStatus is 100, and getPurchaseOrderList(2, mStatus)
        // otherwise.
        adapter.setEnableLoadMore(true);
        currentPage++;
        if (mStatus == 100) {
            mPresenter.getPurchaseOrderList(currentPage);
        } else {
            mPresenter.getPurchaseOrderList(currentPage, mStatus);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this instance, so a newer
        // instance from a later newInstance call stays reachable.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 is requested, so a scroll cannot trigger
        // onLoadMoreRequested and advance currentPage during the refresh.
        adapter.setEnableLoadMore(false);
        currentPage = 1;
        if (mStatus == 100) {
            mPresenter.getPurchaseOrderList(currentPage);
        } else {
            mPresenter.getPurchaseOrderList(currentPage, mStatus);
        }
    }

    @Override
    public void callBackCancelBack() {
        onRefresh();
    }


    /**
     * The event's payload is ignored. Any post on this tag simply reruns onRefresh.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "order_list_refresh")
    private void mainEvent(Object object) {
        onRefresh();
    }

    private void showDialog(final int position, String message) {

        dialog.showDialog("提示", message, "取消", "确认", new Dialog.OnDialogListener() {
            @Override
            public void onRightClick() {
                // The confirm request uses the order's id, unlike the detail screen, which uses
                // its code. position is the one captured when the child was clicked.
                mPresenter.getCancelOrder("" + ((OrderListBean) adapter.getData().get(position)).getId(), orderStatus);
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
