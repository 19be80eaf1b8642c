package com.obladex.base.binding.command

/**
 * @param <T> The generic type of the return value
 * Represents a delegate method that has no parameters and has a return value, is executable and can be bound to control
 */
interface BindingFunction<T> {
    /**
     *
     * @return The method return value
     */
    fun call(): T
}
