/*
 * Activity-scoped Dagger component that builds EpcModule and PartsBasketModule on top of
 * AppComponent and fills the injected fields of the search, structure and car view models. Each
 * view model has its own inject overload and must call it before it touches any injected field.
 * All view models injected through one component instance share its scoped services.
 */
package com.obladex.epc.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.epc.di.module.EpcModule
import com.obladex.epc.di.module.PartsBasketModule
import com.obladex.epc.ui.car.CarGroupViewModel
import com.obladex.epc.ui.car.CarStep1ViewModel
import com.obladex.epc.ui.car.CarStep2ViewModel
import com.obladex.epc.ui.car.CarStep3ViewModel
import com.obladex.epc.ui.car.CarStep4ViewModel
import com.obladex.epc.ui.car.inquiry.CarStep3InquiryViewModel
import com.obladex.epc.ui.car.inquiry.CarStep4InquiryViewModel
import com.obladex.epc.ui.search.EpcViewModel
import com.obladex.epc.ui.structure.StructureAllViewModel
import com.obladex.epc.ui.structure.StructureStep1ViewModel
import com.obladex.epc.ui.structure.StructureStep2ViewModel
import com.obladex.epc.ui.structure.StructureStep3ViewModel
import com.obladex.epc.ui.structure.inquiry.StructureStep3InfoInquiryViewModel
import com.obladex.epc.ui.structure.inquiry.StructureStep3InquiryViewModel
import dagger.Component

/**
 * Retrofit must be exposed by AppComponent, since neither module provides it and both modules
 * require it to build their services.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class],
		modules = [EpcModule::class, PartsBasketModule::class])
interface EpcComponent {

	/**
	 * Fills EpcViewModel's injected fields from this component's graph.
	 */
	fun inject(epcViewModel: EpcViewModel)

	fun inject(structureStep1ViewModel: StructureStep1ViewModel)

	fun inject(structureStep2ViewModel: StructureStep2ViewModel)

	fun inject(structureStep3ViewModel: StructureStep3ViewModel)

	fun inject(structureStep3Query: StructureStep3InquiryViewModel)

	fun inject(viewModel: StructureStep3InfoInquiryViewModel)

	fun inject(viewModel: StructureAllViewModel)

	fun inject(carStep1ViewModel: CarStep1ViewModel)

	fun inject(carStep2ViewModel: CarStep2ViewModel)

	fun inject(carStep3ViewModel: CarStep3ViewModel)

	fun inject(carStep4ViewModel: CarStep4ViewModel)

	fun inject(carStep3InquiryViewModel: CarStep3InquiryViewModel)

	fun inject(carStep4InquiryViewModel: CarStep4InquiryViewModel)

	fun inject(viewModel: CarGroupViewModel)

}
