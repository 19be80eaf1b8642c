/*
 * Shows search results in a pull-to-refresh list. The first page comes from the JSON stored under
 * "SP_SEARCH", and the request bean from the intent extra "search_tag". Pulling down asks the
 * presenter for page 1, and scrolling to the end asks for the next page. Both answers come back
 * through callBackProductList, which uses currentPage to choose between replacing and appending. A
 * cart badge shows a stored count that is updated by an event-bus subscriber, and the cart button
 * opens the cart or a prompt depending on a stored status code.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import zp.com.R;
import zp.com.app.utils.GsonUtils;
import zp.com.app.widget.rong.DragPointView;
import zp.com.di.component.DaggerSearchProductDescComponent;
import zp.com.di.module.SearchProductDescModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.SearchProductDescContract;
import zp.com.mvp.model.api.assemble.SearchProductRequestBean;
import zp.com.mvp.model.api.bean.SearchProductDescBean;
import zp.com.mvp.presenter.SearchProductDescPresenter;
import zp.com.mvp.ui.adapter.SearchProductAdapter;

/**
 * 搜索界面展示
 */
public class SearchProductDescActivity extends BaseActivity<SearchProductDescPresenter> implements SearchProductDescContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.ref_view)
    SwipeRefreshLayout refView;
    @BindView(R.id.shopCarl_num)
    DragPointView shopCarlNum;
    @BindView(R.id.product_search_name)
    TextView productSearchName;
    @BindView(R.id.rcySearchList)
    RecyclerView rcySearchList;
    private SearchProductAdapter productAdapter;
    private List<SearchProductDescBean> descBeanList;
    /**
     * Kept equal to the page in requestBean; both are set before each request so
     * callBackProductList can tell a refresh from a load-more.
     */
    private int currentPage;

    private SearchProductRequestBean requestBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchProductDescComponent
                .builder()
                .appComponent(appComponent)
                .searchProductDescModule(new SearchProductDescModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_product_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refView.setOnRefreshListener(this);
        // The launching screen must put the request bean under "search_tag"; it is dereferenced
        // two lines below with no null check.
        requestBean = (SearchProductRequestBean) getIntent().getSerializableExtra("search_tag");
        String stringSF = DataHelper.getStringSF(this, "SP_SEARCH");
        descBeanList = GsonUtils.jsonToList(stringSF, SearchProductDescBean[].class);
        // Starts from the page the previous search used, so the first load-more asks for the page
        // after it.
        currentPage = requestBean.getPage();

        productSearchName.setText(requestBean.getKw());
        productAdapter = new SearchProductAdapter(descBeanList);
        ArmsUtils.configRecyclerView(rcySearchList, new LinearLayoutManager(this));
        rcySearchList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item id is a string parsed with Integer.valueOf; a non-numeric id throws
                // NumberFormatException on tap.
                int id = Integer.valueOf(productAdapter.getData().get(position).getId());
                Intent intent = new Intent(SearchProductDescActivity.this, ProductDeatilsActivity.class);
                intent.putExtra("product_id",id);
                launchActivity(intent);
            }
        });
        productAdapter.setOnLoadMoreListener(this, rcySearchList);

        // Shown whenever the adapter has no data, for example when the stored first page is an
        // empty array.
        productAdapter.setEmptyView(R.layout.empty_no_data, rcySearchList);
//        接受首页传递数据
        showNum(DataHelper.getIntergerSF(this, "shopcar_home_toast_refresh"));

    }

    @OnClick({R.id.search_back, R.id.search_shopCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                killMyself();
                break;
            // checkUser reads the stored code anew for each comparison. Code 0 and code 2 show a
            // toast, 100 opens the settle-in dialog and 101 opens the cart; any other code does
            // nothing.
            case R.id.search_shopCar:
                //判断登陆
                if (checkUser() == 0) {
                    ArmsUtils.makeText(this, "当前企业认证正在审核中~");
                } else if (checkUser() == 100) {
                    //未登陆
                    shoDialog();
                } else if (checkUser() == 101) {
//                    审核通过
                    launchActivity(new Intent(this, ShopCarActivity.class));
                } else if (checkUser() == 2) {
//                    审核拒绝
                    ArmsUtils.makeText(this, "当前企业认证审核未通过~");
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off during a refresh so a next-page request cannot run while the
        // page is reset to 1.
        productAdapter.setEnableLoadMore(false);
        currentPage = 1;
        requestBean.setPage(currentPage);
        mPresenter.getSearch(requestBean);
    }

    @Override
    public void onLoadMoreRequested() {
        productAdapter.setEnableLoadMore(true);
        // From page 1 this requests page 2; the page is set on the shared request bean before the
        // presenter call.
        currentPage += 1;
        requestBean.setPage(currentPage);
        mPresenter.getSearch(requestBean);
    }

    @Override
    public void callBackProductList(List<SearchProductDescBean> descBeanList) {
        // A first-page answer replaces the list. Any later page is appended when it has items, and
        // an empty one ends load-more; for example, page 3 with 0 items calls loadMoreEnd.
        if (currentPage == 1) {
            productAdapter.setNewData(descBeanList);
            productAdapter.loadMoreComplete();
        } else {
//            不等于第一页列表有数据，展示，
            if (requestBean.getPage() > 1 && descBeanList.size() > 0) {
                productAdapter.addData(descBeanList);
                productAdapter.loadMoreComplete();
            } else if (requestBean.getPage() > 1 && descBeanList.size() == 0) {
                productAdapter.loadMoreEnd();
            }

        }
    }

    @Override
    public void showLoading() {
        // The swipe-refresh spinner is the only loading indicator, so it also shows for load-more
        // requests.
        refView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refView.setRefreshing(false);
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


    /**
     * 接受首页的购物车数量
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "shopcar_home_toast_refresh")
    private void mainHomeToShopCarEvent(Object numMsg) {
        // The payload is cast to int, so anything but an Integer throws ClassCastException and
        // null throws NullPointerException.
        showNum((int) numMsg);
    }

    /**
     * 0 hides the badge and 1 to 99 show the number. Anything else, such as 150 or a negative
     * value, shows the no_read_message string.
     */
    private void showNum(int msgNum) {
        shopCarlNum.setEnable(false);
        // 首页信息数量控制
        if (msgNum == 0) {
            shopCarlNum.setVisibility(View.GONE);
        } else if (msgNum > 0 && msgNum < 100) {
            shopCarlNum.setVisibility(View.VISIBLE);
            shopCarlNum.setText(String.valueOf(msgNum));
        } else {
            shopCarlNum.setVisibility(View.VISIBLE);
            shopCarlNum.setText(R.string.no_read_message);
        }
    }

    /**
     * 判断登陆
     */
    private int checkUser() {
        // The status code is the integer stored under "key_newuser"; onViewClicked branches on its
        // value.
        return DataHelper.getIntergerSF(this, "key_newuser");
    }

    /**
     * 弹出入驻提示框，是否去入驻
     */
    private void shoDialog() {

        // Both dialog choices open BeStationedStep2Activity; they differ only in the "page_type"
        // extra, 0 or 1.
        new Dialog(this).showBeStationeDialog(new Dialog.OnBeStationeDialogListener() {
            @Override
            public void onBeStationedStep1Click() {
                Intent intent = new Intent(SearchProductDescActivity.this, BeStationedStep2Activity.class);
                intent.putExtra("page_type", 0);
                ArmsUtils.startActivity(intent);
            }

            @Override
            public void onBeStationedStep2Click() {
                Intent intent = new Intent(SearchProductDescActivity.this, BeStationedStep2Activity.class);
                intent.putExtra("page_type", 1);
                ArmsUtils.startActivity(intent);
            }
        });

    }
}
