/*
 * Shows a seller's store categories as a list and sends every tap or search to
 * StoreCenterSearchActivity. initData copies the seller id from the incoming "bundle" extra and
 * the stored city name into the view model's request, then calls appUserSearch. initViewObservable
 * waits for the result and loads its categoryNameList into the adapter. Each outgoing intent
 * carries sellerUserId inside a "bundle" extra. Depending on the entry point, it also carries a
 * search query, a category name or a third-level category name.
 */
package com.obladex.seller.user.ui.store

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.res.widget.CustomerErrorView
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerStoreCategoryBinding

class StoreCenterCategoryActivity :
    BaseActivity<ActivitySellerStoreCategoryBinding, StoreCenterCategoryViewModel>() {

    private var errorView: CustomerErrorView? = null

    private lateinit var mAdapter: StoreCenterCategoryAdapter

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seller_store_category
    }

    override fun initData() {
        // If no "bundle" extra arrives, sellerUserId keeps whatever ReqStoreCenter gives it by
        // default. Every handler below reads it with !!, which throws if it is null.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            viewModel?.reqShopCenter?.sellerUserId = bundle.getLong("sellerUserId")
        }
        // The saved location is a JSON string. A missing or blank value skips the parse and leaves
        // address unchanged. If the parsed location has no cityName, the !! throws.
        sp().getString("location")?.takeIf { it.isNotBlank() }?.run {
            val location: SpLocation = gson().fromJson(this, SpLocation::class.java)
            viewModel?.reqShopCenter?.address =
                location.cityName!!
        }

        // This runs after both fields are copied, so the request includes the seller id and the
        // city.
        viewModel?.appUserSearch()
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.ll_all).setOnClickListener {
            val bundle = Bundle()
            bundle.putLong("sellerUserId", viewModel?.reqShopCenter?.sellerUserId!!)
            val intent = Intent(context, StoreCenterSearchActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }

        // Only the keyboard's search action is handled. Returning true consumes the event. A blank
        // query shows a toast and returns false, so the search screen does not open.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val query = findViewById<EditText>(R.id.et_search).text.toString()
                    if (query.isNotBlank()) {
                        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
                        val bundle = Bundle()
                        bundle.putLong("sellerUserId", viewModel?.reqShopCenter?.sellerUserId!!)
                        bundle.putString("search_shop_center_key", query)
                        val intent = Intent(context, StoreCenterSearchActivity::class.java)
                        intent.putExtra("bundle", bundle)
                        startActivity(intent)
                        true
                    } else {
                        toast("\u68c0\u7d22\u6761\u4ef6\u4e0d\u80fd\u4e3a\u7a7a")
                        false
                    }
                }
                else -> false
            }
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
            finish()
        }
    }

    override fun initAdapter() {
        // The lambda receives the row's category name and the tapped third-level name from the
        // nested grid. Both are forwarded so the search screen can filter on both levels.
        mAdapter = StoreCenterCategoryAdapter(ArrayList()) { categotyName, threeCategoryName ->
            val bundle = Bundle()
            bundle.putLong("sellerUserId", viewModel?.reqShopCenter?.sellerUserId!!)
            bundle.putString("category_name", categotyName)
            bundle.putString("three_category_name", threeCategoryName)
            val intent = Intent(context, StoreCenterSearchActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // A tap on a row's rl_root sends only category_name, so this path never sets
        // three_category_name.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                    val bundle = Bundle()
                    bundle.putLong("sellerUserId", viewModel?.reqShopCenter?.sellerUserId!!)
                    bundle.putString("category_name", mAdapter.data[position].categoryName)
                    val intent = Intent(context, StoreCenterSearchActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initViewObservable() {
        // A null result is skipped, so the current list stays on screen. Otherwise setNewData
        // replaces the adapter's list with the new categories.
        viewModel?.shopCenterEntityEvent?.observe(this, Observer {
            if (it == null) return@Observer
            mAdapter.setNewData(it.categoryNameList)
        })
    }
}
