/*
 * Backs a shopping-cart screen. findList loads the cart through CartModel, turns each shop into a
 * header row followed by its product rows, adds an invalid-goods section, and publishes the rows
 * through itemEvent. The view reports selection changes through updateSelectList or
 * setNewSelectList, and quantity or price changes through mathPlusPrice. These keep a running
 * total and piece count, which setPrice and setCount format into observable fields. Checkout
 * builds reqLoadOrder from selectedList and calls settlecheck, while delete, updateNum and
 * numberGroup call the model and report back through their own events or toasts.
 */
package com.obladex.item.ui.cart

import android.app.Application
import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.google.gson.Gson
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.CouponGroupEntity
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.entity.InvoiceContent
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.CountDownUtils
import com.obladex.item.data.model.CartModel
import com.obladex.item.di.component.DaggerCartComponent
import com.obladex.item.entity.CartItem
import com.obladex.item.entity.HeaderData
import com.obladex.item.entity.ReqUpdateNum
import com.obladex.item.entity.SellerProduct

import io.reactivex.disposables.Disposable

import java.math.BigDecimal
import java.util.Locale

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackBuyEntity

class CartV2ViewModel(application: Application) : BaseInjectViewModel<CartModel>(application) {

    @Volatile
    var inited = false
    /**
     * Dereferenced with !! in onClickBuyCommand, so it must be assigned before the buy button can
     * be clicked.
     */
    var context: Context? = null
    init {
        // Injection fills _model. Every request below uses _model?., so if it is null the call is
        // skipped without any event.
        DaggerCartComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Running piece count and price total of the selected goods. mathPlusPrice changes them, and
     * cleatMathPrice and reset set them to zero.
     */
    private var mathCount: Int = 0
    private var mathPrices: Double = 0.0
    /**
     * Incremented once per valid product row in findList. It is compared with selectedList.size to
     * decide the select-all flag.
     */
    var sellerProductCount: Int = 0  // 总共有多少product
    /**
     * Removal uses equals, so SellerProduct equality decides which entry updateSelectList removes.
     */
    private val selectedList: MutableList<SellerProduct> = mutableListOf()  // 选中的列表
    var showBuyView = ObservableBoolean(true)
    var showBuyButton = ObservableBoolean(true)
    var showClearView = ObservableBoolean(false)
    var countChecked = ObservableBoolean(false)
    var showBottom = ObservableBoolean(true)
    var itemEvent = SingleLiveEvent<List<CartItem>>()
    /**
     * Filled inside findList's map step and cleared by reset, so each load starts from an empty
     * list.
     */
    private val items: MutableList<CartItem> = mutableListOf()
    var clearCount = ObservableField<String>("删除")
    /**
     * The price is split for display: prices holds the currency sign and integer part, pricesDot
     * holds the dot and two decimals.
     */
    var prices = ObservableField<String>("¥00")
    var pricesDot = ObservableField<String>(".00")
    var count = ObservableField<String>("共0件商品")
    var cancelType = 0  // 0 默认为编辑的取消按钮，1 为取消按钮
    var cancelSuccessEvent = SingleLiveEvent<Boolean>()
    var updateNumEvent = SingleLiveEvent<Int>()

    /**
     * Reused across checkouts; only the fields assigned in onClickBuyCommand are refreshed on each
     * click.
     */
    var reqLoadOrder = ReqLoadOrder()
    var submitEvent = SingleLiveEvent<String>()
    /**
     * Cleared and rebuilt on each checkout click; listProduct is assigned to reqLoadOrder by
     * reference.
     */
    var listProduct = ArrayList<GoodsIdNum>()
    var listInvoice = ArrayList<InvoiceContent>()
    /**
     * Serialized with Gson only for the buy tracking event in settlecheck.
     */
    val orderDataList: MutableList<ReqOrderSumbitData> = mutableListOf()

    var finishTaskEvent = SingleLiveEvent<Boolean>()
    /**
     * True while a load is in progress. Cleared after findList finishes, whether it succeeds or
     * fails.
     */
    var refreshing = true
    /**
     * 阶梯购 顶部优惠信息
     */
    var couponGroupEntityEvent = SingleLiveEvent<CouponGroupEntity>()


    /**
     * Shows the loading dialog and posts the result to couponGroupEntityEvent, which may be null.
     * On failure it only toasts the message, if there is one.
     */
    fun numberGroup(id: Long) {
        _model?.numberGroup(id)
            ?.compose(RxUtils.schedulersTransformer())
            ?.doOnSubscribe { showDialog() }
            ?.doFinally { dismissDialog() }
            ?.subscribeWith(object : ApiSubscriber<CouponGroupEntity>() {
                override fun onResult(t: CouponGroupEntity?, msg: String?) {
                    couponGroupEntityEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            }).let { addSubscribe(it as Disposable) }
    }

    /**
     * Returns at once when showAddCartDialog reports false. Otherwise, with nothing selected, it
     * shows a toast instead of calling the server.
     */
    var onClickBuyCommand: BindingCommand<Any?> = BindingCommand<Any?>(object : BindingAction {
        override fun call() {
            //点击结算判断
                if(!ApplyStatusDialogUtil().showAddCartDialog(context!!)) return

            if (selectedList.size == 0) {
                toast("您还未选中商品哦~")
            } else {
                // Clearing first stops entries from an earlier click from being sent again.
                orderDataList.clear()
                listProduct?.clear()
                listInvoice?.clear()

                // Builds one GoodsIdNum for the order request and one ReqOrderSumbitData for
                // tracking per selected product; the price is sent as its toString text.
                for (p in selectedList){
                   listProduct?.add(GoodsIdNum(p.positionsId, p.sellerProductId, p.cartId, null, p.num, p.activeId))
                       orderDataList.add(ReqOrderSumbitData(p.sellerProductId, p.positionsId, product_num = p.num, product_price = p.price.toString()))
                }
                reqLoadOrder.source  = 1
                reqLoadOrder.transactionType = sp().getInt("transaction_type")
                reqLoadOrder.goodsIdNum = listProduct
                if (listInvoice.isNotEmpty())
                    reqLoadOrder.invoiceList = listInvoice
                settlecheck()
            }
        }
    })

    /**
     * 结算
     */
    fun settlecheck() {
        // On success it posts "成功" to submitEvent and tracks a buy with status 1. On failure it
        // posts a message and tracks status 0 with that message.
        _model?.settlecheck(reqLoadOrder)
            ?.compose(RxUtils.schedulersTransformer())
            ?.doOnSubscribe { showDialog() }
            ?.doFinally { dismissDialog() }
            ?.subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    submitEvent.value = "成功"
                    SensorsDataAPI.getInstance().buy(
                        TrackBuyEntity(
                            "立即购买",
                            Gson().toJson(orderDataList),
                            1,
                            null
                        )
                    )
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // Codes 410000, 420000 and 430000 get the "促销失败" prefix. Any other code posts
                    // the message as is, and a null message becomes the text "null".
                    if(code==410000||code==420000||code==430000)
                        submitEvent.value ="促销失败$msg"
                    else
                        submitEvent.value = msg.toString()
                    SensorsDataAPI.getInstance().buy(TrackBuyEntity("立即购买", Gson().toJson(orderDataList), 0,msg))
                }
            }).let { addSubscribe(it as Disposable) }
    }



    /**
     * Deletes the selected rows by cartId. cancelType is set to 1 first, so whoever observes
     * cancelSuccessEvent can tell this path from the edit-cancel one.
     */
    var onClickCancelCommand: BindingCommand<Any?> = BindingCommand<Any?>(object : BindingAction {
        override fun call() {
            if (selectedList.size == 0) {
                toast("您还未选中商品哦~")
            } else {
                // 1 为取消按钮
                cancelType = 1
                val deleteList = selectedList
                    .asSequence()
                    .map { it.cartId }
                    .toList()
                delete(deleteList)
            }
        }
    })

    /**
     * Marks the screen as refreshing and reloads. findList resets all selection and totals.
     */
    fun refresh(){
        refreshing = true
        findList()
    }

    /**
     * Zeroes the totals and their display but leaves selectedList as it is.
     */
    fun cleatMathPrice() {
        mathPrices = 0.0
        mathCount = 0
        setPrice(mathPrices)
        setCount(mathCount)
    }

    /**
     * For example, 3 gives "共3件商品" and "删除(3)"; 0 gives the plain "删除".
     */
    private fun setCount(count: Int) {
        this.count.set("共${count}件商品")
        if (count == 0)
            this.clearCount.set("删除")
        else {
            this.clearCount.set("删除($count)")
        }
    }

    /**
     * For example, 12.5 formats to "¥12.50" and splits into "¥12" and ".50". Locale.US guarantees
     * a dot separator, so the split always finds one.
     */
    private fun setPrice(price: Double) {
        if (price == 0.0) {
            this.prices.set("¥00")
            this.pricesDot.set(".00")
        } else {
            val pp = String.format(Locale.US, "¥%.2f", price)
            val p = pp.split(".")
            this.prices.set(p[0])
            this.pricesDot.set(".${p[1]}")
        }
    }

    /**
     * Adds or subtracts price × num. For example, 19.9 × 3 = 59.7 is added to the total and 3 to
     * the count. BigDecimal.valueOf keeps decimal sums like 0.1 + 0.2 exact before converting back
     * to double.
     */
    fun mathPlusPrice(isAdd: Boolean, price: Double, num: Int) {
        var p = BigDecimal.valueOf(price).multiply(BigDecimal(num)).toDouble()
        if (isAdd) {
            mathPrices = BigDecimal.valueOf(mathPrices).add(BigDecimal.valueOf(p)).toDouble()
            mathCount += num
        } else {
            mathPrices = BigDecimal.valueOf(mathPrices).subtract(BigDecimal.valueOf(p)).toDouble()
            mathCount -= num
        }
        setPrice(mathPrices)
        setCount(mathCount)
    }

    /**
     * countChecked is true only when every valid product is selected and at least one is. For
     * example, with sellerProductCount 4 and 4 selected it is true; with 0 of 0 it is false.
     */
    fun updateSelectList(isAdd: Boolean, sellerProduct: SellerProduct) {
        if (isAdd) {
            selectedList.add(sellerProduct)
        } else {
            selectedList.remove(sellerProduct)
        }

        if (sellerProductCount == selectedList.size && selectedList.size != 0) {
            countChecked.set(true)
        } else {
            countChecked.set(false)
        }
    }

    /**
     * Replaces the whole selection, as select-all or clear-all does, then applies the same
     * select-all rule.
     */
    fun setNewSelectList(item: List<SellerProduct>) {
        selectedList.clear()
        selectedList.addAll(item)
        if (sellerProductCount == selectedList.size && selectedList.size != 0) {
            countChecked.set(true)
        } else {
            countChecked.set(false)
        }
    }
    /**
     * Clears rows, selection, product count and totals, so a reload never appends to old data or
     * keeps stale totals.
     */
    private fun reset(){
        items.clear()
        selectedList.clear()
        sellerProductCount = 0
        mathPrices = 0.0
        mathCount = 0
        countChecked.set(false)
        setCount(mathCount)
        setPrice(mathPrices)
        refreshing = true
    }

    /**
     * handleResult unwraps the response. The map step then appends to items: a header per shop
     * whose count is its product list size, with isZy taken from the first product's isProprietary
     * == 1.
     */
    fun findList() {
        reset()
        inited = true
        _model?.findlist(2)
            ?.compose(RxUtils.handleResult())
            ?.map {
                if (it.cartShopList != null) for (shop in it.cartShopList!!) {
                    items.add(
                        CartItem(
                            HeaderData(
                                false,
                                shop.sellerUserId, shop.proprietaryType,
                                shop.proprietaryId, shop.shopName,
                                shop.shopLogo,
                                baoYouAmount = shop.baoYouAmount,
                                count = shop.sellerProductList?.size ?: 0,
                                isZy = shop.sellerProductList?.firstOrNull()?.isProprietary == 1
                            ),
                            true, ""
                        )
                    )
                    shop.sellerProductList?.forEach { p ->
                        if (p.activeStatus != 1 && p.remainingTime != null && p.remainingTime != 0L) {
                            p.countDownUtils= CountDownUtils().apply { initData(1,p.remainingTime!!/1000) }
                        }
                        // Copies the shop's seller id onto each product row.
                        p.sellerUserId = shop.sellerUserId
                        items.add(CartItem(1, false, p))
                        // Only valid products are counted; invalid goods never take part in the
                        // select-all comparison.
                        sellerProductCount += 1
                    }
                }

                // Adds an invalid section only when the list is non-empty: a header flagged
                // invalid with its size, then one type-2 row per item.
                if (it.cartProductInvalidList != null&&it.cartProductInvalidList!!.isNotEmpty()) {
                    items.add(CartItem(HeaderData(invalid = true, count = it.cartProductInvalidList!!.size), true, ""))
                    it.cartProductInvalidList?.forEach { p ->
                        items.add(CartItem(2, true, p))
                    }
                }

                // Emits the ViewModel's own items list rather than a copy, so a later reset clears
                // the list the view received.
                items
            }
            ?.compose(RxUtils.schedulersTransformer())//给上下游分配不同的线程
            ?.doOnSubscribe { showDialog() }
            ?.doFinally { dismissDialog() }
            ?.subscribe({
                // Both success and error post finishTaskEvent. An error delivers no rows and shows
                // no message.
                finishTaskEvent.value=true
                itemEvent.value = it
                refreshing = false
            }, {
                finishTaskEvent.value=true
                refreshing = false
            })?.let { addSubscribe(it) }

    }

    /**
     * Runs without the loading dialog. Success toasts and posts true to cancelSuccessEvent;
     * failure posts false silently.
     */
    fun delete(ids: List<Long>) {
        _model?.deletelist(ids.toMutableList())

            ?.compose(RxUtils.schedulersTransformer())
            ?.subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    toast("删除成功")
                    cancelSuccessEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    cancelSuccessEvent.value = false
                }
            }
            )?.let { addSubscribe(it) }
    }

    /**
     * Success posts 0 to updateNumEvent. Failure toasts the message and posts the t given to the
     * three-argument onFailure, which may be null.
     */
    fun updateNum(reqUpdateNum: ReqUpdateNum){
        _model?.updateNum(jsonBody(reqUpdateNum))
            ?.compose(RxUtils.schedulersTransformer())
            ?.subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    updateNumEvent.value=0
                }

                override fun onFailure(code: Int?, msg: String?,t: Int?) {
                    msg?.let { toast(it) }
                    updateNumEvent.value=t
                }
            }
            )?.let { addSubscribe(it) }
    }


}
