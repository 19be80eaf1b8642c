/*
 * Dagger component that fills the injected fields of the inquiry screens' view models, using
 * bindings from AppComponent plus the InquiryModule. A caller builds it with an AppComponent, then
 * calls the inject overload matching a view model's class before that view model touches its
 * injected members; InquiryModule's Retrofit parameter must be provided through AppComponent,
 * since nothing here supplies it.
 */
package com.obladex.inquiry.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.inquiry.di.module.InquiryModule
import com.obladex.inquiry.ui.form.InquiryDetailContentViewModel
import com.obladex.inquiry.ui.form.InquiryDetailViewModel
import com.obladex.inquiry.ui.form.InquiryFormListViewModel
import com.obladex.inquiry.ui.publish.AddPartCarViewModel
import com.obladex.inquiry.ui.publish.AddPartInfoViewModel
import com.obladex.inquiry.ui.publish.AddPartRemarksViewModel
import com.obladex.inquiry.ui.publish.AddPartViewModel
import com.obladex.inquiry.ui.publish.PublishViewModel
import com.obladex.inquiry.ui.publish.SelectShopViewModel
import com.obladex.inquiry.ui.publish.v2.ExactInquiryViewModel
import com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel
import com.obladex.inquiry.ui.publish.v2.InquiryViewModel

import dagger.Component

/**
 * ActivityScope bindings such as InquiryService are created once per component instance and shared
 * by every view model it injects.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [InquiryModule::class])
interface InquiryComponent {

    fun inject(viewModel: InquiryFormListViewModel)

    fun inject(viewModel: AddPartViewModel)

    fun inject(viewModel: AddPartInfoViewModel)

    fun inject(viewModel: AddPartRemarksViewModel)

    fun inject(viewModel: AddPartCarViewModel)

    fun inject(viewModel: PublishViewModel)

    fun inject(viewModel: SelectShopViewModel)

    fun inject(viewModel: InquiryDetailViewModel)

    fun inject(viewModel: InquiryDetailContentViewModel)

    fun inject(viewModel: InquiryViewModel)

    fun inject(viewModel: FastInquiryViewModel)

    fun inject(viewModel: ExactInquiryViewModel)

}
