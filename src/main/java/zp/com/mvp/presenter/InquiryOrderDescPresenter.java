/*
 * Backs the inquiry order detail screen: it loads the order with its quotes, fetches a shop's chat
 * service, and turns chosen quotes into an order. The two detail loaders share one handling path.
 * It passes the whole bean to the view, refills the injected quote list in place, notifies the
 * injected adapter and then reports the order's inquiry state. Every request shows the loading
 * state, runs on IO, returns on the main thread, toasts the server message when a response is not
 * successful and is bound to the view's lifecycle.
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

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.InquiryOrderDescContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.assemble.InquiryToOrderBodyBean;
import zp.com.mvp.model.api.bean.InquiryDescBean;
import zp.com.mvp.model.api.bean.InquiryDescDetailListsBean;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.PChatServiceBean;
import zp.com.mvp.ui.adapter.InquiryOrderDescListAdapter;

/**
 * 询价单详情：报价列表、联系卖家、报价转订单
 */
@ActivityScope
public class InquiryOrderDescPresenter extends BasePresenter<InquiryOrderDescContract.Model, InquiryOrderDescContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Injected rather than created here, and refilled in place rather than replaced, so any holder
     * of this same instance, including callers of getList, sees each new load.
     */
    @Inject
    List<InquiryDescDetailListsBean> list;
    @Inject
    InquiryOrderDescListAdapter adapter;

    @Inject
    public InquiryOrderDescPresenter(InquiryOrderDescContract.Model model, InquiryOrderDescContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears only the four framework references; list and adapter are kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public List<InquiryDescDetailListsBean> getList() {
        return list;
    }

    /**
     * 买家看自己的询价单
     */
    public void getInquiryOrderDetail(int id, int urlType) {
        // The retry count in RetryWithDelay is 0, so a failed request is not repeated. onError is
        // not overridden, so transport errors go only to the RxErrorHandler and the view gets no
        // failure callback for them.
        mModel.findInquiryOrderDetail(id, urlType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InquiryDescBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InquiryDescBean> response) {
                        if (response.isSuccess()) {
                            InquiryDescBean bean = response.getData();
                            // The view receives the bean before the list is refreshed. The code
                            // expects the data and its inquiry order to be present, since both are
                            // dereferenced without checks.
                            mRootView.callBackSuccess(bean);
                            // Clearing first means a response with null detail lists leaves the
                            // list empty rather than keeping the old quotes. With three old quotes
                            // and null detail lists, the adapter is notified over zero items.
                            list.clear();
                            if (bean.getInquiryOrder().getDetailLists() != null) {
                                list.addAll(bean.getInquiryOrder().getDetailLists());
                            }
                            // The adapter is notified only after the list holds the new data, and
                            // the inquiry state goes to the view last.
                            adapter.notifyDataSetChanged();
                            mRootView.callBackInquiryState(bean.getInquiryOrder().getInquiryState());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 只看某个卖家的报价
     */
    public void getInquiryOrderDetail(int id, int sellerMerchantId, int urlType) {
        // Same handling as the two-argument overload, with sellerMerchantId added to the request
        // so only that seller's quotes come back. The result replaces the whole list in the same
        // way.
        mModel.findInquiryOrderDetail(id, sellerMerchantId, urlType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InquiryDescBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InquiryDescBean> response) {
                        if (response.isSuccess()) {
                            InquiryDescBean bean = response.getData();
                            mRootView.callBackSuccess(bean);
                            list.clear();
                            if (bean.getInquiryOrder().getDetailLists() != null) {
                                list.addAll(bean.getInquiryOrder().getDetailLists());
                            }
                            adapter.notifyDataSetChanged();
                            mRootView.callBackInquiryState(bean.getInquiryOrder().getInquiryState());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Looks up chat service details for the given shop and hands the bean to
     * callBackPChatServiceSuccess unchanged.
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
     * 选中的报价生成订单
     */
    public void getInquiryToOrder(InquiryToOrderBodyBean orderBodyBean) {
        // The request body is the bean serialised to JSON. On success the InquiryToOrderBean goes
        // to callBackIngToOrderBody; on failure only the server message is shown.
        mModel.inquiryToOrder(GsonUtils.beanToJson(orderBodyBean))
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
                            mRootView.callBackIngToOrderBody(response.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }
}
