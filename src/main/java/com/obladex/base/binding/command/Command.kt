package com.obladex.base.binding.command

/**
 * Marks whether a command takes no input or one input parameter.
 */
sealed class Command {
    // Command without input parameters
    object BindingAction : Command()

    // Command with input parameter
    object BindingConsumer : Command()
}
