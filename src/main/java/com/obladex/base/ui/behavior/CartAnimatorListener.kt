/*
 * Callbacks through which CartAnimatorUtil passes count text and reports whether its animation
 * limit is reached.
 */
package com.obladex.base.ui.behavior

interface CartAnimatorListener {

    fun drawCountText(valueOf: String)

    fun outOffCart(outOff: Boolean)
}
