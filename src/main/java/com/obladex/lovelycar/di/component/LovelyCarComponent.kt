/*
 * Injects the car-owner view models. Shared bindings such as Retrofit and AppService come from
 * AppComponent, LovelyCarService comes from LovelyCarModule, and everything is held under
 * ActivityScope.
 */
package com.obladex.lovelycar.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.lovelycar.di.module.LovelyCarModule
import com.obladex.lovelycar.ui.LovelyCarViewModule
import com.obladex.lovelycar.ui.LovelyGarageViewModel

import dagger.Component

/**
 * 爱车模块 Component
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LovelyCarModule::class])
interface LovelyCarComponent {

    fun inject(lovelyCarViewModule: LovelyCarViewModule)

    fun inject(lovelyGarageViewModel: LovelyGarageViewModel)
}
