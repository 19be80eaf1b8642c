/*
 * Base subscriber for single-value responses that routes each response to onResult or to one of
 * two onFailure overloads. Unlike the list variant, it has no dialog and onComplete does nothing.
 * onNext checks the message text for the not-logged-in string before it looks at any code. On that
 * match it clears the stored login flag and opens the login screen. Codes 100304 and 201033 also
 * pass the response data along to the three-argument onFailure.
 */
package com.obladex.base.http;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obladex.base.module.arouter.ArouterCenter;
import com.obladex.base.utils.AppManager;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class ApiSubscriber<T> extends ResourceSubscriber<ApiResponse<T>> {
    public void onResult(T data, String msg) {
    }

    public void onFailure(Integer code, String msg) {

    }

    /**
     * This overload is called only for codes 100304 and 201033; every other failure uses the
     * two-argument form without data.
     */
    public void onFailure(Integer code, String msg, T data) {

    }

    /**
     * onComplete is empty, so calling it from onStart when offline has no visible effect.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {

        /*处理 错误*/
        ResponseThrowable responseThrowable = ExceptionHandle.handleException(t);
        t.printStackTrace();
        // The raw message is logged before conversion, so the log keeps the original text even
        // when ExceptionHandle rewrites it.
        LogUtils.e("onFailure", t.getMessage());
        onFailure(responseThrowable.getCode(), responseThrowable.getMessage());

    }

    @Override
    public void onStart() {
        super.onStart();
        if (!NetworkUtils.isConnected()) {
            onComplete();
        }
    }

    @Override
    public void onNext(ApiResponse<T> tApiResponse) {
        // This text check comes before the code switch, so even a response with code 200 and this
        // message goes to login and skips onResult. Calling equals on the literal means a null
        // message simply fails the check.
        if ("未登录".equals(tApiResponse.getMsg())) {
            ToastUtils.showShort("未登录");
            // The stored login flag is set to false before the login screen opens.
            SPUtils.getInstance().put("is_login", false);
            ArouterCenter.INSTANCE.launchLogin(-1);
            return;
        }

        /*处理 成功*/
        switch (tApiResponse.getCode()) {
            case CodeRule.CODE_200:
            case CodeRule.CODE_220:
                onResult(tApiResponse.getData(), tApiResponse.getMsg());//返回
                break;
            case CodeRule.CODE_530:
                ToastUtils.showShort("请先登录");
                break;
            case CodeRule.CODE_503:
            case CodeRule.CODE_502:
                //网络请求异常
                break;
            // Here 551 reaches onFailure, while 502 and 503 above are silent.
            case CodeRule.CODE_551:
                onFailure(tApiResponse.getCode(), tApiResponse.getMsg());
                break;
            case CodeRule.CODE_300:
            case CodeRule.CODE_330:
            case CodeRule.CODE_500:
                //服务器繁忙
                break;

            case CodeRule.CODE_510:
                ToastUtils.showShort("token已过期，请重新登录");
                AppManager.getAppManager().finishAllActivity();
                break;

            // These two codes are literal values with no entry in CodeRule, and they are the only
            // ones that forward getData to onFailure.
            case 100304:
                onFailure(tApiResponse.getCode(), tApiResponse.getMsg(), tApiResponse.getData());//返回
                break;
            case 201033:
                onFailure(tApiResponse.getCode(), tApiResponse.getMsg(), tApiResponse.getData());//返回
                break;

            // Any code not listed above, for example 404, reaches the two-argument onFailure with
            // the server's message.
            default:
                onFailure(tApiResponse.getCode(), tApiResponse.getMsg());//请求错误
                break;
        }
    }

    /**
     * 常用 请求 code 常量表
     **/
    public static final class CodeRule {
        static final int CODE_200 = 200;

        static final int CODE_220 = 220;
        static final int CODE_510 = 510;
        static final int CODE_503 = 503;
        static final int CODE_551 = 551;
        static final int CODE_502 = 502;
        static final int CODE_300 = 300;
        static final int CODE_330 = 330;
        static final int CODE_500 = 500;
        static final int CODE_530 = 530;


    }
}
