/*
 * Wraps AppService for a single call, getsys, passing the caller's code through unchanged.
 */
package com.obladex.main.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import javax.inject.Inject

class SpecialModel @Inject constructor(
    private val appService: AppService
) : BaseModel() {
    /**
     * 获取系统参数
     */
    fun getsys(code: String) = appService.getsys(code)
}
