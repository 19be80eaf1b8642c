/*
 * Dagger component that injects StaffViewModel and StaffEditViewModel with the StaffService from
 * StaffModule; both share one scoped service per component instance.
 */
package com.obladex.seller.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.user.di.module.StaffModule
import com.obladex.seller.user.ui.staff.StaffEditViewModel
import com.obladex.seller.user.ui.staff.StaffViewModel

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [StaffModule::class])
interface StaffComponent {
    fun inject(viewModel: StaffViewModel)
    fun inject(viewModel: StaffEditViewModel)
}
