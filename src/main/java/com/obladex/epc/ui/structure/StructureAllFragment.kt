/*
 * Shows the assemblies of the cached vehicle and lets the user open a sub-assembly or search by a
 * typed code. initData reads the cached EPC record through the view model, fills the header and
 * requests the assembly list. The result arrives on listEvent2 and goes to the adapter built in
 * initAdapter. A sub-assembly click opens StructureStep2Activity, and a search opens one of two
 * result screens. Each launch passes a "bundle" extra that holds a pipe-joined trackExtras string.
 */
package com.obladex.epc.ui.structure

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.FragmentStructureAllBinding
import com.obladex.epc.ui.car.CarStep1V2Activity
import com.obladex.epc.ui.car.CarStep3Activity
import com.obladex.epc.ui.car.inquiry.CarStep3InquiryActivity
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.round.RoundedImageView
import java.util.concurrent.TimeUnit

class StructureAllFragment : BaseFragment<FragmentStructureAllBinding, StructureAllViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_structure_all

    override fun initVariableId(): Int = BR.viewModel

    private lateinit var mAdapter : StructureStep1V2Adapter


    override fun initData() {
        // The cast requires the host to be CarStep1V2Activity, and the EPC link shows only when
        // that activity reports it came from EPC.
        binding.epcTextview.visibility =if ((requireActivity()as CarStep1V2Activity).isFromEPC()) View.VISIBLE else View.GONE
        // loadEpcDTO must run first, since it fills epcDTO for the header and sets the vin and tid
        // that findbyassembly2 sends.
        viewModel?.loadEpcDTO()
        requireView().findViewById<TextView>(R.id.tv_name).text = viewModel?.epcDTO?.epcEntity?.carBrandSeries() ?:"未知"
        requireView().findViewById<TextView>(R.id.tv_name_sub).text = viewModel?.epcDTO?.epcEntity?.carType() ?:"未知"
        requireView().findViewById<RoundedImageView>(R.id.iv_logo).setUrl(viewModel?.epcDTO?.epcEntity?.brandCoverImg())
        viewModel?.findbyassembly2()

    }

    override fun initListener() {
        // throttleFirst keeps the first tap and drops any others for two seconds, so a quick
        // double tap opens the settings once.
        binding.epcTextview.clicks().throttleFirst(2,TimeUnit.SECONDS).subscribe {
            (requireActivity()as CarStep1V2Activity).carTypeSetting()
        }

        requireView().findViewById<EditText>(R.id.et_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank input, spaces included, only shows a toast, and returning false leaves the
                // action unhandled.
                if (requireView().findViewById<EditText>(R.id.et_search).text.toString().isNullOrBlank()) {
                    toast("检索条件不能为空")
                    return@setOnEditorActionListener false
                }
                KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_search))
                val dto = _cache().getAsObject("epc_dto") as? EpcDTO
                val epc = requireView().findViewById<EditText>(R.id.et_search).text.toString()
                // With title "X" and input "123" this gives "X|123", and with no cached record it
                // gives "|123".
                var  track = (dto?.title ?: "") + "|" + epc
                val reason = sp().getInt("epc_inquiry_type")
                // The stored value 1 opens CarStep3Activity and 2 opens CarStep3InquiryActivity
                // with the same extras. Any other value opens nothing, yet the keyboard is still
                // hidden and the action counts as handled.
                when (reason) {
                    1-> {
                        activity?.startActivity(Intent(requireActivity(), CarStep3Activity::class.java).apply {
                            putExtra("bundle", Bundle().apply {
                                putString("search_epc_key", epc)
                                putString("trackExtras",track)
                            })
                        })
                    }
                    2-> {
                        activity?.startActivity(Intent(requireActivity(), CarStep3InquiryActivity::class.java).apply {
                            putExtra("bundle", Bundle().apply {
                                putString("search_epc_key", epc)
                                putString("trackExtras",track)
                            })
                        })
                    }
                }
                KeyboardUtils.hideSoftInput(requireActivity())
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun initAdapter() {
        // The callback gets the parent assembly and the chosen sub-assembly, and both go out as
        // serializable extras with the type from the last response.
        mAdapter = StructureStep1V2Adapter(mutableListOf()) { assmeblys, subAssmeblys ->
            activity?.startActivity(Intent(requireActivity(), StructureStep2Activity::class.java).apply {
                putExtra("bundle", Bundle().apply {
                    putSerializable("assmebly_item",assmeblys)
                    putSerializable("subassmebly_item",subAssmeblys)
                    putInt("type",viewModel!!.type)
                    val dto = _cache().getAsObject("epc_dto") as? EpcDTO
                    if (dto != null) {
                        // For example, "X|Engine|Pump", and the key is left out when no record is
                        // cached.
                        putString("trackExtras", dto.title+ "|" + assmeblys.assmeblyName + "|" + subAssmeblys.subAssmeblyName)
                    }
                })
            })
        }
        // errorView must exist before listEvent2 delivers an empty list, because the observer
        // shows it as the empty view.
        errorView = CustomerErrorView(context)
        errorView.tvError = "该车型数据处理中，敬请期待~"
        requireView().findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent2?.observe(this) {
            // An empty result, which is also what a failed request sends, clears the adapter data
            // and shows the error view. A non-empty one replaces the whole list through
            // setNewData.
            if (it.size == 0) {
                mAdapter.data.clear()
                mAdapter.setEmptyView(errorView)
            } else {
                mAdapter.setNewData(it)
            }
        }
    }

    private lateinit var errorView: CustomerErrorView

}
