package com.obladex.item.ui.item

import android.os.Build
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.youth.banner.listener.OnPageChangeListener
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.ReqAssembleInfo
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.share
import com.obladex.base.ext.sp
import com.obladex.base.http.HttpConstants
import com.obladex.base.ui.common.CarFragment
import com.obladex.base.ui.common.DetailFragment
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ItemDetailV4ActivityBinding
import com.obladex.item.ui.popup.AssembleInfoPopup
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.marque.Utils
import com.obladex.res.widget.tab.TabLayout
import java.util.ArrayList
import kotlin.math.abs

class ItemDetailV4Activity : BaseActivity<ItemDetailV4ActivityBinding, ItemDetailV3ViewModel>(),
    View.OnClickListener {
    private var assembleInfoPopup: AssembleInfoPopup? = null

    private var list: List<String> = mutableListOf()

    private var lastPos = 0

    /**
     * The last touch y. 0 means there is no earlier point.
     */
    var ty = 0f

    /**
     * This is 1 while animal(true) is in effect and 0 otherwise.
     */
    var flag = 0

    private fun shareProduct() {
        // The first image is shared, or null when there are no images.
        val image = if (list.isEmpty().not()) list[0] else null
        val title = (viewModel?.title?.get() ?: "").trim()
        val url = HttpConstants.API_WEB_TEST + "/h5/goods-detail?id=" + viewModel?.sellerProductId

        val name: String
        val content: String
        val assembleId = viewModel.assembleId
        // A group-buy promotion takes priority over an activity. -1 means neither is set.
        if (viewModel?.assembleId != -1L) {
            // 分享拼团的链接
            name = "【" + title + "】我正在参加示例商城的拼团活动，快来和我一起低价拼团购买吧！"
            content = "我正在参加示例商城的拼团活动，快来和我一起低价拼团购买吧！"
        } else {
            val activeId = viewModel.activeId
            if (viewModel?.activeId != -1L) {
                // 分享活动链接
                name = "【" + title + "】示例商城商品正在火爆促销中，快来抢购吧！"
                content = "示例商城商品正在火爆促销中，快来抢购吧！"
            } else {
                // 分享商品详情链接
                name = "【" + title + "】我在示例商城发现了一个不错的商品，快来查看吧！"
                content = "我在示例商城发现了一个不错的商品，快来查看吧！"
            }
        }
        // 分享
        this.share(
            title,
            name,
            content,
            url,
            image
        )

    }

    private val fragments = mutableListOf<Fragment>()

    private var tabTitles: ArrayList<String> = ArrayList()

    override fun initVariableId(): Int {
        return com.obladex.item.BR.viewModel
    }

    private fun showAssembleInfoPopup() {
        // 弹出拼团信息
        assembleInfoPopup = AssembleInfoPopup(
            this@ItemDetailV4Activity,
            viewModel?.imPrice ?: 0.00,
            if (viewModel?.tax?.get() == true) 1 else 0,
            {
                Toast.makeText(
                    this@ItemDetailV4Activity,
                    "超出拼团费查看范围了~",
                    Toast.LENGTH_SHORT
                ).show()
            },
            { id, p, s ->
                if (UserManager.isLogin && viewModel?.id == s) {
                    toast("该商品不能自己拼自己的商品")
                } else {
                    startPageForResult(
                        JRouter.crateIntent(
                            this@ItemDetailV4Activity,
                            RoutePath.MODULE_ITEM_VOICE
                        ),
                        id,
                        p,
                        s,
                        viewModel.sellerProductId,
                        true, 1
                    )
                }
            }) { info ->
            viewModel?.binfoLookAll(info)
        }
        // The popup's paging request starts at page 1 with 20 rows, for the same product and
        // promotion as the initial request.
        assembleInfoPopup?.reqList?.currentPage = 1
        assembleInfoPopup?.reqList?.pageSize = 20
        assembleInfoPopup?.reqList?.productId = viewModel?.id
        assembleInfoPopup?.reqList?.spellgroupPromotionId = viewModel?.assembleId
        viewModel.binfoLookAll(ReqAssembleInfo().apply {
            lookAll = 1
            productId = viewModel?.id
            spellgroupPromotionId = viewModel?.assembleId
        })
    }


    override fun initData() {
        // This must run before initTabLayout, which builds tabs from tabTitles filled here.
        // Otherwise no tabs are created.
        initFragment()
        // 初始化tabLayout
        initTabLayout()
        val local: String? = sp().getString("location")
        // With no stored location the city defaults to Guangzhou. A stored entry without cityName
        // leaves the address empty.
        if (local.isNullOrBlank()) {
            viewModel?.address = "广州"
        } else {
            val data = gson().fromJson(local, SpLocation::class.java)
            viewModel?.address = data.cityName ?: ""
        }
        // -1 marks a missing extra.
        val sellerProductId =  intent.getLongExtra("id", -1L)
        val positionId =  intent.getLongExtra("sellerpositions_id", -1L)
        viewModel?.buyerUserId = intent.getLongExtra("buyer_user_id", -1L)
        viewModel?.activeId = intent.getLongExtra("active_id", -1L)
        viewModel?.newType = intent.getIntExtra("new_type", -1)
        viewModel?.id =  sellerProductId
        // A missing position is kept as null rather than -1.
        viewModel?.positionId = if (positionId == -1L) null else positionId
        // 请求服务器数据
        viewModel?.findSellerProductById()
        viewModel?.showNew?.set(viewModel?.newType == 1)


        if (viewModel.userType != 5&&viewModel?.isTemporary() != 1) {
            findViewById<ImageView>(R.id.iv_new).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_new).visibility = View.GONE
        }

    }



    private fun initFragment() {
        val fragment1 = DetailFragment()
        val fragment2 = CarFragment()
        val fragment3 = AfterSaleFragment()
        // Fragment order must match tabTitles order, because tab and pager positions are the same
        // index.
        fragments.add(fragment1)
        fragments.add(fragment2)
        fragments.add(fragment3)
        tabTitles = arrayListOf("图文详情", "适用车型", "售后服务")
    }



    // 初始化tabLayout
    private fun initTabLayout() {
        val tb: TabLayout = binding.tb
        for (tabTitle in tabTitles) {
            val tab = tb.newTab()
            // 设置tab文字
            val tabLayout: View = View.inflate(this, R.layout.item_custom_tablayout, null)
            val textView: TextView = tabLayout.findViewById(R.id.tab_title)
            tab.text = tabTitle
            textView.text = tabTitle
            textView.isSelected = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(normal)
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                textView.setTextColor(ColorUtils.getColor(R.color.fontColorThird))
            }
            tab.customView = tabLayout
            tb.addTab(tab)
        }
        val vp: ViewPager = binding.vp
        // With three pages, a limit of 3 keeps every fragment alive while switching.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = 3
        vp.adapter = com.obladex.item.ui.item.MyFragmentAdapter(
            supportFragmentManager, fragments, tabTitles
        )
        // lastPos starts at 0, so the first tab is highlighted at start.
        updateTabTextView(findViewById<TabLayout>(R.id.tb).getTabAt(lastPos), true)
        // 点击tab切换viewpager
        findViewById<TabLayout>(R.id.tb).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vp.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // 切换viewpager时更新tab选中状态
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                arg0: Int,
                arg1: Float,
                arg2: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabTextView(tb.getTabAt(position), true)
            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        })


    }

    private fun initAppBar() {
        val coordinator_root_layout: CoordinatorLayout = findViewById(R.id.coordinator_root_layout)
        // 滑动距离超过阈值时执行动画，抬起时还原
        coordinator_root_layout.setOnTouchListener { v, ev ->
            when (ev.action) {
                MotionEvent.ACTION_UP -> {
                    LogUtils.dTag("trtr", "bbb")
                    // The animation is only reversed if it was started in this gesture.
                    if (flag == 1) {
                        animal(false)
                        flag = 0
                    }
                    ty = 0f
                }
                MotionEvent.ACTION_MOVE -> {
                    val y = ev.y
                    // A ty of 0 means no earlier point in this gesture, so the first move after
                    // ACTION_UP only records y. The 30 px limit applies between two move events,
                    // not to the total drag.
                    if (abs(y - ty) > 30 && ty != 0f) {
                        LogUtils.dTag("trtr", "eee")
                        // flag makes sure animal(true) runs at most once per gesture.
                        if (flag == 0) {
                            animal(true)
                            flag = 1
                        }
                    }
                    ty = y
                }
            }
            // The event still goes to the view's own handling, and its result decides whether the
            // event is consumed.
            v.onTouchEvent(ev)
        }
        // 60 dp in pixels, so 120 px at density 2.
        val maxScrollDistance = Utils.dip2px(context, 60f)
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            if (verticalOffset > -maxScrollDistance) {
                // Integer math, multiplied before dividing so the result doesn't truncate to zero.
                // For example, with maxScrollDistance 120 px and verticalOffset -60, alpha is 255
                // * 60 / 120 = 127. Inside this branch the value stays below 255.
                binding.toolbar.background.alpha = 255 * -verticalOffset / maxScrollDistance
                // This divides by 255, not by maxScrollDistance, so the fade follows raw pixels.
                // An offset of -60 gives 60 / 255 ≈ 0.235.
                binding.itemName.alpha = -verticalOffset / 255.toFloat()
                // The first icon set fades out as the second set fades in, and their alphas always
                // add up to 1. An offset of -60 gives 1 - 0.235 ≈ 0.765 here.
                binding.ivCircleBack.alpha = 1 + verticalOffset / 255.toFloat()
                binding.ivShare.alpha = 1 + verticalOffset / 255.toFloat()
                binding.ivCircleCart.alpha = 1 + verticalOffset / 255.toFloat()
                binding.ivCircleBack2.alpha = -verticalOffset / 255.toFloat()
                binding.ivShare2.alpha = -verticalOffset / 255.toFloat()
                binding.ivCircleCart2.alpha = -verticalOffset / 255.toFloat()
            } else {
                // Past the threshold everything is pinned: opaque toolbar, title and second icon
                // set shown, first icon set hidden.
                binding.toolbar.background.alpha = 255
                binding.itemName.alpha = 1f
                binding.ivCircleBack.alpha =  0f
                binding.ivShare.alpha =  0f
                binding.ivCircleCart.alpha =  0f
                binding.ivCircleBack2.alpha = 1f
                binding.ivShare2.alpha = 1f
                binding.ivCircleCart2.alpha = 1f
            }
        })
    }

    private fun initBanner() {
        binding.banner.run {
            setLoopTime(1500)
            setAdapter(BannerImageAdapter(ArrayList()))
            setOnBannerListener { data, position ->
                // 显示网络图片
                YImagesDialog(context, list, position).show()
            }
        }
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // 更新当前商品图片指示灯
                binding.tvNum.text = String.format(
                    getString(com.obladex.item.R.string.txt_pics),
                    position, list.size
                )
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun havePrice(price: Double?): Boolean {
        // A null or zero price counts as no price.
        return price != null && price != 0.0 && price != 0.00
    }

    override fun onStop() {
        // The product is requested again each time the activity stops, not only at startup.
        viewModel.findSellerProductById()
        super.onStop()
    }

}
