package com.obladex.seller.main.ui.main

import android.app.Application
import com.obladex.base.base.BaseModel
import com.obladex.base.base.BaseViewModel

/**
 * 经销商主页
 */
class DealerMainViewModel(application: Application) : BaseViewModel<BaseModel>(application)
