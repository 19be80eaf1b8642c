/*
 * Searches a brand's car series by keyword and opens the model screen for a chosen result.
 * initData copies the keyword and brand from the "bundle" extra into the view model. The IME
 * search action then checks viewModel.key and calls search, and the observed list replaces the
 * adapter data. Tapping a row hands its series name and the brand to CarNameActivity under the
 * same "bundle" extra convention.
 */
package com.obladex.base.ui.common

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.BR
import com.obladex.base.R
import com.obladex.base.base.BaseActivity
import com.obladex.base.databinding.ActivityCarSeriesBinding
import com.obladex.base.ext.toast
import com.obladex.base.ui.adapter.CarSeriesSearchAdapter
import com.obladex.base.ui.viewmodel.CarSeriesSearchViewModel
import com.obladex.res.widget.CustomerErrorView
import kotlinx.android.synthetic.main.activity_car_series_search.*

class CarSeriesSearchActivity : BaseActivity<ActivityCarSeriesBinding, CarSeriesSearchViewModel>() {

    private lateinit var mAdapter : CarSeriesSearchAdapter
    private lateinit var errorView : CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_car_series_search
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initListener() {
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                // The keyword is read from viewModel.key, not from the EditText text. A null or
                // blank key shows a toast and returns false, leaving the action unconsumed.
                val key = viewModel?.key?.get()
                if(key.isNullOrBlank()){
                    "检索条件不能为空".toast()
                    return@setOnEditorActionListener false
                }
                // The keyboard is hidden only after a search has been started.
                viewModel?.search()
                KeyboardUtils.hideSoftInput(et_search)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initAdapter() {
        mAdapter = CarSeriesSearchAdapter(mutableListOf())

        errorView = CustomerErrorView(getContext())

        recycler?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getData()[position].apply {
                /*   跳转车型   */
                startActivity(Bundle().run {
                    // seriesName is read from the tapped item through apply; null becomes an empty
                    // string.
                    putString("series_name",seriesName ?: "")
                    putString("brand_name",title)
                    // brandId is sent as -1 when viewModel is null.
                    putLong("brand_id",viewModel?.brandId ?: -1L)
                    Intent(this@CarSeriesSearchActivity, CarNameActivity::class.java).apply {
                        putExtra("bundle",this@run)
                    }
                })
            }
        }
    }

    override fun initData() {
        intent.getBundleExtra("bundle")?.let {
            val key = it.getString("search_car_series_key")
            // getLong yields 0 if brand_id is missing, and the brand name falls back to "未知".
            val brandId = it.getLong("brand_id")
            val brandName = it.getString("brand_name")
            title = brandName ?: "未知"

            // Only the keyword is stored here; this method starts no search.
            viewModel?.key?.set(key)
            viewModel?.brandId = brandId
        }
    }

    override fun initViewObservable() {
        viewModel?.list?.observe(this, {
            // An empty result also attaches errorView as the adapter's empty view. A non-empty
            // result only replaces the data.
            when(it.size){
                0 -> {
                    mAdapter.setNewData(it)
                    mAdapter.setEmptyView(errorView)
                }
                else -> mAdapter.setNewData(it)
            }
        })
    }



}
