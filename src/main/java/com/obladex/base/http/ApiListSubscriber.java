/*
 * Base subscriber for requests whose response wraps a list. It hides a view model's loading dialog
 * on every item and every terminal signal, then routes the response code to onResult, to
 * onFailure, to a toast, or to nothing. Subclasses override onResult and onFailure, which are
 * empty by default. Errors pass through ExceptionHandle and reach onFailure as a code and message.
 */
package com.obladex.base.http;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obladex.base.base.BaseViewModel;
import com.obladex.base.utils.AppManager;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public abstract class ApiListSubscriber<T> extends ResourceSubscriber<ApiResponse<List<T>>> {

    /**
     * The view model stays null when the no-argument constructor is used, and then no dialog is
     * dismissed.
     */
    private BaseViewModel mBaseViewModel;

    public ApiListSubscriber(BaseViewModel viewModel) {
        this.mBaseViewModel = viewModel;
    }

    public ApiListSubscriber() {

    }


    public void onResult(List<T> data, String msg) {
    }

    public void onFailure(Integer code, String msg) {

    }

    @Override
    public void onComplete() {
        dismiss();
    }

    /**
     * The null check lets the same subscriber work with or without a view model.
     */
    private void dismiss() {
        if (mBaseViewModel != null) {
            mBaseViewModel.dismissDialog();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The dialog is hidden before the error is converted, so a failure inside handleException
        // still leaves the dialog closed.
        dismiss();
        t.printStackTrace();
        /*处理 错误*/
        ResponseThrowable responseThrowable = ExceptionHandle.handleException(t);
        onFailure(responseThrowable.getCode(), responseThrowable.getMessage());
    }

    @Override
    public void onStart() {
        super.onStart();
        // When there is no connection, onComplete runs early so the dialog closes; super.onStart
        // has already requested items by then.
        if (!NetworkUtils.isConnected()) {
            onComplete();
        }
    }

    @Override
    public void onNext(ApiResponse<List<T>> listApiResponse) {
        // The dialog is dismissed on each item, even a code that leads to no callback, so the user
        // is never left with a spinner.
        dismiss();

        /*处理 成功*/
        switch (listApiResponse.getCode()) {
            // Only 200 and 220 count as success; for example a response code of 404 falls to
            // default and reaches onFailure.
            case CodeRule.CODE_200:
            case CodeRule.CODE_220:
                onResult(listApiResponse.getData(), listApiResponse.getMsg());//返回
                break;
            case CodeRule.CODE_530:
                ToastUtils.showShort("请先登录");
                break;
            // These codes, and 300, 330 and 500 below, are swallowed: neither onResult nor
            // onFailure runs, so subclasses hear nothing.
            case CodeRule.CODE_503:
            case CodeRule.CODE_551:
            case CodeRule.CODE_502:
                //网络请求异常
                break;
            case CodeRule.CODE_300:
            case CodeRule.CODE_330:
            case CodeRule.CODE_500:
                //服务器繁忙
                break;

            case CodeRule.CODE_510:
                ToastUtils.showShort("token已过期，请重新登录");
                // An expired token closes every activity the app manager tracks, after the toast
                // is shown.
                AppManager.getAppManager().finishAllActivity();
                break;
            default:
                onFailure(listApiResponse.getCode(), listApiResponse.getMsg());//请求错误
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
