/*
 * Dagger component that injects StatisticsViewModel using ClaimModule's bindings along with those
 * AppComponent exposes.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.ClaimModule
import com.obladex.user.ui.statistics.StatisticsViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ClaimModule::class])
interface StatisticsComponent {
    fun inject(statisticsViewModel: StatisticsViewModel)
}
