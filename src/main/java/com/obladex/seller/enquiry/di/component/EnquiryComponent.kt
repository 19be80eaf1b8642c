/*
 * Dagger component in ActivityScope that combines AppComponent's bindings with EnquiryModule to
 * field-inject the four enquiry view models. A view model gets its injected members only after it
 * passes itself to the matching inject overload.
 */
package com.obladex.seller.enquiry.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.enquiry.ui.enquiry.EnquiryDetailViewModel
import com.obladex.seller.enquiry.ui.enquiry.EnquiryFormViewModel
import com.obladex.seller.enquiry.ui.enquiry.EnquiryResultViewModel
import com.obladex.seller.enquiry.ui.enquiry.EnquiryViewModel
import com.obladex.seller.home.di.module.EnquiryModule

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [EnquiryModule::class])
interface EnquiryComponent {
    fun inject(viewModel: EnquiryViewModel)
    fun inject(viewModel: EnquiryFormViewModel)
    fun inject(viewModel: EnquiryDetailViewModel)
    fun inject(viewModel: EnquiryResultViewModel)

}
