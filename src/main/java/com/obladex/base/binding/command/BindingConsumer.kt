package com.obladex.base.binding.command

/**
 * @param <T> The generic type of the method's parameter
 * Represents an delegate method that takes one parameter and has no return value
 */
fun interface BindingConsumer<T> {
    /**
     * @param parameter The method parameter
     */
    fun call(parameter: T)
}
