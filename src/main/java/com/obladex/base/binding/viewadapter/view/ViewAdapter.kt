package com.obladex.base.binding.viewadapter.view

import android.view.View
import androidx.databinding.BindingAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.binding.command.BindingCommand
import java.util.concurrent.TimeUnit

/** Binding adapters for any view: a click command, and visibility from a boolean. */
object ViewAdapter {
    /** With isThrottleFirst, clicks within a second of the last one are dropped. */
    @JvmStatic
    @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
    fun onClickCommand(view: View, clickCommand: BindingCommand<*>?, isThrottleFirst: Boolean) {
        if (isThrottleFirst) {
            view.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { clickCommand?.execute() }
        } else {
            view.setOnClickListener { clickCommand?.execute() }
        }
    }

    @JvmStatic
    @BindingAdapter("isVisible")
    fun isVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
