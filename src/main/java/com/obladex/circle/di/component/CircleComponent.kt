/*
 * Declares the Dagger component that fills the @Inject members of the circle, data and info view
 * models, building CircleService from CircleModule. AppComponent is a component dependency, so the
 * Retrofit instance CircleModule needs must come from one of its provision methods. The provider
 * is @ActivityScope, so each built CircleComponent keeps one CircleService and gives it to every
 * view model it injects.
 */
package com.obladex.circle.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.circle.di.module.CircleModule
import com.obladex.circle.ui.CircleV2ViewModel
import com.obladex.circle.ui.circle.CircleDetailViewModel
import com.obladex.circle.ui.circle.CircleViewModel
import com.obladex.circle.ui.circle.ComplainViewModel
import com.obladex.circle.ui.circle.MyCircleViewModel
import com.obladex.circle.ui.circle.NoticeViewModel
import com.obladex.circle.ui.circle.PublishCircleViewModel
import com.obladex.circle.ui.circle.ReplyViewModel
import com.obladex.circle.ui.circle.ReportViewModel
import com.obladex.circle.ui.circle.UserInfoViewModel
import com.obladex.circle.ui.data.DataAContentViewModel
import com.obladex.circle.ui.data.DataAViewModel
import com.obladex.circle.ui.data.DataContentViewModel
import com.obladex.circle.ui.data.DataDetailViewModel
import com.obladex.circle.ui.data.DataSearchResultViewModel
import com.obladex.circle.ui.data.DataViewModel
import com.obladex.circle.ui.info.InfoContentViewModel
import com.obladex.circle.ui.info.InfoDetailViewModel
import com.obladex.circle.ui.info.InfoV2ViewModel
import com.obladex.circle.ui.info.InfoViewModel
import dagger.Component

/**
 * Dagger requires this scope to match the scope of CircleModule's provider. A view model type
 * without an overload here cannot be injected by this component.
 */
@ActivityScope
@Component(modules = [CircleModule::class], dependencies = [AppComponent::class])
interface CircleComponent {

    /**
     * data -> A
     */
    fun inject(viewModel: DataAViewModel)

    /**
     * data -> A
     */
    fun inject(viewModel: DataAContentViewModel)

    /**
     * data -> detail
     */
    fun inject(viewModel: DataDetailViewModel)

    /**
     * data -> data
     */
    fun inject(viewModel: DataViewModel)

    /**
     * data -> search_result
     */
    fun inject(viewModel: DataSearchResultViewModel)

    /**
     * data -> content
     */
    fun inject(viewModel: DataContentViewModel)


    /**
     * Overloads are chosen by the argument's static type, so callers must pass the concrete view
     * model. A reference typed as a shared base class matches none of them.
     */
    fun inject(viewModel: InfoContentViewModel)
    fun inject(viewModel: InfoDetailViewModel)
    fun inject(viewModel: InfoV2ViewModel)
    fun inject(viewModel: InfoViewModel)
    fun inject(viewModel: UserInfoViewModel)
    fun inject(viewModel: CircleDetailViewModel)

    fun inject(viewModel: CircleViewModel)
    fun inject(viewModel: PublishCircleViewModel)
    fun inject(viewModel: ReplyViewModel)
    fun inject(viewModel: ReportViewModel)
    fun inject(viewModel: ComplainViewModel)
    fun inject(viewModel: MyCircleViewModel)
    fun inject(viewModel: NoticeViewModel)
    fun inject(viewModel: CircleV2ViewModel)

}
