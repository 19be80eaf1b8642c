/*
 * Holds the display state of an order detail screen as observable properties for Android data
 * binding. Each property is a String or Boolean with a backing field. Its setter stores the value,
 * then calls notifyPropertyChanged with the matching generated BR id, so bound views re-read only
 * that property. No property is derived from another, and nothing checks that related ones agree,
 * so callers must set related flags and texts together. Setters notify on every assignment, even
 * when the new value equals the old one.
 */
package com.obladex.order.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.obladex.order.BR

/**
 * Extends BaseObservable, which keeps the registered property-change callbacks and dispatches
 * notifyPropertyChanged to them. An instance must be handed to a binding, or have callbacks added,
 * before its updates reach any view.
 */
class OrderDetailVO : BaseObservable() {

    @get:Bindable
    var code: String? = null
        set(value)  {
            // The field is written before notifying because callbacks read the value back through
            // the getter; notifying first would make bound views pick up the previous value.
            field = value
            notifyPropertyChanged(BR.code)
        }

    @get:Bindable
    var nailBoxCode: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.nailBoxCode)
        }

    /**
     * JvmName fixes the getter as getShowDing instead of the default isShowDing, so the bindable
     * property is named showDing, matching the BR.showDing id the setter notifies; the other
     * is-prefixed flags use the same scheme.
     */
    @get:Bindable
    @get:JvmName("getShowDing")
    var isShowDing: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showDing)
        }

    @get:Bindable
    @get:JvmName("getShowLink")
    var isShowLink: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showLink)
        }

    /**
     * Text properties like this one start as null, so a bound view shows whatever its layout gives
     * for null until a value is assigned.
     */
    @get:Bindable
    var tvState: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.tvState)
        }

    @get:Bindable
    var consigneeAddress: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.consigneeAddress)
        }

    /**
     * Prices are kept as String, so any formatting or currency handling happens before assignment;
     * this class does no arithmetic on them.
     */
    @get:Bindable
    var shouldPrice: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.shouldPrice)
        }

    @get:Bindable
    var consigneeName: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.consigneeName)
        }

    @get:Bindable
    var consigneePhone: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.consigneePhone)
        }

    @get:Bindable
    var logisticsType: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.logisticsType)
        }

    @get:Bindable
    var sellerName: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.sellerName)
        }

    @get:Bindable
    var storeLogo: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.storeLogo)
        }

    @get:Bindable
    var commodityOverallPrice: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.commodityOverallPrice)
        }

    @get:Bindable
    var actuallyPrice: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.actuallyPrice)
        }

    @get:Bindable
    var title: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var tvPrice: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.tvPrice)
        }

    @get:Bindable
    @get:JvmName("getShowTotal")
    var isShowTotal: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showTotal)
        }

    @get:Bindable
    @get:JvmName("getShowDinx")
    var isShowDinx: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showDinx)
        }

    /**
     * Without an is prefix, Kotlin already generates getShowAccount, so no JvmName is needed. Like
     * isShowLogisticsInfo, showPayInfo and isShowBottom, it defaults to true, so that part of the
     * screen is visible unless a caller turns it off.
     */
    @get:Bindable
    var showAccount: Boolean = true
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showAccount)
        }

    @get:Bindable
    @get:JvmName("getShowLogisticsInfo")
    var isShowLogisticsInfo: Boolean = true
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showLogisticsInfo)
        }

    @get:Bindable
    @get:JvmName("getShowMore")
    var isShowMore: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showMore)
        }

    @get:Bindable
    var showPayInfo: Boolean = true
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showPayInfo)
        }

    @get:Bindable
    var invoiceInfo: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.invoiceInfo)
        }

    @get:Bindable
    var orderInfo: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.orderInfo)
        }

    @get:Bindable
    @get:JvmName("getShowPicture")
    var isShowPicture: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showPicture)
        }

    @get:Bindable
    var picture: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.picture)
        }

    /**
     * showLogistics and isShowLogisticsInfo are separate flags with different defaults (false and
     * true); setting one does not change the other.
     */
    @get:Bindable
    var showLogistics: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showLogistics)
        }

    @get:Bindable
    var logistics: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.logistics)
        }

    @get:Bindable
    var logisticsInfo: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.logisticsInfo)
        }

    @get:Bindable
    var logisticsPicture: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.logisticsPicture)
        }

    @get:Bindable
    @get:JvmName("getShowBox")
    var isShowBox: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showBox)
        }

    /**
     * showYh and the yh texts below are set independently of isShowDiscount and the discount
     * texts; nothing here ties a flag to its texts.
     */
    @get:Bindable
    var showYh: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showYh)
        }

    @get:Bindable
    var box: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.box)
        }

    @get:Bindable
    @get:JvmName("getShowDiscount")
    var isShowDiscount: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showDiscount)
        }

    @get:Bindable
    var discountType: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.discountType)
        }

    @get:Bindable
    var discount: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.discount)
        }

    @get:Bindable
    var yhPrice: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.yhPrice)
        }

    @get:Bindable
    var yhRemark: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.yhRemark)
        }

    /**
     * Defaults to true, while the button flags that follow all start false, so the bottom area can
     * be visible while none of its buttons are.
     */
    @get:Bindable
    @get:JvmName("getShowBottom")
    var isShowBottom: Boolean = true
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showBottom)
        }

    /**
     * Each btNText pairs with an isShowBtN flag, and text and visibility are notified separately,
     * so setting the text alone leaves the button hidden.
     */
    @get:Bindable
    var bt1Text: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.bt1Text)
        }

    @get:Bindable
    @get:JvmName("getShowBt1")
    var isShowBt1: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showBt1)
        }

    @get:Bindable
    var bt2Text: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.bt2Text)
        }

    @get:Bindable
    @get:JvmName("getShowBt2")
    var isShowBt2: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showBt2)
        }

    @get:Bindable
    var bt3Text: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.bt3Text)
        }

    @get:Bindable
    @get:JvmName("getShowBt3")
    var isShowBt3: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showBt3)
        }

    @get:Bindable
    var bt4Text: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.bt4Text)
        }

    @get:Bindable
    @get:JvmName("getShowBt4")
    var isShowBt4: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showBt4)
        }

    /**
     * Unlike bt1 to bt4, there is no bt5Text property; only visibility is stored here.
     */
    @get:Bindable
    @get:JvmName("getShowBt5")
    var isShowBt5: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showBt5)
        }
    @get:Bindable
    @get:JvmName("getShowAssemble")
    var isShowAssemble: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showAssemble)
        }
    @get:Bindable
    @get:JvmName("getShowPart")
    var isShowPart: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showPart)
        }

    @get:Bindable
    var showPayText: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showPayText)
        }

    @get:Bindable
    @get:JvmName("getShowPay")
    var isShowPay: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showPay)
        }

    /**
     * showAfter through showCancel are plain Boolean flags without an is prefix, so their getters
     * are getShowAfter and so on, their binding names equal the Kotlin names, and all start false.
     */
    @get:Bindable
    var showAfter: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showAfter)
        }

    @get:Bindable
    var showConfirm: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showConfirm)
        }

    @get:Bindable
    var showClaim: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showClaim)
        }

    @get:Bindable
    var showRefund: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showRefund)
        }

    @get:Bindable
    var showCancel: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showCancel)
        }

    /**
     * btLeft and btRight hold texts whose visibility is driven by showLeft and showRight below;
     * each is set independently.
     */
    @get:Bindable
    var btLeft: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.btLeft)
        }

    @get:Bindable
    var btRight: String? = null
        set(value)  {
            field = value
            notifyPropertyChanged(BR.btRight)
        }

    @get:Bindable
    var showLeft: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showLeft)
        }

    @get:Bindable
    var showRight: Boolean = false
        set(value)  {
            field = value
            notifyPropertyChanged(BR.showRight)
        }
}
