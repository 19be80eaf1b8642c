/*
 * Shows a bottom-anchored window listing the coupons and promotions of a store or product, built
 * from a CouponGroupEntity passed in the intent's "bundle" extra. initData reads the bundle, adds
 * one tab title per coupon kind whose count is positive, and fills the promotion rows (new-user
 * and monthly coupons, full-give tiers, shipping). initFragment turns each title into a
 * GetCouponV2Fragment, and initTabLayout puts those pages into a TabLayout and
 * AutoHeightViewPager. The titles and fragments lists are shared between these steps, so titles
 * must be filled before the pages are built. Click listeners open other screens through
 * ArouterCenter or close the window.
 */
package com.obladex.item.ui.cart

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.base.NoViewModel
import com.obladex.base.entity.CouponGroupEntity
import com.obladex.base.entity.FullGiveInfoContent
import com.obladex.base.ext.priceFormat
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivityGetCouponInfoBinding
import com.obladex.item.ui.popup.GetCouponV2Fragment
import com.obladex.item.ui.popup.LayoutMzItem

class GetCouponInfoActivity : BaseActivity<ActivityGetCouponInfoBinding, NoViewModel>() {
    /**
     * Tab labels in display order; initFragment and initTabLayout both read this list, so it
     * decides which pages exist and in what order.
     */
    private lateinit var titles: MutableList<String>
    /**
     * Pages parallel to titles, one per title at the same index, handed to the pager adapter.
     */
    private lateinit var fragments: MutableList<Fragment>
    var couponGroup: CouponGroupEntity? = null
    /**
     * Id read from the bundle; it is passed to every coupon page and to the ArouterCenter
     * launches.
     */
    var id: Long = 0
    var productId: Long = 0
    var storeName = ""
    /**
     * Text from the bundle, forwarded as a string when the full-give row's add button is tapped.
     */
    var content: String? = null

    /**
     * Both lists are created here, before any lifecycle callback, so initData can add to titles
     * and initFragment can clear fragments without null checks.
     */
    init {
        titles = mutableListOf()
        fragments = mutableListOf()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Anchors the window at the bottom, full width and 600dp tall; a tap outside the window
        // finishes the activity.
        window.setGravity(Gravity.BOTTOM)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ConvertUtils.dp2px(600f)
        window.attributes = layoutParams
        setFinishOnTouchOutside(true)
        return R.layout.activity_get_coupon_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), false)
    }
    /**
     * Builds the pages from titles, so titles must already hold entries at this point; with an
     * empty list no page or tab is created.
     */
    override fun initView() {
        super.initView()
        initFragment()
        initTabLayout()
    }

    /**
     * Each call adds a new LayoutMzItem row to ll_yh_content, passing the text and the flag
     * unchanged. Rows only accumulate here, since nothing removes them.
     */
    private fun setYHText(content: String, isDj: Int) {
        context?.let {
            val yhItem = findViewById<LinearLayout>(R.id.ll_yh_content)
            val yhView = LayoutMzItem(it)
            yhView.setInfo(content, isDj)


            yhItem.addView(yhView)
        }
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_sd_add).setOnClickListener {
            ArouterCenter.launchStoreCenter(id, 1, -1)
        }
        findViewById<TextView>(R.id.tv_yh_add).setOnClickListener {
            // Falls back to 0 when there is no group or no full-give info.
            val activityId = couponGroup?.fullGiveInfo?.id ?: 0L
            ArouterCenter.launchGetSupportCoupon(activityId, 0, id, content.toString(), "")
        }
        findViewById<TextView>(R.id.tv_by_add).setOnClickListener {
            ArouterCenter.launchStoreCenter(id, 1, -1)
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
    }

    /**
     * Creates a page for each coupon type code (1, 3 and 2), and each page closes this activity
     * through its close callback. Then titles are walked in order and the matching page is added.
     * Example: storeCount 0, productCount 2 and brandCount 1 give titles ["商品券", "品牌券"], so
     * fragments becomes [spFragment (type 2), ppFragment (type 3)]. The order follows titles, not
     * the order the pages were created in.
     */
    private fun initFragment() {
        fragments.clear()
        val dpFragment = GetCouponV2Fragment.newInstance(1, id, storeName, productId)
        dpFragment.setCallCloseListener(object : GetCouponV2Fragment.CallClose {
            override fun call() {
                finish()
            }
        })
        val ppFragment = GetCouponV2Fragment.newInstance(3, id, storeName, productId)
        ppFragment.setCallCloseListener(object : GetCouponV2Fragment.CallClose {
            override fun call() {
                finish()
            }
        })
        val spFragment = GetCouponV2Fragment.newInstance(2, id, storeName, productId)
        spFragment.setCallCloseListener(object : GetCouponV2Fragment.CallClose {
            override fun call() {
                finish()
            }
        })
        for (title in titles) {
            if (title == "店铺券") {
                fragments.add(dpFragment)
            }
            if (title == "商品券") {
                fragments.add(spFragment)
            }
            if (title == "品牌券") {
                fragments.add(ppFragment)
            }
        }
    }

    private fun initTabLayout() {
        val tl = findViewById<TabLayout>(R.id.tb)
        tl.removeAllTabs()
        for (title in titles) {
            tl.addTab(tl.newTab().setText(title))
        }
        // An offscreen limit of 4 is more than the three possible pages, so every page stays alive
        // while the pager is shown. The adapter gets the same fragments and titles lists, which
        // keeps page index and tab label aligned.
        findViewById<AutoHeightViewPager>(R.id.vp).run {
            offscreenPageLimit = 4
            adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        }
        // The pager is given the page count, and on each selection it is told the new position.
        findViewById<AutoHeightViewPager>(R.id.vp).initIndexList(fragments.size)
        findViewById<AutoHeightViewPager>(R.id.vp).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                findViewById<AutoHeightViewPager>(R.id.vp).updateHeight(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Links the tab bar to the pager, so selecting a tab switches the page and swiping a page
        // updates the selected tab.
        findViewById<TabLayout>(R.id.tb).setupWithViewPager(findViewById<AutoHeightViewPager>(R.id.vp))
        findViewById<TabLayout>(R.id.tb).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initData() {
        // All fields keep their defaults when the "bundle" extra is absent, and couponGroup then
        // stays null.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            couponGroup = bundle.getSerializable("object") as CouponGroupEntity
            content = bundle.getString("content")
            id = bundle.getLong("id")
            storeName = bundle.getString("store_name") ?: ""
            productId = bundle.getLong("product_id")
        }
        // Titles are added in a fixed order of store, product, brand, each only when its count is
        // above zero. A null group or null count is treated as 0.
        if ((couponGroup?.storeCount ?: 0) > 0) {
            titles.add("店铺券")
        }
        if ((couponGroup?.productCount ?: 0) > 0) {
            titles.add("商品券")
        }
        if ((couponGroup?.brandCount ?: 0) > 0) {
            titles.add("品牌券")
        }
        // With no titles the whole coupon section ll_lq is hidden. With one title the tab bar is
        // hidden and the single kind is shown in tv_type, e.g. "(店铺券)". With two or three the tab
        // bar stays and tv_type is hidden.
        when (titles.size) {
            0 -> {
                findViewById<LinearLayout>(R.id.ll_lq).visibility = View.GONE
            }
            1 -> {
                findViewById<LinearLayout>(R.id.ll_lq).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_type).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_type).text = "(" + titles[0] + ")"
                findViewById<TabLayout>(R.id.tb).visibility = View.GONE
            }
            else -> {
                findViewById<LinearLayout>(R.id.ll_lq).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_type).visibility = View.GONE
            }
        }
        // The promotion section ll_cx is hidden only when all four promotion fields are null. A
        // non-null but blank coupon string still shows ll_cx, while the check below hides ll_sd
        // for it.
        if (couponGroup?.baoYouInfo == null && couponGroup?.fullGiveInfo == null &&
            couponGroup?.newMonthOrderCoupon == null && couponGroup?.newUserCouponStr == null
        ) {
            findViewById<LinearLayout>(R.id.ll_cx).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_cx).visibility = View.VISIBLE
            if (couponGroup?.newUserCouponStr.isNullOrBlank() && couponGroup?.newMonthOrderCoupon.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.ll_sd).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ll_sd).visibility = View.VISIBLE
                // Builds the ll_sd text from up to two bullet lines. If only the monthly coupon is
                // present, its line carries the "(促销商品、拼团商品、询价订单除外)" suffix. If both are present,
                // the monthly line follows on a new line without that suffix. Example:
                // newUserCouponStr "A" and monthly "B" give "· A\n· B".
                var text = ""
                if (!couponGroup?.newUserCouponStr.isNullOrBlank()) {
                    text = "· " + couponGroup?.newUserCouponStr
                }
                if (!couponGroup?.newMonthOrderCoupon.isNullOrBlank()) {
                    text += if (text.isNullOrBlank()) {
                        "· " + couponGroup?.newMonthOrderCoupon + "(促销商品、拼团商品、询价订单除外)"
                    } else {
                        "\n· " + couponGroup?.newMonthOrderCoupon
                    }
                }
                findViewById<TextView>(R.id.tv_sd_content).text = text
            }
            if (couponGroup?.fullGiveInfo == null) {
                findViewById<LinearLayout>(R.id.ll_yh).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ll_yh).visibility = View.VISIBLE
                // The outer null check above is what makes this non-null assertion hold.
                val fullGiveInfoContent: FullGiveInfoContent = couponGroup?.fullGiveInfo!!
                // discountType 1 produces one discount row per threshold: threshold, then "件" when
                // discountCondition is 1 and "元" otherwise, then the formatted discount and "折".
                // Each row passes flag 1 when isStandByOverlay is 1 and 0 otherwise.
                if (fullGiveInfoContent.discountType == 1) {
                    fullGiveInfoContent.threshoulds?.forEach {
                        val price = it.discount
                        val yhText =
                            "满${it.threshould}${if (fullGiveInfoContent.discountCondition == 1) "件" else "元"}${price?.priceFormat()}折"
                        setYHText(
                            yhText, if (fullGiveInfoContent.isStandByOverlay == 1) {
                                1
                            } else {
                                0
                            }
                        )
                    }
                } else {
                    if (fullGiveInfoContent.discountType == 1) {
                        fullGiveInfoContent.threshoulds?.forEach {
                            val price = it.discount
                            val yhText =
                                "满${it.threshould}${if (fullGiveInfoContent.discountCondition == 1) "件" else "元"}${price?.priceFormat()}折"
                            setYHText(
                                yhText, if (fullGiveInfoContent.isStandByOverlay == 1) {
                                    1
                                } else {
                                    0
                                }
                            )
                        }
                    } else {
                        // Here each threshold becomes a gift row. A giftType of 2 gives only the
                        // gift count. Any other giftType lists each gift as "【name】num件", with the
                        // entries joined by "、". For type-1 gifts the name joins brandName, name,
                        // brandSn and breviaryOems, skipping blank parts, each followed by a
                        // space. Example: threshould 100, discountCondition 0, one type-1 gift
                        // with brandName "X", name "Y", num 2 gives "满100元送【X Y 】2件".
                        fullGiveInfoContent.threshoulds?.forEach {
                            if (it.giftType != 2) {
                                val giftTextBuilder = StringBuilder()
                                giftTextBuilder.append("满${it.threshould}${if (fullGiveInfoContent.discountCondition == 1) "件" else "元"}送")

                                val gfts: MutableList<String> = mutableListOf()
                                val giftArray = it.gifts
                                giftArray?.forEach { item ->
                                    if (item.type == 1) {
                                        var name: String = ""
                                        if (!item.brandName.isNullOrBlank()) {
                                            name += item.brandName + " "
                                        }
                                        if (!item.name.isNullOrBlank()) {
                                            name += item.name + " "
                                        }
                                        if (!item.brandSn.isNullOrBlank()) {
                                            name += item.brandSn + " "
                                        }
                                        if (!item.breviaryOems.isNullOrBlank()) {
                                            name += item.breviaryOems + " "
                                        }
                                        gfts.add("【$name】${item.num}件")
                                    } else {
                                        gfts.add("【${item.name}】${item.num}件")
                                    }
                                }

                                val gifsText = gfts.joinToString("、")
                                val str = giftTextBuilder.toString() + gifsText
                                setYHText(str, if (fullGiveInfoContent.isStandByOverlay == 1) {
                                    1
                                } else {
                                    0
                                })
                            } else {
                                val yhText =
                                    "满${it.threshould}${if (fullGiveInfoContent.discountCondition == 1) "件" else "元"}送${it.giftNum}件"
                                setYHText(yhText, if (fullGiveInfoContent.isStandByOverlay == 1) {
                                    1
                                } else {
                                    0
                                })
                            }
                        }
                    }
                }
                // After the tier rows, one more row shows the activity date range with flag 0. A
                // missing time becomes 0, which formats as the epoch date.
                val startTime = couponGroup?.fullGiveInfo?.startTime ?: 0L
                val endTime = couponGroup?.fullGiveInfo?.endTime ?: 0L
                setYHText(
                    "${TimeUtils.millis2String(startTime, "yyyy.MM.dd")}" + "  - " + "${
                        TimeUtils.millis2String(endTime, "yyyy.MM.dd")
                    }", 0
                )
            }
            if (couponGroup?.baoYouInfo == null) {
                findViewById<LinearLayout>(R.id.ll_by).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ll_by).visibility = View.VISIBLE
                // baoYou 1 sets the label "不包邮" with a freight-collect line. 2 sets "包邮" with a
                // whole-store line. 3 sets "包邮" with the threshold amount and a date range. Any
                // other value leaves the content text empty and tv_by unchanged.
                val baoYou = couponGroup?.baoYouInfo?.baoYou
                var text = ""
                if (baoYou == 1) {
                    text = "· 默认运费到付\n"
                    findViewById<TextView>(R.id.tv_by).text = "不包邮"
                }
                if (baoYou == 2) {
                    text += "· 全店包邮\n"
                    findViewById<TextView>(R.id.tv_by).text = "包邮"
                }
                if (baoYou == 3) {
                    val amount = couponGroup?.baoYouInfo?.amount
                    text += "· 全店满$amount" + "包邮\n"
                    val startTime = couponGroup?.baoYouInfo?.startTime ?: 0L
                    val endTime = couponGroup?.baoYouInfo?.endTime ?: 0L
                    // The "· " sits inside the date pattern. Non-letter characters in the pattern
                    // are output as they are, so the bullet appears before the start date.
                    text += "${TimeUtils.millis2String(startTime, "· yyyy.MM.dd")}" + "  - " + "${
                        TimeUtils.millis2String(endTime, "yyyy.MM.dd")
                    }"
                    findViewById<TextView>(R.id.tv_by).text = "包邮"
                }
                findViewById<TextView>(R.id.tv_by_content).text = text
            }
        }
    }

}
