/*
 * Shows a list of car brands that the user can tick for their main vehicle types, with a "select
 * all" row and an alphabetical side bar. Brand ids already chosen arrive through the intent and
 * are kept in the view model's temBrandList, where a first id of -1L stands for "all brands". The
 * view model publishes the letter list and the sorted rows. Both item taps and the select-all row
 * keep brandList, the all flag and the checkbox in step. Leaving through either back path calls
 * result() on the view model.
 */
package com.obladex.base.ui.common

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.BR
import com.obladex.base.R
import com.obladex.base.base.BaseActivity
import com.obladex.base.databinding.ActivityBrandBinding
import com.obladex.base.entity.BrandItem
import com.obladex.base.ui.adapter.BrandAdapter
import com.obladex.base.ui.viewmodel.BrandViewModel
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.MarqueeTextView
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortUtil

/**
 * 选择主营车型-品牌
 */

class BrandActivity : BaseActivity<ActivityBrandBinding, BrandViewModel>() {
    private lateinit var mAdapter: BrandAdapter
    private lateinit var errorView: CustomerErrorView
    private var tvLetter: TextView? = null
    private var sortUtil = SortUtil()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_brand
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * result() runs before super.onBackPressed(), so the view model sees the selection while the
     * activity is still open.
     */
    override fun onBackPressed() {
        viewModel!!.result()
        super.onBackPressed()
    }

    override fun initView() {
        super.initView()
        tvLetter = findViewById<View>(R.id.tv_letter) as TextView
        (findViewById<View>(R.id.tv_title_1) as MarqueeTextView).text = "选择主营车型"
        (findViewById<View>(R.id.iv_back_1) as ImageView).setOnClickListener {
            // The toolbar back icon makes the same result() call as the system back key.
            viewModel!!.result()
        }
    }

    override fun initAdapter() {
        mAdapter = BrandAdapter(ArrayList())
        errorView = CustomerErrorView(getContext())
        // Applies temBrandList, which initData fills from the intent, so this check can only take
        // effect if initData has already run. A null or empty list leaves the checkbox unchanged.
        if (viewModel!!.temBrandList != null && viewModel!!.temBrandList!!.isNotEmpty()) {
            // Example: [-1] checks the select-all box and sets all to true. [12, 34] clears the
            // box and sets all to false.
            if (viewModel!!.temBrandList!![0] == -1L) {
                viewModel!!.all = true
                (findViewById<View>(R.id.cb) as CheckBox).isChecked = true
            }else{
                viewModel!!.all = false
                (findViewById<View>(R.id.cb) as CheckBox).isChecked = false
            }
        }
        val recyclerView = findViewById<View>(R.id.recycler) as RecyclerView?
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Passes the floating ll_tin header and tvLetter to sortUtil, so the header letter
                // follows the first visible section.
                sortUtil.onScrolled(
                    recyclerView,
                    findViewById<View>(R.id.ll_tin) as LinearLayout,
                    tvLetter
                )
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        (findViewById<View>(R.id.rl_1) as RelativeLayout).setOnClickListener {
            (findViewById<View>(R.id.cb) as CheckBox).isChecked = !(findViewById<View>(R.id.cb) as CheckBox).isChecked
            // brandList is emptied before refilling, so brands that were already ticked one by one
            // are not added twice.
            viewModel!!.brandList.clear()
            if ((findViewById<View>(R.id.cb) as CheckBox).isChecked){
                viewModel!!.all = true
                // Selecting all adds every loaded row's carBrand and marks it selected. Rows are
                // only those currently in the adapter.
                for (i in mAdapter!!.data.indices) {
                    val carBrand=viewModel!!.brandList
                    val item=mAdapter!!.data[i] as BrandItem
                    carBrand.add(item.carBrand)
                    item.carBrand.selected=true
                }
            }else{
                for (i in mAdapter!!.data.indices) {
                    viewModel!!.all = false
                    viewModel!!.brandList.clear()
                    (mAdapter!!.data[i] as BrandItem?)?.carBrand?.selected=false
                }
            }
            // A full refresh is used because every row's selected state may have changed.
            mAdapter!!.notifyDataSetChanged()
        }

        val listRecycler = findViewById<View>(R.id.recycler) as RecyclerView?
        listRecycler?.let {
            it.adapter = mAdapter
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(it.context)
        }
        // An item tap flips that brand's selected flag and redraws only its row, then adds it to
        // or removes it from brandList.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val  item=mAdapter!!.data[position] as BrandItem
            var carBrand=item.carBrand
            carBrand.selected = !carBrand.selected
            mAdapter!!.notifyItemChanged(position)
            if (carBrand.selected){
                viewModel!!.brandList.add(carBrand)
                // Example: with countItem 20, ticking the 20th brand sets all to true and checks
                // the box. Unticking any brand clears both.
                if (viewModel!!.brandList.size==viewModel!!.countItem){
                    viewModel!!.all = true
                    (findViewById<View>(R.id.cb) as CheckBox).isChecked=true
                }
            }else{
                viewModel!!.brandList.remove(carBrand)
                viewModel!!.all = false
                (findViewById<View>(R.id.cb) as CheckBox).isChecked=false
            }
        }

    }



    override fun initData() {

        // Selected ids come from the "brand_id_list" entry inside the "bundle" extra. If that
        // entry is missing, temBrandList keeps its previous value.
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            var list =
                it.getSerializable("brand_id_list")
            if (list!=null)
                viewModel!!.temBrandList = list as ArrayList<Long>
        }

        viewModel!!.findAllCarBrandOrder()
    }

    override fun initViewObservable() {
        viewModel!!.letterList.observe(this) { letters ->
            if (letters != null && letters.isNotEmpty()) {
                // A non-empty letter list rebuilds the side bar, shows the letter header and lets
                // side-bar taps scroll the list through sortUtil.
                findViewById<SideBar>(R.id.sb).reset(letters)
                findViewById<TextView>(R.id.tv_letter).visibility = View.VISIBLE
                findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { position, letter ->
                    sortUtil.onChange(position, letter,findViewById<RecyclerView>(R.id.recycler))
                }
                mAdapter!!.setEmptyView(errorView)
            } else {
                // An empty letter list clears the rows and the side bar and hides the header
                // letter.
                mAdapter!!.setNewData(ArrayList())
                findViewById<SideBar>(R.id.sb).reset(ArrayList<String>())
                findViewById<TextView>(R.id.tv_letter).visibility = View.GONE
            }
        }
        // sortUtil gets the rows and the letter map before the adapter does, so letter-to-position
        // lookups match the rows shown.
        viewModel!!.itemsEvent.observe(this) { sortObject ->
            sortUtil.setDatas(
                sortObject.sortBeans,
                sortObject.map
            )
            mAdapter!!.setNewData(sortObject.sortBeans)
        }


    }

}
