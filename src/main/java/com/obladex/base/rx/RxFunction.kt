/*
 * Runs a Single on the io scheduler and delivers its result or error to the callbacks on the
 * Android main thread.
 */
package com.obladex.base.rx

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/*subscribe*/
fun <T> Single<T>.subscribeDbResult(onSuccess: (result: T) -> Unit, onFailed: (Throwable) -> Unit) {

    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : SingleObserver<T> {
            override fun onSuccess(t: T) {
                onSuccess(t)
            }

            // The Disposable is dropped, so this function returns nothing that could cancel the
            // work.
            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                onFailed(e)
            }
        })
}
