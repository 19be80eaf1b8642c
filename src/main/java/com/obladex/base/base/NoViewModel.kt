package com.obladex.base.base

import android.app.Application

/**
 * Detail：不需要ViewModel时使用的占位ViewModel
 *
 */

class NoViewModel(application: Application) : BaseViewModel<BaseModel>(application)
