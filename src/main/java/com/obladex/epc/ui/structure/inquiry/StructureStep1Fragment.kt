/*
 * Shows a two-level list of assemblies and their sub-assemblies, and sends searches and row taps
 * on to other screens. initData loads the EPC data into the view model, sets the title and asks
 * for the assembly list. initViewObservable puts each list the view model emits into the adapter
 * built in initAdapter, or shows an error view when the list is empty. Tapping a sub-assembly row
 * finds its parent assembly row and passes both to the step-two screen. The search box sends a
 * non-blank key to one of two result screens, chosen by a stored inquiry type.
 */
package com.obladex.epc.ui.structure.inquiry

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.obladex.epc.ui.structure.StructureStep1Adapter
import com.obladex.epc.ui.structure.StructureStep1ViewModel
import com.obladex.epc.ui.structure.StructureStep2Activity
import com.obladex.res.widget.CustomerErrorView

class StructureStep1Fragment : BaseActivity<ActivityStructureStep1Binding, StructureStep1ViewModel>() {


    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_structure_step_1

    override fun initVariableId(): Int = BR.viewModel


    private lateinit var mAdapter: StructureStep1Adapter
    private lateinit var errorView: CustomerErrorView

    override fun initData() {
        // The EPC data must be loaded before the title line reads it; if the view model, its DTO
        // or the title is null, a fixed placeholder title is shown.
        viewModel?.loadEpcDTO()

        setTitle(viewModel?.epcDTO?.title ?: "未知")

        viewModel?.findbyassembly()
    }

    override fun initListener() {

        val etSearch = findViewById<EditText>(R.id.et_search)
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
                //拿到输入的Key
                val key = findViewById<EditText>(R.id.et_search).text.toString()
                if (!key.isBlank()) {
                    KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
                    // The inquiry type comes from shared preferences. Any value other than 1 or 2
                    // starts no screen, but the keyboard is still hidden and the action is still
                    // consumed.
                    when (sp().getInt("epc_inquiry_type")) {
                        1 -> {
                            //车型查询
                            val bundle = Bundle().apply {
                                putString("search_epc_key", key)
                            }
                            val intent = Intent(context, CarStep3Activity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        2 -> {
                            //零件查询
                            val bundle = Bundle().apply {
                                putString("search_epc_key", key)
                            }
                            val intent = Intent(context, CarStep3InquiryActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }
                    KeyboardUtils.hideSoftInput(this)
                    // Returning true consumes the search action. A blank key shows a toast and
                    // falls through to false.
                    return@setOnEditorActionListener true
                } else {
                    toast("检索条件不能为空")
                }
            }
            return@setOnEditorActionListener false
        }

    }


    override fun initAdapter() {

        mAdapter = StructureStep1Adapter(arrayListOf())
        // The error view is built once here and reused as the adapter's empty view each time an
        // empty list arrives.
        errorView = CustomerErrorView(context)
        errorView.setTvError("该车型数据处理中，敬请期待~")
        findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter

        }

        // Taps on assembly rows do nothing; only SubAssmeblyItem rows open the next screen.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position] is SubAssmeblyItem) {

                val bundle = Bundle().apply {
                    val subAssmeblyItem = mAdapter.data[position] as SubAssmeblyItem
                    // A result of -1 means no parent row was found, so the assembly extra is put
                    // as null.
                    val parentPosition = mAdapter.getParentPositionInAll(position)
                    val assmebly = if (parentPosition != -1) {
                        mAdapter.data[parentPosition] as AssmeblyItem
                    } else {
                        null
                    }
                    putSerializable("assmebly_item", assmebly?.assmeblys)
                    putSerializable("subassmebly_item", subAssmeblyItem.subAssmeblys)
                    // The force unwrap throws if the view model is null when a row is tapped.
                    putInt("type", viewModel?.type!!)

                    (_cache().getAsObject("epc_dto") as? EpcDTO)?.let {
                        putString("trackExtras", "${it.title} ${assmebly?.assmeblys?.assmeblyName} ${subAssmeblyItem.subAssmeblys?.subAssmeblyName}")
                    }

                }
                val intent = Intent(context, StructureStep2Activity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        }

    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer { list ->
            if (list.size == 0) {
                // Clearing the rows first stops the previous list from staying on screen behind
                // the error view.
                mAdapter.data.clear()
                mAdapter.setEmptyView(errorView)
            } else {
                mAdapter.setNewData(list)
            }
        })

    }

}
