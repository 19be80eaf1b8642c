package com.obladex.base.binding.command

import io.reactivex.functions.Function

/**
 * @param <T> The generic type of the method's input parameters
 * @param <R> The generic type of the method return value
 *
 * Represents a command having an input parameter, a return value and bound to
 * a control received by the user's reaction and can be bound using [ResponseCommand]
 */
class ResponseCommand<T, R>(
        private val execute: BindingFunction<R>?,
        private val function: Function<T, R>?,
        private val canExecute: BindingFunction<Boolean>?
) {
    /**
     * No parameter, has a return value of the command
     * @return The returned result
     */
    fun execute(): R? {
        // Null means either no function was supplied or the guard refused, and callers cannot tell
        // this apart from a null result.
        return if (execute != null && canExecute()) {
            execute.call()
        } else null
    }

    /**
     * Executable dynamic condition, default executable
     *
     * @return if true, it can be executed. If false, it is not executable
     */
    fun canExecute(): Boolean {
        // A missing guard means the command is always executable.
        return canExecute?.call() ?: true
    }

    /**
     * Has parameters, has return value command
     * @param parameter input parameters
     * @return The returned result
     */
    @Throws(Exception::class)
    fun execute(parameter: T): R? {
        // Any exception thrown by the RxJava Function reaches the caller, which is why @Throws is
        // declared.
        return if (function != null && canExecute()) {
            function.apply(parameter)
        } else null
    }

}
