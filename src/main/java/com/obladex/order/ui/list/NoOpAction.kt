/*
 * Serves as a zero-argument callback that does nothing when invoked.
 */
package com.obladex.order.ui.list

object NoOpAction :() -> Unit{
    override fun invoke() {
    }
}
