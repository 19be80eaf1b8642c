/*
 * Shows a claim's processing records in a vertical list. initAdapter attaches an empty
 * ProcessRecordAdapter to the recycler, and initViewObservable replaces the adapter's data each
 * time the view model's listEvent emits a list.
 */
package com.obladex.user.ui.claim

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseActivity
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityProcessRecordBinding

class ProcessRecordActivity
    : BaseActivity<ActivityProcessRecordBinding, ProcessRecordViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_process_record
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initTitle() {
        super.initTitle()
        setToolbarTitle(getString(R.string.user_title_claim))
    }

    // Assigned in initAdapter and used by the listEvent observer, so a list that arrives before
    // initAdapter has run would throw UninitializedPropertyAccessException.
    private lateinit var mAdapter: ProcessRecordAdapter
    private var errorView: CustomerErrorView? = null

    override fun initAdapter() {
        mAdapter = ProcessRecordAdapter(mutableListOf())
        errorView = CustomerErrorView(getContext())

        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context).apply {
            }
            setHasFixedSize(false)
            adapter = mAdapter
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            // Each emitted list replaces the adapter contents as a whole rather than being
            // appended.
            mAdapter.setNewData(it)
        })

    }
}
