package com.obladex.base.binding.viewadapter.checkbox

import android.widget.CheckBox
import androidx.databinding.BindingAdapter
import com.obladex.base.binding.command.BindingCommand

/** Binding adapter: a check box reports each change of its state to a command. */
object ViewAdapter {
    @JvmStatic
    @BindingAdapter("onCheckedChangedCommand")
    fun setCheckedChanged(checkBox: CheckBox, bindingCommand: BindingCommand<Boolean>?) {
        checkBox.setOnCheckedChangeListener { _, isChecked -> bindingCommand?.execute(isChecked) }
    }
}
