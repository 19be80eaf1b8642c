/*
 * A search screen for car brands. The search key lives in the view model's observable `key`. It is
 * set either from the launching intent's bundle in `initData` or by the user typing, and
 * `search()` runs from both paths. The view model's `list` LiveData feeds results into the
 * adapter. Tapping a row opens `CarSeriesActivity` with that brand's name and id. `mAdapter` and
 * `errorView` are lateinit, so the observer depends on `initAdapter` having run before the first
 * emission.
 */
package com.obladex.base.ui.common

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.BR
import com.obladex.base.R
import com.obladex.base.base.BaseActivity
import com.obladex.base.databinding.ActivityBrandBinding
import com.obladex.base.ext.toast
import com.obladex.base.ui.adapter.BrandCarSearchAdapter
import com.obladex.base.ui.viewmodel.BrandCarSearchViewModel
import com.obladex.res.widget.CustomerErrorView

/**
 * 品牌车型检索
 */
class BrandCarSearchActivity : BaseActivity<ActivityBrandBinding, BrandCarSearchViewModel>() {

    override var title = "选择品牌"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_brand_car_search
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initListener() {
        // Returns true only when a search actually starts. A blank key shows a toast and falls
        // through to false, so the keyboard keeps its default handling.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The key is also null when `viewModel` is null, and that case gets the same toast
                // as a blank key.
                val key = viewModel?.key?.get()
                if (key.isNullOrBlank()) {
                    toast("检索条件不能为空")
                } else {
                    KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
                    viewModel?.search()
                    return@setOnEditorActionListener true
                }
            }
            false
        }
    }

    private lateinit var mAdapter: BrandCarSearchAdapter
    private lateinit var errorView: CustomerErrorView
    override fun initAdapter() {
        mAdapter = BrandCarSearchAdapter(ArrayList())
        errorView = CustomerErrorView(context)
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        if (recycler != null) {
            recycler.layoutManager = LinearLayoutManager(this)
            recycler.setHasFixedSize(true)
            recycler.adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val brandName = mAdapter.data[position].brandName
            val brandId = mAdapter.data[position].brandId
            val bundle = Bundle()
            // A missing name is sent as "" and a missing id as -1L, so `CarSeriesActivity` always
            // finds both keys.
            bundle.putString("brand_name", brandName ?: "")
            bundle.putLong("brand_id", brandId ?: -1L)
            val intent = Intent(this, CarSeriesActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
    }

    override fun initData() {
        // Without a bundle no search runs, and the list stays empty until the user searches from
        // the keyboard.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            val brandCarKey = bundle.getString("search_brand_car_key")
            // Unlike the keyboard path, a null or blank key here is not rejected: it becomes ""
            // and `search()` still runs.
            viewModel?.key?.set(brandCarKey ?: "")
            viewModel?.search()
        }
    }

    override fun initViewObservable() {
        viewModel?.list?.observe(this, Observer {
            // An empty result installs the error view as the empty view and clears the
            // adapter's current data.
            if (it.size == 0) {
                mAdapter.setEmptyView(errorView)
                mAdapter.setNewData(it)
            } else {
                mAdapter.setNewData(it)
            }
        })
    }
}
