/*
 * Model for phone verification codes that forwards three calls to CommonService with their
 * arguments unchanged: checking a code, sending a code, and sending a code for a given type. Gson
 * and Application are field-injected after construction and cleared in onDestroy.
 */
package zp.com.mvp.model.common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.SendcodeContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AppInfoBean;
import zp.com.mvp.model.api.service.CommonService;

@ActivityScope
public class SendcodeModel extends BaseModel implements SendcodeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SendcodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields so the model stops holding the Application reference once
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Arguments are passed in the same order; a successful reply is parsed as AppInfoBean.
     */
    @Override
    public Observable<BaseResponse<AppInfoBean>> verifyMessage(String phoneCode, String code, String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).verifyMessage(phoneCode, code, type);
    }

    @Override
    public Observable<BaseResponse> phoneCode(String phone) {
        // Sends only the phone number; the reply is an untyped BaseResponse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).phoneCode(phone);
    }

    @Override
    public Observable<BaseResponse> stepPhoneCode(String phone, String type) {
        // Same as phoneCode but also sends type, for code requests that belong to a specific step.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).stepPhoneCode(phone, type);
    }

}
