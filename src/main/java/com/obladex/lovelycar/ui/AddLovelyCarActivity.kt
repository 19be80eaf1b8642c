/*
 * Hosts the add-car flow as two tabbed pages in a ViewPager: index 0 is the hands fragment and
 * index 1 the fast fragment, and the screen opens on index 1. When started with the "isGuide"
 * extra, both the toolbar back icon and the hardware back key relaunch the add page through
 * ArouterCenter and finish this screen. A later intent delivered to onNewIntent ends guide mode,
 * can move the pager to "scroll_position", and passes a "GarageInfo" AddGarage to the fast
 * fragment.
 */
package com.obladex.lovelycar.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.entity.AddGarage
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.lovelycar.BR
import com.obladex.lovelycar.R
import com.obladex.lovelycar.databinding.LovelyAddActivityBinding

class AddLovelyCarActivity : BaseActivity<LovelyAddActivityBinding, LovelyCarViewModule>() {

    private var carHandsFragment: AddLovelyCarHandsFragment? = null
    private var carFastFragment: AddLovelyCarFastFragment? = null

    /**
     * Kept in the same order as the fragments list, so tab i labels fragment i when passed to
     * BaseFragmentAdapter.
     */
    private var titles = arrayOf("手动选择", "快捷添加")
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Set from the intent in onStart and read by onKeyDown; onNewIntent resets it to false.
     */
    private var isFromGuide = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.lovely_add_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initTitle() {
        super.initTitle()
        val toolbarTitle = getString(R.string.lovely_add_car_button)
        setToolbarTitle(toolbarTitle)
    }

    override fun initView() {
        super.initView()
        // The fragments must exist before initTabLayout, because the pager adapter is built from
        // the fragments list.
        initFragment()
        initTabLayout()

    }

    override fun onStart() {
        super.onStart()
        // Read again on every onStart; since super.onNewIntent does not replace getIntent(),
        // onNewIntent removes the extra from the original intent so later onStart calls read
        // false.
        isFromGuide = intent.getBooleanExtra("isGuide", false)
        LogUtils.e("AddLovelyCarActivity#onStart","isGuide = $isFromGuide")
        if (isFromGuide) {//从引导页进入时，更改返回键逻辑
            // Makes the toolbar back icon behave like the guide-mode back key handled in
            // onKeyDown.
            findViewById<ImageView>(R.id.iv_back).setOnClickListener(fun(_: View) {
                ArouterCenter.launchLovelyCarAdd()
                finish()
            } )
        }
    }

    private fun closeToLovelyCarAdd(view: View) {//跳转到爱车添加页并关闭当前页
        ArouterCenter.launchLovelyCarAdd()
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so the default back handling does not run after the
        // relaunch and finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFromGuide) {
            ArouterCenter.launchLovelyCarAdd()//跳转到爱车添加页
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        isFromGuide = false
        getIntent()?.removeExtra("isGuide")
        if (intent != null) {
            // -1 means no position was sent; 0 selects the hands page and 1 the fast page.
            val position = intent.getIntExtra("scroll_position", -1)
            LogUtils.e("AddLovelyCarActivity#onNewIntent", "position = $position")
            if (position != -1) {
                binding.lovelyVp.currentItem = position//重置ViewPager滚动到的位置
            }
            // The fast fragment sits at index 1 of fragments, matching the order set in
            // initFragment.
            val addGarage = intent.getSerializableExtra("GarageInfo")
            if (addGarage != null) {//将传递过来的预设值交给具体的Fragment来处理
                (fragments?.get(1) as AddLovelyCarFastFragment).addLovelyCar(addGarage as AddGarage)
            }
        }
    }

    private fun initTabLayout() {
        // Clearing first keeps repeated calls from adding the titles twice.
        binding.tabLayout.removeAllTabs()
        for (title in titles) {
            val newTab = binding.tabLayout.newTab().setText(title)
            binding.tabLayout.addTab(newTab)
        }
        binding.lovelyVp.let {
            // With exactly two pages, a limit of 2 keeps both fragments alive while switching
            // tabs.
            it.offscreenPageLimit = 2
            it.adapter = BaseFragmentAdapter(supportFragmentManager,fragments, arrayListOf(*titles))
        }
        // Links tab selection and pager scrolling, with tab labels taken from the adapter's
        // titles.
        binding.tabLayout.setupWithViewPager(binding.lovelyVp)
        // Starts on index 1, the fast fragment.
        binding.lovelyVp.currentItem = 1
    }

    private fun initFragment() {
        // Clearing first keeps a repeated call from appending a second pair of fragments.
        fragments.clear()
        carFastFragment = AddLovelyCarFastFragment()
        carHandsFragment = AddLovelyCarHandsFragment()
        fragments.add(carHandsFragment!!)
        fragments.add(carFastFragment!!)
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

}
