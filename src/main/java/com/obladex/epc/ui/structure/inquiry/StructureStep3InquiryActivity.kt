/*
 * Lists the parts of one diagram image and lets the user add each part to an inquiry or remove it
 * again. Input comes either from a "bundle" extra holding a SubassemblyImageEntity, or from flat
 * extras when the "type" extra is 1. Both paths store a picture path in the view model and ask it
 * for the part list and the thumbnail. Results return through view-model LiveData: listEvent fills
 * the adapter and scrolls to the row matching oem, thumbEvent fills the header image, and imgEvent
 * opens an image dialog. Add and cancel taps post an AddPartInfoEpcEvent and update a count in the
 * view model.
 */
package com.obladex.epc.ui.structure.inquiry

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.InquiryDetail
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.setUrl
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.TopSmoothScroller
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.ActivityStructureStep3InquiryBinding
import com.obladex.epc.entity.PartInfoEntity
import com.obladex.epc.entity.SubassemblyImageEntity
import com.obladex.epc.ui.structure.StructureStep1Activity
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.dialog.image.YImagesDialog

/**
 * 询价 3
 * epc
 */
class StructureStep3InquiryActivity : BaseActivity<ActivityStructureStep3InquiryBinding, StructureStep3InquiryViewModel>() {

    /**
     * Set in initAdapter; the listEvent observer and click handlers dereference it, so reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: StructureStep3InquiryAdapter
    /**
     * Shown by the adapter when listEvent delivers an empty list.
     */
    private lateinit var errorView: CustomerErrorView
    /**
     * Holds the adapter position of the last add or cancel tap.
     */
    private var clickPosition = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_structure_step_3_inquiry
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.iv_bg).setOnClickListener {
            // Relies on picPath having been stored by initData; if it is still null, the non-null
            // assertion throws.
            viewModel?.getepcimagebypicpath(1, viewModel!!.picPath!!)
        }

        findViewById<Button>(R.id.bt_inquiry).setOnClickListener {
            ArouterCenter.launchInquiryAddPart(1, 1)
        }

        // tv_name_1 opens step 1 as a new screen, while tv_name_2 only closes this one.
        findViewById<TextView>(R.id.tv_name_1).setOnClickListener {
            startActivity(Intent(context, StructureStep1Activity::class.java))
        }

        findViewById<TextView>(R.id.tv_name_2).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Requested before the extras are read, so it does not depend on picPath or oem.
        viewModel?.loadEpcDTO()

        intent.getBundleExtra("bundle")?.let { bundle ->
            (bundle.getSerializable("subassembly_image_entity") as? SubassemblyImageEntity)?.let { entity ->
                viewModel?.findpartsinfobypicnum(0, entity.picNum!!)
                viewModel?.picPath = entity.picPath!!
                viewModel?.getepcimagebypicpath(2, entity.picPath!!)
            }
            viewModel?.type = bundle.getInt("type")
            // Both reads use the "name" key, so name and itemName always get the same text, or ""
            // when the key is absent.
            var oemModel = bundle.getString("name", "")
            val name = bundle.getString("name", "")
            viewModel?.name?.set(oemModel)
            viewModel?.itemName?.set(name.toString())
            viewModel?.itemItemName?.set(" > ${(bundle.getSerializable("subassembly_image_entity") as?SubassemblyImageEntity)?.picName}")
        }

        intent?.apply {
            // The default of -1 means this path is skipped when no "type" extra is present.
            if (getIntExtra("type", -1) == 1) {
                val picNum = getStringExtra("PICNUM")
                val tid = getLongExtra("TID", -1)
                val vin = getStringExtra("VIN")
                val url = getStringExtra("picpath")
                // A blank or missing VIN is stored as null, never as an empty string.
                if (vin.isNullOrBlank()) {
                    viewModel?.vin = null
                } else {
                    viewModel?.vin = vin
                }
                viewModel?.tid = tid
                // Kept so the listEvent observer can scroll to the row whose kpsCode equals it.
                viewModel?.oem = getStringExtra("oem") ?: ""
                // Unlike the bundle path, missing values here fall back to "" instead of throwing.
                viewModel?.findpartsinfobypicnum(0, picNum ?: "")
                viewModel?.picPath = url ?: ""
                viewModel?.getepcimagebypicpath(2, viewModel?.picPath ?: "")
            }
        }

        viewModel?.getCount_2()
    }

    override fun initAdapter() {
        // Starts empty; rows arrive later through setNewData in the listEvent observer.
        mAdapter = StructureStep3InquiryAdapter(mutableListOf())
        errorView = CustomerErrorView(context)

        findViewById<RecyclerView>(R.id.recycler)?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.tv_add -> {
                    viewModel?.setCount(true)

                    val event = Event.AddPartInfoEpcEvent()

                    val inquiryDetail = InquiryDetail()
                    // A null kpsCode becomes "" here, while oem below keeps the raw value, which
                    // may be null.
                    inquiryDetail.kpsCode = mAdapter.data[position].kpsCode ?: ""
                    // A blank per-use count means quantity 1; otherwise the text is parsed as a
                    // whole number, e.g. "2" gives 2, and a non-numeric text also gives 1.
                    inquiryDetail.num = if (mAdapter.data[position].perUseNum.isNullOrBlank()) 1 else mAdapter.data[position].perUseNum!!.toLongOrNull() ?: 1
                    inquiryDetail.productInfo = mAdapter.data[position].kpsName
                    inquiryDetail.price = if (mAdapter.data[position].price.isNullOrBlank()) {
                        null
                    } else {
                        mAdapter.data[position].price?.toDouble()
                    }
                    inquiryDetail.oem = mAdapter.data[position].kpsCode
                    inquiryDetail.picPath = mAdapter.data[position].picPath
                    inquiryDetail.picSequence = mAdapter.data[position].picSequence
                    inquiryDetail.kpsName = mAdapter.data[position].kpsName
                    inquiryDetail.picName = mAdapter.data[position].picName
                    inquiryDetail.picNum = mAdapter.data[position].picNum
                    // A part counts as EPC only when it carries a non-blank picture number.
                    inquiryDetail.isEpc = !(mAdapter.data[position].picNum.isNullOrBlank())

                    event.inquiryDetail = inquiryDetail
                    event.isAdd = true
                    _post(event)

                    // Add redraws the whole list, while cancel below redraws only the tapped row.
                    mAdapter.data[position].selected = true
                    mAdapter.notifyDataSetChanged()
                }
                R.id.tv_cancel -> {
                    viewModel?.setCount(false)

                    val event = Event.AddPartInfoEpcEvent()

                    // The removal event carries only identifying fields; num, price and oem stay
                    // unset.
                    val inquiryDetail = InquiryDetail()
                    inquiryDetail.kpsCode = mAdapter.data[position].kpsCode
                    inquiryDetail.picPath = mAdapter.data[position].picPath
                    inquiryDetail.picSequence = mAdapter.data[position].picSequence
                    inquiryDetail.kpsName = mAdapter.data[position].kpsName
                    inquiryDetail.picName = mAdapter.data[position].picName

                    event.inquiryDetail = inquiryDetail
                    event.isAdd = false
                    _post(event)

                    mAdapter.data[position].selected = false
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, androidx.lifecycle.Observer {
            when (it.size) {
                // The empty view is set, but the adapter's data is not replaced here.
                0 -> {
                    mAdapter.setEmptyView(errorView)
                }
                else -> {
                    mAdapter.setNewData(it)
                    mAdapter.data.forEachIndexed { index, purchaseListEntity ->
                        if (purchaseListEntity.kpsCode == viewModel?.oem) {
                            // Without this check, a null oem would match every row with a null
                            // kpsCode and trigger scrolls.
                            if (!viewModel?.oem.isNullOrBlank()) {
                                val smoothScroller = TopSmoothScroller(context)
                                smoothScroller.targetPosition = index
                                findViewById<RecyclerView>(R.id.recycler)?.layoutManager?.startSmoothScroll(smoothScroller)
                            }
                        }
                    }
                }
            }
        })

        viewModel?.imgEvent?.observe(this, androidx.lifecycle.Observer {
            // The returned path is appended to a fixed host prefix and shown as a one-image
            // gallery opened at index 0.
            YImagesDialog(context, arrayListOf("http://images.example${it}"), 0).show()
        })

        viewModel?.thumbEvent?.observe(this, androidx.lifecycle.Observer {
            // The header image tapped in initListener shows this thumbnail.
            findViewById<ImageView>(R.id.iv_bg)!!.setUrl("${it}")
        })
    }
}
