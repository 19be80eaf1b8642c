/*
 * Shows the special-item categories from the view model's listEvent as a checkable list, keeping
 * viewModel.specialList in step with each tap. The preselected ids come from the intent bundle,
 * and getsys("special") loads the list. result() is called when leaving by the back key or the
 * back icon.
 */
package com.obladex.main.ui.apply

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseActivity
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.ActivitySpecialBinding
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.MarqueeTextView

class SpecialActivity : BaseActivity<ActivitySpecialBinding, SpecialViewModel>() {

    private var errorView: CustomerErrorView? = null

    private lateinit var mAdapter: SpecialAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_special
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        intent.getBundleExtra("bundle")?.let {
            // A missing or non-list special_id_list sets tempIdList to a new empty list rather
            // than keeping an earlier value.
            viewModel?.let { viewModel->
                viewModel.tempIdList = it.getSerializable("special_id_list") as? ArrayList<Long> ?: ArrayList()
            }
        }
        viewModel?.getsys("special")
    }

    override fun initViewObservable() {
        // mAdapter is lateinit, so this observer depends on initAdapter having run before the
        // first value arrives.
        viewModel?.listEvent?.observe(this,{
            mAdapter.setNewData(it)
        })
    }

    override fun onBackPressed() {
        // result() is invoked before the default back handling finishes the activity.
        viewModel?.result()
        super.onBackPressed()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            viewModel?.result()
        }

        findViewById<MarqueeTextView>(R.id.tv_title_1).text = "专项件品类"
    }

    override fun initAdapter() {
        mAdapter = SpecialAdapter(ArrayList())

        errorView = CustomerErrorView(context)

        val recycle = findViewById<RecyclerView>(R.id.recycler)
        recycle.layoutManager = LinearLayoutManager(recycle.context)
        recycle.setHasFixedSize(false)
        recycle.adapter = mAdapter

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                    val item = mAdapter.data[position]
                    item.selected = !item.selected
                    mAdapter.notifyItemChanged(position)
                    // The item is added when selected and removed when deselected. remove drops
                    // the first element equal to the item, so specialList follows the taps in
                    // order.
                    if (item.selected) {
                        viewModel?.specialList?.add(item)
                    } else {
                        viewModel?.specialList?.remove(item)
                    }
                }
            }
        }
    }
}
