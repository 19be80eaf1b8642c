/*
 * Hosts two fragment pages behind a tab strip and a view pager, opens a full-screen guide popup
 * when the second tab is selected unless the is_show_guide preference is already set, and opens a
 * web page built from the vehicles passed in the intent. initView fills the fragment list before
 * the tab setup builds the pager adapter from it, so titles and fragments pair by index. The popup
 * sets the preference flag when it is shown, so after that the tab listener and showSlice do
 * nothing. carTypeSetting and isFromEPC only read intent extras.
 */
package com.obladex.epc.ui.car

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.base.NoViewModel
import com.obladex.base.entity.EpcEntity
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.ActivityCarStep1V2Binding
import com.obladex.epc.ui.structure.StructureAllFragment
import com.obladex.res.widget.tab.TabLayout

class CarStep1V2Activity : BaseActivity<ActivityCarStep1V2Binding, NoViewModel>() {

    /**
     * Tab titles: index 0 pairs with StructureAllFragment and index 1 with CarGroupFragment, in
     * the order initFragment adds them.
     */
    private var titles = arrayOf("总组分组", "快速框选")
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_car_step_1_v2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        // Must run before initTabLayout, because the pager adapter takes the fragment list as it
        // stands at that moment.
        initFragment()
        initTabLayout()
        findViewById<ImageView>(R.id.iv_r).setOnClickListener {
            finish()
        }
    }

    /**
     * Posts a message with a 100 ms delay, and its handler opens the guide popup; nothing is
     * posted once is_show_guide is true. The no-argument Handler binds to the calling thread's
     * looper, which is the main thread when called from the tab listener.
     */
    fun showSlice() {
        val handler = @SuppressLint("HandlerLeak")
        object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    0 -> {
                        showPopupWindow()
                    }
                }
            }
        }
        if (!sp().getBoolean("is_show_guide", false)) {
            handler.sendEmptyMessageDelayed(0, 100)
        }
    }

    private fun initTabLayout() {
        findViewById<TabLayout>(R.id.tb).run {
            removeAllTabs()
            titles.forEach {
                addTab(newTab().setText(it))
            }

        }
        findViewById<ViewPager>(R.id.vp).apply {
            // With two pages, a limit of 2 keeps both fragments alive while switching tabs.
            offscreenPageLimit = 2
            adapter = BaseFragmentAdapter(
                supportFragmentManager,
                fragments,
                titles.toMutableList()
            )
        }
        findViewById<TabLayout>(R.id.tb).setupWithViewPager(findViewById(R.id.vp))
        findViewById<TabLayout>(R.id.tb).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 1 is the second tab; the flag is checked here and again inside
                // showSlice.
                if (tab != null && tab.position == 1) {
                    if (!sp().getBoolean("is_show_guide", false)) {
                        showSlice()
                    }
                }
            }

        })

    }

    /**
     * Inflates the guide layout into a focusable popup sized -1 by -1 (match parent) with a
     * transparent background and stretched over the status bar. It then sets is_show_guide so
     * later showSlice calls post nothing; tapping iv_slice dismisses the popup.
     */
    private fun showPopupWindow() {
        val contentView = layoutInflater?.inflate(R.layout.layout_slices_popup, null)
        val mPopupWindow = PopupWindow(contentView, -1, -1, true) //显示的内容，宽，高，能否点击
        mPopupWindow.run {
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(0x00FFFFFF))
            fitPopupWindowOverStatusBar(this, true)
            isClippingEnabled = false
            showAtLocation(contentView, 0, 0, 0) //Show的位置

        }
        val iv_slice = contentView?.findViewById<ImageView>(R.id.iv_slice)
        val iv_slice_bg = contentView?.findViewById<ImageView>(R.id.iv_slice_bg)
        iv_slice?.setOnClickListener {
            mPopupWindow.dismiss()
        }
        sp().put("is_show_guide", true)
    }

    /**
     * Sets PopupWindow's private mLayoutInScreen field by reflection so the popup is laid out
     * against the whole screen. Below Lollipop it returns without changes, and a missing or
     * inaccessible field only prints a stack trace and leaves the popup as it is.
     */
    private fun fitPopupWindowOverStatusBar(mPopupWindow: PopupWindow, needFullScreen: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        try {
            // Lets the popup draw over the status bar
            val mLayoutInScreen =
                PopupWindow::class.java.getDeclaredField("mLayoutInScreen")
            mLayoutInScreen.isAccessible = needFullScreen
            mLayoutInScreen.set(mPopupWindow, needFullScreen)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }


    private fun initFragment() {
        // Clearing first keeps a repeated call from adding the pages twice.
        fragments.clear()
        fragments.run {
            add(StructureAllFragment())
            add(CarGroupFragment())
        }
    }

    fun isFromEPC(): Boolean {
        return intent.getBooleanExtra("fromEPC", false)
    }

    /**
     * Reads the VINCarList extra; a null extra or one of another type gives an empty list.
     * Example: vehicles with tid 5 and 9 give "?tids=5,9". Model names are URL-encoded one by one,
     * with a null name becoming an empty entry, and then joined with commas, so the separating
     * commas stay unencoded. The token comes from preferences. An empty list only shows a toast.
     */
    fun carTypeSetting() {
        val vinCarList: ArrayList<EpcEntity> =
            intent?.let { it.getSerializableExtra("VINCarList") as? ArrayList<EpcEntity> } ?: ArrayList()
        if (vinCarList.isNotEmpty()) {
            val ids = vinCarList.map {
                it.tid
            }.joinToString(",")
            val carTypes = vinCarList.map {
                Uri.encode(it.timerModelName ?: "")
            }.joinToString(",")
            val serverUrl = HttpConstants.carTypeInfo(
                "?tids=$ids",
                "&carTypes=$carTypes",
                "&token=${sp().getString("my_token")}"
            )
            ArouterCenter.launchWeb(serverUrl, "车型配置")

        } else {
            toast("车型信息为空")
        }
    }

}
