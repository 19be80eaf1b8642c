/*
 * Shows a searchable list of sellers that the user can tick, and keeps the ticked ones in the view
 * model's selectList and its count label. initData seeds the view model with the invoice flag, the
 * city code and any earlier picks from the "bundle" extra, then runs an unfiltered search. Results
 * arrive through listEvent and replace the adapter data, with sellers already in selectList marked
 * selected by the view model. Row taps toggle a seller in both the row and selectList, and
 * removing a pick in the popup opened from ll_1 also clears that seller's row tick. The confirm
 * button posts the selected ids as an event.
 */
package com.obladex.inquiry.ui.publish

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext._post
import com.obladex.base.ext.toast
import com.obladex.inquiry.BR
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.ActivitySelectShopBinding
import com.obladex.inquiry.entity.InquirySellerEntity
import com.obladex.inquiry.event.Event
import com.obladex.inquiry.ui.popup.SelectShopPopup
import com.obladex.res.widget.CustomerErrorView
import kotlinx.android.synthetic.main.activity_select_shop.*

//选择商家
class SelectShopActivity : BaseActivity<ActivitySelectShopBinding, SelectShopViewModel>() {


    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_select_shop

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        // This has to run before the first findinquiryseller call so that the cached tid is part
        // of the query.
        viewModel?.loadEpcDTO()
        intent.getBundleExtra("bundle")?.let {
            viewModel?.isInvoice = it.getInt("is_invoice")
            viewModel?.cityCode = it.getLong("city_code")
            // Anything that is not an ArrayList, or a missing key, gives null, which the check
            // below skips.
            val data = it.getSerializable("inquiry_seller_entity") as? ArrayList<InquirySellerEntity>
            if (data?.isNotEmpty() == true) {
                viewModel?.selectList?.addAll(data)
                // count is set to the size directly, so later setCount steps start from the
                // preselected number; for example, 3 passed-in sellers give count 3, and one more
                // tick makes it 4.
                viewModel?.count = data.size
                viewModel?.countStr?.set("已选（${data.size}）")
            }
        }
        // The first load passes no store name, the same call the search box makes when its text is
        // blank.
        viewModel?.findinquiryseller(null)

    }

    override fun initListener() {
        ll_1.setOnClickListener {
            if (viewModel?.selectList.isNullOrEmpty()) {
                "还未选择商家".toast()
            } else {
                // The callback gets the popup's own adapter and the position removed there; the
                // same seller is then found in this screen's list by id.
                SelectShopPopup(context, viewModel?.selectList!!) { adapter, adapterPosition ->
                    // last matching position in the shop list
                    var p = -1
                    mAdapter.data.forEachIndexed { index, item ->
                        if (adapter.data[adapterPosition].id == item.id) {
                            p = index
                        }
                    }
                    if (p != -1) {
                        mAdapter.data[p].selected = false
                        mAdapter.notifyItemChanged(p)
                    }
                    adapter.data.removeAt(adapterPosition)
                    adapter.notifyDataSetChanged()
                    // Each removal in the popup lowers count by one.
                    viewModel?.setCount(false)
                }.showPopupWindow(ll_1)
            }
        }
        iv_back.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            finish()
        }
        // Only the search action is consumed with true; other editor actions return false and get
        // their default handling.
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val data = et_search.text.toString()
                // Text that is blank or only whitespace reloads the full list instead of
                // searching.
                if (data.isNotBlank()) {
                    KeyboardUtils.hideSoftInput(et_search)
                    viewModel?.findinquiryseller(data)
                } else {
                    KeyboardUtils.hideSoftInput(et_search)
                    viewModel?.findinquiryseller(null)
                }
                true
            } else {
                false
            }
        }
        bt_confirm.setOnClickListener {
             // The ids follow selectList order, so sellers passed in come first and later ticks
             // follow; an empty selection posts an empty list.
             val ids = viewModel?.selectList?.map {
                it.id
            }
            Event.SellerIdsEvent().apply {
                this.ids = ids
            }._post()
        }
    }

    private lateinit var mAdapter: SelectShopAdapter
    private lateinit var errorView: CustomerErrorView

    override fun initAdapter() {
        // Both fields are lateinit, so the click handlers and the list observer below need this to
        // have run first.
        mAdapter = SelectShopAdapter(mutableListOf())
        errorView = CustomerErrorView(context)
        errorView.setTvError("未查询到匹配商家~")
        recycler?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        // Row taps reach here because SelectShopAdapter.convert registers rl_root as a child click
        // target.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view != null && view.id == R.id.rl_root) {
                mAdapter.data[position].selected = !mAdapter.data[position].selected
                if (mAdapter.data[position].selected) {
                    viewModel?.selectList?.add(mAdapter.data[position])
                    viewModel?.setCount(true)
                } else {
                    // remove drops the first entry that equals this row's entity, by
                    // InquirySellerEntity's equality.
                    viewModel?.selectList?.remove(mAdapter.data[position])
                    viewModel?.setCount(false)
                }
                // Only this row is redrawn so that its checkbox matches the flipped flag.
                mAdapter.notifyItemChanged(position)

            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            // A null or empty result clears the rows and shows errorView as the empty view; any
            // other result replaces the data.
            if (it == null || it.isEmpty()) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                mAdapter.emptyView = errorView
            } else {
                mAdapter.setNewData(it)
            }
        })
    }


}
