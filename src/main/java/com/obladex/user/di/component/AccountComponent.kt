/*
 * Dagger component that fills the @Inject members of the two account view models from
 * AccountModule and from whatever AppComponent exposes. The view model must already exist before
 * inject is called.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.AccountModule
import com.obladex.user.ui.account.AccountDetailViewModel
import com.obladex.user.ui.account.AccountViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [AccountModule::class])
interface AccountComponent {
    fun inject(viewModel:AccountDetailViewModel)

    fun inject(viewModel:AccountViewModel)
}
