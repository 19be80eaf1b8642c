/*
 * Shows a paged, pull-to-refresh product list for one category, with a strip of sub-categories
 * that switches the query filter, and lets the user change cart quantities row by row. All query
 * parameters live in the view model's mallPost. initLovelyCar fills it from the host's car info
 * and the first sub-category, and each fetch either resets mallPost.page to 1 or relies on the
 * list observer to advance it. A quantity tap records the wanted count in updateNum and asks the
 * view model for stock. The updateNumEvent observer clamps that count and calls updateNumData,
 * which edits the host's map and selectedProducts through updateCacheList, then updateCount pushes
 * unit totals, product count and price to the host. hostActivity is assigned in initData, so every
 * method that touches the host depends on initData having run first.
 */
package com.obladex.lovelycar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.entity.FormContent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.UpdateNumPopupV2
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.lovelycar.BR
import com.obladex.lovelycar.R
import com.obladex.lovelycar.databinding.LovelyShoppingMallFragmentBinding
import com.obladex.lovelycar.entity.ProductEsV2Result
import com.obladex.lovelycar.entity.ShopMallCategoryEntity
import com.obladex.res.widget.CustomerErrorView
import java.math.BigDecimal
import java.util.ArrayList

/**
 * One product page for a single category. Cart state is shared with the host activity: map holds
 * product id to quantity, and selectedProducts holds product id to a product snapshot. Every fragment that
 * edits them changes the host's totals.
 */
class LovelyCarShoppingMallFragment :
    BaseLazyFragment<LovelyShoppingMallFragmentBinding, LovelyCarViewModule>() {

    /**
     * Set in initData by casting the host; it throws if read before that or if the fragment sits
     * in a different activity type.
     */
    private lateinit var hostActivity: LovelyCarShoppingMallActivity
    internal lateinit var mAdapter: ShoppingMallAdapter
    /**
     * The quantity the tapped row had before the tap; once the stock answer arrives it is
     * overwritten with the accepted quantity.
     */
    internal var currentNum: Int = 1
    /**
     * The quantity the user asked for, e.g. a row at 3 tapped with plus gives 4; the stock
     * observer compares it against the available number.
     */
    internal var updateNum: Int = 1
    /**
     * Id of the last tapped row, -1 when the row has none; updateNumData falls back to it when the
     * row can no longer be located in the adapter.
     */
    private var productId = -1L
    private lateinit var errorView: CustomerErrorView

    //车型分类
    private var categoryInfo: ShopMallCategoryEntity? = null
    private var categoryAdapter: ShoppingCategoryAdapter? = null
    /**
     * Stays true until the first list result arrives; while it is true, each refresh calls
     * initLovelyCar again so the request carries the car and category filter.
     */
    var initData = true

    /**
     * Adapter index of the last tapped row; the stock observer reads mAdapter.data at this index,
     * so it must still be in range when the answer is delivered.
     */
    var clickPosition: Int = 0

    companion object {
        /**
         * Stores the category under the key "Category"; initData and initLovelyCar read it back
         * with the same key and a non-null cast, so the two must match.
         */
        fun newInstance(category: ShopMallCategoryEntity): LovelyCarShoppingMallFragment {
            val fragment = LovelyCarShoppingMallFragment()
            val args = Bundle()
            args.putSerializable("Category", category)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.lovely_shopping_mall_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        hostActivity = requireActivity() as LovelyCarShoppingMallActivity
        arguments?.apply {
            // The cast is non-null, so a bundle without a "Category" entry throws here rather than
            // leaving categoryInfo null.
            categoryInfo = getSerializable("Category") as ShopMallCategoryEntity
            LogUtils.e(
                "LovelyCarShoppingMallFragment",
                "categoryInfo = ${categoryInfo?.categoryList?.size}",
                "isVisibleToUser = $userVisibleHint"
            )
        }
    }

    /**
     * Copies the host's car brand, series and tid into mallPost, reloads categoryInfo if needed,
     * and makes sub-category 0 the filter; it sends no request, so callers fetch afterwards.
     */
    fun initLovelyCar() {
        LogUtils.e(
            "LovelyCarShoppingMallFragment#initLovelyCar",
            "brandId = ${hostActivity.lovelyCarInfo?.brandId}",
            "carBrandId = ${hostActivity.lovelyCarInfo?.carBrandId}",
            "seriesId = ${hostActivity.lovelyCarInfo?.seriesId}",
            "tid = ${hostActivity.lovelyCarInfo?.tid}"
        )
        // Nothing is written when the view model or mallPost is null; the same holds for every
        // mallPost write below.
        viewModel?.apply {
            mallPost?.carBrandId = hostActivity.lovelyCarInfo?.carBrandId
            mallPost?.carSeriesId = hostActivity.lovelyCarInfo?.seriesId
            mallPost?.tId = hostActivity.lovelyCarInfo?.tid
        }
        // Covers a call that arrives before initData has read the arguments.
        if (categoryInfo == null) {
            arguments?.apply {
                categoryInfo = getSerializable("Category") as ShopMallCategoryEntity
                LogUtils.e(
                    "LovelyCarShoppingMallFragment#reSetLovelyCar",
                    "categoryInfo = ${categoryInfo?.categoryList?.size}"
                )
            }
        }
        viewModel?.apply {
            // Requires a non-empty categoryList: a null list throws on the !! and an empty one
            // throws on index 0.
            mallPost?.prefecturePartsCategoryId = categoryInfo?.categoryList!![0].id//分类
            mallPost?.categoryId = categoryInfo?.categoryList!![0].categoryId//中轴
            mallPost?.goodsMatchType = categoryInfo?.goodsMatchType
        }
    }

    /**
     * 重新设置车型和分类条件并刷新商品列表
     */
    fun reSetLovelyCar() {
        LogUtils.e(
            "LovelyCarShoppingMallFragment#reSetLovelyCar",
            "reSetLovelyCar clickPosition = ${categoryAdapter?.selectedPosition}"
        )
        // initLovelyCar first resets the filter to sub-category 0; the lines below then replace it
        // with the strip's current selection, so the car changes while the chosen sub-category
        // stays.
        this@LovelyCarShoppingMallFragment.initLovelyCar()
        // A selectedPosition of -1 or a missing adapter maps to 0; e.g. a selection at 2 gives
        // clickPos 2 and categoryList[2] becomes the filter.
        val clickPos: Int = if (categoryAdapter?.selectedPosition == -1) 0 else {
            categoryAdapter?.selectedPosition ?: 0
        }
        categoryAdapter?.notifyItemSelectedChange(clickPos)
        viewModel?.apply {
            mallPost?.prefecturePartsCategoryId = categoryInfo?.categoryList!![clickPos].id//分类
            mallPost?.categoryId = categoryInfo?.categoryList!![clickPos].categoryId//中轴
            mallPost?.goodsMatchType = categoryInfo?.goodsMatchType
            // Page 1 makes the list observer replace the rows instead of appending them.
            mallPost?.page = 1
            viewModel?.getLovelyProducts()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the page the user is looking at refills the strip and highlights its first item;
        // before initAdapter has created categoryAdapter this block does nothing.
        if (userVisibleHint) {
            this@LovelyCarShoppingMallFragment.categoryAdapter?.apply {
                this@LovelyCarShoppingMallFragment.categoryAdapter?.setNewData(categoryInfo?.categoryList)
                this@LovelyCarShoppingMallFragment.categoryAdapter?.notifyItemSelectedChange(0)
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()

        // Becomes the adapter's empty view whenever a fetch returns no products.
        errorView = CustomerErrorView(requireContext())
        errorView.setTvError(R.string.lovely_shopping_empty)
        mAdapter = ShoppingMallAdapter(arrayListOf())
        binding.infoRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = mAdapter
            mAdapter.setLoadMoreView(CustomLoadMoreView())
            mAdapter.setOnLoadMoreListener({
                LogUtils.dTag("tattt", "car2")
                // page is still 1 only until the first page has arrived, because the list observer
                // then advances it to 2; a load-more trigger during that first load therefore
                // sends no second request.
                if (viewModel?.mallPost?.page == 1) {

                } else {
                    viewModel?.getLovelyProducts()
                }
            }, binding.infoRecycler)

            mAdapter.setOnItemChildClickListener { _, view, position ->
                clickPosition = position
                // The id is captured now because clickPosition may point at a different row by the
                // time the stock answer arrives.
                productId = mAdapter.data[position].id ?: -1L
                when (view.id) {
                    R.id.cart_add_btn -> {
                        // addType 1 marks an increase. The request passes product id, the first
                        // position id or -1, activeId and a delta of 1, and the answer comes back
                        // through updateNumEvent.
                        viewModel?.addType = 1
                        //获取当前购物车数量
                        currentNum = mAdapter.data[clickPosition].num
                        viewModel?.apply {
                            getcheckiventorynum(
                                mAdapter.data[clickPosition].id ?: -1,
                                mAdapter.data[clickPosition]?.positionsList?.firstOrNull()?.id ?: -1,
                                mAdapter.data[clickPosition].activeId, 1
                            )
                        }
                        // e.g. 3 becomes 4; this is the value the stock answer is checked against.
                        updateNum = currentNum + 1
                    }
                    R.id.cart_subtract_btn -> {
                        // addType 0 marks a decrease; a row at 1 asks for 0, which later takes the
                        // product out of the cart.
                        viewModel?.addType = 0
                        currentNum = mAdapter.data[clickPosition].num
                        viewModel?.apply {
                            getcheckiventorynum(
                                mAdapter.data[clickPosition].id ?: -1,
                                mAdapter.data[clickPosition]?.positionsList?.firstOrNull()?.id ?: -1,
                                mAdapter.data[clickPosition].activeId, -1
                            )
                        }
                        updateNum = currentNum - 1
                    }
                    R.id.cart_number_et -> {
                        // addType 2 marks an absolute quantity typed into the popup, which is
                        // opened with the row's current num.
                        viewModel?.addType = 2
                        UpdateNumPopupV2(requireContext(), mAdapter.data[clickPosition].num, null, null, 1,
                            LovelyCarShoppingMallFragmentInitAdapterLambda(this@LovelyCarShoppingMallFragment)).showPopupWindow()
                    }
                    R.id.ll_root -> {
                        // When the stored sys_type is 2, the seller detail page opens with the id
                        // alone; otherwise the buyer page also gets the first position id or -1
                        // and activeId or -1. Both branches throw if the row's id is null.
                        if (sp().getInt("sys_type") == 2) {
                            ArouterCenter.launchSellerItemDetail(mAdapter.data[clickPosition].id!!)
                        } else {
                            ArouterCenter.launchItemDetail(
                                mAdapter.data[clickPosition].id!!,
                                mAdapter.data[clickPosition]?.positionsList?.firstOrNull()?.let {
                                    it.id
                                } ?: -1,
                                activeId = mAdapter.data[clickPosition].activeId ?: -1
                            )
                        }
                    }
                }
            }
        }

        // Built from whatever categoryInfo holds at this point, or an empty list when it is null.
        categoryAdapter = ShoppingCategoryAdapter(categoryInfo?.categoryList ?: arrayListOf())
        LogUtils.e(
            "LovelyCarShoppingMallFragment",
            "categoryInfo?.categoryList = ${categoryInfo?.categoryList?.size}"
        )
        binding.categorySecondRecycler.adapter = categoryAdapter
        // Choosing a sub-category highlights it, makes it the filter and reloads from page 1.
        categoryAdapter?.setOnItemChildClickListener { _, _, position ->
            categoryAdapter?.notifyItemSelectedChange(position)
            viewModel?.apply {
                mallPost?.prefecturePartsCategoryId =
                    categoryAdapter!!.data[position]?.id//分类
                mallPost?.categoryId =
                    categoryAdapter!!.data[position]?.categoryId//中轴
                mallPost?.goodsMatchType = categoryInfo?.goodsMatchType
                mallPost?.page = 1
                viewModel?.getLovelyProducts()
            }
        }
        if (categoryInfo != null) {
            categoryAdapter?.notifyItemSelectedChange(0)
        }
    }

    override fun initRefresh() {
        binding.refresh.apply {
            //触发自动刷新
            autoRefresh(0, 100, 1.0f, false)
            setOnRefreshListener {
                onRefresh()
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Ends the refresh header animation whenever the view model reports that a task has
        // finished.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            binding.refresh.finishRefresh()
        })
        // On a non-empty result the page is advanced: on page 1 the rows are replaced and page
        // becomes 2, while later pages are appended and page is advanced again. An empty page 1
        // clears the list and shows errorView. An empty later page leaves page unchanged.
        viewModel?.listEvent?.observe(this) { list ->
            initData = false
            list?.apply {
                if (list.isEmpty()) {
                    if (viewModel?.mallPost?.page == 1) {
                        mAdapter.setNewData(arrayListOf())
                        mAdapter.setEmptyView(errorView)
                    }
                    mAdapter.setEmptyView(errorView)
                } else {
                    if (viewModel?.mallPost?.page == 1) {
                        viewModel?.mallPost?.page = viewModel?.mallPost?.page!! + 1

                        mAdapter.setNewData(list)
                    } else {
                        viewModel?.mallPost?.page = viewModel?.mallPost?.page!! + 1

                        LogUtils.dTag(
                            "tttttt",
                            viewModel?.mallPost?.page.toString()
                        )

                        mAdapter.addData(list)
                    }
                }
                // A short page marks the end, e.g. 12 rows against a size of 20 (20 when size is
                // null); refreshing decides whether the end footer is hidden and throws if it is
                // null.
                if (list.size < (viewModel?.mallPost?.size ?: 20)) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    LogUtils.dTag("tttttt", "loadMoreEnd")
                } else {
                    LogUtils.dTag("tttttt", "loadMoreComplete")
                    mAdapter.loadMoreComplete()
                }
            }
        }
        // num is the stock from the view model. At 0 the user is told and nothing changes;
        // otherwise the asked count is kept if it fits, or clamped, e.g. an ask of 6 with stock 4
        // sets currentNum to 4.
        viewModel?.updateNumEvent?.observe(this, Observer { num ->
            if (num == 0) {
                toast("该商品没有库存哦~")
                return@Observer
            }
            if (updateNum <= num!!) {
                currentNum = updateNum
            } else {
                toast("数量超出范围了哦~")
                currentNum = num
            }
            //获取点击商品updata位置
            var clickNum = -1
            // Finds the first row whose id equals the id of the row at clickPosition; clickNum
            // stays -1 only when that row's id is null and no row has id -1.
            mAdapter.data.let {
                for ((index, e) in it.withIndex()) {
                    if (e.id?.equals(mAdapter.data[clickPosition]?.id ?: -1L) == true) {
                        clickNum = index
                        break
                    }
                }
            }
            LogUtils.dTag(
                "test5555",
                currentNum.toString() + " " + clickNum.toString() + " " + (mAdapter.data[clickPosition].id
                    ?: -1).toString() + " " + clickPosition.toString()
            )
            updateNumData(clickNum)
        })
    }

    /**
     * Before reloading, each row with a nonzero num is removed from the host's map and
     * selectedProducts and the totals are recomputed, so the cart drops this list's items.
     */
    private fun onRefresh() {
        //刷新发请求前清除下
        var products = mAdapter.data
        products.forEachIndexed { i, result ->
            if (result.num != 0) {
                hostActivity.map.remove(mAdapter.data[i].id)
                updateCacheList(false, result)
                updateCount()
            }
        }
        // Resets the adapter's load-more state before the new page-1 request.
        mAdapter.loadMoreComplete()

        viewModel?.refreshing = true
        // Until the first result arrives, the car and category filter is applied again before
        // fetching.
        if (initData) {
            initLovelyCar()
        }
        viewModel?.mallPost?.page = 1
        viewModel?.getLovelyProducts()
    }

    /**
     * The parameter is the row index found by the observer, not the field of the same name; -1
     * sends the work to the branch that rebuilds the product from productId.
     */
    private fun updateNumData(clickPosition: Int) {
        if (clickPosition != -1) {
            when (viewModel?.addType) {
                // An increase always writes the new count to the map and refreshes the snapshot,
                // whether or not the product was already in the cart.
                1 -> {
                    mAdapter.data[clickPosition].num = currentNum
                    mAdapter.notifyItemChanged(clickPosition)
                    hostActivity.map[mAdapter.data[clickPosition].id!!] =
                        mAdapter.data[clickPosition].num
                    updateCacheList(true, mAdapter.data[clickPosition])
                    updateCount()
                }
                // A decrease never adds a product: reaching 0 removes it only if present, and a
                // nonzero count is written only if the product is already in the map.
                0 -> {
                    mAdapter.data[clickPosition].num = currentNum
                    mAdapter.notifyItemChanged(clickPosition)
                    if (mAdapter.data[clickPosition].num == 0) {
                        if (hostActivity.map[mAdapter.data[clickPosition].id] != null) {
                            hostActivity.map.remove(mAdapter.data[clickPosition].id)
                            updateCacheList(false, mAdapter.data[clickPosition])
                        }
                    } else {
                        if (hostActivity.map[mAdapter.data[clickPosition].id] != null) {
                            hostActivity.map[mAdapter.data[clickPosition].id!!] =
                                mAdapter.data[clickPosition].num
                            updateCacheList(true, mAdapter.data[clickPosition])
                        }
                    }
                    updateCount()
                }
                // A typed quantity adds or replaces the entry when it is nonzero, and removes an
                // existing entry when it is 0.
                2 -> {
                    LogUtils.dTag("test1111", currentNum)

                    mAdapter.data[clickPosition].num = currentNum
                    hostActivity.map[mAdapter.data[clickPosition].id] ?: 0
                    if (currentNum != 0) {
                        hostActivity.map[mAdapter.data[clickPosition].id!!] = currentNum
                        updateCacheList(true, mAdapter.data[clickPosition])
                    } else {
                        if (hostActivity.map[mAdapter.data[clickPosition].id] != null) {
                            hostActivity.map.remove(mAdapter.data[clickPosition].id)
                            updateCacheList(false, mAdapter.data[clickPosition])
                        }
                    }
                    mAdapter.notifyItemChanged(clickPosition)
                    updateCount()
                }
            }
        } else {
            // With no matching row, the snapshot is built from productId alone: it carries only id
            // and num, and its price fields keep their defaults.
            when (viewModel?.addType) {
                2 -> {
                    if (currentNum != 0) {
                        hostActivity.map[productId] = currentNum
                        val productEs = ProductEsV2Result().apply {
                            id = productId
                            num = currentNum
                        }
                        updateCacheList(true, productEs)
                    } else {
                        if (hostActivity.map[productId] != null) {
                            hostActivity.map.remove(productId)
                            val productEs = ProductEsV2Result().apply {
                                id = productId
                            }
                            updateCacheList(false, productEs)
                        }
                    }
                    updateCount()
                }
                0 -> {
                    // Unlike the row branch above, a count of 0 removes the entry here whether or
                    // not it was present.
                    if (currentNum == 0) {
                        hostActivity.map.remove(productId)
                        val productEs = ProductEsV2Result().apply {
                            id = productId
                        }
                        updateCacheList(false, productEs)
                    } else {
                        if (hostActivity.map[productId] != null) {
                            hostActivity.map[productId] = currentNum
                            val productEs = ProductEsV2Result().apply {
                                id = productId
                                num = currentNum
                            }
                            updateCacheList(true, productEs)
                        }
                    }
                    updateCount()
                }
                1 -> {
                    hostActivity.map[productId] = currentNum
                    val productEs = ProductEsV2Result().apply {
                        id = productId
                        num = currentNum
                    }
                    updateCacheList(true, productEs)
                    updateCount()
                }
            }
        }
        var listCacheSku = ArrayList<ProductEsV2Result>(
            hostActivity.selectedProducts.map {
                it.value
            }
        )
    }

    /**
     * Adding stores a fresh copy of entity under its id, replacing any earlier snapshot; the num
     * write before it also reaches any other holder of the old object. Adding throws if entity.id
     * is null, and removing drops the entry by id.
     */
    private fun updateCacheList(isAdd: Boolean, entity: ProductEsV2Result) {
        if (isAdd) {
            if (hostActivity.selectedProducts.containsKey(entity.id)) {
                hostActivity.selectedProducts[entity.id]?.num = entity.num
            }
            hostActivity.selectedProducts[entity.id!!] =
                ProductEsV2Result().apply {
                    num = entity.num
                    id = entity.id
                    name = entity.name
                    brandName = entity.brandName
                    brandSn = entity.brandSn
                    oems = entity.oems
                    storeName = entity.storeName
                    positionsName = entity.positionsName
                    positionsId = entity.positionsId
                    carNames = entity.carNames
                    price = entity.price
                    originalPrice = entity.originalPrice
                    isTax = entity.isTax
                    isStock = entity.isStock
                    isArrival = entity.isArrival
                    servicelList = entity.servicelList
                    replaceOemsList = entity.replaceOemsList
                    replaceBrandSnList = entity.replaceBrandSnList
                    storeType = entity.storeType
                    activeId = entity.activeId
                    leastNum = entity.leastNum
                    rebateGroupId = entity.rebateGroupId
                    isRebate = entity.isRebate
                    limit = entity.limit
                    baoYouAmount = entity.baoYouAmount
                    fullGiveInfo = entity.fullGiveInfo
                    activeStatus = entity.activeStatus
                    assembleId = entity.assembleId
                    promotionStartTime = entity.promotionStartTime
                    promotionEndTime = entity.promotionEndTime
                    positionsList = entity.positionsList
                    coupons = entity.coupons
                    peopleCoupon = entity.peopleCoupon
                    firstCoupon = entity.firstCoupon
                }
        } else {
            hostActivity.selectedProducts.remove(entity.id)
        }
    }

    /**
     * The total is the sum of the map values and the category count is the number of keys, e.g.
     * {A:2, B:3} sends "5" and "2" to the host.
     */
    fun updateCount() {
        var count = 0
        hostActivity.map.forEach {
            count += it.value
        }
        hostActivity.updateTotal(count.toString())
        hostActivity.updateCategory(hostActivity.map.size.toString())
        when {
            hostActivity.map.isEmpty() ->
                updatePrice()
        }
        when {
            // An empty cart hides the host's discount area; otherwise each snapshot's resultPrice
            // is set and the price is recomputed.
            hostActivity.map.isEmpty() -> hostActivity.showDiscount(false)
            else -> {
                var listDiscount = arrayListOf<FormContent>()
                var listCacheSku = ArrayList<ProductEsV2Result>(
                    hostActivity.selectedProducts.map {
                        it.value
                    }
                )
                // resultPrice is written on the host's own snapshot objects, because the list
                // copies references: it is price, but originalPrice for an active product below
                // leastNum (1 by default) or above limit.
                listCacheSku.forEach {
                    it.resultPrice = it.price
                    if (it.activeId != null) {
                        //判断优惠商品是否符合最低起购
                        if (it.num < (it.leastNum ?: 1)) {
                            listDiscount.add(FormContent(it.num, it.originalPrice))
                            //显示无折扣
                            it.resultPrice = it.originalPrice
                        } else if (it.limit != null) {
                            //超出限购数量，显示无折扣
                            if (it.num > it.limit!!) {
                                listDiscount.add(FormContent(it.num, it.originalPrice))
                                it.resultPrice = it.originalPrice
                            }
                        }
                    } else {
                        listDiscount.add(FormContent(it.num, it.resultPrice))
                    }
                }
                updatePrice()
            }
        }

    }

    /**
     * Computes each snapshot's unit price. Products without activeId use price. Active products
     * use originalPrice when num is below leastNum (default 1) or above limit, and price
     * otherwise. e.g. price 8, original 10, leastNum 5: num 3 gives 30, num 5 gives 40.
     */
    fun updatePrice() {
        var totalPrice = 0.0
        var resultPrice = 0.0
        var listCacheSku = ArrayList<ProductEsV2Result>(
            hostActivity.selectedProducts.map {
                it.value
            }
        )
        listCacheSku.forEachIndexed { index, it ->
            it.resultPrice = it.price
            val itemPrice = if (it.activeId != null) {
                //判断优惠商品是否符合最低起购
                if (it.num < (it.leastNum ?: 1)) {
                    //显示无折扣，按原价算
                    it?.originalPrice ?: 0.0
                } else if (it.limit == null) {
                    resultPrice = BigDecimal(resultPrice.toString()).add(
                        BigDecimal(it.num.toString())
                            .multiply(
                                BigDecimal(
                                    it.price?.toString() ?: "0"
                                )
                            )
                    ).toDouble()
                    it.price ?: 0.0
                } else {
                    //超出限购数量时按原价算
                    val status: Boolean =
                        it.num > it.limit!!
                    if (status) {
                        it?.originalPrice ?: 0.0
                    } else {
                        resultPrice = BigDecimal(resultPrice.toString()).add(
                            BigDecimal(it.num.toString())
                                .multiply(
                                    BigDecimal(
                                        it.price?.toString() ?: "0"
                                    )
                                )
                        ).toDouble()
                        it.price ?: 0.0
                    }
                }
            } else {
                it.price ?: 0.0
            }
            // Converting through strings into BigDecimal keeps sums such as 0.1 + 0.2 exact
            // instead of accumulating binary rounding.
            totalPrice = BigDecimal(totalPrice.toString()).add(
                BigDecimal(it.num.toString())
                    .multiply(
                        BigDecimal(
                            itemPrice.toString()
                        )
                    )
            ).toDouble()
        }
        val result = BigDecimal(totalPrice.toString()).subtract(
            BigDecimal(
                0.0.toString()
            )
        ).toDouble()

        // Sent with two decimals, e.g. 30.0 becomes "¥30.00".
        hostActivity.updatePrice("¥%.2f".format(result))
    }


}
