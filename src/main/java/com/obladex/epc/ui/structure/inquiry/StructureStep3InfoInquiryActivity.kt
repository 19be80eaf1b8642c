/*
 * Shows the parts list for one structure diagram in the inquiry flow and lets the user add or
 * remove parts from the inquiry. initData copies intent extras into the view model and asks it for
 * the part rows and the diagram image. Row clicks update the view model's counter and post an
 * AddPartInfoEpcEvent through _post for the rest of the inquiry flow. Observers on the view
 * model's LiveData fill the adapter, scroll to the part whose code matches oem, open the
 * full-image dialog and load the thumbnail.
 */
package com.obladex.epc.ui.structure.inquiry

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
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
import com.obladex.epc.databinding.ActivityStructureStep3InfoInquiryBinding
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.dialog.image.YImagesDialog

class StructureStep3InfoInquiryActivity : BaseActivity<ActivityStructureStep3InfoInquiryBinding, StructureStep3InfoInquiryViewModel>() {
    private lateinit var mAdapter: StructureStep3InquiryAdapter
    /**
     * Index of the row last tapped; the cancel branch uses it to refresh only that row.
     */
    private var clickPosition = 0
    /**
     * Used as the adapter's empty view when listEvent delivers a null or empty list, so
     * initAdapter must create it before that observer fires.
     */
    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_structure_step_3_info_inquiry
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        //沉浸状态栏
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_bg).setOnClickListener {
            // Tapping the diagram requests the image again with mode 1, reusing the picPath stored
            // in initData.
            viewModel?.getepcimagebypicpath(
                1, viewModel?.picPath!!
            )
        }

        findViewById<Button>(R.id.bt_inquiry).setOnClickListener {
            // Opens the add-part screen with fixed arguments; the current part data is not passed
            // along.
            ArouterCenter.launchInquiryAddPart(1, 1)
        }
    }

    override fun initData() {
        viewModel?.loadEpcDTO()
        if (intent != null) {
            // A missing "type" extra gives -1, which skips all the setup below, leaving only
            // loadEpcDTO and getCount_2 to run.
            val type = intent.getIntExtra("type", -1)
            if (type == 1) {
                val picnum = intent.getStringExtra("PICNUM")
                // TID falls back to -1 when absent.
                val tid = intent.getLongExtra("TID", -1)
                val vin = intent.getStringExtra("VIN")
                val picpath = intent.getStringExtra("picpath")
                val perusenum = intent.getStringExtra("perusenum")
                val picsequence = intent.getStringExtra("picsequence")
                val price = intent.getStringExtra("price")
                val name = intent.getStringExtra("name")

                viewModel?.perUseNum?.set(perusenum)
                viewModel?.picSequence?.set(picsequence)
                viewModel?.price?.set(price)
                viewModel?.name?.set(name)


                // A blank VIN clears viewModel.vin; a non-blank one replaces it.
                if (vin.isNullOrBlank()) {
                    viewModel?.vin = null
                } else {
                    viewModel?.vin = vin
                }
                viewModel?.tid = tid
                viewModel?.run {
                    // A missing oem becomes "", which later turns off the scroll-to-part step in
                    // the list observer.
                    oem = intent.getStringExtra("oem") ?: ""
                }

                // A null PICNUM is sent as an empty string instead of skipping the request.
                viewModel?.findpartsinfobypicnum(0, picnum ?: "")
                // picPath must be stored before the image request below and before the diagram tap
                // handler reads it.
                viewModel?.picPath = picpath ?: ""
                viewModel?.getepcimagebypicpath(
                    2, viewModel?.picPath ?: ""
                )
            }

        }
        // Runs whether or not the type 1 extras were present.
        viewModel?.getCount_2()
    }

    override fun initAdapter() {
        mAdapter = StructureStep3InquiryAdapter(ArrayList())
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            // The row is read from the adapter's current data at the tapped position, so its
            // fields are the ones sent in the event.
            val entity = mAdapter.data[clickPosition]
            if (view.id == R.id.tv_add) {
                viewModel?.setCount(true)
                val postDto = Event.AddPartInfoEpcEvent()
                //构建下单需要的实体(已选择的)
                val inquiryDetail = InquiryDetail()
                inquiryDetail.kpsCode = entity.kpsCode ?: ""
                // A blank perUseNum means quantity 1; "3" gives 3. A non-numeric value also
                // means quantity 1.
                val perUseNum = entity.perUseNum
                var quantity = 1L
                if (perUseNum.isNullOrBlank().not()) {
                    quantity = perUseNum!!.toLongOrNull() ?: 1L
                }
                inquiryDetail.num = quantity

                inquiryDetail.productInfo = entity.kpsName
                val price = entity.price
                // A null or blank price leaves the detail's price as null.
                var priceValue: Double? = null
                if (price.isNullOrBlank().not()) priceValue = price?.toDouble()
                inquiryDetail.price = priceValue
                inquiryDetail.oem = entity.kpsCode
                inquiryDetail.picPath = entity.picPath
                inquiryDetail.picSequence = entity.picSequence
                inquiryDetail.kpsName = entity.kpsName
                inquiryDetail.picName = entity.picName
                inquiryDetail.picNum = entity.picNum
                //picNum 不为空时标记为 epc
                inquiryDetail.isEpc = entity.picNum.isNullOrBlank().not()


                postDto.inquiryDetail = inquiryDetail
                postDto.isAdd = true
                // The add event carries the full detail, including quantity, price and oem, with
                // isAdd true.
                _post(postDto)

                entity.selected = true
                // Marks the row as selected and redraws the whole list.
                mAdapter.notifyDataSetChanged()
            } else if (view.id == R.id.tv_cancel) {
                viewModel?.setCount(false)

                // The cancel event carries only the identifying fields (code, picture path and
                // sequence, part and picture names), with no quantity or price, and isAdd false.
                val postDto = Event.AddPartInfoEpcEvent()
                //构建下单需要的实体(已选择的)
                val inquiryDetail = InquiryDetail()
                inquiryDetail.kpsCode = entity.kpsCode
                inquiryDetail.picPath = entity.picPath
                inquiryDetail.picSequence = entity.picSequence
                inquiryDetail.kpsName = entity.kpsName
                inquiryDetail.picName = entity.picName
                postDto.inquiryDetail = inquiryDetail
                postDto.isAdd = false
                _post(postDto)

                entity.selected = false
                // Redraws only the cancelled row.
                mAdapter.notifyItemChanged(clickPosition)

            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this,
            {
                if (it.isNullOrEmpty()) {
                    mAdapter.setEmptyView(errorView)
                } else {
                    mAdapter.setNewData(it)

                    val data = mAdapter.data
                    // Every row whose kpsCode equals a non-blank oem starts a smooth scroll; with
                    // duplicate codes each new scroll replaces the running one, so the last match
                    // is where the list ends up.
                    data.forEachIndexed { index, inquiryDetail ->
                        if (inquiryDetail.kpsCode == viewModel?.oem && viewModel?.oem.isNullOrBlank()
                                .not()
                        ) {
                            val linearSmoothScroller = TopSmoothScroller(context)
                            linearSmoothScroller.targetPosition = index
                            findViewById<RecyclerView>(R.id.recycler).layoutManager?.startSmoothScroll(
                                linearSmoothScroller
                            )


                        }

                    }
                }
            })

        viewModel?.imgEvent?.observe(this,
            { YImagesDialog(context, arrayListOf("http://fileservers.example" + "$it"), 0).show() })

        viewModel?.thumbEvent?.observe(this,
            { findViewById<ImageView>(R.id.iv_bg).setUrl("$it") })

    }
}
