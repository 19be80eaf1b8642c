/*
 * Shared plumbing for the screens' ViewModels. showDialog, dismissDialog and finish post events to
 * mUC, which BaseFragment observes, so they may be called from any thread. Disposables added with
 * addSubscribe are disposed together in onCleared.
 */
package com.obladex.base.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * Detail：ViewModel父类: UI events for its screen (mUC), the requests it keeps until it is cleared,
 * and the lifecycle of the screen that observes it.
 */
open class BaseViewModel<M : BaseModel>(application: Application) : AndroidViewModel(application), LifecycleObserver {
    val mUC: UIChangeLiveData<Any> = UIChangeLiveData()
    val muc: UIChangeLiveData<Any> get() = mUC

    /**
     * Held weakly, so the ViewModel, which outlives its screen, does not keep the screen alive.
     */
    private var lifecycle: WeakReference<LifecycleProvider<*>>? = null
    private val compositeDisposable = CompositeDisposable()

    fun injectLifecycleProvider(lifecycle: LifecycleProvider<*>) {
        this.lifecycle = WeakReference(lifecycle)
    }

    fun addSubscribe(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun unSubscribe(disposable: Disposable) {
        // CompositeDisposable.remove also disposes it, rather than only dropping it.
        compositeDisposable.remove(disposable)
    }

    fun showDialog() {
        mUC.showDialogEvent.postValue(Unit)
    }

    fun dismissDialog() {
        mUC.dismissDialogEvent.postValue(Unit)
    }

    fun finish() {
        mUC.finishEvent.postValue(Unit)
    }

    open fun registerRxBus() {
    }

    open fun removeRxBus() {
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes everything added so far and leaves the container usable.
        compositeDisposable.clear()
    }
}
