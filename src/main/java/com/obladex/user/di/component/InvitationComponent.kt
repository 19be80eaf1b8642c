/*
 * Dagger component that fills InvitationViewModel's @Inject members from InvitationModule and the
 * bindings AppComponent exposes.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.InvitationModule
import com.obladex.user.ui.invitation.InvitationViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [InvitationModule::class])
interface InvitationComponent {
    fun inject(invitationViewModel: InvitationViewModel)
}
