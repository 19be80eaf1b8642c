/*
 * View model for the invitation screen whose only behavior is Dagger injection at construction,
 * using the app-wide component.
 */
package com.obladex.user.ui.invitation

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.user.data.model.InvitationModel
import com.obladex.user.di.component.DaggerInvitationComponent

class InvitationViewModel(application:Application) : BaseInjectViewModel<InvitationModel>(application) {
    init {
        DaggerInvitationComponent.builder().appComponent(appComponent()).build().inject(this)

    }
}
