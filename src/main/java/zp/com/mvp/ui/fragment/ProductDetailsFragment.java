/*
 * Shows a list for one product inside a page. newInstance stores the goods id in the arguments.
 * setupFragmentComponent builds the Dagger component with this fragment as the view, and that
 * injects mPresenter. initData reads the id back, gives the RecyclerView an empty Product1Adapter
 * and asks the presenter to load by that id. The presenter answers through
 * callBackServiceLabelListBeanSuccess, which swaps the adapter's data. setData, showLoading,
 * hideLoading and killMyself do nothing.
 */
package zp.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.di.component.DaggerProductDetailsComponent;
import zp.com.di.module.ProductDetailsModule;
import zp.com.mvp.contract.ProductDetailsContract;
import zp.com.mvp.model.api.bean.ServiceLabelListBean;
import zp.com.mvp.presenter.ProductDetailsPresenter;
import zp.com.mvp.ui.adapter.Product1Adapter;

/**
 * 商品详情：适用车型
 */
public class ProductDetailsFragment extends BaseFragment<ProductDetailsPresenter> implements ProductDetailsContract.View {

    /**
     * Holds -1 when the arguments lack the "p_goodsId" key.
     */
    private int mGoodsId;
    private Product1Adapter mAdapter;

    /**
     * The id travels in the arguments bundle so that a recreated fragment still has it. initData
     * reads it back under the same "p_goodsId" key.
     */
    public static ProductDetailsFragment newInstance(int goodsId) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("p_goodsId", goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * mPresenter is null until this has run, and initData uses it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerProductDetailsComponent
                .builder()
                .appComponent(appComponent)
                .productDetailsModule(new ProductDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_details, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The -1 default applies only when arguments exist without the key. A fragment made
        // without newInstance has no arguments, and getArguments() returns null here.
        mGoodsId = getArguments().getInt("p_goodsId", -1);
        mAdapter = new Product1Adapter(new ArrayList<>());
        // Relies on the view returned by initView already being attached when initData runs,
        // otherwise getView() is null.
        RecyclerView recyclerView = getView().findViewById(R.id.rcy_car);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        // The adapter is attached before the request, so a reply always has a list to fill.
        recyclerView.setAdapter(mAdapter);
        mPresenter.findCarStyleByGoodsId(mGoodsId);
    }

    @Override
    public void callBackServiceLabelListBeanSuccess(List<ServiceLabelListBean> list) {
        // Replaces the adapter's list rather than appending, so repeated replies do not add up.
        mAdapter.setNewData(list);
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

    /**
     * A null message throws here before any snackbar is shown.
     */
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
}
