/*
 * Holds ten lazily created one-shot events that a view model fires to drive UI changes: dialogs,
 * error and empty states, page jumps, finishing, going back and popups. Each public getter builds
 * its SingleLiveEvent on first read, stores it in the private backing field, and returns that same
 * instance on every later read, so the side that posts and the side that observes share one event.
 * The class is itself also a SingleLiveEvent of T.
 */
package com.obladex.base.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.obladex.base.rx.event.SingleLiveEvent

class UIChangeLiveData<T : Any> : SingleLiveEvent<T>() {

    //viewModel层调用了显示dialog
    private var _showDialogEvent: SingleLiveEvent<Unit?>? = null

    /**
     * On first read the field is null, so the run block gets a new event from createLiveData and
     * caches it; later reads take the let branch, where createLiveData just returns the cached
     * instance. Two reads therefore yield the identical object.
     */
    val showDialogEvent: SingleLiveEvent<Unit?>
        get() = _showDialogEvent?.let { createLiveData(_showDialogEvent) }
            ?: run {
                //生成LiveData去兼容可能的空指针异常
                val event = createLiveData(_showDialogEvent)
                //赋值
                _showDialogEvent = event
                event
            }

    //viewModel层调用了隐藏dialog
    private var _dismissDialogEvent: SingleLiveEvent<Unit?>? = null

    val dismissDialogEvent: SingleLiveEvent<Unit?>
        get() = _dismissDialogEvent?.let { createLiveData(_dismissDialogEvent) }
            ?: run {
                //生成LiveData去兼容可能的空指针异常
                val event = createLiveData(_dismissDialogEvent)
                //赋值
                _dismissDialogEvent = event
                event
            }

    //viewModel层调用了显示失败
    private var _showErrorEvent: SingleLiveEvent<String>? = null

    /**
     * Carries a String error message, unlike the Unit? events that only signal.
     */
    val showErrorEvent: SingleLiveEvent<String>
        get() = _showErrorEvent?.let { createLiveData(_showErrorEvent) }
            ?: run {
                //生成LiveData去兼容可能的空指针异常
                val event = createLiveData(_showErrorEvent)
                //赋值
                _showErrorEvent = event
                event
            }

    //viewModel层调用了显示空
    private var _showEmptyEvent: SingleLiveEvent<Unit?>? = null

    val showEmptyEvent: SingleLiveEvent<Unit?>
        get() {
        // Same lazy caching as the other getters, written with a block body.
        return _showEmptyEvent?.let { createLiveData(_showEmptyEvent) }
            ?: run {
                //生成LiveData去兼容可能的空指针异常
                val event = createLiveData(_showEmptyEvent)
                //赋值
                _showEmptyEvent = event
                event
            }
    }


    //跳转页面事件
    private var _startActivityEvent: SingleLiveEvent<Map<String, Any>>? = null

    /**
     * Payload is a map from String keys to any values; this class does not check which keys are
     * present.
     */
    val startActivityEvent: SingleLiveEvent<Map<String, Any>>
        get() {
        return _startActivityEvent?.let { createLiveData(_startActivityEvent) }
            ?: run {
                //生成LiveData去兼容可能的空指针异常
                val event = createLiveData(_startActivityEvent)
                //赋值
                _startActivityEvent = event
                event
            }
    }


    //跳转容器页面事件
    private var _startContainerActivityEvent: SingleLiveEvent<Map<String, Any>>? = null

    /**
     * Same map payload as startActivityEvent but a separate event, so observers can tell the two
     * kinds of jump apart.
     */
    val startContainerActivityEvent: SingleLiveEvent<Map<String, Any>>
        get() {
        return _startContainerActivityEvent?.let { createLiveData(_startContainerActivityEvent) }
            ?: run {
                //生成LiveData去兼容可能的空指针异常
                val event = createLiveData(_startContainerActivityEvent)
                //赋值
                _startContainerActivityEvent = event
                event
            }
    }

    //关闭界面
    private var _finishEvent: SingleLiveEvent<Unit?>? = null

    val finishEvent: SingleLiveEvent<Unit?>
        get() {
        return _finishEvent?.let { createLiveData(_finishEvent) }
            ?: run {
                //生成LiveData去兼容可能的空指针异常
                val event = createLiveData(_finishEvent)
                //赋值
                _finishEvent = event
                event
            }
    }

    //关闭上一层
    private var _onBackPressedEvent: SingleLiveEvent<Unit?>? = null

    /**
     * A separate Unit? signal from finishEvent, so a view can respond to each one differently.
     */
    val onBackPressedEvent: SingleLiveEvent<Unit?>
        get() {
        return _onBackPressedEvent?.let { createLiveData(_onBackPressedEvent) }
            ?: run {
                //生成LiveData去兼容可能的空指针异常
                val event = createLiveData(_onBackPressedEvent)
                //赋值
                _onBackPressedEvent = event
                event
            }
    }

    //显示弹窗
    private var _showPopupEvent: SingleLiveEvent<Unit?>? = null

    /**
     * Shown and dismissed through two separate events, each cached on its own.
     */
    val showPopupEvent: SingleLiveEvent<Unit?>
        get() {
        return _showPopupEvent?.let { createLiveData(_showPopupEvent) }
            ?: run {
                //生成LiveData去兼容可能的空指针异常
                val event = createLiveData(_showPopupEvent)
                //赋值
                _showPopupEvent = event
                event
            }
    }

    //隐藏弹窗
    private var _dismissPopupEvent: SingleLiveEvent<Unit?>? = null

    val dismissPopupEvent: SingleLiveEvent<Unit?>
        get() {
        return _dismissPopupEvent?.let { createLiveData(_dismissPopupEvent) }
            ?: run {
                //生成LiveData去兼容可能的空指针异常
                val event = createLiveData(_dismissPopupEvent)
                //赋值
                _dismissPopupEvent = event
                event
            }
    }

    /**
     * Returns its argument when non-null, otherwise a fresh event; it stores nothing itself, so
     * each getter must assign the result to its field for the caching to hold.
     */
    private fun <T> createLiveData(liveData: SingleLiveEvent<T>?): SingleLiveEvent<T> {
        return liveData ?: SingleLiveEvent()
    }


    /**
     * Only forwards to SingleLiveEvent.observe, so observing this object behaves exactly as in the
     * superclass.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
    }
}
