/*
 * Dagger component whose four inject methods, for the login, phone-code login, splash and
 * role-selection view models, all draw on LoginModule's binding.
 */
package com.obladex.main.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.main.di.module.LoginModule
import com.obladex.main.ui.login.LoginViewModel
import com.obladex.main.ui.login.PhoneCodeLoginViewModel
import com.obladex.main.ui.login.SelectRoleViewModel
import com.obladex.main.ui.splash.SplashViewModel
import dagger.Component

/**
 * LoginModule needs a Retrofit that nothing here binds, so AppComponent must expose one. The
 * ActivityScope binding gives every view model injected through one instance the same
 * LoginService.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LoginModule::class])
interface LoginComponent {
  fun inject(loginViewModel: LoginViewModel)
  fun inject(phoneCodeLoginViewModel: PhoneCodeLoginViewModel)
  fun inject(splashViewModel: SplashViewModel)
  fun inject(selectRoleModel: SelectRoleViewModel)
}
