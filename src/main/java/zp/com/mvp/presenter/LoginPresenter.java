/*
 * Handles the login screen. checkData validates the two inputs before any request, and login sends
 * them as a JSON body. On success, login stores the account, password, IM credentials and member
 * id in shared preferences, records a key_newuser code from the member type and company status,
 * then notifies the view. An unsuccessful response goes to loginFail with the server message,
 * while stream errors reach mErrorHandler.
 */
package zp.com.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

import zp.com.R;
import zp.com.app.utils.GsonUtils;
import zp.com.mvp.contract.LoginContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.LoginBean;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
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

    /**
     * Checks the account before the password and stops at the first empty one, so at most one
     * toast shows; TextUtils.isEmpty treats null and "" alike.
     */
    public boolean checkData(String account, String pwd) {
        if (TextUtils.isEmpty(account)) {
            ArmsUtils.makeText(mApplication, ArmsUtils.getString(mApplication, R.string.input_phone));
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ArmsUtils.makeText(mApplication, ArmsUtils.getString(mApplication, R.string.input_password));
            return false;
        }
        return true;
    }

    public void login(final String account, final String pwd) {
        // The keys loginKey and password become the field names of the JSON body built by
        // GsonUtils.mapToJson.
        Map<String, String> map=new HashMap<>();
        map.put("loginKey", account);
        map.put("password", pwd);
        RequestBody body=GsonUtils.mapToJson(map);
        // The io subscribeOn governs the request, while the mainThread one only moves showLoading
        // onto the main thread. RetryWithDelay(0, 2) allows no retry, and doFinally hides the
        // loading view however the stream ends.
        mModel.login(body).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> user) {
                        if (user.isSuccess()) {
                            DataHelper.setStringSF(mApplication, "account_id", account);
                            DataHelper.setStringSF(mApplication, "password_id", pwd);
                            DataHelper.setStringSF(mApplication, "im_imAccId", user.getData().getImAccId());
                            DataHelper.setStringSF(mApplication, "r_token", user.getData().getImToken());
                            DataHelper.setIntergerSF(mApplication, "member_id", user.getData().getMemberId());
                            // Member type COMPANY_TYPE_PTR picks key_newuser from the company
                            // status: null stores 100, the string "0" stores 0, and "2" stores 2.
                            // Any other member type stores 101.
                            if (user.getData().getMemberType().equals("COMPANY_TYPE_PTR")) {
                                if (user.getData().getCompanyStatus() == null) {
                                    DataHelper.setIntergerSF(mApplication, "key_newuser", 100);
                                } else {
                                    // Only a String status is parsed. A status of another type, or
                                    // a parsed value other than 0 or 2, writes nothing, so
                                    // key_newuser keeps whatever an earlier login stored.
                                    if (user.getData().getCompanyStatus() instanceof String) {
                                        int status = Integer.valueOf((String) user.getData().getCompanyStatus());
                                        if (status == 0) {
                                            DataHelper.setIntergerSF(mApplication, "key_newuser", 0);
                                        } else if (status == 2) {
                                            DataHelper.setIntergerSF(mApplication, "key_newuser", 2);
                                        }
                                    }

                                }
                            } else {
                                DataHelper.setIntergerSF(mApplication, "key_newuser", 101);
                            }
                            // The view receives the IM token only after every preference above has
                            // been written.
                            mRootView.loginSuccess(user.getData().getImToken());
                        } else {
                            mRootView.loginFail(user.getMsg());
                        }
                    }
                });
    }
}
