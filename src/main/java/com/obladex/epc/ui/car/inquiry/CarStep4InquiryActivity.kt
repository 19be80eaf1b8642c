/*
 * Shows one EPC part and the other parts on the same picture, and lets the user add or remove
 * parts from an inquiry. initData reads a PartInfoEntity from the intent's "bundle" extra, puts
 * its price and name into the view model and asks the view model for the parts list and the
 * picture. The results come back through listEvent, imgEvent and thumbEvent, which fill the list,
 * open an image dialog or set the header image. Row taps either reopen this activity for another
 * part or post AddPartInfoEpcEvent and flip the row's selected flag.
 */
package com.obladex.epc.ui.car.inquiry

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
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
import com.obladex.epc.databinding.ActivityCarStep4InquiryBinding
import com.obladex.epc.entity.PartInfoEntity
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.dialog.image.YImagesDialog

class CarStep4InquiryActivity : BaseActivity<ActivityCarStep4InquiryBinding, CarStep4InquiryViewModel>() {

    /**
     * This is lateinit, so initAdapter must set it before the list observer or the tv_num click
     * touches it.
     */
    private lateinit var mAdapter: CarStep4InquiryAdapter

    /**
     * Holds the index of the last tapped row, so every branch of the click handler reads the same
     * row.
     */
    private var clickPosition: Int = 0

    /**
     * Shown as the adapter's empty view when listEvent delivers a null or empty list.
     */
    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_car_step_4_inquiry

    override fun initVariableId(): Int = BR.viewModel

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initListener() {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // 查看图片
        findViewById<ImageView>(R.id.iv_bg).setOnClickListener {
            // Passes 1 for the picPath that initData loaded, where initData itself passes 2 for
            // the same path.
            viewModel?.getepcimagebypicpath(1, viewModel?.picPath!!)
        }

        // 询价
        findViewById<Button>(R.id.bt_inquiry).setOnClickListener {
            ArouterCenter.launchInquiryAddPart(1, 1)
        }

        // Scroll the list to the part that matches the current picture sequence
        findViewById<TextView>(R.id.tv_num).setOnClickListener {
            val code = viewModel?.partInfoEntity?.picSequence
            // Every row with a matching picSequence starts a scroll, and each startSmoothScroll
            // stops the one before it, so with duplicates the last match wins; a null code matches
            // rows whose picSequence is null.
            mAdapter.data.forEachIndexed { index, partInfoEntity ->
                if (code == partInfoEntity.picSequence) {
                    val smoothScroller = TopSmoothScroller(context)
                    smoothScroller.targetPosition = index
                    val manager = findViewById<RecyclerView>(R.id.recycler).layoutManager
                    manager?.startSmoothScroll(smoothScroller)
                }
            }
        }
    }

    override fun initData() {
        viewModel?.loadEpcDTO()
        // Without the bundle, only loadEpcDTO and getCount_2 run, and the name, price and list
        // stay unset.
        val mBundle: Bundle? = intent.getBundleExtra("bundle")
        if (null != mBundle) {
            (mBundle.getSerializable("single_epc") as? PartInfoEntity)?.let {
                viewModel?.partInfoEntity = it
                // A null price or "0" shows the placeholder text, while for example "35" shows
                // "¥35".
                if (it.price != null && it.price != "0") {
                    viewModel?.price?.set("¥${it.price}")
                } else {
                    viewModel?.price?.set("暂未定价")
                }
                viewModel?.name?.set(it.kpsName)
                // Loads the parts list for this part's picture number, with 0 as the first
                // argument.
                viewModel?.findpartsinfobypicnum(0, it.picNum!!)
                viewModel?.picPath = it.picPath!!
                viewModel?.getepcimagebypicpath(2, viewModel?.picPath!!)
            }
        }
        viewModel?.getCount_2()
    }

    override fun initAdapter() {
        mAdapter = CarStep4InquiryAdapter(mutableListOf())
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.tv_search -> {
                    val bundle = Bundle().apply {
                        // Uses the same "single_epc" key that initData reads, so the new activity
                        // opens on the tapped part. The tracking extra is the EPC title or, when
                        // that is null, "|" plus the part name.
                        putSerializable("single_epc", adapter.data[clickPosition] as PartInfoEntity)
                        putString("trackExtras", viewModel.epcDTO?.title
                            ?: "|${(adapter.data[clickPosition] as PartInfoEntity).kpsName}")
                    }
                    val intent = Intent(context, CarStep4InquiryActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
                R.id.tv_add -> {
                    // The counter is updated before the add event is posted.
                    viewModel?.setCount(true)
                    Event.AddPartInfoEpcEvent().apply {
                        inquiryDetail = InquiryDetail().apply {
                            kpsCode = (adapter.data[clickPosition] as PartInfoEntity).kpsCode ?: ""
                            // A null or blank perUseNum defaults to a quantity of 1, otherwise it
                            // is parsed, so "2" gives 2 and a non-numeric value also gives 1.
                            num = if ((adapter.data[clickPosition] as PartInfoEntity).perUseNum?.isNullOrBlank() != false) 1 else (adapter.data[clickPosition] as PartInfoEntity).perUseNum!!.toLongOrNull() ?: 1
                            productInfo = (adapter.data[clickPosition] as PartInfoEntity).kpsName
                            // Unlike num, a missing or blank price is not defaulted and is sent as
                            // null.
                            price = if ((adapter.data[clickPosition] as PartInfoEntity).price?.isNullOrBlank() != false) null else (adapter.data[clickPosition] as PartInfoEntity).price!!.toDouble()
                            oem = (adapter.data[clickPosition] as PartInfoEntity).kpsCode
                            picPath = (adapter.data[clickPosition] as PartInfoEntity).picPath
                            picSequence = (adapter.data[clickPosition] as PartInfoEntity).picSequence
                            kpsName = (adapter.data[clickPosition] as PartInfoEntity).kpsName
                            picName = (adapter.data[clickPosition] as PartInfoEntity).picName
                            // True only when picNum is non-null and non-blank, because a null
                            // picNum gives null != false, which is true, so isEpc is false.
                            isEpc = !((adapter.data[clickPosition] as PartInfoEntity).picNum?.isNullOrBlank() != false)
                            picNum = (adapter.data[clickPosition] as PartInfoEntity).picNum
                        }
                        isAdd = true
                    }._post().apply {
                        (adapter.data[clickPosition] as PartInfoEntity).selected = true
                        adapter.notifyItemChanged(clickPosition)
                    }
                }
                R.id.tv_cancel -> {
                    viewModel?.setCount(false)
                    // The removal event carries only the fields that identify the part, with isAdd
                    // false.
                    Event.AddPartInfoEpcEvent().apply {
                        inquiryDetail = InquiryDetail().apply {
                            kpsCode = (adapter.data[clickPosition] as PartInfoEntity).kpsCode
                            picPath = (adapter.data[clickPosition] as PartInfoEntity).picPath
                            picSequence = (adapter.data[clickPosition] as PartInfoEntity).picSequence
                            kpsName = (adapter.data[clickPosition] as PartInfoEntity).kpsName
                            picName = (adapter.data[clickPosition] as PartInfoEntity).picName
                        }
                        isAdd = false
                    }._post().apply {
                        (adapter.data[clickPosition] as PartInfoEntity).selected = false
                        adapter.notifyItemChanged(clickPosition)
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer<MutableList<PartInfoEntity>?> {
            // An empty result sets the empty view but does not call setNewData, so rows from an
            // earlier delivery are not cleared here.
            if (it == null || it.size == 0) {
                mAdapter.setEmptyView(errorView)
            } else {
                mAdapter.setNewData(it)
            }
        })

        viewModel?.imgEvent?.observe(this, Observer {

            // Builds the full URL by prefixing the host to the returned path and opens the dialog
            // on that single image at index 0.
            YImagesDialog(context, arrayListOf("http://files.example" + it), 0).show()

        })

        // 缩略图
        viewModel?.thumbEvent?.observe(this, Observer {
            // The thumbnail fills iv_bg, which is also the view tapped to request the full image.
            findViewById<ImageView>(R.id.iv_bg).setUrl(it)
        })
    }
}
