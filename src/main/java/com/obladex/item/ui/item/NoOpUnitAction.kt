/*
 * A callback that does nothing, for places that need a () -> Unit.
 */
package com.obladex.item.ui.item

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
