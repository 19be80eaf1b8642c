/*
 * Shows the structure groups for the EPC data held by the view model, as a list of groups that
 * expand into sub-groups, with a search box above it. initData loads the DTO and asks the view
 * model for assemblies. initViewObservable then pushes each emitted list into
 * StructureStep1Adapter, or shows an error view when the list is empty. A tap on a sub-group row
 * gathers that row, its parent group, the type and a tracking string into a bundle for
 * StructureStep2Activity. A search goes to one of two car-step screens, picked by a saved inquiry
 * type.
 */
package com.obladex.epc.ui.structure

import android.os.Bundle
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.ActivityStructureStep1Binding
import com.obladex.epc.entity.AssmeblyItem
import com.obladex.epc.entity.SubAssmeblyItem
import com.obladex.epc.ui.car.CarStep3Activity
import com.obladex.epc.ui.car.inquiry.CarStep3InquiryActivity
import com.obladex.res.widget.CustomerErrorView
import kotlinx.android.synthetic.main.activity_structure_step_1.*

class StructureStep1Activity : BaseActivity<ActivityStructureStep1Binding, StructureStep1ViewModel>() {

    // Created in initAdapter and used as the adapter's empty view whenever listListEvent delivers
    // an empty list.
    private lateinit var errorView: CustomerErrorView
    private lateinit var mAdapter: StructureStep1Adapter

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_structure_step_1

    override fun initVariableId(): Int = BR.viewModel

    // loadEpcDTO runs first so the title can be read from viewModel.epcDTO; the title falls back to
    // "未知" when there is no DTO or no title.
    override fun initData() {
        viewModel?.loadEpcDTO()
        title = viewModel?.epcDTO?.title ?: "未知"
        viewModel?.findbyassembly()
    }
    override fun initListener() {

        // Only the IME search action is handled. Returning false for other actions, or for blank
        // input, leaves the event to the default editor handling.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val item = et_search.text.toString()
                if (item.isNotBlank()) {
                    KeyboardUtils.hideSoftInput(et_search)

                    // The stored inquiry type picks the target screen: 1 opens CarStep3Activity
                    // and 2 opens CarStep3InquiryActivity, both with the query under
                    // "search_epc_key". Any other value opens nothing, but the keyboard is still
                    // hidden and the event is still consumed.
                    when(sp().getInt("epc_inquiry_type")){
                        1 -> {
                            val bundle = Bundle()
                            bundle.putString("search_epc_key", item)
                            startActivity(Intent(context, CarStep3Activity::class.java).putExtra("bundle", bundle))
                        }
                        2 -> {
                            val bundle = Bundle()
                            bundle.putString("search_epc_key", item)
                            startActivity(Intent(context, CarStep3InquiryActivity::class.java).putExtra("bundle", bundle))
                        }
                    }

                    KeyboardUtils.hideSoftInput(this)
                    return@setOnEditorActionListener true
                } else{
                    // Blank or whitespace-only input shows a toast and falls through to return
                    // false.
                    toast("检索条件不能为空")
                }
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initAdapter() {
        mAdapter = StructureStep1Adapter(arrayListOf())
        errorView = CustomerErrorView(context)
        errorView.setTvError("该车型数据处理中，敬请期待~")
        recycler?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Only sub-group rows navigate. Taps on group rows are handled by the adapter's own
        // expand/collapse listener.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (mAdapter.data[position] is SubAssmeblyItem) {
                val bundle = Bundle()
                val item = mAdapter.data[position] as SubAssmeblyItem
                // The parent group is found by its flat position in the adapter. When
                // getParentPositionInAll returns -1, parent is null, so the "assmebly_item" extra
                // is null and the tracking text contains "null" for the group name.
                val parent = mAdapter.getParentPositionInAll(position).let {
                    if(it != -1 ){
                        mAdapter.data[it] as AssmeblyItem
                    } else{null}
                }
                bundle.putSerializable("assmebly_item", parent?.assmeblys)
                bundle.putSerializable("subassmebly_item", item.subAssmeblys)
                // Needs viewModel and its type to be non-null here, because the !! throws
                // otherwise.
                bundle.putInt("type", viewModel?.type!!)
                // The tracking string is added only when the cached "epc_dto" entry casts to
                // EpcDTO. It is the title, group name and sub-group name joined with spaces.
                val dto = _cache().getAsObject("epc_dto") as? EpcDTO
                if (dto != null) {
                    bundle.putString("trackExtras",
                        "${dto.title} ${parent?.assmeblys?.assmeblyName} ${item.subAssmeblys.subAssmeblyName}")
                }
                startActivity(Intent(context, StructureStep2Activity::class.java).putExtra("bundle", bundle))
            }
        }
    }


    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            // An empty list clears the adapter data and shows errorView. A non-empty list replaces
            // the data through setNewData.
            if (it.size == 0){
                mAdapter.data.clear()
                mAdapter.setEmptyView(errorView)
            }else {
                mAdapter.setNewData(it)
            }
        })
    }

}
