/*
 * Shows, in a two-column grid, the images for the assembly and subassembly passed in the intent's
 * "bundle" extra. A tapped image, or a non-blank search, opens a further screen. initData reads
 * the cached DTO and the bundle and fills the view model's name, itemName and type. It then
 * requests images by names when type is 0, or by subassembly id otherwise. Results arrive through
 * listEvent and fill StructureStep2Adapter. Search and item clicks both build a "|"-separated
 * trackExtras string, and the stored "epc_inquiry_type" setting chooses the plain screen (1) or
 * the inquiry screen (2).
 */
package com.obladex.epc.ui.structure

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.ActivityStructureStep2Binding
import com.obladex.epc.entity.Assmeblys
import com.obladex.epc.entity.SubAssmeblys
import com.obladex.epc.entity.SubassemblyImageEntity
import com.obladex.epc.ui.car.CarStep3Activity
import com.obladex.epc.ui.car.inquiry.CarStep3InquiryActivity
import com.obladex.epc.ui.structure.inquiry.StructureStep3InquiryActivity
import com.obladex.res.widget.CustomerErrorView

class StructureStep2Activity : BaseActivity<ActivityStructureStep2Binding, StructureStep2ViewModel>() {

    /**
     * Set in initAdapter, then used by the item click listener and by the listEvent observer.
     */
    private lateinit var mAdapter: StructureStep2Adapter

    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_structure_step_2

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        viewModel?.loadEpcDTO()
        // Falls back to a fixed string when no DTO is cached or its title is null.
        title = viewModel?.epcDTO?.title ?: "未知"
        val bundle: Bundle? = intent.getBundleExtra("bundle")
        // Without a "bundle" extra no images are requested and the grid keeps its empty data.
        bundle?.let { b ->
            val assmeblys: Assmeblys? = b.getSerializable("assmebly_item") as? Assmeblys
            val subAssmeblys: SubAssmeblys? = b.getSerializable("subassmebly_item") as? SubAssmeblys
            viewModel?.assmeblys = assmeblys
            viewModel?.subAssmeblys = subAssmeblys
            assmeblys?.let {
                viewModel.name.set("${it.assmeblyName}")
            }
            subAssmeblys?.let {
                viewModel.itemName.set(it.subAssmeblyName)
            }
            // Bundle.getInt gives 0 for a missing key, so a bundle without "type" takes the
            // name-based request below.
            viewModel?.type = b.getInt("type")
            // Type 0 looks images up by assembly and subassembly names; any other type uses only
            // the subassembly id.
            if (viewModel?.type == 0) {
                viewModel?.findsubassemblyimage(
                    assmeblys?.assmeblyName,
                    subAssmeblys?.subAssmeblyName,
                    null
                )
            } else {
                viewModel?.findsubassemblyimage(null, null, subAssmeblys?.subAssmeblyId)
            }
        }
    }

    override fun initListener() {
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = findViewById<EditText>(R.id.et_search).text.toString()
                if (key.isNotBlank()) {
                    KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
                    // Drops the last ">" segment of name, so name "A>B>C", itemName "Filter" and
                    // key "oil" give "A>B|Filter|oil"; a null name is written as "null".
                    var trackExtras =
                        "${viewModel.name.get()?.let { name -> if (name.contains(">")) name.substring(0, name.lastIndexOf(">")) else name }}|${viewModel.itemName.get()}|$key"
                    (_cache().getAsObject("epc_dto") as? EpcDTO)?.let {
                        trackExtras = "${it.title}|$trackExtras"
                    }
                    // 1 opens CarStep3Activity and 2 opens CarStep3InquiryActivity, each with the
                    // key, type and trackExtras; any other value opens nothing.
                    when (sp().getInt("epc_inquiry_type")) {
                        1 -> {
                            Intent(getContext(), CarStep3Activity::class.java).apply {
                                val bundle = Bundle()
                                bundle.putString("search_epc_key", key)
                                bundle.putInt("type", viewModel?.type ?: -1)
                                bundle.putString("trackExtras", trackExtras)
                                putExtra("bundle", bundle)
                            }.run {
                                startActivity(this)
                            }
                        }

                        2 -> {
                            Intent(getContext(), CarStep3InquiryActivity::class.java).apply {
                                val bundle = Bundle()
                                bundle.putString("search_epc_key", key)
                                bundle.putInt("type", viewModel?.type ?: -1)
                                bundle.putString("trackExtras", trackExtras)
                                putExtra("bundle", bundle)
                            }.run {
                                startActivity(this)
                            }
                        }

                        else -> {}
                    }
                    // A non-blank search always consumes the action, even when no screen was
                    // started; a blank key only shows a toast and falls through to false.
                    return@setOnEditorActionListener true
                } else {
                    "检索条件不能为空".toast()
                }
            }
            false
        }

        // Tapping tv_name_1 closes this screen.
        findViewById<TextView>(R.id.tv_name_1).setOnClickListener { finish() }
    }

    override fun initAdapter() {
        // Starts empty; rows arrive only through setNewData in the listEvent observer.
        mAdapter = StructureStep2Adapter(arrayListOf())
        errorView = CustomerErrorView(getContext())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // trackExtras has the same format as for a search, but the tapped image's picName takes
        // the key's place.
        mAdapter.setOnItemClickListener { _, _, position ->
            var trackExtras =
                "${viewModel.name.get()?.let { name -> if (name.contains(">")) name.substring(0, name.lastIndexOf(">")) else name }}|${viewModel.itemName.get()}|${mAdapter.data[position].picName}"
            (_cache().getAsObject("epc_dto") as? EpcDTO)?.let {
                trackExtras = "${it.title}|$trackExtras"
            }
            // Same routing as search, to StructureStep3Activity for 1 or
            // StructureStep3InquiryActivity for 2, passing both names, type and the tapped entity.
            when (sp().getInt("epc_inquiry_type")) {
                1 -> {
                    Intent(getContext(), StructureStep3Activity::class.java).apply {
                        val bundle = Bundle()
                        bundle.putString("name", viewModel?.name?.get())
                        bundle.putString("item_name", viewModel?.itemName?.get())
                        // The tapped SubassemblyImageEntity is sent whole as a Serializable extra.
                        bundle.putSerializable("subassembly_image_entity", mAdapter.data[position])
                        bundle.putInt("type", viewModel?.type!!)
                        bundle.putString("trackExtras", trackExtras)
                        putExtra("bundle", bundle)
                    }.run {
                        startActivity(this)
                    }
                }

                2 -> {
                    Intent(getContext(), StructureStep3InquiryActivity::class.java).apply {
                        val bundle = Bundle()
                        bundle.putString("name", viewModel?.name?.get())
                        bundle.putString("item_name", viewModel?.itemName?.get())
                        bundle.putSerializable("subassembly_image_entity", mAdapter.data[position])
                        bundle.putInt("type", viewModel?.type!!)
                        bundle.putString("trackExtras", trackExtras)
                        putExtra("bundle", bundle)
                    }.run {
                        startActivity(this)
                    }
                }

                else -> {}
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(
            this, Observer<List<SubassemblyImageEntity>?> {
            // A null or empty result only sets the error view as the empty view and keeps any earlier
            // data. A non-empty one replaces the data.
            if (it == null || it.size == 0) {
                mAdapter.emptyView = errorView
            } else {
                mAdapter.setNewData(it)
            }
        })
    }
}
