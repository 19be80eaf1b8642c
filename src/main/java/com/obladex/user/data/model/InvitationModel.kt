/*
 * Holds an injected InvitationService yet exposes no request methods of its own.
 */
package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.user.data.service.InvitationService

import javax.inject.Inject

class InvitationModel @Inject constructor(private val invitationService: InvitationService) : BaseModel()
