/*
 * Hosts a two-page promotion screen: a ViewPager of two fragments driven by a tab bar, plus an
 * end-side drawer holding a letter-indexed brand list with a SideBar and a floating letter label.
 * The selected tab position becomes viewModel.type and reloads the brand list, and the view model
 * answers through LiveData that fills the adapter, rebuilds the SideBar, and opens or closes the
 * drawer. Tapping a brand toggles it, stores its name as oemBrand1 or oemBrand2 by tab, posts a
 * BrandEvent and closes the drawer. Both tabs share one adapter, so mAdapter.position1 and
 * position2 remember each tab's selected row, with -1 meaning none.
 */
package com.obladex.home.ui.promotion

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.entity.BrandItem
import com.obladex.base.ext._post
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityPromotionBinding
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortUtil
import com.obladex.res.widget.tab.TabLayout

class PromotionActivity : BaseActivity<ActivityPromotionBinding, PromotionViewModel>() {
    private lateinit var mAdapter: PromotionAdapter
    private val fragments = mutableListOf<Fragment>()

    /**
     * Tab order must match the fragment order in initFragment, and a tab's index is what becomes
     * viewModel.type (0 or 1).
     */
    private var titles = arrayOf("抢购中","即将开始")
    private var sortUtil: SortUtil = SortUtil()
    /**
     * Floating letter header for the brand list; it stays nullable, so a missing view only
     * disables the label, because every use is null-safe.
     */
    private var tvLetter: TextView ?= null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_promotion

    override fun initVariableId(): Int = BR.viewModel


    override fun initView() {
        StatusBarUtils().initToolBar(this,binding.toolbar)
        tvLetter = findViewById(R.id.letter_text) as TextView?
        super.initView()
        // Fragments are built before the tabs because initTabLayout hands the fragments list to
        // the pager adapter.
        initFragment()
        initTabLayout()
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this,ColorUtils.getColor(R.color.cl_transparent),true)
    }

    private fun initTabLayout() {
         findViewById<TabLayout>(R.id.tb).removeAllTabs()
        for (element in titles) {
            findViewById<TabLayout>(R.id.tb).addTab(findViewById<TabLayout>(R.id.tb).newTab().setText(element))
        }

        // With only two pages, this limit keeps both fragments alive while switching tabs.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = 2
        findViewById<ViewPager>(R.id.vp).adapter = BaseFragmentAdapter(supportFragmentManager, fragments, arrayListOf(*titles))
        findViewById<TabLayout>(R.id.tb).setupWithViewPager(findViewById(R.id.vp))
        findViewById<TabLayout>(R.id.tb).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to type 0; the brand list is then reloaded for the new
                // type.
                viewModel?.type = tab?.position?:0
                viewModel?.findAllCarBrandOrder()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * The first back icon leaves the screen, while the second only closes the brand drawer.
     */
    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_back_2).setOnClickListener {
            findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
        }
        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            startActivity(Intent(this,PromotionSearchActivity::class.java))
        }
    }

    override fun initData() {
        // First load uses whatever type the view model starts with, before any tab is selected.
        viewModel?.findAllCarBrandOrder()
    }

    override fun initAdapter() {
        // Starts empty; rows arrive through itemsEvent.
        mAdapter = PromotionAdapter(mutableListOf())
        findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        // position1 / position2 hold the selected brand of the first / second tab
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.data[position] as BrandItem
            // Tapping toggles the row, so tapping the selected brand again deselects it, which
            // clears the stored name and posts an event with null id and name.
            item.carBrand.selected = !item.carBrand.selected
            if (viewModel?.type == 0){
                if (item.carBrand.selected){
                    viewModel?.oemBrand1 = item.carBrand.brandName
                    _post(Event.BrandEvent().apply {
                        this.id = item.carBrand.brandId
                        this.name = item.carBrand.brandName
                        // Inside this branch the type is 0.
                        this.type = viewModel?.type!!
                    })
                }else{
                    viewModel?.oemBrand1 = null
                    _post(Event.BrandEvent().apply {
                        this.id = null
                        this.name = null
                        this.type = 0
                    })
                }
                mAdapter.notifyItemChanged(position)
                // Only one row per tab stays selected; for example, with position1 = 3, tapping
                // row 5 unselects row 3, selects row 5 and sets position1 to 5.
                if (mAdapter.position1 != -1 && mAdapter.position1 != position){
                    (mAdapter.data[mAdapter.position1] as BrandItem).carBrand.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position1)
                }
                // Updated even on deselect, so the next tap on the same row toggles it back on.
                mAdapter.position1 = position
            }else{
                if (item.carBrand.selected){
                    viewModel?.oemBrand2 = item.carBrand.brandName
                    _post(Event.BrandEvent().apply {
                        this.id = item.carBrand.brandId
                        this.name = item.carBrand.brandName
                        this.type = 1
                    })
                }else{
                    viewModel?.oemBrand2 = null
                    _post(Event.BrandEvent().apply {
                        this.id = null
                        this.name = null
                        this.type = 1
                    })
                }
                mAdapter.notifyItemChanged(position)
                if (mAdapter.position2 != -1 && mAdapter.position2 != position){
                    (mAdapter.data[mAdapter.position2] as BrandItem).carBrand.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position2)
                }
                mAdapter.position2 = position
            }
            // The drawer closes after every brand tap, whether the row was selected or deselected.
            findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
        }
        findViewById<RecyclerView>(R.id.recycler)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // SortUtil works out which letter group is at the top, and the callbacks sync the
                // label and the SideBar to it.
                sortUtil.onScrolled(recyclerView, tvLetter, object : SideBarCallback {
                    override fun ScrollSideBar(letter: String, position: Int) {
                        tvLetter?.text = letter
                        val letters = findViewById<SideBar>(R.id.sb).letters
                        // Linear search for the letter in the SideBar; if it is absent, the
                        // SideBar is not scrolled.
                        for (i in letters.indices) {
                            if (letters[i] == letter) {
                                findViewById<SideBar>(R.id.sb).scroll(i)
                                break
                            }
                        }
                    }

                    override fun ShowGroupTitle(showGroupTitle: Boolean?) {
                        // A null or false flag hides the label.
                        tvLetter?.visibility = if (showGroupTitle == true) View.VISIBLE else View.GONE
                    }
                })
            }
        })

    }

    override fun initViewObservable() {
        // True opens the drawer after fixing highlights, because the list is shared: the other
        // tab's remembered row is cleared, and this tab's row is re-marked only while its brand
        // name is still stored. False just closes the drawer.
        viewModel?.openEvent?.observe(this, Observer {
            if (it){
                if (viewModel?.type == 0){
                    if (mAdapter.position2 != -1 ){
                        (mAdapter.data[mAdapter.position2] as BrandItem).carBrand.selected = false
                        mAdapter.notifyItemChanged(mAdapter.position2)
                    }
                    if (mAdapter.position1 != -1){
                        if (viewModel?.oemBrand1 != null){
                            (mAdapter.data[mAdapter.position1] as BrandItem).carBrand.selected = true
                            mAdapter.notifyItemChanged(mAdapter.position1)
                        }
                    }
                }else{
                    if (mAdapter.position1 != -1){
                        (mAdapter.data[mAdapter.position1] as BrandItem).carBrand.selected = false
                        mAdapter.notifyItemChanged(mAdapter.position1)
                    }

                    if (mAdapter.position2 != -1){
                        if (viewModel?.oemBrand2 != null){
                            (mAdapter.data[mAdapter.position2] as BrandItem).carBrand.selected = true
                            mAdapter.notifyItemChanged(mAdapter.position2)
                        }
                    }
                }
                findViewById<DrawerLayout>(R.id.dl).openDrawer(GravityCompat.END)
            }else{
                findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
            }
        })
        viewModel?.letterList?.observe(this, Observer {
            // Non-empty letters rebuild the SideBar and make letter taps scroll the recycler
            // through sortUtil; null or empty clears the list, the SideBar and the label.
            if (!it.isNullOrEmpty()){
                findViewById<SideBar>(R.id.sb).reset(it)
                tvLetter?.visibility = View.VISIBLE
                findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { position, s ->
                    sortUtil?.let { util -> util.onChange(position, s, findViewById(R.id.recycler)) }
                }
            }else{
                mAdapter.setNewData(mutableListOf())
                findViewById<SideBar>(R.id.sb).reset(mutableListOf())
                tvLetter?.visibility = View.GONE
            }
        })
        viewModel?.itemsEvent?.observe(this, Observer {
            // New rows make the remembered indexes stale, so both are reset before the data is
            // swapped. Stored oemBrand names survive, but openEvent cannot re-mark a row until a
            // new tap sets a position.
            mAdapter.position1 = -1
            mAdapter.position2 = -1
            // SortUtil gets the same sortBeans as the adapter so that its letter positions line up
            // with adapter rows.
            sortUtil.setDatas(it.sortBeans,it.map)
            mAdapter.setNewData(it.sortBeans)
        })
        viewModel?.selectEvent?.observe(this, Observer {
            // Switches the pager to the second page, index 1.
            findViewById<ViewPager>(R.id.vp).currentItem = 1
        })
    }

    private fun initFragment() {
        fragments.let {
            // Cleared first so a repeated call does not stack duplicate fragments.
            it.clear()
            it.add(StartingFragment())
            it.add(StartFragment())
        }
    }

}
