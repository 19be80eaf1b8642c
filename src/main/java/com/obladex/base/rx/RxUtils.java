/*
 * Provides static RxJava 2 helpers for network streams, with no shared state. handleResult turns
 * each ApiResponse into a stream of its data or an error. exceptionTransformer swaps any upstream
 * error for the one ExceptionHandle builds. schedulersTransformer moves the work off the main
 * thread. The bindToLifecycle overloads return the LifecycleProvider's transformer, which ends a
 * stream with the component's lifecycle.
 */
package com.obladex.base.rx;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.obladex.base.http.ApiResponse;
import com.obladex.base.http.ExceptionHandle;
import com.obladex.base.http.ResponseThrowable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx封装操作类
 */
public class RxUtils {

    /**
     * context进行绑定，指定生命周期（用于activity）
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(Context context) {
        // Only a context whose runtime type implements LifecycleProvider can be bound. Any other
        // context fails at once with IllegalArgumentException instead of getting a transformer
        // that does nothing.
        if (context instanceof LifecycleProvider) {
            return ((LifecycleProvider) context).bindToLifecycle();
        }
        throw new IllegalArgumentException("context not the LifecycleProvider type");
    }

    /**
     * fragment进行绑定，指定生命周期
     */
    public static LifecycleTransformer bindToLifecycle(Fragment fragment) {

        // This applies the same check as the Context overload, but the return type is raw, so
        // callers get an unchecked conversion.
        if (fragment instanceof LifecycleProvider) {
            return ((LifecycleProvider) fragment).bindToLifecycle();
        }

        throw new IllegalArgumentException("fragment not the LifecycleProvider type");
    }


    /**
     * There is no type check here. A null provider throws NullPointerException at this call.
     */
    public static LifecycleTransformer bindToLifecycle(LifecycleProvider fragment) {
        return fragment.bindToLifecycle();

    }

    /**
     * 统一线程处理 IO-主线程处理
     */
    public static <T> FlowableTransformer<T, T> schedulersTransformer() {
        // subscribeOn runs subscription and upstream work on the io pool. observeOn then delivers
        // every item and terminal event on the Android main thread, so downstream code may touch
        // views.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 统一异常处理
     */
    public static FlowableTransformer exceptionTransformer() {
        // The raw transformer leaves items untouched. Only an error is replaced: its throwable
        // goes to HttpResponseFunction, which emits ExceptionHandle's converted throwable instead.
        return upstream -> upstream
                .onErrorResumeNext(new HttpResponseFunction());
    }

    /**
     * 统一返回结果处理
     */
    public static <T> FlowableTransformer<ApiResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap((Function<ApiResponse<T>, Flowable<T>>) response -> {
            // An item comes out only when the code is 200 and the data is non-null. Code 200 with
            // null data, and code 500, both become a ResponseThrowable that carries the server
            // code and message, so an empty success reaches subscribers as an error.
            if (response.getCode() == 200) {
                if (response.getData() != null) {
                    return createData(response.getData());
                }

                return Flowable.error(new ResponseThrowable(new Throwable(response.getMsg()), response.getCode(), response.getMsg()));
            } else {
                return Flowable.error(new ResponseThrowable(new Throwable(response.getMsg()), response.getCode(), response.getMsg()));
            }
        });
    }

    /**
     * Builds a Flowable that emits the single value and then completes. BUFFER holds that one item
     * until downstream requests it. handleResult only calls this with non-null data.
     */
    public static <T> Flowable<T> createData(final T data) {
        return Flowable.create(emitter -> {
            // Anything thrown while emitting is sent downstream through onError rather than
            // escaping the emitter.
            try {
                emitter.onNext(data);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Used as the onErrorResumeNext function. It never recovers; it always re-emits an error, with
     * the throwable converted.
     */
    private static class HttpResponseFunction<T> implements Function<Throwable, Flowable<T>> {
        @Override
        public Flowable<T> apply(Throwable throwable) {
            return Flowable.error(ExceptionHandle.handleException(throwable));
        }
    }

    private static class HandleFunction<T> implements Function<ApiResponse<T>, T> {
        @Override
        public T apply(ApiResponse<T> httpResponse) {
            if (httpResponse.getCode() != 200) {
                throw new RuntimeException(!"".equals(httpResponse.getCode() + httpResponse.getMsg()) ? httpResponse.getMsg() : "");
            }
            return httpResponse.getData();
        }
    }
}
