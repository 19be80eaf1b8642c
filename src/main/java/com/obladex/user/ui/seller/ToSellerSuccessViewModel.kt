/*
 * View model for the success screen, adding nothing to its base class.
 */
package com.obladex.user.ui.seller

import android.app.Application
import com.obladex.base.base.BaseModel
import com.obladex.base.base.BaseViewModel

class ToSellerSuccessViewModel(application: Application) :
    BaseViewModel<BaseModel>(application)
