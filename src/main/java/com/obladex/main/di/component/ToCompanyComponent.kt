/*
 * Dagger component with four inject methods for the apply, applying, temporary-apply and
 * failed-apply view models, all served by ToCompanyModule.
 */
package com.obladex.main.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.main.di.module.ToCompanyModule
import com.obladex.main.ui.apply.ApplyFailViewModel
import com.obladex.main.ui.apply.ApplyTempViewModel
import com.obladex.main.ui.apply.ApplyViewModel
import com.obladex.main.ui.apply.ApplyingViewModel
import dagger.Component

/**
 * Because the binding is ActivityScope, everything injected through one instance shares one
 * ToCompanyService, and a new instance creates another.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ToCompanyModule::class])
interface ToCompanyComponent {
  fun inject(viewModel: ApplyViewModel)
  fun inject(viewModel: ApplyingViewModel)
  fun inject(viewModel: ApplyTempViewModel)
  fun inject(applyFailViewModel: ApplyFailViewModel)
}
