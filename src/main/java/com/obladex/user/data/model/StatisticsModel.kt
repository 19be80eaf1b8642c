/*
 * Holds an injected ClaimService yet exposes no request methods of its own.
 */
package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.user.data.service.ClaimService

import javax.inject.Inject

class StatisticsModel @Inject constructor(private val claimService: ClaimService) : BaseModel()
