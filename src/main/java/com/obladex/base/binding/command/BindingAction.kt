package com.obladex.base.binding.command

/**
 * Represents an delegate method that takes no parameters and none return value.
 */
fun interface BindingAction {
    /**
     * Method to invoke when the command is executed.
     */
    fun call()
}
