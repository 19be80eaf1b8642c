/*
 * Accepts an AssembleType selection and does nothing with it.
 */
package com.obladex.order.ui.list

import com.obladex.base.ui.popup.assemble.AssembleType

object AssembleTypePopupAction :(AssembleType) -> Unit{
    override fun invoke(it: AssembleType) {
    }
}
