/*
 * Dagger component that injects the seven view models of the after package, using AfterModule plus
 * the bindings AppComponent makes public. One component instance can serve several of these
 * screens.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.AfterModule
import com.obladex.user.ui.after.AddLogisticsViewModel
import com.obladex.user.ui.after.AfterCategoryViewModel
import com.obladex.user.ui.after.AfterDetailViewModel
import com.obladex.user.ui.after.AfterSelectProductViewModel
import com.obladex.user.ui.after.AfterViewModel
import com.obladex.user.ui.after.AppealViewModel
import com.obladex.user.ui.after.ProcessRecordViewModel
import dagger.Component

/**
 * Scoped bindings in AfterModule exist once per AfterComponent instance. View models injected by
 * the same instance share them, while a newly built component hands out fresh ones.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AfterModule::class])
interface AfterComponent {


    fun inject(viewModel: AfterViewModel)

    fun inject(viewModel: AfterCategoryViewModel)

    fun inject(viewModel: AfterSelectProductViewModel)

    fun inject(viewModel: AddLogisticsViewModel)

    fun inject(viewModel: AppealViewModel)

    fun inject(viewModel: ProcessRecordViewModel)

    fun inject(viewModel: AfterDetailViewModel)
}
