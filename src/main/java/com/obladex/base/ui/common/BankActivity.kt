/*
 * Lets the user pick one bank from a list grouped by letter, with a SideBar index and a floating
 * letter header. initData copies "band_code" from the launching intent's "bundle" extra into the
 * view model and asks it to load the letter list. The letterList observer rebuilds the SideBar,
 * and the itemsEvent observer feeds the same sorted items to both the adapter and SortUtil.
 * Tapping an item keeps at most one row selected and records it in the view model, and the confirm
 * button calls viewModel.result().
 */
package com.obladex.base.ui.common

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.BR
import com.obladex.base.R
import com.obladex.base.base.BaseActivity
import com.obladex.base.databinding.ActivityBankBinding
import com.obladex.base.entity.BankItem
import com.obladex.base.ui.adapter.BankAdapter
import com.obladex.base.ui.viewmodel.BankViewModel
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortUtil

/**
 *desc: 选择开户银行
 */
class BankActivity : BaseActivity<ActivityBankBinding, BankViewModel>() {

    private lateinit var mAdapter: BankAdapter
    lateinit var errorView: CustomerErrorView
    private var tvLetter: TextView? = null

    override var title: String = "选择开户银行"

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_bank

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        tvLetter = findViewById(R.id.tv_letter)
        binding.root.findViewById<TextView>(R.id.tv_confirm).apply {
            text = "确定"
            visibility = View.VISIBLE
            setOnClickListener {
                viewModel?.result()
            }
        }
        // The adapter starts with an empty list; rows only appear once itemsEvent emits.
        mAdapter = BankAdapter(ArrayList())
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        findViewById<RecyclerView>(R.id.recycler)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll event passes the recycler, the ll_tin container and tvLetter to
                // SortUtil, which drives the floating letter header.
                sortUtil.onScrolled(recyclerView, findViewById<LinearLayout>(R.id.ll_tin), tvLetter)
            }
        })
        // mAdapter.position holds the last tapped row, and -1 means none yet. Example: with row 2
        // selected, tapping row 5 selects 5, deselects 2 and refreshes both rows. Tapping row 5
        // again only toggles it off; position stays 5 and viewModel.bankContent still refers to
        // it.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bankContent = (mAdapter.data[position] as BankItem).bankContent
            if (bankContent != null) {
                bankContent.selected = !bankContent.selected
                mAdapter.notifyItemChanged(position)
                if (mAdapter.position!=-1){
                    if (mAdapter.position!=position){
                        (mAdapter.data[mAdapter.position] as BankItem).bankContent?.selected =false
                        mAdapter.notifyItemChanged(mAdapter.position)
                    }
                }
                mAdapter.position =position
                viewModel?.bankContent = bankContent
            }
        }
    }

    /**
     * One instance is shared by the scroll listener, the SideBar callback and the itemsEvent
     * observer, which hands it the current items through setDatas.
     */
    private val sortUtil = SortUtil()
    override fun initData() {
        // brandCode is assigned, or set to empty when the key is absent, before bankLetterList()
        // is called.
        intent?.getBundleExtra("bundle")?.apply {
            viewModel?.brandCode = getString("band_code", "")
        }
        viewModel?.bankLetterList()

    }
    override fun initViewObservable() {
        viewModel?.let {

            it.letterList?.observe(this, Observer {
                // A null or empty result clears the adapter and SideBar and hides the letter
                // header. Otherwise letter taps scroll the recycler through SortUtil, and
                // errorView becomes the adapter's empty view.
                if (it.isNullOrEmpty()) {
                    mAdapter.setNewData(ArrayList())
                    findViewById<SideBar>(R.id.sb).reset(ArrayList())
                    findViewById<TextView>(R.id.tv_letter).visibility = View.GONE
                } else {
                    findViewById<SideBar>(R.id.sb).reset(it)
                    findViewById<TextView>(R.id.tv_letter).visibility = View.VISIBLE
                    findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { index, letter -> sortUtil.onChange(index,letter,findViewById<RecyclerView>(R.id.recycler)) }
                    mAdapter.setEmptyView(errorView)
                }
            })
        }
        viewModel?.let {
            it.itemsEvent?.observe(this, Observer {
                sortUtil.setDatas(it.sortBeans, it.map)
                mAdapter.setNewData(it.sortBeans)
            })

        }
    }

    override fun onPause() {
        super.onPause()
        // The last selected row is deselected and redrawn, but mAdapter.position keeps its index.
        if (mAdapter.position!=-1){
            (mAdapter.data[mAdapter.position] as BankItem).bankContent.selected =false
            mAdapter?.notifyItemChanged(mAdapter.position)
        }
    }

}
