/** Stand-in for RxErrorHandler 2.1's RetryWithDelay (not served here): for retryWhen, retries up to maxRetries times, delaySeconds apart, then passes the error on. */
package me.jessyan.rxerrorhandler.handler;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int mMaxRetries;
    private final int mDelaySeconds;

    public RetryWithDelay(int maxRetries, int delaySeconds) {
        mMaxRetries = maxRetries;
        mDelaySeconds = delaySeconds;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        final int[] retries = {0};
        return errors.flatMap(t -> ++retries[0] <= mMaxRetries
                ? Observable.timer(mDelaySeconds, TimeUnit.SECONDS)
                : Observable.<Long>error(t));
    }
}
