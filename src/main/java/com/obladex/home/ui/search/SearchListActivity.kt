/*
 * Shows search results in a fragment placed in fl_content, alongside an end-side filter drawer
 * that holds a brand list and a three-column quality grid. initData copies the search key and type
 * from the intent bundle into the view model. initFrameLayout reads them back, so they only reach
 * the fragment if initData has run first. Tapping items writes the chosen brand and quality into
 * viewModel.event, and the confirm and reset buttons post that event through _post. The view
 * model's LiveData opens or closes the drawer and refills both lists.
 */
package com.obladex.home.ui.search

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext._post
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivitySearchListBinding

class SearchListActivity : BaseActivity<ActivitySearchListBinding, SearchListViewModel>() {
    private lateinit var mBrandApter: BrandNameAdapter
    private lateinit var mQualityAdapter: QualityAdapter
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        initDrawerLayout()
        initFrameLayout()
    }

    override fun initData() {
        // With no bundle the view model keeps its own values, a missing type becomes 0, and a
        // missing search_key leaves key unchanged.
        val bundle = intent.getBundleExtra("bundle")
        bundle?.apply {
            viewModel?.type = getInt("type", 0)
            getString("search_key")?.let {
                viewModel?.key = it
            }
        }
    }
    private fun initFrameLayout() {
        // Falls back to an empty key and type 0 when the view model is null.
        val fragment: SearchListContentFragment = SearchListContentFragment.newInstance(viewModel?.key ?: "",viewModel?.type?:0)
        supportFragmentManager.beginTransaction().replace(R.id.fl_content,fragment).commit()
    }

    private fun initDrawerLayout() {
        // Locked closed so a swipe cannot open the drawer; it opens only through openDrawer in the
        // observer. It is unlocked while open so the user can swipe it shut, then relocked on
        // close.
        findViewById<DrawerLayout>(R.id.dl).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        findViewById<DrawerLayout>(R.id.dl).addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                findViewById<DrawerLayout>(R.id.dl).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            override fun onDrawerClosed(drawerView: View) {
                findViewById<DrawerLayout>(R.id.dl).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    override fun initListener() {
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            // Posts the event as it stands, even when neither brand nor quality has been chosen.
            viewModel?.event?.let { _post(it) }
            findViewById<DrawerLayout>(R.id.dl).closeDrawer(Gravity.END)
        }
        findViewById<Button>(R.id.bt_reset).setOnClickListener {
            // Clears both filters and every selected flag, then posts the event with brand and
            // quality both null. Setting position to -1 stops a later click from deselecting a
            // stale index.
            viewModel?.event?.quality = null
            viewModel?.event?.brand = null
            mBrandApter.data.forEach { it.selected = false }
            mBrandApter.position = -1
            mBrandApter.notifyDataSetChanged()
            mQualityAdapter.data.forEach { it.selected = false }
            mQualityAdapter.position = -1
            mQualityAdapter.notifyDataSetChanged()
            viewModel?.event?.let { _post(it) }
        }
    }

    override fun initAdapter() {
        var rv_brand = binding.root.findViewById<RecyclerView>(R.id.rv_brand)
        val rv_quality = binding.root.findViewById<RecyclerView>(R.id.rv_quality)
        mQualityAdapter = QualityAdapter(arrayListOf())
        mBrandApter = BrandNameAdapter(arrayListOf())
        rv_brand.layoutManager = LinearLayoutManager(rv_brand.context)
        //设置固定大小
        rv_brand.setHasFixedSize(false)
        //初始化自定义的adapter
        rv_brand.adapter = mBrandApter

        rv_quality.layoutManager = GridLayoutManager(rv_quality.context, 3)
        //设置固定大小
        rv_quality.setHasFixedSize(false)
        //初始化自定义的adapter
        rv_quality.adapter = mQualityAdapter

        // Keeps a single brand selected. Tapping the already selected item returns early. For
        // example, if item 2 is selected and item 5 is tapped, item 5 is marked and its name
        // becomes the brand, item 2 is unmarked and redrawn, and position becomes 5.
        mBrandApter.setOnItemChildClickListener { adapter, view, position ->
            val name = mBrandApter.data[position]
            if (name.selected) return@setOnItemChildClickListener
            name.selected = !name.selected
            if (name.selected) {
                viewModel?.event?.brand = mBrandApter.data[position].name
            } else {
                viewModel?.event?.brand = null
            }
            mBrandApter.notifyItemChanged(position)
            if (mBrandApter.position != -1) {
                if (mBrandApter.position != position) {
                    mBrandApter.data[mBrandApter.position].selected = false
                    mBrandApter.notifyItemChanged(mBrandApter.position)
                }
            }
            mBrandApter.position = position
        }
        mQualityAdapter.setOnItemChildClickListener { adapter, view, position ->

            val name = mQualityAdapter.data[position]
            if (name.selected) return@setOnItemChildClickListener
            // Passes the tapped quality's name to selectBrandName before marking the item; the !!
            // throws if that name is null. Otherwise this follows the same single-selection steps
            // as the brand list.
            viewModel?.selectBrandName(mQualityAdapter.data[position].name!!)
            name.selected = !name.selected
            if (name.selected) {
                viewModel?.event?.quality = mQualityAdapter.data[position].name
            } else {
                viewModel?.event?.quality = null
            }
            mQualityAdapter.notifyItemChanged(position)
            if (mQualityAdapter.position != -1) {
                if (mQualityAdapter.position != position) {
                    mQualityAdapter.data[mQualityAdapter.position].selected = false
                    mQualityAdapter.notifyItemChanged(mQualityAdapter.position)
                }
            }
            mQualityAdapter.position = position
        }
    }

    override fun initViewObservable() {
        viewModel?.openDrawLayoutEvent?.observe(this@SearchListActivity) {
            if (it) {
                findViewById<DrawerLayout>(R.id.dl).openDrawer(Gravity.END)
            } else {
                findViewById<DrawerLayout>(R.id.dl).closeDrawer(Gravity.END)
            }
        }
        viewModel?.brandNameListEvent?.observe(this@SearchListActivity) {
            // Position is reset before the list is replaced, because the old index could point to
            // a different item or past the end of the new data.
            mBrandApter.position = -1
            mBrandApter.setNewData(it)
        }
        viewModel?.qualityNameListEvent?.observe(this@SearchListActivity) {
            // Same reset as the brand list, for the same reason.
            mQualityAdapter.position = -1
            mQualityAdapter.setNewData(it)
        }
    }

    override fun onBackPressed() {
        // Back always finishes the activity, whether or not the drawer is open.
        finish()
    }
}
