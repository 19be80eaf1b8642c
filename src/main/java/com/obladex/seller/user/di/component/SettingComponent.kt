/*
 * Dagger component that injects the six settings view models, each receiving the SettingService
 * from SettingModule and shared bindings from AppComponent.
 */
package com.obladex.seller.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.user.di.module.SettingModule
import com.obladex.seller.user.ui.setting.AboutViewModel
import com.obladex.seller.user.ui.setting.SettingViewModel
import com.obladex.seller.user.ui.setting.UpdateNickNameViewModel
import com.obladex.seller.user.ui.setting.UpdatePhoneStep1ViewModel
import com.obladex.seller.user.ui.setting.UpdatePhoneStep2ViewModel
import com.obladex.seller.user.ui.setting.UpdatePwdViewModel

import dagger.Component

/**
 * ActivityScope here lets SettingModule's scoped provider return one SettingService per component
 * instance; a new component builds a new service.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SettingModule::class])
interface SettingComponent {
    fun inject(viewModel: SettingViewModel)
    fun inject(viewModel: UpdatePwdViewModel)
    fun inject(viewModel: AboutViewModel)
    fun inject(viewModel: UpdatePhoneStep2ViewModel)
    fun inject(viewModel: UpdatePhoneStep1ViewModel)
    fun inject(viewModel: UpdateNickNameViewModel)
}
