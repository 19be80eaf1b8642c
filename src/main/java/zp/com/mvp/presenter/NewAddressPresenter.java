/*
 * Backs an address form with two operations: getProvinceList loads region data for the view, and
 * changeAddress sends an address and reports the outcome. Both build the same RxJava chain,
 * running the request on an io thread and showing and hiding loading around it. Results are
 * delivered on the main thread, the subscription is tied to the view lifecycle, and errors go to
 * the injected RxErrorHandler. The injected fields are set after construction and cleared in
 * onDestroy, so the methods belong between those two points.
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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import zp.com.mvp.contract.NewAddressContract;
import zp.com.mvp.model.api.assemble.AddressBodyBean;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AddressBean;

@ActivityScope
public class NewAddressPresenter extends BasePresenter<NewAddressContract.Model, NewAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NewAddressPresenter(NewAddressContract.Model model, NewAddressContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first; the fields are then dropped so the presenter stops holding the
        // Application and app-wide objects after the screen ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getProvinceList() {
        // The subscribeOn(io) nearest the source decides where the request runs, while the later
        // subscribeOn(mainThread) only moves doOnSubscribe so showLoading touches the view on the
        // main thread. doFinally hides loading after completion, error or disposal, and
        // bindToLifecycle disposes the request when the view's lifecycle ends.
        mModel.prouinceInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddressBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddressBean> addressBeanBaseResponse) {
                        // A response with null data is ignored: the view gets no callback and no
                        // message, though doFinally still hides loading.
                        if (addressBeanBaseResponse.getData() != null) {
                            mRootView.callBackProvinceList(addressBeanBaseResponse.getData());
                        }
                    }
                });
    }

    /***
     * 添加和编辑地址
     * @param addressBodyBean
     */
    public void changeAddress(AddressBodyBean addressBodyBean) {
        // Copies each bean field under the key the model call expects, including the spelling
        // adressLine; HashMap keeps null values, so unset fields are still present as null
        // entries.
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("adressLine", addressBodyBean.getAdressLine());
        requestBody.put("areaCode", addressBodyBean.getAreaCode());
        requestBody.put("cityCode", addressBodyBean.getCityCode());
        requestBody.put("provinceCode", addressBodyBean.getProvinceCode());
        requestBody.put("defaulted", addressBodyBean.isDefaulted());
        requestBody.put("id", addressBodyBean.getId());
        requestBody.put("name", addressBodyBean.getName());
        requestBody.put("phone", addressBodyBean.getPhone());
        requestBody.put("postCode", addressBodyBean.getPostCode());
        requestBody.put("telphone", addressBodyBean.getTelphone());

        // Uses the same threading and loading setup as getProvinceList, but only checks the raw
        // BaseResponse for isSuccess.
        mModel.postAddressSave(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A response that arrives but reports failure shows a toast through the
                        // Application context instead of calling the view; errors thrown by the
                        // request go to mErrorHandler instead.
                        if (baseResponse.isSuccess()) {
                            mRootView.callBackChangeSuccess();
                        } else {
                            ArmsUtils.makeText(mApplication, "地址保存失败！");
                        }
                    }
                });

    }

}
