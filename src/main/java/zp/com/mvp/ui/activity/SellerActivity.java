/*
 * Shows the seller's order list in a pull-to-refresh RecyclerView that pages through the presenter
 * one page at a time. A refresh resets the page to 1 and a load-more request increments it.
 * callBackDataSuccess uses that page number to replace the list, append to it, or mark the end.
 * The refreshing, loadingMore and refreshAfterLoadMore flags keep the two kinds of request apart:
 * a load-more is ignored during a refresh, and a refresh asked for during a load-more runs from
 * hideLoading once that request ends. Tapping an item's ship button opens the shipping screen, and
 * that screen's success event triggers a reload from page 1.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import zp.com.R;
import zp.com.di.component.DaggerSellerComponent;
import zp.com.di.module.SellerModule;
import zp.com.mvp.contract.SellerContract;
import zp.com.mvp.model.api.bean.SellerListBean;
import zp.com.mvp.presenter.SellerPresenter;
import zp.com.mvp.ui.adapter.SellerListAdapter;

public class SellerActivity extends BaseActivity<SellerPresenter> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, SellerContract.View {
    @BindView(R.id.ref_view)
    SwipeRefreshLayout refView;
    @BindView(R.id.rcl_selleList)
    RecyclerView rclSelleList;
    /**
     * Page last requested from the presenter; 1 means the list is being rebuilt from the start.
     */
    private int currentPage = 1;
    // Only one list request is sent at a time, so callBackDataSuccess can trust currentPage.
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Set when a refresh arrives during a load-more, so hideLoading can start it afterwards
     * instead of letting both requests change currentPage.
     */
    private boolean refreshAfterLoadMore;
    /**
     * Initial data for the adapter; the click handler reads items through
     * sellerListAdapter.getData() rather than this field.
     */
    private List<SellerListBean> sellerList = new ArrayList<>();
    private SellerListAdapter sellerListAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSellerComponent
                .builder()
                .appComponent(appComponent)
                .sellerModule(new SellerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_seller;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refView.setOnRefreshListener(this);
        onRefresh();

        ArmsUtils.configRecyclerView(rclSelleList, new LinearLayoutManager(this));
        sellerListAdapter = new SellerListAdapter(sellerList);
        rclSelleList.setAdapter(sellerListAdapter);
        // Load-more calls onLoadMoreRequested when the list nears its end; the empty view shows
        // while the adapter holds no items.
        sellerListAdapter.setOnLoadMoreListener(this, rclSelleList);
        sellerListAdapter.setEmptyView(R.layout.empty_seller_view, rclSelleList);

        sellerListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.seller_fahuo:
                        // Passes the tapped row's bean, read from the adapter's current data so
                        // the position matches what is displayed.
                        SellerFaHuoActivity.toActivity(SellerActivity.this, sellerListAdapter.getData().get(position));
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
        refView.setRefreshing(false);
        // Runs when each list request ends, whether it succeeded or failed.
        refreshing = false;
        loadingMore = false;
        // A refresh deferred by onRefresh during a load-more starts only now, after loadingMore is
        // cleared, so it is not deferred again.
        if (refreshAfterLoadMore) {
            refreshAfterLoadMore = false;
            onRefresh();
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
        finish();
    }

    @Override
    public void callBackDataSuccess(List<SellerListBean> sellerListBeans) {
        // Example: after a refresh (page 1) and two load-mores (pages 2 and 3), a page-3 response
        // with items is appended, and an empty page-3 response ends paging. An empty page-1
        // response still replaces the list, which leaves the empty view.
        if (currentPage == 1) {
            sellerListAdapter.setNewData(sellerListBeans);
            sellerListAdapter.loadMoreComplete(); // 请求成功，停止UI更新
        } else if (currentPage > 1 && sellerListBeans.size() > 0) {
            sellerListAdapter.addData(sellerListBeans);
            sellerListAdapter.loadMoreComplete(); // 请求成功，停止UI更新
        } else {
            sellerListAdapter.loadMoreEnd(); // 服务器确认没更多数据时
        }
    }

    @Override
    public void onRefresh() {
        if (loadingMore) {
            refreshAfterLoadMore = true;
            return;
        }
        refreshing = true;
        currentPage = 1;
        mPresenter.getSellerList(currentPage);
    }

    @Override
    public void onLoadMoreRequested() {
        if (refreshing) {
            return; // the page-1 response calls loadMoreComplete
        }
        loadingMore = true;
        currentPage++;
        mPresenter.getSellerList(currentPage);
    }

    /**
     * Reloads from page 1 when the shipping screen posts this tag after a successful shipment.
     */
    @Subscriber(tag = "notice_fahuo_success", mode = ThreadMode.POST)
    private void mainEvent(Object event) {
        onRefresh();
    }

}
