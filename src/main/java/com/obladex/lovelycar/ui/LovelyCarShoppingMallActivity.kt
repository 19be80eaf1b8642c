/*
 * Lets the user shop by category for a chosen car, collect products, then add them to the cart or
 * go to checkout. initView reads the saved location and asks the garage view model for the cars.
 * carListEvent then shows a default car and requests the categories, and categoryListEvent builds
 * one fragment and tab per category. The map and selectedProducts fields and the public update
 * methods are never written in this class, and the two buttons only read them. onNewIntent swaps
 * the car and uses onNewIntentMap to reset the other pages only when each is next selected.
 */
package com.obladex.lovelycar.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.entity.Garage
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.utils.AppManager
import com.obladex.base.utils.PriceUtils
import com.obladex.lovelycar.BR
import com.obladex.lovelycar.R
import com.obladex.lovelycar.databinding.LovelyShoppingMallActivityBinding
import com.obladex.lovelycar.entity.ProductEsV2Result
import com.obladex.res.widget.badge.QBadgeView
import io.rong.imkit.RongIM
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Acts as its own CartAnimatorListener, so the view model and the animator can call back into it.
 */
class LovelyCarShoppingMallActivity : BaseActivity<LovelyShoppingMallActivityBinding, LovelyCarViewModule>(), CartAnimatorListener {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.lovely_shopping_mall_activity
    override fun initVariableId(): Int = BR.viewModel
    private lateinit var cartAnimatorUtil: CartAnimatorUtil

    override fun initData() {
        super.initData()
        // The cart animation draws over the window's content frame. If that frame is missing,
        // neither the animator nor the view model listener is set up.
        val decorView4Add = window?.decorView?.findViewById<FrameLayout>(android.R.id.content)
        if (decorView4Add != null) {
            cartAnimatorUtil = CartAnimatorUtil(this, decorView4Add, binding.cartImg, this)
            cartAnimatorUtil.isDecorView = true

            viewModel.cartAnimalListener = this
        }
    }

    var lovelyCarInfo: Garage? = null
    override fun initTitle() {
        super.initTitle()
        AppManager.getAppManager().finishRangeActivity(AddLovelyCarActivity::class.java, LovelyCarShoppingMallActivity::class.java)

        // carViewModule is lateinit, so it must be created here before initView and
        // initViewObservable read it.
        carViewModule = ViewModelProvider(this, LovelyGarageViewModelFactory(this)).get(LovelyGarageViewModel::class.java)

        setToolbarTitle(getString(R.string.lovely_title_shop))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            intent.extras?.run {
                // A missing extra leaves the car null, and a value that is not a Garage throws
                // ClassCastException.
                lovelyCarInfo = getSerializable("LovelyCar") as Garage?
                binding.lovelyCarInfo = lovelyCarInfo
                binding.lovelyCarImg.setUrl(lovelyCarInfo?.carBrandLogo)
                (fragments[currentPosition] as LovelyCarShoppingMallFragment).reSetLovelyCar()
                // For example, with three titles and currentPosition 1, the map ends as {0: true,
                // 1: false, 2: true}.
                for (index in titles.indices) {
                    onNewIntentMap[index] = true
                }
                onNewIntentMap[currentPosition] = false
            }
        }
    }

    private lateinit var carViewModule: LovelyGarageViewModel

    override fun initView() {
        super.initView()
        cartCountQv = QBadgeView(this).apply {
            bindTarget(binding.cartImg)
            setBadgeTextSize(9f, true)
            setBadgeTextColor(ColorUtils.getColor(R.color.cl_white))
            setShowShadow(false)
            setBadgeBackgroundColor(ColorUtils.getColor(R.color.colorPrimary))
            setBadgeGravity(Gravity.END or Gravity.TOP)
        }

        // These start values keep the buy button disabled until updateTotal reports a total other
        // than "0".
        binding.categoryCount = "0"
        binding.totalCount = "0"
        binding.enableButton = false

        getLocation()
        // The category pages read the shown car as they first load, so they are asked for once the cars are in.
        carViewModule.getLovelyCars()
    }

    override fun onResume() {
        super.onResume()
        // The badge count is requested on every resume, so it follows cart changes made on other
        // screens.
        viewModel.cartCount()
    }

    private var titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    private fun initTabLayout() {
        // Categories can arrive more than once, so the old tabs are cleared before the new titles
        // are added.
        binding.categoryFirst.removeAllTabs()
        titles.forEach {
            binding.categoryFirst.addTab(binding.categoryFirst.newTab().setText(it))
        }

        // Keeps up to two pages on each side of the current one alive, so their selections survive
        // swiping.
        binding.carPage.offscreenPageLimit = 2
        binding.carPage.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        binding.categoryFirst.setupWithViewPager(binding.carPage)

        binding.carPage.run {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    // Pages that were never flagged have no key, so they are not reset.
                    if (onNewIntentMap.containsKey(currentPosition) && onNewIntentMap[currentPosition]!!) {
                        (fragments[currentPosition] as LovelyCarShoppingMallFragment).reSetLovelyCar()
                        onNewIntentMap[currentPosition] = false
                    }
                }
            })
        }
    }

    private var currentPosition = 0

    override fun initListener() {
        super.initListener()
        binding.cartImg.setOnClickListener { ArouterCenter.launchCart() }
        binding.carSwitch.setOnClickListener {
            val intent = Intent(this, GarageManageActivity::class.java)
            intent.putExtra("CurrentLovelyCarId", lovelyCarInfo?.id as Serializable?)
            startActivity(intent)
        }

        // throttleFirst drops repeated taps within 2 seconds. Emptiness is judged by map, while
        // the order lines are built from selectedProducts.
        binding.carBuyButton.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            if (map.isEmpty()) {
                toast("暂未选择商品~")
                return@subscribe
            }
            val goodsIdNum = ArrayList<GoodsIdNum>()
            selectedProducts.values.forEach { result ->
                val positionId = result.positionsList?.firstOrNull()?.id

                goodsIdNum.add(GoodsIdNum(positionId, result.id, null, sellerProductNum = result.num, promotionId = result.activeId))
            }

            // The settlement check answers through submitEvent, which opens the order screen or a
            // dialog.
            viewModel.infoType = 1
            viewModel.reqLoadOrder.goodsIdNum = goodsIdNum
            viewModel.reqLoadOrder.transactionType = viewModel.transactionTypeEnum
            viewModel.reqLoadOrder.source = 1
            viewModel.settlecheck()
        }

        binding.itemAdd.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            if (map.isEmpty()) {
                toast("暂未选择商品~")
                return@subscribe
            }
            val addCartList: MutableList<ReqAdd> = mutableListOf()
            selectedProducts.values.forEach { result ->
                addCartList.add(ReqAdd(result.id, result.num, position = result.positionsList?.firstOrNull()?.id, price = result.price))
                // The counter is set on each pass, so it ends at the number of products before any
                // add request starts. With three products, it is 3.
                viewModel.addCartNumAtomic.set(addCartList.size)
            }
            addCartList.forEach {
                viewModel.addCartMultiple(it)
            }
        }
    }

    /**
     * Both codes are filled by getLocation.
     */
    var cityCode: Long? = null
    var provinceCode: Long? = null
    //记录现有分类添加的商品
    var map: MutableMap<Long, Int> = mutableMapOf()
    var selectedProducts: MutableMap<Long, ProductEsV2Result> = mutableMapOf()
    override fun initViewObservable() {
        super.initViewObservable()
        // Each new category list replaces all titles and fragments and rebuilds the pager.
        viewModel.categoryListEvent.observe(this, {
            titles.clear()
            fragments.clear()
            it.forEach { shopMallCategoryEntity ->
                titles.add(shopMallCategoryEntity.type)
                fragments.add(LovelyCarShoppingMallFragment.newInstance(shopMallCategoryEntity))
            }
            initTabLayout()
        })
        carViewModule.carListEvent.observe(this, {
            if (it.isNotEmpty()) {
                // The last car with isDefault == 1 wins. For flags [0, 1, 1] the index is 2, and
                // with no default it stays 0.
                var defaultCar: Int = 0
                it.forEachIndexed { index, garage ->
                    if (garage.isDefault == 1) {
                        defaultCar = index
                    }
                }
                lovelyCarInfo = it[defaultCar]
                binding.lovelyCarInfo = lovelyCarInfo
                binding.lovelyCarImg.setUrl(lovelyCarInfo?.carBrandLogo)
            }
            // Categories are requested even when the car list is empty, so the pages still load
            // with no car shown.
            viewModel.getCategory()
        })

        viewModel.targetIdEvent.observe(this, {
            RongIM.getInstance().startPrivateChat(context, "${it}", null)
        })

        viewModel.submitEvent.observe(this, { submitStr ->
            val goodsIdNum = ArrayList<GoodsIdNum>()
            selectedProducts.values.forEach { result ->
                val positionId = result.positionsList?.firstOrNull()?.id

                goodsIdNum.add(GoodsIdNum(positionId, result.id, null, sellerProductNum = result.num, promotionId = result.activeId))
            }

            // Only this exact text counts as success. The other branches match a marker anywhere
            // in the message.
            if (submitStr == "成功") {
                ArouterCenter.launchOrder(goodsIdNum, 1, transactionType = sp().getInt("transaction_type"))
            } else if (submitStr.contains("促销失败")) {
                // The marker is stripped, so the dialog shows only the rest of the server message.
                var hint = submitStr.replace("促销失败", "")
                showBasicDialog("继续购买", title = "温馨提示", content = hint, cancelCallback = {}) {
                    ArouterCenter.launchOrder(goodsIdNum, 1, transactionType = sp().getInt("transaction_type"))
                }
            } else if (submitStr.contains("满赠失败")) {
                var hint = submitStr.replace("满赠失败", "")
                // Both choices end the dialog, but only the confirm callback goes on to the order
                // screen.
                showBasicDialog("继续购买", "添加商品", "温馨提示", hint, {}) {
                    ArouterCenter.launchOrder(goodsIdNum, 1, transactionType = sp().getInt("transaction_type"))
                }
            } else {
                // Any other message is only shown, and the user stays on this screen.
                showKnowDialog("知道了", submitStr)
            }
        })
        viewModel.cartCountEvent.observe(this, {
            cartCountQv.badgeNumber = it
        })
    }

    fun updateCategory(category: String) {
        binding?.run {
            categoryCount = category
        }
    }

    fun updateTotal(total: String) {
        binding?.run {
            totalCount = total
            // Any text other than "0" enables buying, so "0.0" would enable it.
            enableButton = total != "0"
        }
    }

    fun showDiscount(show: Boolean) {
        binding?.run {
            showDiscount = show
        }
    }

    fun updatePrice(newPrice: String?) {
        binding?.run {
            // If the formatted text is "12.50", the integer view shows "12" and the point view
            // ".50". Text without a dot hides the point view, and a null price is formatted from
            // "0.0".
            var tt = PriceUtils.priceFormat(newPrice ?: "0.0").split(".")
            binding.totalPriceInteger.text = tt[0]
            binding.totalPricePoint.visibility = if (tt.size <= 1) View.GONE else View.VISIBLE
            if (tt.size > 1) {
                binding.totalPricePoint.text = "." + tt[1]
            }
        }
    }

    lateinit var cartCountQv: QBadgeView
    fun getLocation() {
        // The saved location is JSON parsed into SpLocation. A missing or blank value falls back
        // to fixed codes.
        val location = sp().getString("location")
        if (!location.isNullOrBlank()) {
            val spLocation = gson().fromJson(location, SpLocation::class.java)
            cityCode = spLocation.cityCode
            provinceCode = spLocation.provinceCode
        } else {
            cityCode = 440306L
            provinceCode = 440000L
        }

    }

    /**
     * Maps a page index to whether that page still owes a car reset after onNewIntent.
     */
    var onNewIntentMap: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * The passed text is ignored. Each call only starts the fly-to-cart animation from the total
     * category number view.
     */
    override fun drawCountText(valueOf: String) {
        cartAnimatorUtil.addCartAnimator(binding.totalCategoryNumberText)
    }

    /**
     * Left empty, so this notice has no effect on this screen.
     */
    override fun outOffCart(outOff: Boolean) {

    }
}
