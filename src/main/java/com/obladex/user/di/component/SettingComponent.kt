/*
 * Dagger component for the settings screens: messages, about, nickname, password, payment and the
 * two phone-change steps. Each one is injected from SettingModule and the bindings AppComponent
 * exposes.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.SettingModule
import com.obladex.user.ui.setting.AboutViewModel
import com.obladex.user.ui.setting.MessageManagerViewModel
import com.obladex.user.ui.setting.SettingViewModel
import com.obladex.user.ui.setting.UpdateNickNameViewModel
import com.obladex.user.ui.setting.UpdatePayViewModel
import com.obladex.user.ui.setting.UpdatePhoneStep1ViewModel
import com.obladex.user.ui.setting.UpdatePhoneStep2ViewModel
import com.obladex.user.ui.setting.UpdatePwdViewModel
import dagger.Component

/**
 * A component dependency gives access only to the types AppComponent declares as provision
 * methods, not to everything inside its graph.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SettingModule::class])
interface SettingComponent {
    fun inject(viewModel: MessageManagerViewModel)

    fun inject(viewModel: SettingViewModel)

    fun inject(viewModel: AboutViewModel)

    fun inject(viewModel: UpdateNickNameViewModel)

    fun inject(viewModel: UpdatePwdViewModel)

    /**
     * The two phone steps are injected separately, so they share state only through a binding that
     * is scoped to this component instance or held by AppComponent.
     */
    fun inject(viewModel: UpdatePhoneStep1ViewModel)

    fun inject(viewModel: UpdatePhoneStep2ViewModel)

    fun inject(viewModel: UpdatePayViewModel)
}
