/*
 * Screen that inflates activity_invitation, binds InvitationViewModel to the layout's viewModel
 * variable and shows the invite-friends title.
 */
package com.obladex.user.ui.invitation

import android.os.Bundle

import com.obladex.base.base.BaseActivity
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityInvitationBinding

class InvitationActivity : BaseActivity<ActivityInvitationBinding, InvitationViewModel>() {
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invitation
    }

    override var title:String = "邀请好友"

}
