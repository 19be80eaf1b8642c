/*
 * Dagger component that injects the six view models of the claim package using ClaimModule and the
 * provision methods of AppComponent.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.ClaimModule
import com.obladex.user.ui.claim.AddClaimInfoViewModel
import com.obladex.user.ui.claim.AddClaimReturnInfoViewModel
import com.obladex.user.ui.claim.ClaimDetailViewModel
import com.obladex.user.ui.claim.ClaimViewModel
import com.obladex.user.ui.claim.EditLogisticsViewModel
import com.obladex.user.ui.claim.SelectProductViewModel
import dagger.Component

/**
 * StatisticsComponent also installs ClaimModule, but each component builds its own graph, so
 * scoped objects are never shared between a claim screen and the statistics screen.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ClaimModule::class])
interface ClaimComponent {
    fun inject(viewModel: SelectProductViewModel)

    fun inject(viewModel: ClaimViewModel)

    fun inject(viewModel: EditLogisticsViewModel)

    fun inject(viewModel: ClaimDetailViewModel)

    fun inject(viewModel: AddClaimInfoViewModel)

    fun inject(viewModel: AddClaimReturnInfoViewModel)
}
