/*
 * Backs the product detail screen with six network calls through the model: loading the product,
 * loading the address list, creating a dialogue, submitting an add-goods request, building
 * confirm-order data and saving an inquiry. Every method uses the same Rx chain: the request is
 * subscribed on an IO thread, loading is shown before and hidden after, and results arrive on the
 * main thread and stop when the view's lifecycle ends. A successful response goes to a matching
 * view callback, an unsuccessful one shows the server message as a toast, and thrown errors go to
 * the injected RxErrorHandler.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.ProductDeatilsContract;
import zp.com.mvp.model.api.assemble.AddSellerGoodsRequestBean;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.InquiryBodyBean;
import zp.com.mvp.model.api.assemble.OrderProductRequestBean;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.PChatService2Bean;
import zp.com.mvp.model.api.bean.ProductBean;

/**
 * 商品详情：加入购物车、立即购买、询价、联系客服
 */
@ActivityScope
public class ProductDeatilsPresenter extends BasePresenter<ProductDeatilsContract.Model, ProductDeatilsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProductDeatilsPresenter(ProductDeatilsContract.Model model, ProductDeatilsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy has run; anything that reads these fields later gets
        // null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * type 1 经销商，2 其他会员
     */
    public void getProductInfo(int sellerGoodsId, int type) {
        // The middle argument is always passed as a fixed 0; sellerGoodsId and type are forwarded
        // unchanged.
        mModel.getProductInfo(sellerGoodsId, 0, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to RxErrorHandler first. The view's
                        // failure callback then runs, the same one used for an unsuccessful
                        // response below.
                        super.onError(t);
                        mRootView.callBackProductFail();
                    }

                    @Override
                    public void onNext(BaseResponse<ProductBean> response) {
                        // Both failure paths call callBackProductFail, so the view gets one
                        // failure signal whether the server rejected the request or the call
                        // threw.
                        if (response.isSuccess()) {
                            mRootView.callBackProductSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                            mRootView.callBackProductFail();
                        }
                    }
                });
    }

    /**
     * Unlike getProductInfo, this method has no failure callback: an unsuccessful response only
     * shows a toast, and a thrown error only reaches RxErrorHandler.
     */
    public void getAddressList() {
        mModel.getAddressList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ManagerAddressListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ManagerAddressListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackAddressSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void creatorDialogueTwo(int creatorType, int isTax, int sellerGoodsId, int targetId, int type) {
        // All five arguments go to the model unchanged. On success the returned dialogue data is
        // handed to the view as it is.
        mModel.creatorDialogueTwo(creatorType, isTax, sellerGoodsId, targetId, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PChatService2Bean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PChatService2Bean> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackPChatService2Success(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void addSellerGoods(AddSellerGoodsRequestBean requestBean) {
        // The bean is passed to the model as an object, while getOrderLoad and submitInquiry turn
        // theirs into JSON first.
        mModel.addSellerGoods(requestBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.callBackAddSuccess();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 立即购买：生成确认订单的数据
     */
    public void getOrderLoad(OrderProductRequestBean requestBean) {
        // The request bean is serialized to a JSON string with GsonUtils before the model call, so
        // the model receives text rather than the bean.
        mModel.postOrderProductSubmit(GsonUtils.beanToJson(requestBean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InquiryToOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InquiryToOrderBean> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackOKOrderDescSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void submitInquiry(InquiryBodyBean inquiryBodyBean) {
        mModel.saveInquiryOrder(GsonUtils.beanToJson(inquiryBodyBean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The data is read as a plain Object because the subscriber uses a raw
                            // BaseResponse, so its runtime type depends on how the body was
                            // parsed.
                            Object id = response.getData();
                            // A numeric id is turned into an int string, so a value parsed as 15.0
                            // becomes "15" and 15.9 is cut to "15". Any other value, including a
                            // string or null, goes through String.valueOf, which gives "null" for
                            // null.
                            mRootView.callBackInquiryOrderSuccess(id instanceof Number ? String.valueOf(((Number) id).intValue()) : String.valueOf(id));
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
