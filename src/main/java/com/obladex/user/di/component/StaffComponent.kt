/*
 * Dagger component that injects the staff list and staff edit view models from StaffModule and
 * AppComponent.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.StaffModule
import com.obladex.user.ui.staff.StaffEditViewModel
import com.obladex.user.ui.staff.StaffViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [StaffModule::class])
interface StaffComponent {
    fun inject(viewModel: StaffViewModel)

    fun inject(viewModel: StaffEditViewModel)
}
