/*
 * Declares a view model with no members of its own, parameterized by BaseModel.
 */
package com.obladex.main.ui

import android.app.Application

import com.obladex.base.base.BaseModel
import com.obladex.base.base.BaseViewModel

class HomeViewModel(application: Application) : BaseViewModel<BaseModel>(application)
