/*
 * Reads the seller id and the starting tab from the intent, asks the view model for the store
 * data, then reacts to its events. initTabs builds the tab pager once from the store's on/off map.
 * showCoupons fills the header's two coupon slots and stores their ids in the view model. The
 * click handlers send actions back to the view model; follow, chat and coupon claims first require
 * login. The cart animation works in two steps: a fragment hands over the tapped image through
 * setStartImg, and the next drawCountText callback flies it to the cart icon.
 */
package com.obladex.item.ui.store

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivityStoreCenterV6Binding
import com.obladex.item.ui.popup.TimeStoreInfoPopup
import com.obladex.item.ui.popup.cart.GetCouponDialogGragment
import com.obladex.res.widget.badge.QBadgeView
import io.rong.imkit.RongIM
import java.util.concurrent.TimeUnit

/**
 * 店铺中心: the store's header, its coupons, the tabs the store has switched on (recommended, all
 * products, promotions, group-buys), follow, chat and cart. Extras: sellerUserId, shopSearchType,
 * position (the tab to open first).
 */
class StoreCenterV6Activity : BaseActivity<ActivityStoreCenterV6Binding, StoreCenterV6ViewModel>(),
    CartAnimatorListener {

    /**
     * Badge on tvCart that shows the value of countEvent.
     */
    private lateinit var qbv: QBadgeView
    /**
     * The image the next cart animation starts from; it is null when the view passed was not an
     * ImageView.
     */
    private var startImg: ImageView? = null
    private var cartAnimatorUtil: CartAnimatorUtil? = null
    /**
     * Filled only by initTabs; once it is non-empty, later tab maps are ignored.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    private val rightFragments = mutableListOf<Fragment>()
    /**
     * -1 when the extra is missing.
     */
    private var sellerUserId = -1L
    /**
     * The index of the tab to open first, counted among the tabs that were actually built.
     */
    private var position = 0

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_store_center_v6

    override fun initVariableId(): Int = BR.viewModel

    override fun initParam() {
        sellerUserId = intent.getLongExtra("sellerUserId", -1L)
        position = intent.getIntExtra("position", 0)
    }

    override fun initData() {
        viewModel.activity = this
        viewModel.reqStoreCenter.sellerUserId = sellerUserId
        // Follow, chat and the customer-service entry are for other people's stores only.
        viewModel.showCollection.set(sp().getLong("user_id") != sellerUserId)
        viewModel.findstorecenterinformation()
    }

    override fun initView() {
        super.initView()
        qbv = QBadgeView(this)
        qbv.bindTarget(binding.tvCart)
        qbv.setBadgeTextSize(9F, true)
        qbv.setBadgeGravity(Gravity.END or Gravity.TOP)
        // The flying image is drawn on the window's content FrameLayout and is bound to tvCart,
        // with this activity as the listener.
        cartAnimatorUtil = CartAnimatorUtil(
            this, window.decorView.findViewById<View>(android.R.id.content) as FrameLayout, binding.tvCart, this
        )
        viewModel.cartAnimatorListener = this
        // The end drawer holds the sort/filter page (0) and the car-brand page (1).
        binding.cvp.setCanScroll(false)
        rightFragments.add(StoreSelectFragment.newInstance())
        rightFragments.add(StoreBrandFragment())
        binding.cvp.adapter = SelfCarArriveActivity.RightFragmentAdapter(supportFragmentManager, rightFragments)
        // With the limit at 2, neither drawer page is destroyed while the other is shown.
        binding.cvp.offscreenPageLimit = 2
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge count each time the screen comes back to the front.
        viewModel.count()
    }

    /**
     * The add-to-cart icon the fragments tapped; the next count answer flies it to the cart.
     */
    fun setStartImg(view: View) {
        // A view that is not an ImageView clears startImg, so no animation runs for it.
        startImg = view as? ImageView
    }

    override fun drawCountText(valueOf: String) {
        // The count text is not used here, because the badge is set from countEvent. The animation
        // starts from the last image handed over, and none runs while startImg is null.
        startImg?.let { cartAnimatorUtil?.addCartAnimator(it) }
    }

    override fun outOffCart(outOff: Boolean) {}

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivBack1.setOnClickListener { finish() }
        // throttleFirst lets the first tap through and drops further taps for 2 seconds, so a
        // double tap sends one request.
        binding.tvStar.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe { collect() }
        binding.tvStared.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe { collect() }
        binding.tvKf.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            // A user who is not logged in is sent to login; only a logged-in user reaches
            // viewModel.active.
            if (!sp().getBoolean("is_login")) ArouterCenter.launchLogin() else viewModel.active()
        }
        binding.tvCart.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe { ArouterCenter.launchCart() }
        binding.tvSearchLine.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            val intent = Intent(this, SearchGuideActivity::class.java)
            intent.putExtra("bundle", Bundle().apply {
                putLong("sellerUserId", sellerUserId)
                putInt("type", 1)
            })
            startActivity(intent)
        }
        binding.tvByLine.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            // Passes the current values of both events, and either value may be null.
            TimeStoreInfoPopup(
                this, viewModel.timeStoreCouponEntityEvent.value, viewModel.baoYouAmount.value,
                NoOpTimeStoreInfoCallback
            ).showPopupWindow()
        }
        // getCoupon ignores -1, which showCoupons stores for an empty slot.
        binding.rlCoupon1.setOnClickListener { getCoupon(viewModel.couponId1) }
        binding.rlCoupon2.setOnClickListener { getCoupon(viewModel.couponId2) }
        // The single-coupon line claims the first coupon, just like rlCoupon1.
        binding.storeCouponSingleLine.setOnClickListener { getCoupon(viewModel.couponId1) }
        binding.ivMore.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            // A null store name is passed as an empty string.
            GetCouponDialogGragment.newInstance(sellerUserId, viewModel.storeName.get() ?: "", -1L, viewModel.shows)
                .show(supportFragmentManager, "coupon")
        }
    }

    /**
     * tvStar and tvStared both call this, and the request sent does not depend on which one was
     * tapped.
     */
    private fun collect() {
        if (!sp().getBoolean("is_login")) {
            ArouterCenter.launchLogin()
            return
        }
        viewModel.reqSave.sellerUserId = sellerUserId
        viewModel.save()
    }

    private fun getCoupon(couponId: Long) {
        if (!sp().getBoolean("is_login")) {
            ArouterCenter.launchLogin()
        } else if (couponId != -1L) {
            viewModel.manualGet(couponId)
        }
    }

    override fun initViewObservable() {
        // A null count is shown as 0.
        viewModel.countEvent.observe(this, Observer { qbv.setBadgeNumber(it ?: 0) })
        viewModel.targetIdEvent.observe(this, Observer {
            // The emitted value becomes the string id of the private chat, which is titled with
            // the store name.
            RongIM.getInstance().startPrivateChat(this, it.toString(), viewModel.storeName.get())
        })
        viewModel.storeTabLayoutEvent.observe(this, Observer { initTabs(it) })
        // A null list is handled as empty, which hides every coupon line.
        viewModel.listEvent.observe(this, Observer { showCoupons(it ?: listOf()) })
        // A claimed coupon reloads the list so its state shows.
        viewModel.linkSuccessEvent.observe(this, Observer { if (it == 1) viewModel.storecoupon() })
        viewModel.timeStoreCouponEntityEvent.observe(this, Observer {
            // This runs only when timeStoreCouponEntityEvent emits. baoYouAmount is read at that
            // moment, so a later change to the amount alone does not update the line.
            binding.tvByLine.visibility =
                if (it?.thefirstTimeStoreCoupon != null || it?.monthTimeStoreCoupon != null || viewModel.baoYouAmount.value != null)
                    View.VISIBLE else View.GONE
            // An amount of 0.0 shows the whole-store free-shipping text. An amount such as 99.0
            // shows the threshold text, with 99 formatted by priceFormat. No amount leaves tvBy
            // empty.
            binding.tvBy.text = viewModel.baoYouAmount.value?.let { amount ->
                if (amount == 0.0) "全店包邮" else "全店满${amount.priceFormat()}元包邮"
            } ?: ""
        })
        // Sort (0) and car brand (1) open the drawer on that page; -1 closes it.
        viewModel.positionEvent.observe(this, Observer {
            if (it == -1) {
                binding.dl.closeDrawer(GravityCompat.END)
            } else {
                // A null value opens page 0.
                binding.cvp.currentItem = it ?: 0
                binding.dl.openDrawer(GravityCompat.END)
            }
        })
    }

    /**
     * One tab for each part the store has switched on, in the order recommended, all products,
     * promotions, group-buys.
     */
    private fun initTabs(map: Map<String, Boolean>) {
        // Only the first map builds tabs; later emissions are ignored so the fragments are not
        // added twice.
        if (fragments.isNotEmpty()) return
        // A missing key counts as off, just like false.
        if (map["isRecommend"] == true) {
            fragments.add(RecommendFragment.newInstance(sellerUserId)); titles.add("首页")
        }
        if (map["isProduct"] == true) {
            fragments.add(AllV2Fragment.newInstance(sellerUserId)); titles.add("全部商品")
        }
        if (map["isPromotion"] == true) {
            fragments.add(PromotionFragment.newInstance(sellerUserId)); titles.add("促销")
        }
        if (map["isAssemble"] == true) {
            fragments.add(AssembleFragment.newInstance(sellerUserId)); titles.add("拼团")
        }
        // Keeps every tab's fragment alive.
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        binding.tb.setupWithViewPager(binding.vp)
        // The position indexes the tabs that were built. For example, if recommended is off,
        // position 0 opens all products, and position 3 with three tabs is ignored, leaving the
        // first tab.
        if (position in fragments.indices) binding.vp.currentItem = position
    }

    /**
     * The first two store coupons show in the header, each claimed with a tap; the rest open in
     * the coupon dialog.
     */
    private fun showCoupons(list: List<StoreCouponEntity>) {
        binding.haveCouponInfo = list.isNotEmpty()
        // One coupon shows only the single line. Two coupons show the two-slot line without
        // ivMore. Three or more coupons also show ivMore.
        binding.storeCouponSingleLine.visibility = if (list.size == 1) View.VISIBLE else View.GONE
        binding.storeCouponMoreLine.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        binding.ivMore.visibility = if (list.size > 2) View.VISIBLE else View.GONE
        // -1 marks an empty slot, which getCoupon skips.
        viewModel.couponId1 = list.getOrNull(0)?.id ?: -1L
        viewModel.couponId2 = list.getOrNull(1)?.id ?: -1L
        // The first coupon fills both the single line and slot 1, because which of them is visible
        // depends on the list size; a null reducePrice clears the price text.
        list.getOrNull(0)?.let {
            binding.tvPriceSingle.text = it.reducePrice?.priceFormat()
            binding.tvInfoSingle.text = it.conditionsDescribe
            binding.tvPrice1.text = it.reducePrice?.priceFormat()
            binding.tvType1.text = it.couponTypeName
            binding.tvInfo1.text = it.conditionsDescribe
        }
        list.getOrNull(1)?.let {
            binding.tvPrice2.text = it.reducePrice?.priceFormat()
            binding.tvType2.text = it.couponTypeName
            binding.tvInfo2.text = it.conditionsDescribe
        }
        // Hidden with fewer than two coupons; with two or more it shows next to rlCoupon1.
        binding.rlCoupon2.visibility = if (list.size > 1) View.VISIBLE else View.GONE
    }
}
