/*
 * Handles the create-inquiry response. On success it posts UpdateInquiryEvent with success set and
 * opens the inquiry detail for the returned id, which must be non-null. On failure it only toasts
 * the server message.
 */
package com.obladex.item.ui.item

import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter

class ItemDetailV3InquirySubscriber : ApiSubscriber<Long>() {

    override fun onResult(t: Long?, msg: String?) {
        //修改成功 通知更新列表数据
        _post(Event.UpdateInquiryEvent().apply {
            success = true
        })
        //跳转询单详情
        ArouterCenter.launchInquiryDetail(t!!, 2)
    }

    override fun onFailure(code: Int?, msg: String?) {
        msg?.run {
            toast(this)
        }

    }

}
