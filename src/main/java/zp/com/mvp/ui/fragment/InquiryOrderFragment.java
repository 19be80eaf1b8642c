/*
 * Shows a paged list of inquiry orders for the state passed to newInstance, with pull-to-refresh,
 * load-more and an empty-view layout. Refresh resets the page to 1 and load-more advances it; both
 * ask the injected presenter for the same state, and the presenter answers through the view
 * methods here. Tapping a row opens InquiryOrderDescActivity for that order. The cancel button
 * asks for confirmation before the presenter updates the order's state. A successful cancel posts
 * a "notice_inq_success" event, and an "IssueAnInquiry" event reloads from page 1.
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
import zp.com.di.component.DaggerInquiryOrderComponent;
import zp.com.di.module.InquiryOrderModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.InquiryOrderContract;
import zp.com.mvp.model.api.bean.InquiryOrderListBean;
import zp.com.mvp.presenter.InquiryOrderPresenter;
import zp.com.mvp.ui.activity.InquiryOrderDescActivity;
import zp.com.mvp.ui.adapter.InquiryOrderAdapter;

public class InquiryOrderFragment extends BaseFragment<InquiryOrderPresenter> implements InquiryOrderContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rcy_inquiryList)
    RecyclerView rcyInquiryList;
    @BindView(R.id.ref_view)
    SwipeRefreshLayout refView;
    @Inject
    InquiryOrderAdapter mAdapter;

    /**
     * The order state filter read from the arguments, or -1 if none was given.
     */
    private int inquiryState;
    /**
     * The page of the last request; it is 1 after a refresh.
     */
    private int currentPage = 1;
    /**
     * Holds the most recently created instance until it is destroyed. getFragment returns that one, which need not be
     * the one on screen when several states are shown.
     */
    public static InquiryOrderFragment fragment;
    private Dialog dialog;

    /**
     * Also records the new instance in the static field, replacing any earlier one.
     */
    public static InquiryOrderFragment newInstance(int inquiryState) {
        fragment = new InquiryOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("inquiryState", inquiryState);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 静态获取本身
     */
    public static InquiryOrderFragment getFragment() {
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this view in the module and injects mPresenter and mAdapter;
        // initData relies on both being set.
        DaggerInquiryOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .inquiryOrderModule(new InquiryOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inquiry_odrder, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        inquiryState = getArguments().getInt("inquiryState", -1);
        // Requests page 1 before the adapter is attached; the result arrives later through the
        // contract's view methods.
        onRefresh();
        ArmsUtils.configRecyclerView(rcyInquiryList, new LinearLayoutManager(getContext()));
        rcyInquiryList.setAdapter(mAdapter);
        refView.setOnRefreshListener(this);
        mAdapter.setEmptyView(R.layout.empty_ing_view, rcyInquiryList);
        // Ties load-more to the RecyclerView, so reaching the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, rcyInquiryList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), InquiryOrderDescActivity.class);
                // Passes the tapped order's id and state; the seller merchant id and url type are
                // fixed at 0 and 2 here.
                intent.putExtra("Inq_id", ((InquiryOrderListBean) adapter.getData().get(position)).getId());
                intent.putExtra("Inq_sellerMerchantId", 0);
                intent.putExtra("Inq_urlType", 2);
                intent.putExtra("inq_state", ((InquiryOrderListBean) adapter.getData().get(position)).getInquiryState());
                launchActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.item_cancel:
                        dialog.showDialog("提示", "终止询价后将不再接收商家报价!", "取消", "终止", new Dialog.OnDialogListener() {
                            @Override
                            public void onRightClick() {
                                // Runs only on the right-hand "终止" button, and reads the order at
                                // the tapped position from mAdapter's current data at that moment.
                                mPresenter.updateStateById(((InquiryOrderListBean) mAdapter.getData().get(position)).getId());
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The presenter's loading calls drive the swipe spinner.
        refView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refView.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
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
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this instance, so destroying an
        // older fragment leaves a newer one reachable through getFragment.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        mPresenter.getInquiryOrderList(inquiryState, currentPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before requesting: from page 1, a load-more asks for page 2.
        currentPage++;
        mPresenter.getInquiryOrderList(inquiryState, currentPage);
    }

    @Override
    public void callBackCancelSuccess() {
        // Posts an empty payload; this fragment does not reload here.
        EventBusUtils.getInstance().sendEventBus("", "notice_inq_success");
    }

    /**
     * 发起询价成功执行
     */
    @Subscriber(tag = "IssueAnInquiry", mode = ThreadMode.POST)
    private void mainEventISS(Object event) {
        // Delivered on the posting thread, and reloads the list from page 1.
        onRefresh();
    }
}
