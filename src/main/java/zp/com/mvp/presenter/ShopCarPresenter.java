/*
 * Backs the shopping cart screen: it fetches the address list and the chat service for a shop,
 * submits the selected goods as an order, and deletes cart goods by one id or by many. Every
 * method uses the same chain: the request runs on the io scheduler, a loading indicator shows on
 * the main thread from subscription until termination, and results arrive on the main thread. The
 * subscription ends with the view's lifecycle. Success goes to a view callback for that operation,
 * a failed response becomes a toast of the server message, and stream errors go to the injected
 * RxErrorHandler.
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
import zp.com.mvp.contract.ShopCarContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.OrderProductRequestBean;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.PChatServiceBean;

/**
 * 购物车：删除商品、联系卖家、去结算
 */
@ActivityScope
public class ShopCarPresenter extends BasePresenter<ShopCarContract.Model, ShopCarContract.View> {
    /**
     * Shared by every subscriber below, so all request errors take one handling route.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Model and view are handed to BasePresenter, which makes them available as mModel and
     * mRootView.
     */
    @Inject
    public ShopCarPresenter(ShopCarContract.Model model, ShopCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base cleanup first, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The typed response carries a ManagerAddressListBean, which goes to
     * callBackDefaultAddressSuccess as is; this method does not pick a default from it.
     */
    public void getAddressList() {
        // The second subscribeOn only affects doOnSubscribe, so showLoading runs on the main
        // thread while the request itself stays on io.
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
                            mRootView.callBackDefaultAddressSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * shopId is passed through unchecked, and the view receives the PChatServiceBean for that
     * shop.
     */
    public void getChatService(int shopId) {
        mModel.getChatService(shopId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PChatServiceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PChatServiceBean> response) {
                        if (response.isSuccess()) {
                            mRootView.callBackPChatServiceSuccess(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the order: the request bean goes out through postOrderProductSubmit, and the
     * InquiryToOrderBean in the reply goes to callBackOKOrderDescSuccess.
     */
    public void getOrderLoad(OrderProductRequestBean requestBean) {
        // The JSON string is built on the calling thread when the chain is assembled, before any
        // scheduler applies.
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

    /**
     * Deletes several goods in one request. ids and type are passed to the model unchanged, so an
     * empty array is sent as is.
     */
    public void deleteShopCartGoods(Integer[] ids, int type) {
        mModel.deleteShopCartGoods(ids, type)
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
                            // Both delete overloads report through this same callback, so the view
                            // cannot tell from it whether one item or several were removed.
                            mRootView.callBackDeleteGoodsSuccess();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Single-id variant of the delete above: its chain and handling are identical, and only the
     * model overload differs.
     */
    public void deleteShopCartGoods(int id, int type) {
        mModel.deleteShopCartGoods(id, type)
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
                            mRootView.callBackDeleteGoodsSuccess();
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
