package com.obladex.base.base

import androidx.databinding.ViewDataBinding

/**
 * A BaseFragment for pages of a pager or tabs: lazyInitView and lazyLoadData run once, the first
 * time the page is shown, instead of when it is created.
 */
abstract class BaseLazyFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseFragment<V, VM>() {
    private var loaded = false

    /** Whether this page is the one shown now (its pager's current page, not hidden). */
    val isVisibleToUser: Boolean
        get() = userVisibleHint && !isHidden

    protected val mIsVisible: Boolean
        get() = isVisibleToUser

    override fun onResume() {
        super.onResume()
        loadOnShow()
    }

    /** A pager shows a page that is already resumed by setting its user-visible hint. */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed) loadOnShow()
    }

    /** A show transaction reveals a hidden page that is already resumed. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed) loadOnShow()
    }

    private fun loadOnShow() {
        if (!loaded && !isHidden && userVisibleHint) {
            loaded = true
            lazyInitView()
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    open fun lazyInitView() {
    }

    open fun lazyLoadData() {
    }
}
