/*
 * Shows a product's details in a WebView. initData reads the goods id from the arguments and asks
 * the presenter for product info. The presenter answers in callBackProductInfoSuccess with a URL,
 * which goes to a Product2Adapter built around pWeb. killMyself, setData and the loading hooks do
 * nothing.
 */
package zp.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import zp.com.R;
import zp.com.di.component.DaggerProductDetails2Component;
import zp.com.di.module.ProductDetails2Module;
import zp.com.mvp.contract.ProductDetails2Contract;
import zp.com.mvp.presenter.ProductDetails2Presenter;
import zp.com.mvp.ui.adapter.Product2Adapter;

public class ProductDetails2Fragment extends BaseFragment<ProductDetails2Presenter> implements ProductDetails2Contract.View {

    private int mGoodsId;
    @BindView(R.id.p_web)
    WebView pWeb;

    /**
     * Puts the goods id under the key that initData reads.
     */
    public static ProductDetails2Fragment newInstance(int goodsId) {
        ProductDetails2Fragment fragment = new ProductDetails2Fragment();
        Bundle args = new Bundle();
        args.putInt("p_goodsId", goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerProductDetails2Component
                .builder()
                .appComponent(appComponent)
                .productDetails2Module(new ProductDetails2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_details2, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing key gives -1, and that value is still sent to the presenter.
        mGoodsId = getArguments().getInt("p_goodsId", -1);
        mPresenter.productInfo(mGoodsId);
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void callBackProductInfoSuccess(String url) {
        // The adapter is not stored; only its construction with the activity, the WebView and the
        // URL is used here.
        new Product2Adapter(getActivity(), pWeb, url);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
