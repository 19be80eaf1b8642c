package com.obladex.item.ui.item

import android.view.View
import android.widget.ImageView
import androidx.core.graphics.toColorInt
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.entity.Positions
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.item.R
import com.obladex.item.databinding.ItemDetailV4ActivityBinding
import com.obladex.item.ui.popup.AssembleInfoPopup
import com.obladex.item.ui.popup.JoinAssemblePopup
import com.obladex.item.ui.popup.OpenAssemblePopup
import com.obladex.res.widget.badge.QBadgeView

class ItemDetailV4Activity : BaseActivity<ItemDetailV4ActivityBinding, ItemDetailV3ViewModel>(),
    View.OnClickListener {

    private var openAssemblePopup: OpenAssemblePopup? = null

    private var joinAssemblePopup: JoinAssemblePopup? = null
    var assembleInfoPopup: AssembleInfoPopup? = null


    private var position: Positions? = null

    private lateinit var couponAdapter: CouponAdapter

    override fun layoutId(): Int {
        return R.layout.item_detail_v4_activity
    }

    private lateinit var qbv1: QBadgeView

    override fun initViewModel(): ItemDetailV3ViewModel {
        // qbv1 is lateinit and must be bound to the cart icon before the cartNum observer delivers
        // a value.
        qbv1 = QBadgeView(this).bindTarget(binding.rivCart)
        viewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(ItemDetailV3ViewModel::class.java)
        return viewModel as ItemDetailV3ViewModel
    }

    var list: List<String> = ArrayList()

    //发送购买/加入购物车时的数量
    var currentNum = 1

    //修改的数量（加入购物车时输入的数量）
    var updateNum = 1
    override fun initViewObservable() {

       LiveEventBus.get(EventConstants.LiveEventConstants.GOOD_INFO, V2SellerProduct::class.java)
            .observe(this@ItemDetailV4Activity, Observer<V2SellerProduct> { t ->
                setViewData(t)
                // 排版完成后根据 OEM 行数决定是否折叠并显示“更多”按钮
                binding.tvOem.post {
                    LogUtils.e("ItemDetailActivity", "lineCount = " + binding.tvOem.lineCount)
                    binding.ivMoreOem.visibility =
                        if (binding.tvOem.lineCount <= 1) View.GONE else View.VISIBLE
                    binding.tvOem.maxLines =
                        if (binding.tvOem.lineCount <= 1) Int.MAX_VALUE else 1
                }
            })

        viewModel?.cartNum?.observe(this@ItemDetailV4Activity, Observer<Int> { t ->
            qbv1.setBadgeNumber(t)
        })

        LiveEventBus.get(EventConstants.LiveEventConstants.ON_GET_RENEW_AMOUNT, Int::class.java)
            .observe(this@ItemDetailV4Activity, Observer<Int> { t ->
                // t 为库存数：限购商品的数量不超过库存和限购数量
                if (viewModel?.newType == 1) {
                    // For newType 1 the quantity is capped by both stock t and extLimit. For
                    // example, with updateNum 10 and extLimit 3, stock 5 gives 3, stock 2 gives 2,
                    // and stock 3 falls to the last branch and gives 3.
                    if (t != 0) {
                        if (updateNum > t && t > viewModel.extLimit) {
                            toast("购买数量不能大于限购数量了")
                            currentNum = viewModel.extLimit
                        } else if (updateNum > t && t < viewModel.extLimit) {
                            toast("已达到最大库存数")
                            currentNum = t
                        } else {
                            currentNum = if (updateNum > viewModel.extLimit) {
                                toast("购买数量不能大于限购数量了")
                                viewModel.extLimit
                            } else {
                                updateNum
                            }
                        }
                    } else {
                        currentNum = 1
                        toast("该商品没有库存哦~")
                    }
                    LogUtils.dTag(
                        "test44",
                        "$currentNum $updateNum $t ${viewModel?.extLimit}"
                    )
                    viewModel?.num?.set(currentNum)
                } else {
                    // Other products are capped by stock alone. Zero stock still leaves a quantity
                    // of 1 so the field never shows 0, and the toast is skipped while
                    // viewModel.check is true.
                    if (updateNum <= t) {
                        currentNum = updateNum
                        viewModel?.num?.set(currentNum)
                    } else {
                        currentNum = if (t == 0) 1 else t
                        if (t == 0) {
                            if (viewModel != null && !viewModel.check) {
                                toast("该商品没有库存哦~")
                            }
                        } else {
                            toast("数量超出范围了哦~")
                        }
                        viewModel?.num?.set(currentNum)
                    }
                }
            })

        LiveEventBus.get(
            EventConstants.LiveEventConstants.ON_HANDLE_CHOSE_SUCCESS,
            Int::class.java
        )
            .observe(this@ItemDetailV4Activity, Observer<Int> { t ->
                //开团
                if (viewModel?.assembleType == 0) {
                    openAssemblePopup?.setNumText(t)
                    //参团
                } else {
                    joinAssemblePopup?.setNumText(t)
                }
            })

        LiveEventBus.get(
            EventConstants.LiveEventConstants.ON_GO_TO_BUY,
            Boolean::class.java
        )
            .observe(this@ItemDetailV4Activity, Observer<Boolean> { t ->
                var type = 1

                // newType 1 products always go to the order page as type 6. Everything else goes
                // as type 1.
                if(viewModel?.newType == 1){
                    type  = 6
                }
                if (t) {
                    val goods = GoodsIdNum(
                        viewModel?.sellerPositionsId,//商家总部ID
                        viewModel?.sellerProductId,//商品ID
                        null,
                        viewModel?.sellerProductId,
                        currentNum,//购买数量
                        viewModel?.activeId
                    )
                    val goodsList = arrayListOf(goods)
                    ArouterCenter.launchOrder(
                        goodsList, type,
                        typeEnum = (viewModel?.transactionTypeEnum ?: -1)
                    )
                }
            })
        LiveEventBus.get(
            EventConstants.LiveEventConstants.ON_GO_TO_IMPORTBUY,
            Boolean::class.java
        )
            .observe(this@ItemDetailV4Activity, Observer<Boolean> { t ->
                if (t && position != null) {
                    // Arrival is marked only when the imported position belongs to this product's
                    // seller.
                    if (viewModel?.sellerPositionsId == position?.id) {
                        position!!.isArrival = 1
                        setArriveStatus(position?.isArrival ?: 1)
                    }
                }
            })
        LiveEventBus.get(
            ItemEventConstants.LiveEventConstants.ON_STATE_NEW,
            Boolean::class.java
        )
            .observe(this@ItemDetailV4Activity, Observer<Boolean> {
                findViewById<ImageView>(R.id.iv_new).visibility = View.GONE
            })


        LiveEventBus.get(
            EventConstants.LiveEventConstants.ON_APPLY_HANDLE,
            String::class.java
        )
            .observe(
                this@ItemDetailV4Activity,
                Observer<String> { t ->
                    if (!t.isNullOrBlank()) {
                        // The order of these checks sets precedence. A valid assembleId (not null,
                        // not -1) gives 5, aloneBuy 1 overrides it back to 1, and newType 1
                        // overrides both with 6.
                        var type = 1
                        if (viewModel?.assembleId != null && viewModel?.assembleId!! != -1L) {
                            type = 5
                        }
                        if (viewModel?.aloneBuy == 1) {
                            type = 1
                        }
                        if(viewModel?.newType == 1){
                           type  = 6
                        }

                        // handleId is sent only for assembleType 1 with order type 5; every other
                        // case passes null.
                        val handleId = if (viewModel?.assembleType == 1 && type == 5) {
                            viewModel?.handleId
                        } else {
                            null
                        }
                        // All three popups are closed before any order page or dialog opens, so
                        // none stays above it.
                        openAssemblePopup?.dismiss()
                        joinAssemblePopup?.dismiss()
                        assembleInfoPopup?.dismiss()
                        var seller = viewModel?.sellerPositionsId

                        // Type 5 orders take the seller from sellerPositionsId2 instead of
                        // sellerPositionsId.
                        if (type == 5) {
                            seller = viewModel?.sellerPositionsId2
                        }
                        if (t == "成功") {
                            var products = ArrayList<GoodsIdNum>()
                            val product = GoodsIdNum(
                                seller,
                                viewModel?.sellerProductId,
                                null,
                                viewModel?.sellerProductId,
                                if (viewModel?.assembleId != null && viewModel?.assembleId!! != -1L) {
                                    viewModel?.buyAssembleNum
                                } else {
                                    currentNum
                                },
                                viewModel?.activeId
                            )
                            products.add(product)
                            ArouterCenter.launchOrder(
                                products, type,
                                handleId = handleId,
                                typeEnum = (viewModel?.transactionTypeEnum ?: -1)
                            )
                        } else {
                            // A message containing "促销失败" is shown with that marker removed.
                            // Confirming retries the assemble flow: it joins when assembleId is
                            // valid, opens a new one when assembleType is 0, and otherwise applies
                            // again.
                            if (t.contains("促销失败")) {
                                showBasicDialog("继续购买",
                                    null, "温馨提示", t.replace("促销失败", "")) {
                                    val assembleKind = if (viewModel?.assembleType == 0) 0 else 1

                                    if (viewModel?.assembleId != null && viewModel?.assembleId != -1L) {
                                        viewModel?.openOrJoinAssemble(
                                            viewModel?.sellerProductId,
                                            viewModel?.sellerPositionsId, type = assembleKind, activeId =  null,id =  null)
                                    } else if (viewModel?.assembleType == 0 && (viewModel?.assembleId == null || viewModel?.assembleId == -1L)) {
                                        openAssembleDialog(null)
                                    } else {
                                        viewModel?.applyAssemble()
                                    }
                                }
                            } else {
                                // Any other failure shows the message and reloads the product so
                                // the page reflects current state.
                                showKnowDialog("知道了", t)
                                viewModel?.findSellerProductById()
                            }
                        }
                    }
                })
        LiveEventBus.get(
            ItemEventConstants.LiveEventConstants.ON_QUOTE, List::class.java
        )
            .observe(this@ItemDetailV4Activity, Observer<List<Any>> { t ->
                couponAdapter.setNewData(t)
            })


        LiveEventBus.get(
            EventConstants.LiveEventConstants.ON_CHECK_USE,
            String::class.java
        )
            .observe(this@ItemDetailV4Activity, Observer<String> { t ->
                var type = 1
                // Unlike ON_APPLY_HANDLE, newType 1 is checked first here and skips the assemble
                // and aloneBuy checks entirely.
                if(viewModel?.newType == 1){
                    type  = 6
                }else{
                    if (viewModel?.assembleId != null && viewModel?.assembleId != -1L) {
                        type = 5
                    }
                    if (viewModel?.aloneBuy == 1) {
                        type = 1
                    }
                }


                // This handler sends handleId only for assembleType 0 with order type 5.
                val handleId =
                    if (viewModel?.assembleType == 0 && type == 5) viewModel?.handleId
                    else null

                var num: GoodsIdNum
                val nums = mutableListOf<GoodsIdNum>()

                if (viewModel?.assembleType == 1) {

                    if (t == "成功") {
                        num = GoodsIdNum(
                            positionId = viewModel?.sellerPositionsId,
                            productId = viewModel?.sellerProductId,
                            name = viewModel?.sellerProductId,
                            num = if (viewModel?.assembleType == 0 && type == 5) {
                                viewModel?.buyAssembleNum
                            } else {
                                currentNum
                            },
                            invoiceId = viewModel?.activeId ?: null
                        )
                        nums.add(num)
                        ArouterCenter.launchOrder(
                            nums, type,
                            addressId = null,
                            handleId = handleId,
                            openInvoiceId = null,
                            partsEntrustOrderId = null,
                            typeEnum = (viewModel?.transactionTypeEnum ?: -1)
                        )
                    } else {
                        showKnowDialog("知道了", t)
                    }
                } else {
                    if (t == "成功") {
                        num = GoodsIdNum(
                            positionId = viewModel?.sellerPositionsId,
                            productId = viewModel?.sellerProductId,
                            name = viewModel?.sellerProductId,
                            num = currentNum,
                            invoiceId = viewModel?.activeId ?: null
                        )
                        nums.add(num)
                        ArouterCenter.launchOrder(
                            nums, type,
                            addressId = null,
                            handleId = handleId,
                            openInvoiceId = null,
                            partsEntrustOrderId = null,
                            typeEnum = (viewModel?.transactionTypeEnum ?: -1)
                        )
                    } else {
                        if (t.contains("促销失败")) {
                            showBasicDialog("继续购买",
                                null, "温馨提示", t.replace("促销失败", "")) {
                            }
                        } else {
                            showKnowDialog("知道了", t)
                            viewModel?.findSellerProductById()
                        }
                    }
                }
            })


    }

    override fun initClick() {
        binding.tvAssemble.setOnClickListener {
            openAssembleDialog(null)
        }

        binding.tvMoreView.setOnClickListener {
        }

        binding.tvCoupon.setOnClickListener {
            //领券
            viewModel?.obtainCoupon()

        }

        // Expanding removes the line limit, and the icon is hidden because there is nothing left
        // to expand.
        binding.ivMoreOem.setOnClickListener {

            binding.tvOem.maxLines = Int.MAX_VALUE
            binding.ivMoreOem.visibility = View.GONE
        }

        binding.tvSeller.setOnClickListener {
        }

        binding.rivLogo.setOnClickListener {
            //跳转领券使用门店页面

            ArouterCenter.launchShopHome(
                viewModel?.sellerPositionsId,
                viewModel?.sellerProductId, null
            )
        }

        binding.rlPromotion.setOnClickListener {
        }
    }

    override fun initData() {
        position?.let {
            viewModel?.positions?.set(it)
        }
        //本地数据  开启正常购买
        val id = intent.getIntExtra("id", -1)
        var coloId: Int? = null

        if (intent.getParcelableExtra<V2SellerProduct>("colo") != null) {
            coloId = intent.getParcelableExtra<V2SellerProduct>("colo")?.id

        }
        val buyCar = intent.getIntExtra("buyCar", 0)

        // couponAdapter is lateinit and is also used by the ON_QUOTE observer, so it must be
        // created before any quote event arrives.
        couponAdapter = CouponAdapter(R.layout.item_v4_coupon_info_first)
        couponAdapter?.setOnItemClickListener { _, _, position ->
        }
        binding.rvCoupon.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        binding.rvCoupon.adapter = couponAdapter

        //兼容本地跳转（不用改^_^!）
        var sellerid: Int? = null
        //添加判空逻辑（防止无id时传id158
        if (intent.getParcelableExtra<V2SellerProduct>("colo") != null || buyCar == 1
            || coloId == 158
        ) {
            sellerid = coloId
        } else {
            if (id != -1 ) {
                sellerid = id
            }
            // viewModel.id is set only on this path, even when id is -1.
            viewModel?.id?.set(id)
        }

//获取坐标进行数据的拉取
        viewModel?.positionLatd?.let { it1 ->

            viewModel?.findSellerProductById()

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the cancel call returns data, order_cancel is broadcast with the order number, or
        // an empty string when none is set.
        viewModel?.cancelOrder()?.observe(this, Observer {
            if (it.data != null) {
                LiveEventBus.get("order_cancel").post(viewModel?.orderNo?.value ?: "")
            }
        })
    }

    /**
     * Both popups are created on first use and reused for every later open or join.
     */
    val popup by lazy {
        OpenAssemblePopup(this, viewModel)
    }
    val popup2 by lazy {
        JoinAssemblePopup(this, viewModel)
    }


    /**
     * A null id opens a new group; a non-null id joins the group with that id.
     */
    private fun openAssembleDialog(id: String?) {
        if (id == null) {
            viewModel?.assembleType = AssembleType.Open.type
            popup?.assembleId = id
            viewModel?.activity?.set(8)
            // Back and outside touches cannot close the popup, so it closes only through its own
            // controls or the dismiss calls above.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(popup)
                .show()
        } else {
            // Product ids left over from an earlier selection are cleared before joining.
            viewModel?.productIds?.clear()
            viewModel?.assembleType = AssembleType.Join.type
            popup2?.assembleId = id
            viewModel?.activity?.set(8)
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(popup2)
                .show()
        }
    }

    override fun initListener() {

        binding.imgViewBack.setOnClickListener {
            CartUtils.isChange = false
            finish()
        }
        binding.tvChat.setOnClickListener {
        }
    }


    /**
     * 设置到货状态
     */
    private fun setArriveStatus(arriveState: Int) {
        // arriveState 1 means arrived; any other value is treated as still waiting.
        binding.btnArrive.text = if (arriveState == 1) "已到货" else "点击到货"
        binding.btnArrive.setBackgroundColor(
            if (arriveState == 1) "#1a1a1a".toColorInt() else "#ff4d40".toColorInt()
        )
        // The arrival title shows only when arrived and the user's position is not the product's
        // seller.
        binding.ivArriveTitle.visibleOrGone(arriveState == 1 && position?.id!= viewModel?.sellerPositionsId)
        binding.tvArriveText.text = if (arriveState == 1) "4s店已到货，可立即购买。" else "等待4s店送货，将及时发送通知。"
        binding.ivDoubt.visibleOrGone(arriveState != 1)
    }

}
