/*
 * Runs the shopping cart screen's logic. It loads the cart through the injected model and flattens
 * it into one list of rows: a shop header, then that shop's products, then an optional section of
 * invalid products. As the page checks products and reports their price and quantity, it keeps a
 * selection list and running totals and shows them through observable fields bound to the layout.
 * The buy command submits the selection as an order check, the delete command removes it by cart
 * id, and quantity changes are sent one at a time. Every outcome reaches the page through
 * single-fire live events.
 */
package com.obladex.item.ui.cart

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.entity.ReqLoadOrder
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

/**
 * Its model is not a constructor argument; it is injected by the init block.
 */
class CartViewModel(application: Application) :
    BaseInjectViewModel<CartModel>(application) {

    /**
     * Set to 1 only by the delete command; nothing in this class reads it.
     */
    var cancelType = 0

    //计数器
    private var mathCount = 0

    //总价
    private var mathPrices = 0.0

    //购物车有效商品数量
    var sellerProductCount = 0

    /**
     * Products the user has checked; the buy and delete commands read it, and its size is compared
     * with sellerProductCount to drive countChecked.
     */
    private var selectedList: MutableList<SellerProduct> = ArrayList()
     /**
      * These visibility flags keep their initial values within this class.
      */
     var showBuyView = ObservableBoolean(true)
     var showClearView = ObservableBoolean(false)
     var countChecked = ObservableBoolean(false)
     var showBottom = ObservableBoolean(true)
     var itemEvent = SingleLiveEvent<List<CartItem>>()
    /**
     * The same list instance is handed to itemEvent on every load and is cleared again by reset()
     * on the next load.
     */
    private var items: MutableList<CartItem> = ArrayList()

    //清除
     var clearCount = ObservableField<String>("删除")

    //价格
     var prices = ObservableField<String>("¥00.00")

    //合计
     var count = ObservableField<String>("共0件，合计：")

    //删除成功
     var cancelSuccessEvent = SingleLiveEvent<Boolean>()

    //更新
     var updateNumEvent = SingleLiveEvent<Int>()

    /**
     * Filled in by the buy command just before settlecheck() sends it.
     */
    var reqLoadOrder: ReqLoadOrder = ReqLoadOrder()

    //提交数据
    var submitEvent = SingleLiveEvent<String>()
    /**
     * Cleared and rebuilt on every buy click, so it only ever holds the current selection.
     */
    var listProduct = ArrayList<GoodsIdNum>()

    /**
     * Fires true after a load both on success and on error, so the page can always end its refresh
     * state.
     */
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    var refreshing = true
    /**
     * Sends the prepared reqLoadOrder; the progress dialog opens on subscribe and closes in
     * doFinally on either outcome.
     */
    fun settlecheck() {
        addSubscribe(
            _model.settlecheck(reqLoadOrder)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally() { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {

                        // Success and failure share submitEvent, so the observer tells them apart
                        // by the string value.
                        submitEvent.value = "成功"
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // These three codes get a fixed prefix before the server message; for any
                        // other code the raw message is sent, and a null msg becomes the text
                        // "null" through toString().
                        if (code == 410000 || code == 420000 || code == 430000 ) {
                            submitEvent.value = "促销失败" +msg
                        }else{
                            submitEvent.value = msg.toString()

                        }

                    }
                })
        )
    }

    /**
     * With an empty selection it only shows a toast; otherwise it builds one GoodsIdNum per
     * selected product, leaving the fourth argument null.
     */
    var onClickBuyCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            //购物车页面的商品选中添加到订单
            if (selectedList.size == 0) {
                toast("您还未选中商品哦~")
            } else {
                listProduct.clear()
                selectedList.forEach {
                    listProduct.add(
                        GoodsIdNum(
                            it.positionsId,
                            it.sellerProductId,
                            it.cartId,
                            null,
                            it.num,
                            it.activeId
                        )
                    )
                }
                reqLoadOrder?.source = 1
                // The transaction type comes from shared preferences under the key
                // "transaction_type", not from the cart data.
                reqLoadOrder?.transactionType = sp().getInt("transaction_type")
                reqLoadOrder?.goodsIdNum = listProduct
                settlecheck()

            }

        }
    })

    fun refresh() {
        refreshing = true
        findList()
    }
    /**
     * Zeroes the totals and their labels but leaves selectedList and countChecked unchanged.
     */
    fun cleatMathPrice(){

        mathPrices = 0.0
        mathCount=0
        setPrice(0.0)
        setCount(0)
    }

    //计算数量
    private fun setCount(count: Int) {
        this.count.set("共${count}件，合计：")
        // For example, a count of 3 gives the delete label with "(3)" appended; 0 gives the bare
        // label.
        if (count == 0) {
            this.clearCount.set("删除")
        } else {
            this.clearCount.set("删除($count)")
        }
    }

    //计算金额
    private fun setPrice(price: Double){
        // Zero shows a fixed placeholder; any other value is formatted to two decimals, so 12.5
        // becomes ¥12.50.
        if (price == 0.0) {
            this.prices.set("¥00.00")
        } else {
            val pricenew = String.format("¥%.2f", price)
            this.prices.set(pricenew)
        }
    }

    /**
     * @param isAdd 是否增加
     * @param price 单个商品价格
     * @param num 单个商品数量
     */
    fun mathPlusPrice(isAdd: Boolean, price: Double, num: Int) {
        //计算商品金额
       var totalPrice = BigDecimal.valueOf(price).multiply(BigDecimal(num)).toDouble()
        // The line total is added or subtracted as a BigDecimal, so 19.9 × 2 adds exactly 39.8;
        // unchecking must pass the same price and num to undo it.
        if (isAdd) {
            mathPrices =BigDecimal.valueOf( mathPrices).add( BigDecimal.valueOf(totalPrice)).toDouble()
            mathCount = mathCount+num
        } else {
            mathPrices =BigDecimal.valueOf( mathPrices).subtract( BigDecimal.valueOf(totalPrice)).toDouble()
            mathCount = mathCount - num
        }
        setPrice(mathPrices)
        setCount(mathCount)

    }

    /**
     * Removal uses equals(), so the same product instance, or one equal to it, must be passed back
     * when unchecking.
     */
    fun updateSelectList(isAdd: Boolean, sellerProduct: SellerProduct) {
        if (isAdd) {
            selectedList.add(sellerProduct)
        } else {
            selectedList.remove(sellerProduct)
        }
        // All are checked only when every valid product is selected and the selection is not
        // empty; with 4 valid products and 4 selected this is true, with 0 and 0 it is false.
        if (sellerProductCount == selectedList.size && selectedList.size != 0) {
            countChecked.set(true)
        } else {
            countChecked.set(false)

        }
    }

    /**
     * Replaces the whole selection at once, as for select-all or clear-all, but leaves the totals
     * unchanged.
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
     * Runs at the start of each successful load, so selection and totals never carry over to a new
     * list.
     */
    private fun reset() {
        //重置数据
        items.clear()
        selectedList.clear()
        sellerProductCount = 0
        mathPrices = 0.0
        mathCount = 0
        countChecked.set(false)
        setCount(0)
        setPrice(0.0)
        refreshing = true
    }

    /**
     * 获取数据
     */
    fun findList() {
        // The request argument 2 is passed unchanged; handleResult unwraps the response before map
        // builds the rows.
        addSubscribe(_model.findlist(2)
            .compose(RxUtils.handleResult())
            .map { data ->
                reset()
                //正常运营的店铺
                data.cartShopList?.forEach { (shopId, shopName, shopLogo, sellerProductList, shopType) ->
                    items.add(
                        CartItem(
                            HeaderData(
                                false,
                                shopId,
                                shopType,
                                -1L,
                                shopName,
                                shopLogo,
                                count = sellerProductList?.size?:0
                            ), true, ""
                        )
                    )
                    sellerProductList?.forEach { item ->
                        if (item.activeStatus != 1) {
                            // A countdown is attached only to products whose activeStatus is not 1
                            // and that have a non-zero remainingTime; the value is divided by
                            // 1000, so 90000 becomes 90.
                            if (item?.remainingTime != null && item?.remainingTime != 0L ){
                                val countDownUtils = CountDownUtils()
                                countDownUtils.initData(1,item.remainingTime!!/1000)
                                item.countDownUtils = countDownUtils
                            }
                        }
                        // Valid products are row type 1; only these raise sellerProductCount,
                        // which the select-all check uses.
                        items.add(CartItem(1, false, item))
                        sellerProductCount += 1
                    }
                }
                //失效的产品
                if (data.cartProductInvalidList?.isNotEmpty() == true){
                    // Invalid products get their own header and rows of type 2, and they are not
                    // counted as selectable.
                    items.add(CartItem(HeaderData(invalid = true,count = data.cartProductInvalidList!!.size), true, ""))
                        data.cartProductInvalidList?.forEach{
                            items.add(CartItem(2, true, it))
                        }
                    }
                items
            }
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe() {
                showDialog()
            }.doFinally {
                dismissDialog()
            }.subscribe({
                finishTaskEvent.value = true
                // On error itemEvent is not emitted, so the page keeps whatever list it last
                // received.
                itemEvent.value = it as List<CartItem>
                refreshing = false
            }, {
                finishTaskEvent.value = true
                refreshing = false
            })
        )
    }

    /**
     * 删除
     */
    fun delete(ids: List<Long>) {
        // No dialog is shown; success toasts and emits true, and failure emits false with no
        // message.
        addSubscribe(_model.deletelist(ids.toMutableList())
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {

                override fun onResult(t: Int?, msg: String?) {
                    toast("删除成功")
                    cancelSuccessEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    cancelSuccessEvent.value = false

                }


            })
        )
    }

    var onClickCancelCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            if (selectedList.size == 0) {
                toast("您还未选中商品哦~")
            } else {
                cancelType = 1
                // Products are deleted by their cartId, not by their product id.
                val list = selectedList.map { it.cartId }
                delete(list)
            }
        }
    })

    init {
        // Builds the component from the application component and injects _model; every network
        // call depends on it.
        DaggerCartComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun updateNum(reqUpdateNum: ReqUpdateNum) {
        addSubscribe(
            _model.updateNum(reqUpdateNum.jsonBody())
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    // On failure the server message is toasted and the failure payload, which may
                    // be null, is emitted; success always emits 0.
                    override fun onFailure(code: Int?, msg: String?, t: Int?) {
                        msg?.let { toast(it) }
                        updateNumEvent.value = t
                    }

                    override fun onResult(t: Int?, msg: String?) {
                        updateNumEvent.value = 0
                    }
                })
        )
    }


}
