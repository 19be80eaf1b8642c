/*
 * Loads the member's saved delivery addresses into the injected AddressAdapter and deletes one
 * address by id. Both requests use the same chain: the model call runs on the IO scheduler, a
 * loading indicator is shown on subscribe and hidden in doFinally, results arrive on the main
 * thread, and the subscription is bound to the view's lifecycle. getAddressList pushes the list
 * straight into the adapter. deleteAddress only reports success to the view or shows the server's
 * message. Transport failures go to the injected RxErrorHandler.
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.mvp.contract.ReceivingAddressContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ManagerAddressBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.ui.adapter.AddressAdapter;

/**
 * 收货地址列表
 */
@ActivityScope
public class ReceivingAddressPresenter extends BasePresenter<ReceivingAddressContract.Model, ReceivingAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    List<ManagerAddressBean> addressList;
    /**
     * Shared with the list on screen; every successful getAddressList replaces its contents.
     */
    @Inject
    AddressAdapter mAdapter;

    @Inject
    public ReceivingAddressPresenter(ReceivingAddressContract.Model model, ReceivingAddressContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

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
                        if (response.isSuccess() && response.getData() != null) {
                            // setNewData replaces the whole list rather than appending to it; an
                            // unsuccessful response leaves the current list as it is without any
                            // message.
                            mAdapter.setNewData(response.getData().getMemberAddresstList());
                        }
                    }
                });
    }

    /**
     * The id is passed unchanged to the model; after callBackDeleteSuccess, any refresh of the
     * list is left to the view.
     */
    public void deleteAddress(int id) {
        mModel.deleteAddress(id)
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
                            mRootView.callBackDeleteSuccess();
                        } else {
                            // A failed deletion shows the server's message as a toast through the
                            // application context.
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
