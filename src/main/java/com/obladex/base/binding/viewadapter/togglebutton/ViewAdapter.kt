package com.obladex.base.binding.viewadapter.togglebutton

import android.widget.ToggleButton
import androidx.databinding.BindingAdapter
import com.obladex.base.binding.command.BindingCommand

/** Binding adapter: a toggle button reports each change of its state to a command. */
object ViewAdapter {
    @JvmStatic
    @BindingAdapter("onCheckedChangedCommand")
    fun setCheckedChanged(toggleButton: ToggleButton, bindingCommand: BindingCommand<Boolean>?) {
        toggleButton.setOnCheckedChangeListener { _, isChecked -> bindingCommand?.execute(isChecked) }
    }
}
