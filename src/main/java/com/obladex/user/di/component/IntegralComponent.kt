/*
 * Dagger component that injects the two integral view models. MineComponent installs the same
 * IntegralModule in its own separate graph.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.IntegralModule
import com.obladex.user.ui.integral.IntegralFragmentViewModel
import com.obladex.user.ui.integral.IntegralViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [IntegralModule::class])
interface IntegralComponent {
    fun inject(integralFragmentViewModel: IntegralFragmentViewModel)

    fun inject(integralViewModel: IntegralViewModel)
}
