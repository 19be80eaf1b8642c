/*
 * Shows a three-page swipeable guide with a dot indicator, first opening an agreement popup when
 * the "agree_ment" preference is not true. The pager adapter inflates one view per page and keeps
 * it in mPageCache, so swiping back reuses views instead of inflating again. A page-change
 * listener shows the start button only on the last page and moves the selected dot through update.
 * Pressing the button stores "first_install" as true, which SplashActivity reads to stop sending
 * users here, then routes to the main screen and finishes.
 */
package com.obladex.main.ui.splash

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.AgreementPopup
import com.obladex.base.utils.status.StatusBarCompat
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.ActivitySplashBinding
import java.util.concurrent.TimeUnit

/**
 * 分步引导
 *
 */
class GuideActivity : BaseActivity<ActivitySplashBinding, NoViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guide
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initView() {
        super.initView()
        initViewPager()
        initAgreement()
    }

    /**
     * 引导页面弹出之前进行协议窗口弹出
     * 尚未同意协议时才弹出
     */
    private fun initAgreement() {
        val sp = sp()
        if (!sp.getBoolean("agree_ment")) {
            val popup = AgreementPopup(this)
            popup.showPopupWindow()
        }
    }

    /**
     *  引导步骤
     */
    private fun initViewPager() {
        val vp = findViewById<ViewPager>(R.id.vp)
        val adapter = GuideViewPagerAdapter(this)
        vp.adapter = adapter
    }

    override fun initListener() {
        val button = findViewById<Button>(R.id.bt_go)
        // throttleFirst passes the first tap and drops any others within the next two seconds, so
        // a double tap cannot write the flag and launch main twice.
        button.clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                val sp = sp()
                // Once this is true, taps on SplashActivity's skip button and ad go to login
                // instead of reopening this guide.
                sp.put("first_install", true)
                ArouterCenter.launchMain()
                finish()
            }
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Position 2 is the last of the adapter's three pages, so the button shows only
                // there and hides again when the user swipes back.
                if(position == 2){
                    findViewById<Button>(R.id.bt_go).visibility = View.VISIBLE
                }else{
                    findViewById<Button>(R.id.bt_go).visibility = View.GONE
                }
                update(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Marks the dot at index pos as selected and the other two as normal, so pos 1 gives normal,
     * selected, normal. A pos outside 0..2 leaves the dots unchanged.
     */
    private fun update(pos: Int) {
        when (pos) {
            0 -> {
                findViewById<ImageView>(R.id.iv_1)
                    .setImageResource(R.drawable.shape_guide_selected)
                findViewById<ImageView>(R.id.iv_2)
                    .setImageResource(R.drawable.shape_guide_normal)
                findViewById<ImageView>(R.id.iv_3)
                    .setImageResource(R.drawable.shape_guide_normal)
            }
            1 -> {
                findViewById<ImageView>(R.id.iv_1)
                    .setImageResource(R.drawable.shape_guide_normal)
                findViewById<ImageView>(R.id.iv_2)
                    .setImageResource(R.drawable.shape_guide_selected)
                findViewById<ImageView>(R.id.iv_3)
                    .setImageResource(R.drawable.shape_guide_normal)
            }
            2 -> {
                findViewById<ImageView>(R.id.iv_1)
                    .setImageResource(R.drawable.shape_guide_normal)
                findViewById<ImageView>(R.id.iv_2)
                    .setImageResource(R.drawable.shape_guide_normal)
                findViewById<ImageView>(R.id.iv_3)
                    .setImageResource(R.drawable.shape_guide_selected)
            }
        }
    }

    /**
     * 分步引导适配器
     *
     * @param context
     */
    inner class GuideViewPagerAdapter(context: Context) : PagerAdapter() {
        /**
         * Null until the init block at the end of the class runs, because property initializers
         * and init blocks execute in declaration order.
         */
        private var mInflater: LayoutInflater? = null
        private val mCount = 3
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // A page's key object is the view that instantiateItem returns, so identity with that
            // view decides the match.
            return view == `object`
        }

        override fun getCount(): Int {
            return mCount
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Reuses the cached view for this position, so only the first visit inflates the
            // layout and sets its background image.
            var view: View? = mPageCache[position]
            if (view == null) {
                // Inflated with attachToRoot false, so the addView below is the only attach.
                view = mInflater?.inflate(R.layout.item_guide, container, false)
                val iv = view!!.findViewById<ImageView>(R.id.iv_bg)
                // Positions 0, 1 and 2 get the three guide images in order, and getCount limits
                // positions to that range.
                when (position) {
                    0 -> {
                        iv.setImageResource(R.mipmap.img_guide_v_1)
                    }
                    1 -> {
                        iv.setImageResource(R.mipmap.img_guide_v_2)
                    }
                    2 -> {
                        iv.setImageResource(R.mipmap.img_guide_v_3)
                    }
                }
                mPageCache.append(position, view)
            }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Only detaches the view from the pager. It stays in mPageCache, so returning to this
            // page re-adds the same instance.
            container.removeView(`object` as View)
        }

        init {
            mInflater = LayoutInflater.from(context)
        }
    }

    /**
     * Holds page views keyed by position for the adapter and lives as long as the activity, so
     * every visited page stays in memory.
     */
    private val mPageCache = SparseArray<View>()
}
