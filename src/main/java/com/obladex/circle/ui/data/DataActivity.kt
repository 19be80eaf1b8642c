/*
 * Shows a pager with one tab per car brand. initData reads the category and toolbar title from the
 * "bundle" extra and asks the view model to load brands. Each contentEvent emission rebuilds the
 * title and fragment lists, then the tab layout, the pager adapter and the popup. Picking a tab
 * stores its index in pos and the brand id in the view model, and the search button passes that id
 * and the category on. Menu taps do nothing until the first emission creates the popup.
 */
package com.obladex.circle.ui.data

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.ActivityDataBinding
import com.obladex.circle.entity.CarBrandContent
import com.obladex.circle.ui.popup.AllCarPopup
import com.obladex.res.widget.tab.TabLayout

class DataActivity : BaseActivity<ActivityDataBinding, DataAViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_data
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val bundle: Bundle? = intent.getBundleExtra("bundle")
        bundle?.let {
            // Bundle.getLong returns 0 when "category" is absent, so 0 then becomes the category.
            viewModel?.category = it.getLong("category")
            val name = bundle.getString("name")
            findViewById<TextView>(R.id.tv_toolbar_title).text = name ?: ""
        }
        // Runs even when there is no bundle, in which case category keeps the view model's own
        // default.
        viewModel?.carBrand()
    }

    /**
     * Index of the selected tab; handed to the popup on each open so it can show the current
     * brand.
     */
    var pos = 0
    var allCarPopup: AllCarPopup? = null
    /**
     * Called on every contentEvent emission, replacing any earlier popup instance.
     */
    fun initPopup() {
        allCarPopup = AllCarPopup(this@DataActivity) { position: Int ->
            allCarPopup?.dismiss()
            findViewById<ViewPager>(R.id.vp).currentItem = position
        }
    }

    override fun initListener() {
        // The allCarPopup reference is null until the first emission, so early taps are ignored.
        findViewById<ImageView>(R.id.iv_menu).setOnClickListener {
            allCarPopup?.showPopupWindow()
            allCarPopup?.setPos(pos)
        }
        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            val bundle = Bundle()
            // Reads the brand id set by the tab listener; both `!!` throw if viewModel is null.
            bundle.putLong("id", viewModel!!.id)
            bundle.putLong("category", viewModel!!.category)
            val intent = Intent(this, DataSearchGuideActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { finish() }
    }

    private var titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()
    private fun initTabLayout() {
        val tabLayout = findViewById<TabLayout>(R.id.tb)
        // This runs on every emission, so old tabs are cleared first to avoid duplicates.
        tabLayout.removeAllTabs()
        for (title in titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }
        // Setting the limit to the page count keeps every brand fragment alive instead of
        // recreating them on swipe.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = fragments.size
        findViewById<ViewPager>(R.id.vp).adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        findViewById<TabLayout>(R.id.tb).setupWithViewPager(findViewById(R.id.vp))
        findViewById<TabLayout>(R.id.tb).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
               pos = tab?.position ?: 0
                val list: List<CarBrandContent>? = viewModel?.contentEvent?.value?.tabs
                // the first tab has no brand id; tabs[0] is that "全部" tab, so tab pos maps to tabs[pos]
                if(pos==0){
                    viewModel?.id=-1
                }else{
                    // Tabs and fragments are built from the same list in the same order, so pos
                    // indexes tabs directly.
                    viewModel?.id = list?.get(pos)?.id ?: -1L
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }


    override fun initViewObservable() {

        viewModel?.contentEvent?.observe(this@DataActivity, Observer { letterContent: DataAViewModel.LetterContent ->
            titles.clear()
            fragments.clear()
            // Any null tabs, brandName or id makes the `!!` throw.
            for (tabsBean in letterContent.tabs!!) {
                titles.add(tabsBean.brandName!!)
                fragments.add(DataAContentFragment.newInstance(tabsBean.id!!, viewModel!!.category))
            }

            initTabLayout()
            initPopup()
            // Has to follow initPopup so the fresh popup instance gets the letters, si and map.
            allCarPopup?.setData(letterContent.letters, letterContent.si, letterContent.map)
        })
    }
}
