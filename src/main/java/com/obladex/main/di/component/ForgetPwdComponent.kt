/*
 * Dagger component that injects ForgetPwdViewModel with the ForgetPwdService that ForgetPwdModule
 * builds from the Retrofit exposed by AppComponent.
 */
package com.obladex.main.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.main.di.module.ForgetPwdModule
import com.obladex.main.ui.login.ForgetPwdViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ForgetPwdModule::class])
interface ForgetPwdComponent {
  fun inject(forgetPwdViewModel: ForgetPwdViewModel)
}
