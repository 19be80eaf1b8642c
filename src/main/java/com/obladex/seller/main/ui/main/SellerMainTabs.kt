package com.obladex.seller.main.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.ext.sp
import com.obladex.res.widget.bottom.BottomNavigationViewEx

/**
 * The seller mode's tabs: one fragment from each route, in the order of the bottom bar's menu; the
 * bottom bar and the pager follow each other.
 */
internal object SellerMainTabs {

    fun setUp(paths: List<String>, fm: FragmentManager, btv: BottomNavigationViewEx, vp: ViewPager) {
        // sys_type 2 marks the seller mode for the screens that show the buyer's or the seller's view.
        sp().put("sys_type", 2)
        val fragments = paths.map { ARouter.getInstance().build(it).navigation() as Fragment }
        val titles = (0 until btv.menu.size()).map { btv.menu.getItem(it).title.toString() }.toMutableList()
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
