/*
 * Lets the user pick at most one account type from a list and confirm it. initData stores the
 * incoming id in the view model, which uses it to preselect an entry; the list live data then
 * fills the adapter. Clicks flip selected flags and record the choice in the view model's
 * accountType, and the confirm view calls result.
 */
package com.obladex.user.ui.seller

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.AccountType
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivitySelectAccountTypeBinding

class SelectAccountTypeActivity :
    BaseActivity<ActivitySelectAccountTypeBinding, SelectAccountTypeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_select_account_type

    override fun initVariableId(): Int = BR.viewModel
    override var title: String = "选择账号类型"
        set(value) {
            field = value
        }
        get() = field

    private lateinit var mAdapter: SelectAccountTypeAdapter
    lateinit var errorView: CustomerErrorView

    override fun initAdapter() {
        mAdapter = SelectAccountTypeAdapter(arrayListOf())
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Toggles the tapped row and clears the previously selected row, so at most one stays
        // selected; e.g. with row 0 selected, tapping row 2 selects 2, clears 0 and stores 2,
        // while tapping row 2 again deselects it and sets accountType to null.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val type = adapter.data[position] as AccountType
            type.selected = !type.selected
            mAdapter.notifyItemChanged(position)
            if (mAdapter.position != -1 && mAdapter.position != position) {
                (adapter.data[mAdapter.position] as AccountType).selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            mAdapter.position = position
            viewModel?.accountType = if (type.selected) type else null
        }
    }

    override fun initListener() {
        val view = binding.root.findViewById<TextView>(R.id.tv_confirm)
        view.text = "确定"
        view.visibility = View.VISIBLE
        view.setOnClickListener { viewModel?.result() }
    }

    override fun initData() {
        viewModel?.let {
            // A missing bundle or id key leaves the id at -1.
            val bundle = intent.getBundleExtra("bundle")
            it.id = bundle?.getInt("id", -1) ?: -1
        }
    }

    override fun initViewObservable() {
        viewModel?.list?.observe(this, androidx.lifecycle.Observer {
            if (it.isNullOrEmpty())
                mAdapter.setEmptyView(errorView)
            else {
                // Copied before setNewData so the adapter's position already points at the
                // preselected row when the first click arrives.
                mAdapter.position = viewModel?.position ?: -1
                mAdapter.setNewData(it)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Only the row's flag is cleared; the stored position and the view model's accountType
        // stay as they were.
        if (mAdapter.position != -1) {
            mAdapter.data[mAdapter.position].selected = false
            mAdapter.notifyItemChanged(mAdapter.position)
        }
    }
}
