/*
 * Shows a list of records for one id. It reads the id from the "bundle" extra into the view model,
 * asks the view model to load, and hands each value posted on listEvent to a ProcessRecordAdapter
 * in the recycler.
 */
package com.obladex.user.ui.after

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseActivity
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityProcessRecordBinding

class ProcessRecordActivity : BaseActivity<ActivityProcessRecordBinding, ProcessRecordViewModel>() {

private val mAdapter: ProcessRecordAdapter by lazy {
    ProcessRecordAdapter(
        mutableListOf()
    )
}
    private val errorView: CustomerErrorView by lazy { CustomerErrorView(context) }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_process_record
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initTitle() {
        super.initTitle()
        setToolbarTitle(getString(R.string.user_title_after))
    }

    override fun initAdapter() {
        findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = mAdapter
        }

    }

    override fun initData() {
        // With no "bundle" extra the id is left as the view model holds it, and a bundle without
        // "id" sets it to 0.
        intent.getBundleExtra("bundle")?.let {
            viewModel?.id = it.getLong("id", 0)
        }
        viewModel?.returnedrecords()

    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            // errorView is assigned only for a null or empty list, and nothing here removes it on
            // later updates.
            if (it.isNullOrEmpty()) {
                mAdapter.emptyView = errorView
            }
            mAdapter.setNewData(it)
        })
    }
}
