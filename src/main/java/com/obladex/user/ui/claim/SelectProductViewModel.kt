/*
 * Backs a screen for picking which products of an order to claim. load() fetches the order for
 * orderCode and splits its products into overdue entries (type 2) and selectable ones (type 1,
 * counted in sellerProductCount). It publishes the list through listEvent and then signals
 * finishTaskEvent. The screen reports each tick through updateSelectList or setNewSelectList and
 * each price change through mathPlusPrice. These keep the bound count text, the total price text
 * and the all-selected flag in step. Set orderCode before calling load(), which first clears any
 * earlier selection and totals.
 */
package com.obladex.user.ui.claim

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.ClaimModel
import com.obladex.user.di.component.DaggerClaimComponent
import com.obladex.user.entity.ClaimOrderEntity
import com.obladex.user.entity.ItemProduct
import com.obladex.user.entity.OrderInfo
import com.obladex.user.entity.Product
import com.obladex.user.entity.StoreInfo

import java.math.BigDecimal

/**
 *认领单品
 */
class SelectProductViewModel(application: Application) : BaseInjectViewModel<ClaimModel>(application) {

    var orderCode: String = ""//订单编号
    var refreshing: Boolean = true
    var storeInfo: StoreInfo? = null//门店信息
    var orderInfo: OrderInfo? = null//订单信息

    var sellerProductCount: Int = 0//可运售后商品数量
    var items = mutableListOf<ItemProduct>()//商品列表

    var countChecked: ObservableBoolean = ObservableBoolean(false)
    private var mathPrices: Double = 0.0//总共价格
    var prices: ObservableField<String> = ObservableField("¥0.00")//总共价格
    var count: ObservableField<String> = ObservableField("共0件商品，合计：")//商品数量
    var selectedList = mutableListOf<Product>()//已选择的商品

    var listEvent: SingleLiveEvent<MutableList<ItemProduct>> = SingleLiveEvent()
    var finishTaskEvent = SingleLiveEvent<Boolean>() //请求完成

    init {
        DaggerClaimComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * 设置底部文案数量
     */
    private fun setCount(count: Int) {
        this.count.set("共${count}件商品，合计：")
    }

    fun clearMathPrice() {
        mathPrices = 0.0
        setPrice(mathPrices)
    }

    /**
     * 替换已选择的商品列表
     */
    fun setNewSelectList(item: MutableList<Product>) {
        selectedList.clear()
        selectedList.addAll(item)
        setCount(selectedList.size)
        // countChecked is true only when every selectable product is selected and at least one
        // exists. With 3 selectable and 3 selected it turns true, while 0 and 0 leaves it false.
        if (sellerProductCount == selectedList.size && selectedList.size != 0) {
            countChecked.set(true)
        } else {
            countChecked.set(false)
        }
    }

    /**
     * 设置底部总价
     */
    private fun setPrice(price: Double) {
        // Zero gets fixed text; any other total is shown with two decimals, so 7.5 becomes ¥7.50.
        if (price == 0.0) {
            prices.set("¥0.00")
        } else {
            prices.set(String.format("¥%.2f", price))
        }
    }

    /**
     * 启动计算价格--主要是防止精度丢失
     */
    fun mathPlusPrice(isAdd: Boolean, price: Double, num: Int) {
        var newPrice = 0.0

        // BigDecimal(Double) takes the double's exact binary value, and the result is turned back
        // into a double. For example, a total of 0.0 with price 19.9 and num 2 added gives 39.8,
        // shown as ¥39.80; removing uses the same price times num.
        if (isAdd) {
            newPrice =
                BigDecimal(mathPrices).add(BigDecimal(price).multiply(BigDecimal(num))).toDouble()
        } else {
            newPrice =
                BigDecimal(mathPrices).subtract(BigDecimal(price).multiply(BigDecimal(num)))
                    .toDouble()
        }
        mathPrices = newPrice
        setPrice(mathPrices)
    }

    /**
     * 重置数据
     */
    private fun reset() {
        // Clearing everything before a reload stops the new response from appending to the old
        // list or leaving the old count and price.
        items.clear()
        selectedList.clear()//已选择的商品
        sellerProductCount = 0//商品数量
        mathPrices = 0.0
        countChecked.set(false)
        setCount(0)
        setPrice(0.0)
    }

    /**
     * 更新选中列表
     */
    fun updateSelectList(isAdd: Boolean, sellerProduct: Product) {
        if (isAdd) {
            selectedList.add(sellerProduct)
        } else {
            selectedList.remove(sellerProduct)
        }
        setCount(selectedList.size)
        if (sellerProductCount == selectedList.size && selectedList.size != 0) {
            countChecked.set(true)
        } else {
            countChecked.set(false)
        }
    }

    fun load() {
        reset()
        val disposable = _model.load(orderCode)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ClaimOrderEntity>() {
                override fun onResult(t: ClaimOrderEntity?, msg: String?) {
                    super.onResult(t, msg)
                    // Products with overDue 1 are added as type 2 and not counted. The others get
                    // tnum set from buyerReturnNumber and raise sellerProductCount, which the
                    // all-selected check compares against.
                    if (t?.productlist?.isNotEmpty() == true && t != null) {
                        t.productlist?.forEach {
                            if (it.overDue == 1) {//为1代表过期
                                items.add(ItemProduct(2, it))
                            } else {
                                it.tnum = it.buyerReturnNumber
                                sellerProductCount++//可运售后商品数量
                                items.add(ItemProduct(1, it))

                            }
                        }
                    }
                    // storeInfo and orderInfo are replaced even when the product list is empty,
                    // and become null if the response has none.
                    storeInfo = t?.storeInfo
                    orderInfo = t?.orderInfo
                    // The observer receives the items list itself, so a later reset() also clears
                    // what it holds.
                    listEvent.value = items
                    finishTaskEvent.value = true
                }

                // On failure the list stays empty from reset() and no list event is sent; only
                // finishTaskEvent fires, so the screen can end its loading state.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                    finishTaskEvent.value = true
                }
            })
        addSubscribe(disposable)
    }
}
