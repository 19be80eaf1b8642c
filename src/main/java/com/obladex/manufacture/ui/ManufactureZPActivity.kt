/*
 * Hosts the main ZP screen: a ViewPager of fragments served by MainFragmentAdapter, kept in step
 * with a bottom navigation bar. initView builds the page list before creating the adapter, then
 * wires listeners both ways so tapping a tab moves the pager and swiping moves the tab. The
 * purchase page at position 2 is guarded on both paths by a purchase dialog check and a login
 * check. initData routes deep-link extras to other screens, and view-model events move the pager,
 * open a chat or select a tab.
 */
package com.obladex.manufacture.ui

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obladex.base.base.BaseActivity
import com.obladex.base.constant.Constants
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.event.Event
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfMainZpActivityBinding
import com.obladex.manufacture.entity.PurchasePostEntity
import com.obladex.manufacture.ui.factory.SelectedFactoryFragment
import com.obladex.manufacture.ui.home.ManufactureFragment
import com.obladex.manufacture.ui.join.JoinManufactureFragment
import com.obladex.manufacture.ui.purchase.PurchaseFragment

import io.rong.imkit.RongIM

class ManufactureZPActivity :
    BaseActivity<MfMainZpActivityBinding, MainViewModel>() {
    /**
     * Passed to MainFragmentAdapter, which reads and changes this same list; index-aligned with
     * mTitles.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mTitles = ArrayList<String>()
    private lateinit var fragmentAdapter: MainFragmentAdapter
    private lateinit var activity: ManufactureZPActivity

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mf_main_zp_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)


    }

    override fun initData() {
        activity = this
        // getLong and getInt return 0 for absent keys, so an id of 0 means no inquiry to open and
        // a missing ad_type matches no branch below.
        val extraBundle = intent.getBundleExtra("bundle")
        if (extraBundle != null) {
            val rcTargetId = extraBundle.getLong("id")
            if (rcTargetId != 0L) {
                ArouterCenter.launchInquiryDetail(rcTargetId)
            }

            val ad = extraBundle.getString("ad")
            val adType = extraBundle.getInt("ad_type")
            // Logged-out users are sent to login and initData returns early, so sys_type is not
            // written on that path.
            if (viewModel.isLogin) {
                when (adType) {
                    2 -> {
                        // ad holds the target id as text; a missing ad becomes -1 here, while
                        // cases 11, 14, 15 and 16 fall back to 0.
                        ArouterCenter.launchItemDetail(ad?.toLong() ?: -1L)
                    }
                    3 -> {
                        ArouterCenter.launchStoreCenter(ad?.toLong() ?: -1L, 1)
                    }
                    4 -> {
                        var url = ad ?: ""
                        // Links carrying the token= marker get the saved my_token string appended
                        // to the end of ad.
                        if (url.contains("h5/active-11?token=")) {
                            url = (ad + sp().getString("my_token"))

                        }
                        ArouterCenter.launchWeb(url, "详情")
                    }
                    5 -> {
                        ArouterCenter.launchAdvantage()
                    }
                    6 -> {
                        ArouterCenter.launchOriginal()
                    }
                    7 -> {
                        ArouterCenter.launchAdvantage(2)
                    }
                    8 -> {
                        // Users whose stored user_type is 2 are not sent on; the return also
                        // leaves initData before sys_type is written, as in cases 10, 11 and 14 to
                        // 16.
                        if (sp().getInt("user_type") == 2) return
                        ArouterCenter.launchChaiChe()
                    }
                    9 -> {
                        ArouterCenter.launchPromo()
                    }
                    10 -> {
                        if (sp().getInt("user_type") == 2) return
                        ArouterCenter.launchPT()
                    }
                    11 -> {
                        if (sp().getInt("user_type") == 2) return
                        ArouterCenter.launchSelf(ad?.toLong() ?: 0, 1)
                    }
                    12 -> {
                        // approve_status 1 opens the application form, 2 the pending screen, 3 the
                        // failure screen; any other value does nothing.
                        when (sp().getInt("approve_status")) {
                            1 -> ArouterCenter.launchApply(
                                1,
                                from = 6
                            )
                            2 -> ArouterCenter.launchApplying()
                            3 -> ArouterCenter.launchApplyFail()
                        }
                    }
                    13 -> {
                        ArouterCenter.launchMainSearch(ad ?: "")
                    }
                    14 -> {
                        if (sp().getInt("user_type") == 2) return
                        ArouterCenter.launchSelf(ad?.toLong() ?: 0, 2)
                    }
                    15 -> {
                        if (sp().getInt("user_type") == 2) return
                        ArouterCenter.launchSelf(ad?.toLong() ?: 0, 3)
                    }
                    16 -> {
                        if (sp().getInt("user_type") == 2) return
                        ArouterCenter.launchGetCoupon(ad?.toLong() ?: 0)
                    }
                }
            } else {
                ArouterCenter.launchLogin(-1)
                return
            }

        }
        //切换到ZP版本
        sp().put("sys_type", 1)

    }


    override fun initBarColor() {
        BarUtils.setStatusBarColor(
            this,
            ColorUtils.getColor(R.color.cl_transparent), true
        )
    }

    override fun initViewObservable() {
        // Moves the pager directly; the page-change listener then brings the bottom bar along.
        viewModel.mainPositionEvent?.observe(this, androidx.lifecycle.Observer {
            binding.vpMain.currentItem = it
        })
        viewModel.targetIdEvent?.observe(this, androidx.lifecycle.Observer {
            // Opens a private chat using the emitted value as the target id.
            RongIM.getInstance().startPrivateChat(context, it.toString(), null)
        })

        viewModel.inquiryEvent?.observe(this, androidx.lifecycle.Observer {
            if (it) {
                binding.btvMain.currentItem = 3
            }
        })
    }

    protected override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {
        binding.apply {
            btvMain.enableItemShiftingMode(false)
            btvMain.enableShiftingMode(false)
            btvMain.enableAnimation(false)
            btvMain.setIconSize(23f, 23f)
            btvMain.setTextSize(10f)
            // Must run before the adapter is built: MainFragmentAdapter creates one flag per
            // fragment in its init, so fragments added later would have no flag.
            initFragment()
            LogUtils.e("mFragments", "mFragments size = ${mFragments.size}")

            fragmentAdapter = MainFragmentAdapter(
                supportFragmentManager, mFragments, mTitles
            )
            // Keeps one page on each side of the current one alive.
            vpMain.offscreenPageLimit = 1
            vpMain.adapter = fragmentAdapter
            btvMain.setTextSize(11f)

            btvMain.setOnNavigationItemSelectedListener(object :
                BottomNavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(item: MenuItem): Boolean {
                    val pos: Int
                    val itemId = item.itemId
                    // Menu ids map to fixed pager positions; an unknown id returns false so the
                    // bar keeps its previous selection.
                    if (itemId == R.id.i_home) {
                        pos = 0
                    } else if (itemId == R.id.i_selected_manufacture) {
                        pos = 1
                    } else if (itemId == R.id.i_purchase) {
                        pos = 2
                    } else if (itemId == R.id.i_invitation) {
                        pos = 3
                    } else return false
                    if (pos == 0) {
                        Event.ApplyEvent()
                    }
                    // Positions 2 and 3 use a light status bar style; this is applied before the
                    // purchase checks below can reject the tab.
                    StatusBarUtils().setLightStatusBar(activity, pos == 2 || pos == 3)
                    // Both purchase checks return false on failure, leaving the bar and pager
                    // where they were; the dialog check comes before the login check.
                    if (pos == 2) {
                        if (!ApplyStatusDialogUtil().showFastPurchaseDialog(this@ManufactureZPActivity)) {
                            return false
                        }
                    }
                    if (pos == 2) {
                        if (!this@ManufactureZPActivity.viewModel.isLogin) {
                            ArouterCenter.launchLogin(-1)
                            return false
                        }
                    }
                    vpMain.setCurrentItem(pos, true)
                    LogUtils.e("initLovelyCar", "btvMain", "pos = $pos", "vpMain = ${vpMain.adapter?.count}")
                    return true
                }

            })
            vpMain.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Covers swiping onto the purchase page: if either check fails, both the bar
                    // and the pager are pushed back to position 1; otherwise the bar follows the
                    // pager.
                    if (position == 2 && !ApplyStatusDialogUtil().showFastPurchaseDialog(this@ManufactureZPActivity)) {
                        btvMain.setCurrentItem(position - 1)
                        vpMain.setCurrentItem(position - 1, true)
                    } else if (position == 2 && !this@ManufactureZPActivity.viewModel.isLogin) {
                        btvMain.setCurrentItem(position - 1)
                        vpMain.setCurrentItem(position - 1, true)
                        ArouterCenter.launchLogin(-1)
                    } else {
                        btvMain.setCurrentItem(position)
                    }
                    LogUtils.e("initLovelyCar", "vpMain")

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

        }
    }


    /**
     * Builds the page list and trims the menu to match. Home is always first; user type 3 or a
     * logged-out user also gets the factory and purchase pages. Logged in with type 3 gives three
     * pages and drops the invitation item; logged out gives four, the last being the join page
     * with item 3 retitled. Any other logged-in type keeps only home, and type 4 hides the bar.
     */
    private fun initFragment() {
        mFragments.add(ManufactureFragment.newInstance(true))
        mTitles.add(getString(R.string.main_btv_main_zp))
        val userType = Constants.USER_TYPE.takeUserType()
        LogUtils.e("initLovelyCar", "initFragment userType = $userType")
        if (userType == 3 || !viewModel.isLogin) {
            mFragments.add(SelectedFactoryFragment())
            mFragments.add(PurchaseFragment.newInstance(PurchasePostEntity.TYPE_NOTHING))
            mTitles.add(getString(R.string.mf_menu_selected_manufacture))
            mTitles.add(getString(R.string.main_btv_main_purchase))
            if (viewModel.isLogin) {
                binding.btvMain.menu.removeItem(R.id.i_invitation)
            } else {
                mFragments.add(JoinManufactureFragment())
                binding.btvMain.menu.getItem(3)
                    .setTitle(R.string.main_btv_main_join)
                mTitles.add(getString(R.string.main_btv_main_join))
            }
        }
        if (userType == 4) {
            binding.btvMain.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    protected override fun onNewIntent(intent: Intent?) {
        LogUtils.e("RongClient", "pushFlag#onNewIntent")
        super.onNewIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back clears the temporary transaction type before the default handling runs.
            sp().remove("temp_transaction_type")

        }
        return super.onKeyDown(keyCode, event)
    }

    fun navigationScroll(pos: Int) {
        // -1 means leave the current tab unchanged.
        if (pos != -1) {
            binding.btvMain.currentItem = pos
        }
    }


}
