/*
 * Declares a view model with no state or behavior of its own beyond its base class.
 */
package com.obladex.user.ui.seller

import android.app.Application
import com.obladex.base.base.BaseModel
import com.obladex.base.base.BaseViewModel

class ToSelleringViewModel(application: Application) :
    BaseViewModel<BaseModel>(application)
