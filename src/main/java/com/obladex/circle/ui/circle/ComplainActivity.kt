/*
 * Shows the complaint screen for one post. It copies the post id from the intent into the view
 * model's report request, loads the reasons through getsys, and fills the list when listEvent
 * fires. Taps keep at most one reason selected and write its id into reportType, and the confirm
 * button sends the report only when a reason is still selected.
 */
package com.obladex.circle.ui.circle

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.Content
import com.obladex.base.ext.toast
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.ActivityComplainBinding

import kotlinx.android.synthetic.main.activity_complain.*

class ComplainActivity :
    BaseActivity<ActivityComplainBinding, ComplainViewModel>() {
    // Assigned in initAdapter, which has to happen before the click handler or the list observer
    // uses it.
    private lateinit var mAdapter: ComplainAdapter

    override var title: String = "投诉"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_complain
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        var bundle = intent.getBundleExtra("bundle")
        if(bundle!=null){
            // Bundle.getLong returns 0 when "id" is missing, and without a bundle blogId keeps its
            // earlier value.
            viewModel?.reqReport?.blogId=bundle.getLong("id")
        }
        viewModel?.getsys()
    }

    override fun initAdapter() {
        mAdapter = ComplainAdapter(mutableListOf())
        recycler?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Tapping toggles the item, clears any different item that was selected before, and
        // records the tapped position. For example, with item 2 selected, tapping 5 selects 5 and
        // clears 2. Tapping 5 again clears it, yet position and reportType still point at 5.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].selected = !mAdapter.data[position].selected
            mAdapter.notifyItemChanged(position)

            // A position of -1 means no item has been selected yet.
            if (mAdapter.position != -1) {
                if (mAdapter.position != position) {
                    mAdapter.data[mAdapter.position]?.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position)
                }
            }
            mAdapter.position = position
            // This throws if the tapped item has a null id.
            viewModel?.reqReport?.reportType=mAdapter.data[position].id!!
        }

    }

    override fun initListener() {

        bt_confirm.clicks().subscribe {
            // The report is only sent while a reason is selected and has set reportType.
            if (viewModel?.reqReport?.reportType==null || mAdapter.data.none { (it as? Content)?.selected == true }) {
                toast("请选择投诉理由")
            } else {
                viewModel?.report()
            }

        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            mAdapter.setNewData(it)
        })
    }
}
