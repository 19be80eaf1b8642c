/*
 * Hosts two inquiry pages in a ViewPager and a right-side drawer that lists car brands grouped by
 * letter. initData copies intent extras and the saved user type into the view model and asks it to
 * load brands. The letterList, itemsEvent and openEvent observers then fill the adapter and the
 * letter side bar, and open or close the drawer. Picking a brand posts a SelectCarBrandEvent and
 * closes the drawer. A four-step guide popup is shown only while a saved flag is unset.
 */
package com.obladex.inquiry.ui.publish.v2

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.tabs.TabLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.ext._post
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.adapter.BrandCarAdapter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.inquiry.BR
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.ActivityInquiryBinding
import com.obladex.inquiry.event.Event
import com.obladex.res.widget.side.SortBean
import com.obladex.res.widget.side.SortItem
import com.obladex.res.widget.side.SortUtil
import kotlinx.android.synthetic.main.activity_inquiry.*

class InquiryActivity : BaseActivity<ActivityInquiryBinding, InquiryViewModel>() {
    // Assigned in initAdapter; the letterList and itemsEvent observers call it, so they must not
    // fire before initAdapter has run.
    private lateinit var mAdapter: BrandCarAdapter
    private var tvLetter: TextView? = null
    // Read from preferences in initData; a value of 3 sets isJxs true and selects page 1 in
    // initTabLayout.
    private var userType = 0
    // Receives the sort beans and letter map from itemsEvent; the side bar and the list scrolling
    // both go through it.
    private var sortUtil: SortUtil = SortUtil()
    // Tab labels in the same order as fragments: index 0 is ExactInquiryFragment, index 1 is
    // FastInquiryFragment.
    private var titles = arrayOf("精确询价", "快速询价")
    private val fragments: MutableList<Fragment> = mutableListOf()
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_inquiry
    override fun initVariableId() = BR.viewModel

    override fun initBarColor() {
        StatusBarUtils().setLightStatusBar(this, false)
    }

    override fun initView() {
        // The same view later passed to sortUtil.onScrolled on every list scroll.
        tvLetter = findViewById(R.id.tv_letter)
        super.initView()
        // 初始化DrawerLayout
        initDrawerLayout()
        initFragment()
        initTabLayout()
        StatusBarUtils().initToolBar(this, findViewById<ViewGroup>(R.id.tb))
    }

    override fun initData() {
        // The no-argument Handler binds to the calling thread's looper; what 0 is the only message
        // it acts on, and it opens the guide.
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == 0) {
                    showPopupWindow()
                }
            }
        }
        // showPopupWindow writes this flag as true, so the guide is scheduled at most until it has
        // once been shown.
        if (!sp().getBoolean("is_show_publish_guide", false)) {
            handler.sendEmptyMessageDelayed(0, 100)
        }
        intent?.let {
            // A launchType of 1 forces page 1 in initTabLayout.
            viewModel?.launchType = it.getIntExtra("launch_type", 0)
            // Missing extras become empty strings, which initFragment passes on to
            // FastInquiryFragment.newInstance.
            viewModel?.productName = it.getStringExtra("name") ?: ""
            viewModel?.batchList = it.getStringExtra("batch_list") ?: ""
        }

        userType = sp().getInt("user_type")

        intent.getBundleExtra("bundle")?.let {
            viewModel?.type = it.getInt("type", 0)
            // An absent id falls back to -1, the same fallback initFragment uses when viewModel is
            // null.
            viewModel?.id = it.getLong("id", -1)
        }

        if (userType == 3) {
            viewModel?.isJxs?.set(true)
        } else {
            viewModel?.isJxs?.set(false)
        }
        // 加载品牌车型
        viewModel?.findcarbrandlist()
    }

    private fun initDrawerLayout() {
        // 锁定DrawerLayout为关闭状态，不响应手势滑动，只能通过代码打开
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    // The click callback gets one brand, posts its id and name as a SelectCarBrandEvent, then
    // closes the END drawer.
    override fun initAdapter() {
        mAdapter = BrandCarAdapter(this, mutableListOf()) {
            _post(Event.SelectCarBrandEvent().apply {
                this.brandId = it.id
                this.brandName = it.brandName
            })
            dl.closeDrawer(GravityCompat.END)
        }
        recycler?.let {
            it.layoutManager = LinearLayoutManager(this@InquiryActivity)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        recycler?.let {
            // Each scroll is forwarded, with ll_tin and tvLetter, to sortUtil.
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    sortUtil.onScrolled(recyclerView, ll_tin, tvLetter)
                }
            })
        }
    }

    private fun initTabLayout() {
        tb.apply {
            removeAllTabs()
            titles.forEach {
                addTab(newTab().setText(it))
            }
        }
        vp.apply {
            // With only two pages, this keeps both fragments alive while switching tabs.
            offscreenPageLimit = 2
            adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles.toMutableList())
        }
        // Page 1 wins if launchType is 1, else if userType is 3, else if type is 1; otherwise page
        // 0. Example: launchType 0, userType 3, type 0 gives page 1.
        if (viewModel?.launchType == 1) {
            vp.currentItem = 1
        } else {
            if (userType == 3) {
                vp.currentItem = 1
            } else if (viewModel?.type == 1) {
                vp.currentItem = 1
            } else {
                vp.currentItem = 0
            }
        }
        tb.setupWithViewPager(vp)
        tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Switching to page 0 hides the soft keyboard; switching to page 1 leaves it as it
                // is.
                if (tab?.position == 0) {
                    KeyboardUtils.hideSoftInput(this@InquiryActivity)
                }
            }

        })
    }

    override fun initListener() {
        bt_setting.setOnClickListener {
            ArouterCenter.launchSetting()
        }
        iv_finish.setOnClickListener {
            finish()
        }
    }

    private fun initFragment() {
        // Cleared first so a repeated call does not append a second pair of pages.
        fragments.clear()
        fragments.apply {
            add(ExactInquiryFragment())
            add(FastInquiryFragment.newInstance(viewModel?.id ?: -1L, viewModel?.productName
                    ?: "", viewModel?.batchList ?: ""))
        }
    }

    override fun initViewObservable() {
        viewModel?.letterList?.observe(this, Observer<List<String>> {
            // On a null or empty list, the else branch clears the adapter and hides the side bar
            // and letter.
            if (!it.isNullOrEmpty()) {
                sb.reset(it)
                tv_letter.visibility = View.VISIBLE
                sb.visibility = View.VISIBLE
                // Set again on each emission; a touched letter makes sortUtil move the recycler.
                sb.setOnLetterChangedListener { index, letter ->
                    sortUtil.onChange(index, letter, recycler)
                }
            } else {
                mAdapter.setNewData(mutableListOf())
                sb.reset(mutableListOf())
                tv_letter.visibility = View.GONE
                sb.visibility = View.GONE
            }
        })
        viewModel?.itemsEvent?.observe(this, Observer<SortItem> {
            // sortUtil and the adapter get the same sortBeans list, so sortUtil's lookups line up
            // with the adapter's rows.
            sortUtil.setDatas(it.sortBeans, it.map)
            mAdapter.setNewData(it.sortBeans)
        })
        viewModel?.openEvent?.observe(this, Observer<Boolean> {
            // The drawer is locked closed to gestures, so this observer and the brand click are
            // the code paths that move it.
            if (it) {
                dl.openDrawer(GravityCompat.END)
            } else {
                dl.closeDrawer(GravityCompat.END)
            }
        })
    }

    // Builds a full-screen, focusable popup. Each step image swaps the slice picture and shows
    // only the next step, and step 4 dismisses it. The flag is saved as soon as the popup opens,
    // so leaving partway through still counts it as shown.
    private fun showPopupWindow() {
        val content = layoutInflater.inflate(R.layout.layout_slices_publish_popup, null)
        val mPopupWindow = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        mPopupWindow.isFocusable = true
        // Alpha is 0, so the background is fully transparent.
        mPopupWindow.setBackgroundDrawable(ColorDrawable(0x00FFFFFF))
        fitPopupWindowOverStatusBar(mPopupWindow, true)
        // With clipping off and mLayoutInScreen set, the popup can reach over the status bar.
        mPopupWindow.isClippingEnabled = false
        mPopupWindow.showAtLocation(window.decorView, Gravity.NO_GRAVITY, 0, 0)
        // 下一步
        val ivSlices = content.findViewById<ImageView>(R.id.iv_slice)
        val ivStep1 = content.findViewById<ImageView>(R.id.iv_step_1)
        val ivStep2 = content.findViewById<ImageView>(R.id.iv_step_2)
        val ivStep3 = content.findViewById<ImageView>(R.id.iv_step_3)
        val ivStep4 = content.findViewById<ImageView>(R.id.iv_step_4)
        ivStep1.setOnClickListener {
            ivSlices.setImageResource(R.mipmap.ic_publish_guide_2)
            ivStep1.visibility = View.GONE
            ivStep2.visibility = View.VISIBLE
            ivStep3.visibility = View.GONE
            ivStep4.visibility = View.GONE
        }
        ivStep2.setOnClickListener {
            ivSlices.setImageResource(R.mipmap.ic_publish_guide_3)
            ivStep1.visibility = View.GONE
            ivStep2.visibility = View.GONE
            ivStep3.visibility = View.VISIBLE
            ivStep4.visibility = View.GONE
        }
        ivStep3.setOnClickListener {
            ivSlices.setImageResource(R.mipmap.ic_publish_guide_4)
            ivStep1.visibility = View.GONE
            ivStep2.visibility = View.GONE
            ivStep3.visibility = View.GONE
            ivStep4.visibility = View.VISIBLE
        }
        ivStep4.setOnClickListener {
            mPopupWindow.dismiss()
        }
        sp().put("is_show_publish_guide", true)
    }

    /**
     * 使用反射设置 PopupWindow 的 mLayoutInScreen，让弹框覆盖状态栏
     */
    private fun fitPopupWindowOverStatusBar(mPopupWindow: PopupWindow, needFullScreen: Boolean) {
        // Below API 21 the popup is left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        try {
            // Reads a private PopupWindow field by reflection; if the lookup or the write throws,
            // the trace is printed and the popup still opens without covering the status bar.
            val mLayoutInScreen = PopupWindow::class.java.getDeclaredField("mLayoutInScreen")
            mLayoutInScreen.isAccessible = needFullScreen
            mLayoutInScreen[mPopupWindow] = needFullScreen
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

}
