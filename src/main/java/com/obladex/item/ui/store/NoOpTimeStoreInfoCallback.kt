package com.obladex.item.ui.store

// No-op callback used by the store center listener setup.
internal object NoOpTimeStoreInfoCallback : () -> Unit {
    /**
     * The body is empty, so invoking this has no side effects.
     */
    override fun invoke() {}
}
