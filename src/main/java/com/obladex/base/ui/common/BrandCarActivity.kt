/*
 * Shows every car brand in a list with an alphabetical side bar and a floating section letter that
 * follows scrolling. Text typed into the search box opens BrandCarSearchActivity with the query,
 * and tapping a brand opens CarSeriesActivity with its name, id and logo. Data flows from the view
 * model: letterList drives the side bar and itemsEvent fills both the adapter and SortUtil. Before
 * the brands are requested, a stored EPC inquiry setting may switch the view model into EPC
 * support.
 */
package com.obladex.base.ui.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.BR
import com.obladex.base.R
import com.obladex.base.base.BaseActivity
import com.obladex.base.databinding.ActivityBrandCarBinding
import com.obladex.base.entity.CarBrand
import com.obladex.base.ext.sp
import com.obladex.base.ui.adapter.BrandCarAdapter
import com.obladex.base.ui.viewmodel.BrandCarViewModel
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortUtil

class BrandCarActivity : BaseActivity<ActivityBrandCarBinding, BrandCarViewModel>() {
    private lateinit var errorView: CustomerErrorView
    private lateinit var mAdapter: BrandCarAdapter
    private var tvLetter: TextView? = null
    private var sortUtil = SortUtil()

    /**
     * Overrides the base title with "选择品牌". The accessors only read and store the backing field.
     */
    override var title = "选择品牌"
        get() = field//获取内容
        set(value) {
            field = value//设置内容
        }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_brand_car
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {

        // tvLetter is looked up before the base initView runs.
        tvLetter = findViewById<View>(R.id.tv_letter) as TextView
        super.initView()
    }

    override fun initListener() {
        //搜索栏
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = findViewById<EditText>(R.id.et_search).text.toString()
                if (content.isNotBlank()) {

                    KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
                    //定义个bundle对象，用于存储数据
                    val bundle = Bundle()
                    // The query travels as "search_brand_car_key" inside a Bundle put under the
                    // "bundle" extra.
                    bundle.putString("search_brand_car_key", content)
                    startActivity(
                        Intent(
                            this,
                            BrandCarSearchActivity::class.java
                        ).apply {
                            putExtra("bundle", bundle)
                        }
                    )
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initAdapter() {
        // The row-click callback builds a Bundle for CarSeriesActivity. A null brandName is sent
        // as "" and a null brandId as -1L, while the logo is passed as it is.
        mAdapter = BrandCarAdapter(this, ArrayList()) { brands: CarBrand ->
            val brandName = brands.brandName
            val brandId = brands.brandId
            val intent = Bundle()
            intent.putString("brand_name", brandName ?: "")
            intent.putLong("brand_id", brandId?:-1L)
            intent.putString("img_url", brands.logo)
            startActivity(
                Intent(
                    this,
                    CarSeriesActivity::class.java
                ).apply {
                    putExtra("bundle", intent);
                }

            )
        }
        errorView = CustomerErrorView(context)
        val listRecycler = findViewById<View>(R.id.recycler) as RecyclerView?
        listRecycler?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }

        // This looks up the same recycler again and attaches the scroll listener that keeps the
        // floating ll_tin letter in sync.
        val recyclerView = findViewById<View>(R.id.recycler) as RecyclerView?
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                sortUtil?.onScrolled(
                    recyclerView,
                    findViewById<View>(R.id.ll_tin) as LinearLayout,
                    tvLetter
                )
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    override fun initData() {
        //车辆查询是否支持epc
        val type = sp().getInt("epc_inquiry_type")
        LogUtils.e("batchSearchType",type.toString())
        if (type ==1){
            viewModel?.setSupportEpc(1)
        }
        // The brand load is requested after the EPC flag has been applied.
        viewModel?.findAllCarBrandOrder()
    }

    override fun initViewObservable() {

        //监听页面刷新
        viewModel?.letterList?.observe(this) { letterList ->
            if (letterList != null && letterList.isNotEmpty()) {
                findViewById<SideBar>(R.id.sb).reset(letterList)
                findViewById<TextView>(R.id.tv_letter).visibility = View.VISIBLE
                findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { position, letter ->
                    sortUtil?.onChange(position, letter,findViewById<RecyclerView>(R.id.recycler))
                }
                mAdapter.setEmptyView(errorView)
            } else {
                mAdapter.setNewData(ArrayList())
                findViewById<SideBar>(R.id.sb).reset(ArrayList<String>())
                findViewById<TextView>(R.id.tv_letter).visibility = View.GONE
            }
        }
        //监听list数据变更
        viewModel?.itemsEvent?.observe(this) { sortObject ->
            sortUtil?.setDatas(
                sortObject!!.sortBeans,
                sortObject.map
            )
            mAdapter.setNewData(sortObject!!.sortBeans)
        }

    }

}
