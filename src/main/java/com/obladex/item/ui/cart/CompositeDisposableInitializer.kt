/*
 * Supplies a fresh, empty CompositeDisposable each time the object is invoked.
 */
package com.obladex.item.ui.cart

import io.reactivex.disposables.CompositeDisposable

internal object CompositeDisposableInitializer : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
