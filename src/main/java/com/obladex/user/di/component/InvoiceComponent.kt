/*
 * Dagger component with one inject method, which fills InvoiceViewModel from InvoiceModule and
 * AppComponent.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.InvoiceModule
import com.obladex.user.ui.invoice.InvoiceViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [InvoiceModule::class])
interface InvoiceComponent {
    fun inject(invoiceViewModel: InvoiceViewModel)
}
