/*
 * Shows the applicable car models passed in by the caller. initData copies the Car list from the
 * "car" entry of the "bundle" extra into list. initAdapter then builds a CarAdapter over that
 * list, attaches it to the recycler, and falls back to an error view with a no-models message when
 * nothing was passed.
 */
package com.obladex.seller.user.ui.store

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.base.entity.Car
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerCarBinding
import kotlinx.android.synthetic.main.activity_seller_car.*

/**
 * 适用车型
 */
class CarActivity : BaseActivity<ActivitySellerCarBinding, NoViewModel>() {
    private lateinit var errorView: CustomerErrorView
    private lateinit var mAdapter: CarAdapter
    override var title = "适用车型"
    private var list = ArrayList<Car>()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seller_car
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {

        // Cleared first so that running initData again does not append the same cars twice.
        list.clear()

        intent.getBundleExtra("bundle")?.let {
            // The as? cast gives null for a missing entry or one of another type, which leaves
            // list empty.
            val sdList = it.getSerializable("car") as? ArrayList<Car>
            if (!sdList.isNullOrEmpty()) {
                list.addAll(sdList)
            }
        }
    }


    override fun initAdapter() {
        mAdapter = CarAdapter(list)
        errorView = CustomerErrorView(getContext())
        errorView.setTvError("暂无适用车型哦~")
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        // The empty view is attached only when list holds no cars at this point.
        if(list.isEmpty()){
            mAdapter.emptyView=errorView
        }
    }
}
