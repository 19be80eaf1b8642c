/*
 * Shows the shopping cart as one flat list in which each shop header row is followed by its
 * product rows, and keeps selection, quantities and the running price total in step with the view
 * model. Row clicks record the row they touched in fields such as clickPosition or
 * updateNumPosition and then ask the view model to act. The observers in initViewObservable read
 * those fields when the result arrives and patch the adapter rows in place. A toggle in the title
 * bar switches between buying mode and delete mode. When the price-hiding flag is set, the buy
 * controls are swapped for their hidden-price versions.
 */
package com.obladex.item.ui.cart

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.sp
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivityCartV2Binding
import com.obladex.item.entity.ReqUpdateNum
import com.obladex.item.entity.SellerProduct
import com.obladex.res.widget.popup.UpdateNumPopup
import io.reactivex.disposables.CompositeDisposable

/**
 * Every selection change is mirrored in two places: the row's selected flag, and the view model's
 * select list plus price total via mathPlusPrice, which gets true when a row joins the selection
 * and false when it leaves.
 */
class CartV2Activity : BaseActivity<ActivityCartV2Binding, CartV2ViewModel>() {

    override var title = "购物车"
    /**
     * Its data is a mixed list: a row with headerData is a shop header whose count is the number
     * of product rows right after it, and a row with sellerProduct is one cart item.
     */
    private lateinit var mAdapter: CartV2Adapter
    /**
     * The title-bar toggle whose text, the manage label or the done label, is the only record of
     * whether delete mode is on; showEmpty and the itemEvent observer read it.
     */
    private lateinit var manager: TextView

    /**
     * 修改数量的位置
     */
    private var updateNumPosition = 0

    /**
     * 修改前的数量
     */
    private var currentNum = 1

    /**
     * 修改后的数量
     */
    var updateNum = 1

    /**
     * 要执行编辑的正常列表的下标，前面有一个标题，
     * 所以如果点击的是+1就是删除当前的
     */
    var clickPosition = 0

    /**
     * 当前点击是属于哪个 header 下的
     */
    var clickHeaderPosition = 0

    /**
     * Read once in initView; when true the total-price checkbox and buy view are replaced by their
     * hidden-price variants.
     */
    private var hiddenPrice = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cart_v2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        // This assigns manager, which showEmpty and the itemEvent observer later read, so it must
        // run before any list data arrives.
        initCancelTextView()
        super.initView()
        viewModel.context = this
        hiddenPrice = ApplyStatusDialogUtil().hiddenPrice()
        binding.hiddenPrice = hiddenPrice
        binding.run {
            // INVISIBLE rather than GONE keeps the checkbox's space in the bottom bar while prices
            // are hidden.
            cbCount.visibility = if (!this@CartV2Activity.hiddenPrice) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            cbCountInvalid.visibility = if (this@CartV2Activity.hiddenPrice) {
                View.VISIBLE
            } else {
                View.GONE
            }
            operationHiddenPrice.visibility = if (this@CartV2Activity.hiddenPrice) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the screen opens; because it is not animation-only it also
        // fires the listener below, which gives the first load of the cart.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1.0f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            viewModel?.refresh()
        }
    }

    override fun initListener() {
        findViewById<Button>(R.id.bt_finish).setOnClickListener {
            ArouterCenter.launchMain(0)
        }
        // Select-all for the whole cart; the adapter rows and the view model's list are rebuilt
        // together so they never disagree.
        findViewById<CheckBox>(R.id.cb_count).setOnClickListener {
            val checked = findViewById<CheckBox>(R.id.cb_count).isChecked
            if (checked) {
                val list = ArrayList<SellerProduct>()
                // Header rows only get their flag set; invalid rows are skipped, so they never
                // enter the selection or the total.
                mAdapter.data.forEach {
                    it.headerData?.selected = true
                    val sellerProduct = it.sellerProduct ?: return@forEach
                    if (it.invalid){
                        return@forEach
                    }
                    // Only rows that were not already selected add to the total, so pressing
                    // select-all twice does not count an item twice.
                    if (!sellerProduct.selected){
                        viewModel?.mathPlusPrice(true, sellerProduct.price!!, sellerProduct.num!!)
                    }
                    sellerProduct.selected = true
                    list.add(sellerProduct)
                }
                mAdapter.notifyDataSetChanged()
                viewModel?.setNewSelectList(list)
            } else {
                mAdapter.data.forEach {
                    it.headerData?.selected = false
                    val sellerProduct = it.sellerProduct ?: return@forEach
                    sellerProduct.selected = false
                }
                mAdapter.notifyDataSetChanged()
                viewModel?.setNewSelectList(arrayListOf())
                // Clearing everything resets the total directly instead of subtracting row by row.
                viewModel?.cleatMathPrice()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initCancelTextView() {
        val view = findViewById<TextView>(R.id.tv_confirm)
        view.visibility = View.VISIBLE
        view.setTextColor(ColorUtils.getColor(R.color.cl_font_282828))
        view.text = "管理"
        // Toggles delete mode. In delete mode the buy view and button are hidden, the clear view
        // is shown and the adapter draws its delete state.
        view.setOnClickListener {
            if (view.text == "管理") {
                view.text = "完成"
                viewModel.showBuyView.set(false)
                viewModel.showBuyButton.set(false)
                viewModel.showClearView.set(true)
                mAdapter.delete = true
            } else if (view.text == "完成") {
                view.text = "管理"
                viewModel.showBuyView.set(!hiddenPrice)
                viewModel.showBuyButton.set(true)
                viewModel.showClearView.set(false)
                mAdapter.delete = false
            }
            binding.run {
                // Result for hiddenPrice true: in delete mode cbCount is VISIBLE while
                // cbCountInvalid and operationHiddenPrice are GONE; back in buying mode cbCount is
                // INVISIBLE and the other two are VISIBLE. With hiddenPrice false only cbCount is
                // ever shown.
                cbCount.visibility = if (!this@CartV2Activity.hiddenPrice) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                cbCountInvalid.visibility =
                    if (!mAdapter.delete && this@CartV2Activity.hiddenPrice) View.VISIBLE else View.GONE
                if (mAdapter.delete) {
                    cbCount.visibility = View.VISIBLE
                }
                operationHiddenPrice.visibility = if (mAdapter.delete || !this@CartV2Activity.hiddenPrice) View.GONE else View.VISIBLE
            }
            mAdapter.notifyDataSetChanged()
        }
        manager = view
    }

    override fun initAdapter() {
        // The trailing lambda reloads the cart from the view model each time the adapter invokes
        // it.
        mAdapter = CartV2Adapter(R.layout.item_cart_header, arrayListOf()) {
            LogUtils.dTag("e444", "initAdapter")
            viewModel.findList()
        }
        mAdapter.setHasStableIds(true) // 稳定ID
        val recyclerView = findViewById<RecyclerView>(R.id.recycler)
        recyclerView?.apply {
            adapter = mAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Turning off motion-event splitting stops two rows from receiving taps at the same
            // moment, since each handler writes the shared click fields.
            isMotionEventSplittingEnabled = false
            // A zero change duration makes notifyItemChanged redraw at once without the cross-fade
            // animation.
            this.itemAnimator?.changeDuration = 0
        }
        // A long press on a product row asks before deleting it. The position and header saved
        // here are what cancelSuccessEvent case 0 uses to remove the row once the server confirms.
        mAdapter.setOnItemChildLongClickListener { _, view, position ->
            val headerPosition = mAdapter.getHeaderPosition(position)
            val sellerProduct = mAdapter.data[position].sellerProduct
            when (view.id) {
                R.id.ll_content -> {
                    showBasicDialog(
                        title = "温馨提示",
                        content = "您确定从购物车删除该商品吗？",
                        callback = {
                            // 删除单个商品
                            clickPosition = position
                            clickHeaderPosition = headerPosition
                            viewModel.cancelType = 0
                            viewModel.delete(listOf(sellerProduct?.cartId!!))
                        }
                    )
                }
            }
            // Returning true consumes the long press so no normal click follows it.
            true
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            val headerPosition = mAdapter.getHeaderPosition(position)
            val sellerProduct = mAdapter.data[position].sellerProduct
            when (view.id) {
                R.id.cart_bt_plus -> { //点击+
                    // The old quantity goes into currentNum and the new one into updateNum; the
                    // updateNumEvent observer needs both to move the total from old to new.
                    updateNumPosition = position
                    sellerProduct ?: return@setOnItemChildClickListener
                    currentNum = sellerProduct.run {
                        num ?: return@setOnItemChildClickListener
                    }
                    updateNum = sellerProduct.run {
                        num ?: return@setOnItemChildClickListener
                    }
                    updateNum += 1
                    val cartId = sellerProduct.cartId!!
                    viewModel?.updateNum(
                        ReqUpdateNum(
                            cartId,
                            updateNum,
                            activeId = if (sellerProduct.activeStatus == 3) sellerProduct.activeId else null
                        )
                    )
                }
                R.id.cart_bt_minus -> { //点击-
                    updateNumPosition = position
                    sellerProduct ?: return@setOnItemChildClickListener
                    val num = sellerProduct.run {
                        num ?: return@setOnItemChildClickListener
                    }
                    // At 1 the minus button does nothing, so the quantity never drops below 1 this
                    // way.
                    if (num > 1) {
                        currentNum = num
                        updateNum = num
                        updateNum -= 1
                        val cartId = sellerProduct.cartId!!
                        viewModel?.updateNum(
                            ReqUpdateNum(
                                cartId,
                                updateNum,
                                activeId = if (sellerProduct.activeStatus == 3) sellerProduct.activeId else null
                            )
                        )
                    }
                }
                R.id.cart_et_num -> {
                    updateNumPosition = position
                    //cartId是购物车记录的id，currentNum是当前的数量
                    val cartId = sellerProduct!!.cartId!!
                    this.currentNum = sellerProduct.num!!
                    // Opens a quantity editor seeded with the current number, the product's limit
                    // and leastNum; the chosen number is sent the same way as a plus or minus
                    // click.
                    UpdateNumPopup(
                        this,
                        this.currentNum,
                        sellerProduct.limit,
                        sellerProduct.leastNum,
                        1
                    ) { num ->
                        updateNum = num
                        viewModel.updateNum(
                            ReqUpdateNum(
                                cartId,
                                num,
                                activeId = if (sellerProduct.activeStatus == 3) sellerProduct.activeId else null
                            )
                        )
                    }.showPopupWindow()

                }
                R.id.cart_cb_body -> { //勾选单个商品，并同步店铺的全选状态
                    val checkBox = view as? CheckBox
                    checkBox ?: return@setOnItemChildClickListener

                    // The total changes only when the checkbox state really differs from the row's
                    // flag, so a redundant click does not add or remove the price twice.
                    if (sellerProduct!!.selected && !checkBox.isChecked) {
                        countPrice(false, position)
                    }
                    if (!sellerProduct!!.selected && checkBox.isChecked) {
                        countPrice(true, position)
                    }
                    sellerProduct.selected = checkBox.isChecked
                    val count = mAdapter.data[headerPosition].headerData!!.let { it.count }
                    var all = true
                    // Checks the shop's products, at rows header+1 through header+count. Example:
                    // header at 3 with count 2 checks rows 4 and 5, and the shop box is ticked
                    // only if both are selected.
                    for (num in headerPosition + 1..headerPosition + count) {
                        if (!mAdapter.data[num].sellerProduct!!.selected) {
                            all = false
                            break
                        }
                    }
                    mAdapter.data[headerPosition].headerData?.selected = all
                    mAdapter.notifyItemChanged(headerPosition)

                    if (checkBox.isChecked) {
                        viewModel?.updateSelectList(true, mAdapter.data[position].sellerProduct!!)
                    } else {
                        viewModel?.updateSelectList(false, mAdapter.data[position].sellerProduct!!)
                    }
                }
                R.id.tv_clear -> { //清除失效商品
                    viewModel?.cancelType = 2
                    clickHeaderPosition = headerPosition
                    // Rows with headerData and sellerProduct are both read from the end of the
                    // list here, so the invalid group is expected to be the last header and its
                    // count rows. The same rows are removed in cancelSuccessEvent case 2.
                    val item = mAdapter.data[clickHeaderPosition]
                    item.headerData?.let {
                        val takeLast = mAdapter.data.takeLast(it.count)
                        viewModel?.delete(takeLast.map { item -> item.sellerProduct!!.cartId!! })
                    }
                }
                R.id.cb_header -> { //点击((店铺))全选按钮
                    val checkBox = view as? CheckBox
                    if (checkBox!!.isChecked) { //全订
                        // The products of the clicked header sit at position+1 through
                        // position+count. Example: header at 0 with count 3 means rows 1, 2 and 3;
                        // with count 0 the range is empty.
                        val count = mAdapter.data[position].headerData!!.let { it.count }
                        for (num in 1..count) {
                            mAdapter.data[position].headerData?.selected = true
                            var check = mAdapter.data[num + position].sellerProduct!!.selected

                            // Only rows whose state changes are touched, so the total and select
                            // list get each product once. Payload 2 asks the adapter for a partial
                            // rebind of that row.
                            if (!check) {
                                mAdapter.data[num + position].sellerProduct?.selected = true
                                mAdapter.notifyItemChanged(num + position, 2)
                                viewModel?.updateSelectList(
                                    true,
                                    mAdapter.data[num + position].sellerProduct!!
                                )
                                countPrice(true, num + position)
                            }
                        }

                    } else { //解订
                        // When unselecting, the header flag is cleared once before the loop; each
                        // still-selected product is then cleared, removed from the list and
                        // subtracted.
                        mAdapter.data[position].headerData?.selected = false
                        val count = mAdapter.data[position].headerData!!.let { it.count }

                        for (num in 1..count) {
                            var check = mAdapter.data[num + position].sellerProduct!!.selected

                            if (check) {
                                mAdapter.data[num + position].sellerProduct?.selected = false
                                mAdapter.notifyItemChanged(num + position, 2)
                                viewModel?.updateSelectList(
                                    false,
                                    mAdapter.data[num + position].sellerProduct!!
                                )
                                countPrice(false, num + position)
                            }
                        }
                    }
                }
                R.id.cart_ll_coupon -> { //点击店铺优惠卷领取
                    // The coupon groups come back through couponGroupEntityEvent, which opens the
                    // dialog for this row's shop.
                    viewModel?.numberGroup(sellerProduct?.sellerProductId!!)
                }
                R.id.tv_name -> { //点击店铺进入店铺中心
                    // Shops with proprietaryType 1 open by seller user id; any other shop stores
                    // its proprietary id, or -1 when it is missing, in preferences and opens the
                    // self-run shop page with the same value.
                    if (mAdapter.data[position].headerData?.proprietaryType == 1) {
                        UMENGEvent(context!!, "Store-details", storeDetailsType = 6, store = mAdapter.data[position].headerData?.shopName)
                        ArouterCenter.launchStoreCenter(
                            mAdapter.data[position].headerData?.sellerUserId!!,
                            1
                        )
                    } else {
                        sp().put("proprietary_id", mAdapter.data[position].headerData?.proprietaryId ?: -1)
                        val proprietary_id = mAdapter.data[position].headerData?.proprietaryId ?: -1
                        ArouterCenter.launchSelf(
                            proprietary_id,
                            1
                        )
                    }
                }
                R.id.cart_ll_mz -> { //点击满赠
                    val header = mAdapter.data[headerPosition]
                    val headerData = header.headerData
                    // A missing promotion id falls back to 0, and the seller id does the same;
                    // tempContent comes from the clicked row itself.
                    val fullGiveId = sellerProduct?.fullGiveInfo?.id ?: 0
                    LogUtils.dTag("sttt", fullGiveId.toString())
                    ArouterCenter.launchGetSupportCoupon(
                        sellerProduct?.fullGiveInfo?.id ?: 0,
                        0,
                        headerData?.sellerUserId ?: 0,
                        mAdapter.data[position].tempContent,
                        ""
                    );
                }
                R.id.cart_ll_content -> { //点击(item)商品
                    val header = mAdapter.data[headerPosition]
                    val headerData = header.headerData
                    val shopName = headerData?.shopName
                    // Builds a space-separated tracking title from the non-blank parts only.
                    // Example: brand "A", name "B", no part number or OEM code, shop "S" gives "A
                    // B S ".
                    var tempTitle = ""
                    if (!sellerProduct?.brandName.isNullOrBlank()) {
                        tempTitle += "${sellerProduct?.brandName} "
                    }
                    if (!sellerProduct?.name.isNullOrBlank()) {
                        tempTitle += "${sellerProduct?.name} "
                    }
                    if (!sellerProduct?.brandSn.isNullOrBlank()) {
                        tempTitle += "${sellerProduct?.brandSn} "
                    }
                    if (!sellerProduct?.oems.isNullOrBlank()) {
                        tempTitle += "${sellerProduct?.oems} "
                    }
                    if (!shopName.isNullOrBlank()) {
                        tempTitle += "$shopName "
                    }
                    UMENGEvent(
                        context,
                        "Product-details",
                        productDetailsType = "购物车",
                        productInfo = tempTitle
                    )
                    ArouterCenter.launchItemDetail(
                        sellerProduct?.sellerProductId?: -1L,
                        sellerProduct?.positionsId?:-1L
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.dTag("e444", "onResume")
        // Clearing the composite disposes the adapter's timer subscription; dropping the adapter's
        // reference lets the next itemEvent register a fresh one.
        mCompositeDisposable.clear()
        mAdapter?.disposable = null
        // Reloads only after the view model reports it has loaded once, so the first resume does
        // not fetch alongside the automatic refresh.
        if (viewModel.inited) {
            viewModel.findList()
        }
    }
    override fun onPause() {
        super.onPause()
        LogUtils.dTag("e444", "onPause")
        mCompositeDisposable.clear()
        mAdapter?.disposable = null
    }


    override fun onDestroy() {
        LogUtils.dTag("e444", "onDestroy")
        mCompositeDisposable.clear()
        mAdapter?.disposable = null
        super.onDestroy()
    }

    /**
     * Switches between the empty view and the list after rows are removed locally. In delete mode
     * the buy flags are left alone so the clear view stays in charge.
     */
    private fun showEmpty(){
        if (mAdapter.data.size == 0) {
            findViewById<RelativeLayout>(R.id.ll_error).visibility = View.VISIBLE
            manager.visibility = View.GONE
            viewModel.showBottom.set(false)
            viewModel.showBuyView.set(false)
            viewModel.showBuyButton.set(false)
            viewModel.showClearView.set(false)
        } else {
            findViewById<RelativeLayout>(R.id.ll_error).visibility = View.GONE
            manager.visibility = View.VISIBLE
            viewModel.showBottom.set(true)
            if (manager.text != "完成") {
                viewModel.showBuyView.set(!hiddenPrice)
                viewModel.showBuyButton.set(true)
            }
        }
    }

    /**
     * Holds the adapter's timer subscription so onPause, onResume and onDestroy can stop it with
     * clear().
     */
    private val mCompositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun initViewObservable() {
        viewModel.couponGroupEntityEvent.observe(this, { vo ->
            val headerPosition = mAdapter.getHeaderPosition(clickPosition)
            val sellerProduct = mAdapter.data[clickPosition].sellerProduct
            val header = mAdapter.data[headerPosition]
            val headerData = header.headerData
            val userId = headerData?.sellerUserId ?: -1
            val shopName = headerData?.shopName ?: ""
            vo?.run {
                val dialog: GetCouponV3DialogGragment = GetCouponV3DialogGragment.newInstance(
                    userId,
                    shopName,
                    sellerProduct?.sellerProductId!!,
                    vo
                )
                dialog.show(supportFragmentManager, "dialog")
            }
        })

        viewModel.itemEvent.observe(this, { itemBeans ->
            if (itemBeans == null || itemBeans.isEmpty()) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                findViewById<RelativeLayout>(R.id.ll_error).visibility = View.VISIBLE
                manager.visibility = View.GONE
                viewModel.showBottom.set(false)
                viewModel.showBuyView.set(false)
                viewModel.showBuyButton.set(true)
                viewModel.showClearView.set(false)
            } else {
                // The adapter's timer starts only while start is 0, so repeated loads do not start
                // a second one.
                mAdapter.setNewData(itemBeans.toMutableList())
                if (mAdapter.start == 0)
                    mAdapter.startTime()
                findViewById<RelativeLayout>(R.id.ll_error).visibility = View.GONE
                manager.visibility = View.VISIBLE
                viewModel.showBottom.set(true)
                // A reload keeps whichever mode the title toggle shows, so new data does not leave
                // delete mode.
                if (manager.text == "完成") {
                    viewModel.showBuyView.set(false)
                    viewModel.showBuyButton.set(false)
                    viewModel.showClearView.set(true)
                } else {
                    viewModel.showBuyView.set(!hiddenPrice)
                    viewModel.showBuyButton.set(true)
                    viewModel.showClearView.set(false)
                }
            }
            // Each load registers the adapter's current subscription, so the lifecycle methods can
            // dispose it.
            if (mAdapter?.disposable != null) {
                mCompositeDisposable.add(mAdapter.disposable!!)
            }
        })
        viewModel.cancelSuccessEvent.observe(this, { save ->
            if (save) {
                when (viewModel.cancelType) {
                    0 -> { //删除单个商品  clickPosition
                        // Row 0 is always a header, so a product row is at 1 or later.
                        if (clickPosition >= 1) {
                            // notNecessary is true when the row above is a header. necessary is
                            // true when the row below exists and is a product. Both true or false
                            // together decide whether this was the shop's only product.
                            val notNecessary =
                                mAdapter.data[clickPosition - 1].sellerProduct == null
                            val necessary = if ((clickPosition+1) !=  mAdapter.itemCount) mAdapter.data[clickPosition + 1].sellerProduct != null else false
                            if (notNecessary && !necessary) { //当前删除下边没有有数据，则删除header
                                var check =
                                    mAdapter.data[clickPosition].sellerProduct!!.selected
                                if (check) {
                                    countPrice(false, clickPosition)
                                }
                                viewModel.sellerProductCount -= 1
                                viewModel.updateSelectList(false, mAdapter.data[clickPosition].sellerProduct!!)
                                // Removing index clickPosition-1 twice drops the header and then
                                // the product that slid into its place. Example: header at 4,
                                // product at 5, next header at 6 removes rows 4 and 5, and the old
                                // 6 becomes 4.
                                mAdapter.data.removeAt(clickPosition - 1)
                                mAdapter.notifyItemRemoved(clickPosition - 1)
                                mAdapter.data.removeAt(clickPosition - 1)
                                mAdapter.notifyItemRemoved(clickPosition - 1)
                            } else {
                                // Otherwise only the product row goes, and the header's count
                                // drops by one so later ranges built from header+count stay
                                // correct.
                                if (clickHeaderPosition != -1) {
                                    mAdapter.data[clickHeaderPosition].headerData?.let { headerData -> headerData.count -= 1 }
                                }
                                var check =
                                    mAdapter.data[clickPosition].sellerProduct!!.selected
                                if (check) {
                                    countPrice(false, clickPosition)
                                }
                                viewModel.sellerProductCount -= 1
                                viewModel.updateSelectList(false, mAdapter.data[clickPosition].sellerProduct!!)
                                mAdapter.data.removeAt(clickPosition)
                                mAdapter.notifyItemRemoved(clickPosition)
                            }
                            //判断当前的删除是否全部删除了
                            showEmpty()
                        }
                    }
                    1 -> {          //批量刷新购物车
                        viewModel.refresh()
                    }
                    2 -> {          //清除无效
                        val item = mAdapter.data[clickHeaderPosition]
                        item.headerData?.let {
                            // count+1 rows are taken so the invalid group's header is removed
                            // along with its items.
                            val takeLast = mAdapter.data.takeLast(it.count + 1)
                            mAdapter.data.removeAll(takeLast.asReversed())
                            mAdapter.notifyDataSetChanged()
                        }
                        showEmpty()
                    }
                }
            }
        })
        viewModel.updateNumEvent?.observe(this, { status ->
            if (status != null && status != 0) updateNum = status

            mAdapter.data[updateNumPosition].sellerProduct?.run { num = updateNum }

            mAdapter.notifyItemChanged(updateNumPosition)

            val check = mAdapter.data[updateNumPosition].sellerProduct!!.selected
            if (check) {
                val price = mAdapter.data[updateNumPosition].sellerProduct!!.price!!
                val num = mAdapter.data[updateNumPosition].sellerProduct!!.num!!
                // Moves the total from the old quantity to the new one. Example: price 10,
                // currentNum 2, new num 3 subtracts 20 and adds 30, a net change of +10.
                viewModel.mathPlusPrice(false, price, currentNum)
                viewModel.mathPlusPrice(true, price, num)
            }
        })
        viewModel.submitEvent?.observe(this, {
            if (!it.isNullOrBlank()) {
                // The full success text goes straight to the order screen. A text carrying the
                // promotion-failure marker is shown with the marker stripped and lets the user
                // continue to the order anyway. Any other text is shown as a notice and the cart
                // is reloaded.
                if (it == "成功") {
                    ArouterCenter.launchOrder(
                        viewModel.listProduct!!, 1,
                        viewModel.listInvoice!!
                    )
                } else if (it.contains("促销失败")) {
                    showBasicDialog(
                        content = it.replace("促销失败", ""),
                        title = "温馨提示",
                        confirm = "继续购买",
                        callback = {
                            ArouterCenter.launchOrder(
                                viewModel.listProduct!!, 1,
                                viewModel.listInvoice!!
                            )
                        }
                    )
                } else {
                    showKnowDialog("知道了", it)
                    LogUtils.dTag("e444", "submitEvent")
                    viewModel.findList()
                }
            }
        })
        viewModel.finishTaskEvent?.observe(this, {
            // Ends the pull-to-refresh animation started by initRefresh or by a user pull.
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
    }

    /**
     * 计算总价
     */
    private fun countPrice(isAdd: Boolean, position: Int) {
        // Reads price and quantity from the row at the given position, so the row must still be in
        // the list when this is called; the delete handler calls it before removeAt.
        val price = mAdapter.data[position].sellerProduct?.price!!
        val num = mAdapter.data[position].sellerProduct?.num!!
        // Rows priced at 0.00 are skipped, so free items never call mathPlusPrice.
        if (price != 0.00)
            viewModel?.mathPlusPrice(isAdd, price, num)
    }

}
