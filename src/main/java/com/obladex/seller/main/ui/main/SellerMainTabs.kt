package com.obladex.seller.main.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.ext.sp
import com.obladex.res.widget.bottom.BottomNavigationViewEx

/**
 * The seller mode's tabs: 首页 (the dealer's or the brand seller's), 询价单, 商品, 消息, 我的, each a
 * fragment from its route; the bottom bar and the pager follow each other.
 */
internal object SellerMainTabs {
    private val titles = mutableListOf("首页", "询价单", "商品", "消息", "我的")

    fun setUp(homePath: String, fm: FragmentManager, btv: BottomNavigationViewEx, vp: ViewPager) {
        // sys_type 2 marks the seller mode for the screens that show the buyer's or the seller's view.
        sp().put("sys_type", 2)
        val fragments = listOf(
            homePath,
            "/seller_main_enquiry/enquiry",
            "/seller_main_goods/goods",
            "/seller_main_msg/msg",
            "/seller_main_mine/mine"
        ).map { ARouter.getInstance().build(it).navigation() as Fragment }
        btv.enableItemShiftingMode(false)
        btv.enableShiftingMode(false)
        btv.enableAnimation(false)
        vp.offscreenPageLimit = fragments.size
        vp.adapter = BaseFragmentAdapter(fm, fragments, titles)
        btv.setOnNavigationItemSelectedListener { item ->
            vp.currentItem = btv.getMenuItemPosition(item)
            true
        }
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                btv.currentItem = position
            }
        })
    }
}
