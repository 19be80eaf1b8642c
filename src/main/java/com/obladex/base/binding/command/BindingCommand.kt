package com.obladex.base.binding.command

/**
 * Represents a command reported to react to user actions and binding to controls using [BindingCommand]
 */

class BindingCommand<T>(
        private val execute: BindingAction? = null,
        private val consumer: BindingConsumer<T>? = null,
        private val canExecute0: BindingFunction<Boolean>? = null
) {

    /**
     * Executes the command.
     */
    fun execute() {
        // Runs only when an action was supplied and the guard allows it; otherwise the call does
        // nothing.
        if (execute != null && canExecute0()) {
            execute.call()
        }
    }

    /**
     * Execute custom data commands
     * @param parameter data
     */
    fun execute(parameter: T) {
        if (consumer != null && canExecute0()) {
            consumer.call(parameter)
        }
    }

    /**
     * Executable dynamic condition, default executable
     *
     * @return if true, it can be executed. If false, it is not executable
     */
    fun canExecute0(): Boolean {
        // With no guard supplied, the command is always executable.
        return canExecute0?.call() ?: true
    }
}
