/*
 * Holds the appeal request fields; setting phone or reason notifies data binding so bound views
 * refresh, while returnedId and image are plain properties that raise no change event.
 */
package com.obladex.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.obladex.user.BR

class ReqApplyAppeal : BaseObservable() {
    /**
     * 退货编号
     */
    var returnedId: Long? = null

    /**
     * 联系电话
     */
    var phone: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }

    /**
     * 申诉原因
     */
    var reason: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.reason)
        }

    /**
     * 申诉图片
     */
    var image: String? = null

}
