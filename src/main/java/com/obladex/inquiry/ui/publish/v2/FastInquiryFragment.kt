/*
 * Runs a quick-inquiry form screen: it reads its arguments into the view model, builds three lists
 * (quality options, photos and part rows) on view-model collections, and refills them when inquiry
 * details load. initData has to run before initAdapter, because the part-row adapter wraps
 * viewModel.list and seeds a blank row only while that list is still empty. Photos go from the
 * source popup through onActivityResult, where each file is compressed, added to carImgs for
 * display and passed to uploadImg. A browse event is logged whenever the fragment becomes visible,
 * and again on resume after a pause that happened while it was visible.
 */
package com.obladex.inquiry.ui.publish.v2

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jakewharton.rxbinding3.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.InquiryDetail
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.setLimit
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.toast
import com.obladex.base.widget.dialog.AddressDialog
import com.obladex.base.widget.divider.VerticalDividerItemDecoration
import com.obladex.inquiry.BR
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.FragmentFastInquiryBinding
import com.obladex.inquiry.entity.InquiryQualityEntity
import com.obladex.inquiry.ui.publish.AddPartQualityAdapter
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import java.io.File
import java.util.concurrent.TimeUnit
import top.zibin.luban.OnCompressListener
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

class FastInquiryFragment : BaseFragment<FragmentFastInquiryBinding, FastInquiryViewModel>() {

    /**
     * Row index of the last child click in the part list.
     */
    private var clickPosition: Int = 0
    private lateinit var mAdapter: FastInquiryAdapter
    lateinit var mImgAdapter: AddInquiryImgAdapter
    private lateinit var qualityAdapter: AddPartQualityAdapter
    private lateinit var selectImgPopup: SelectImgPopup
    /**
     * Set in onPause while visible and cleared in onResume, so returning to the screen logs one
     * browse event.
     */
    private var trackable = false
    /**
     * Capture path for the pending camera shot. It is set before the camera opens and read in the
     * requestCode 1 branch, which does nothing while it is blank.
     */
    private var photoPath = ""

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_fast_inquiry
    }

    override fun onResume() {
        super.onResume()
        if (trackable && userVisibleHint) {
            if (SensorsDataAPI.getInstance() != null)
                SensorsDataAPI.getInstance().track(EventType.TYPE_BROWSER, this, "发布询价-快速询价")
            trackable = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtils.e("FragemntLife#" + "CircleFragment", "setUserVisibleHint#isVisibleToUser = $isVisibleToUser")
        // This fires on every change to visible, separately from the resume path.
        if (isVisibleToUser) {
            //可见
            if (SensorsDataAPI.getInstance() != null)
                SensorsDataAPI.getInstance().track(EventType.TYPE_BROWSER, this, "发布询价-快速询价")
        }
    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint) {
            trackable = true
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        arguments?.let {
            viewModel?.id = it.getLong("id")
            val str = it.getString("name")

            viewModel?.batchList = it.getString("batch_list", "")

            // "name" is either a plain product name or "brandId|brandName|productName"
            val spl = str.orEmpty().split("|")
            // For example, "12|BrandX|Filter" sets carBrandId 12, brandName BrandX and productName
            // Filter, and toLong throws if the first part is not numeric. Any other part count,
            // such as a plain name or one with four bars, keeps the whole string as the product
            // name.
            if (spl.size == 3) {
                viewModel?.reqSaveInquiry?.carBrandId = spl[0].toLong()
                viewModel?.brandName?.set(spl[1])
                viewModel?.productName = spl[2]
            } else {
                viewModel?.productName = str.orEmpty()
            }
        }

        // Any id other than -1 loads that inquiry, whose result arrives through
        // findDetailListEvent.
        if (viewModel?.id != -1L) {
            viewModel?.finddetailbyid(viewModel?.id!!)
        }

        // Each comma-separated entry becomes a part row whose productInfo and oem are both that
        // entry, so "A1,B2" adds two rows.
        if (!viewModel?.batchList.isNullOrBlank()) {
            val bl = viewModel?.batchList
            bl?.split(",")?.forEach {
                viewModel?.list?.let { list ->
                    list.add(InquiryDetail().apply {
                        productInfo = it
                        oem = it
                    })
                }
            }
        }

        viewModel?.findinquiryaddress()
        viewModel?.findallquality()
    }

    override fun initListener() {
        val etCar = requireView().findViewById<EditText>(R.id.et_car)
        etCar.setLimit(30)

        val address = requireView().findViewById<TextView>(R.id.tv_address)
        // The picker dialog itself is built in the provinceEvent observer.
        address.setOnClickListener {
            viewModel?.allList()
        }

        val radioGroup = requireView().findViewById<RadioGroup>(R.id.rg)
        // Maps the two radio buttons to isInvoice 0 or 1. Any other checked id leaves the value
        // unchanged.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_no_need) {
                viewModel?.reqSaveInquiry?.isInvoice = 0
            } else if (checkedId == R.id.rb_need) {
                viewModel?.reqSaveInquiry?.isInvoice = 1
            }
        }

        val tvBrand = requireView().findViewById<TextView>(R.id.tv_brand)

        // throttleFirst drops further taps for one second after an accepted tap, so a double tap
        // posts a single OpenDrawerEvent.
        tvBrand.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    KeyboardUtils.hideSoftInput(activity)
                    Event.OpenDrawerEvent().apply {
                        success = true
                    }._post()
                }

        // selectImgPopup is lateinit and assigned in initView, so initView has to run before this
        // line.
        selectImgPopup.setOnSelectedListener {
            selectImgPopup.dismiss()
            if (it == SelectType.CAMERA) {
                photoPath = photoPath()
                camera(photoPath)
            } else if (it == SelectType.PHOTO) {
                // The album may add at most 3 minus the current carImgs count; for example, one
                // photo already shown leaves 2.
                phone(maxSelectable = 3 - viewModel?.carImgs!!.size)
            }
        }

        val add = requireView().findViewById<LinearLayout>(R.id.ll_add)
        add.setOnClickListener {
            // Caps the part list at 100 rows. New rows go into viewModel.list, the list the
            // adapter was built on.
            if (mAdapter.data.size >= 100) {
                toast("最多支持100件")
            } else {
                viewModel?.list?.add(InquiryDetail())
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initAdapter() {

        val data = ArrayList<InquiryQualityEntity>()
        qualityAdapter = AddPartQualityAdapter(data)
        val rvQuality = requireView().findViewById<RecyclerView>(R.id.rv_quality)
        val manager = GridLayoutManager(rvQuality.context, 3)
        rvQuality.addItemDecoration(VerticalDividerItemDecoration.Builder(rvQuality.context).
                drawable(R.drawable.shape_divider_6).build())
        rvQuality.layoutManager = manager
        rvQuality.adapter = qualityAdapter
        // Flips the option's selected flag and adds it to or removes it from selectQualityList to
        // match, then redraws only that cell.
        qualityAdapter.setOnItemChildClickListener { _, _, position ->
            val ent = qualityAdapter.data[position]
            ent.selected = !qualityAdapter.data[position].selected
            if (qualityAdapter.data[position].selected) {
                viewModel?.selectQualityList?.add(qualityAdapter.data[position])
            } else {
                viewModel?.selectQualityList?.remove(qualityAdapter.data[position])
            }
            qualityAdapter.notifyItemChanged(position)
        }

        //图片
        val imgList = viewModel?.carImgs ?: arrayListOf()
        // Type 1 is the add slot and goes through the permission check to the source popup. Other
        // types preview the non-blank images starting at pos. The second callback removes the
        // entry at that index from upImgs.
        mImgAdapter = AddInquiryImgAdapter(imgList, 3, { pos, type ->
            if (type == 1) {
                KeyboardUtils.hideSoftInput(activity)
                camera()
            } else {
                YImagesDialog(activity!!, mImgAdapter.data.filter { !it.isNullOrBlank() }, pos).show()
            }
        }, {
            viewModel?.upImgs?.removeAt(it)
        })

        val rvImg = requireView().findViewById<RecyclerView>(R.id.rv_img)
        rvImg?.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.setHasFixedSize(true)
            it.addItemDecoration(VerticalDividerItemDecoration.Builder(it.context)
                    .drawable(R.drawable.shape_divider_6).build())
            it.adapter = mImgAdapter
        }


        // Built on viewModel.list, which initData may already have filled from batch_list. The !!
        // throws if the view model or the list is null.
        mAdapter = FastInquiryAdapter(viewModel?.list!!)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }

        // With no rows yet, one blank row is seeded and prefilled with productName when that is
        // not blank, so the form never opens empty.
        if (mAdapter.data.size == 0) {
            val detail = InquiryDetail()
            if (!viewModel?.productName.isNullOrBlank()) {
                detail.productInfo = viewModel?.productName
            }
            mAdapter.data.add(detail)
            mAdapter.notifyDataSetChanged()
        }

        // Only iv_delete is handled. The row is removed from viewModel.list and the whole list is
        // redrawn, because later positions move up by one.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.iv_delete -> {
                    viewModel?.list?.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        /**
         * Packs the three values initData reads. name may use the brandId|brandName|productName
         * form.
         */
        fun newInstance(id: Long, name: String, batchList: String): FastInquiryFragment {
            val fastInquiryFragment = FastInquiryFragment()
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putString("name", name)
            bundle.putString("batch_list", batchList)
            fastInquiryFragment.arguments = bundle
            return fastInquiryFragment
        }
    }

    override fun initViewObservable() {

        //快速询价编辑
        viewModel?.findDetailListEvent?.observe(this, Observer {

            // Copies the vehicle and address fields from the buyer into both the bound observables
            // and the save request.
            it?.inquiryBuyer?.let { buyer -> // 非空
                viewModel?.reqSaveInquiry?.vin = buyer.vin
                viewModel?.carInfo?.set(buyer.carInfo)
                viewModel?.reqSaveInquiry?.carInfo = buyer.carInfo
                viewModel?.reqSaveInquiry?.carBrandId = buyer.carBrandId

                viewModel?.address?.set(buyer.addressName)
                viewModel?.reqSaveInquiry?.areaCode = buyer.areaCode
                viewModel?.reqSaveInquiry?.cityCode = buyer.cityCode
                viewModel?.reqSaveInquiry?.provinceCode = buyer.provinceCode
                viewModel?.reqSaveInquiry?.addressName = buyer.addressName
            }
            val templist = ArrayList<InquiryDetail>()
            // A detail with images adds only photos: each comma-separated path goes into carImgs
            // with the image host prefixed for display, and into upImgs unprefixed. A detail
            // without images becomes a part row with num 1.
            it.inquiryBuyerDetail?.forEach { detail ->
                if (!detail.images.isNullOrBlank()) {
                    val imgs = detail.images!!.split(",")
                    viewModel?.carImgs?.addAll(imgs.map {
                        "http://img-store.example" + it
                    })
                    viewModel?.upImgs?.addAll(imgs)
                    mImgAdapter.notifyDataSetChanged()
                } else {
                    templist.add(InquiryDetail().apply {
                        num = 1
                        epcPartsBasketDetailId = null
                        productInfo = detail.productInfo
                        oem = detail.oem
                        productName = detail.productName
                        price = detail.price
                    })
                }
            }
            // Replaces, rather than appends to, the rows seeded in initAdapter or built from
            // batch_list.
            viewModel?.list?.clear()
            viewModel?.list?.addAll(templist)
            mAdapter.notifyDataSetChanged()

        })

        viewModel?.dismissEvent?.observe(this, Observer {
            // Posts the dialog close to the main thread, so an event delivered from another thread
            // still closes it there.
            ThreadUtils.runOnUiThread {
                viewModel?.dismissDialog()
            }
        })

        viewModel?.provinceEvent?.observe(this, Observer {
            // Opens the picker at the previously chosen names. On selection the codes are
            // converted with toLong, and the three names are joined with spaces; for example, A, B
            // and C become "A B C" for both the display and addressName.
            val addressDialog = AddressDialog(context, it.province, it.city, it.area)
            addressDialog.setCurrentPosition(viewModel?.provinceName, viewModel?.cityName, viewModel?.areaName)
            addressDialog.setabSelectedListener {
                viewModel?.reqSaveInquiry?.provinceCode = it.provinceCode.toLong()
                viewModel?.reqSaveInquiry?.cityCode = it.cityCode.toLong()
                viewModel?.reqSaveInquiry?.areaCode = it.areaCode.toLong()

                viewModel?.provinceName = it.provinceName
                viewModel?.cityName = it.cityName
                viewModel?.areaName = it.areaName

                val area = "${it.provinceName} ${it.cityName} ${it.areaName}"
                viewModel?.address?.set(area)
                viewModel?.reqSaveInquiry?.addressName = area
            }
        })

        viewModel?.inquiryQualityListEvent?.observe(this, Observer {
            qualityAdapter.setNewData(it)
        })
    }

    override fun initView() {
        // Created before the base setup runs, because initListener uses it.
        selectImgPopup = SelectImgPopup(requireContext())
        super.initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // 2: picked from the album, 1: taken with the camera
            @Suppress("DEPRECATION") when (requestCode) {
                2 -> {
                    data ?: return

                    val paths = Matisse.obtainPathResult(data)
                    // count is set to the number of picked paths before any compression starts.
                    viewModel?.count?.getAndSet(paths.size)
                    // Each path is compressed on its own when luban returns a builder. On error,
                    // the uncompressed original goes through the same onSuccess path, so the
                    // picked image is still shown and uploaded.
                    paths.forEach { path ->
                        luban(arrayListOf(path))?.setCompressListener(object : OnCompressListener {
                            override fun onSuccess(file: File?) {
                                file?.run {
                                    viewModel?.carImgs?.add(absolutePath)
                                    mImgAdapter.notifyDataSetChanged()
                                    viewModel?.uploadImg(absolutePath)
                                }
                            }

                            override fun onStart() {
                            }

                            override fun onError(e: Throwable?) {
                                onSuccess(File(path))
                            }
                        })?.launch()
                    }

                }
                1 -> {
                    // Same add-and-upload flow as the album branch, with count set to 1 for the
                    // single capture.
                    if (photoPath.isNotBlank()) {
                        viewModel?.count?.getAndSet(1)
                        luban(arrayListOf(photoPath))?.setCompressListener(object : OnCompressListener {
                            override fun onSuccess(file: File?) {
                                file?.run {
                                    viewModel?.carImgs?.add(absolutePath)
                                    mImgAdapter.notifyDataSetChanged()
                                    viewModel?.uploadImg(absolutePath)
                                }
                            }

                            override fun onStart() {
                            }

                            override fun onError(e: Throwable?) {
                                // Falls back to the uncompressed capture file, so it is still
                                // shown and uploaded.
                                onSuccess(File(photoPath))
                            }
                        })
                            ?.launch()
                    }
                }
                else -> {
                }
            }
        }
    }
    /**
     * Shows the source popup directly when both camera and storage permission are held. Otherwise
     * it requests both, and on denial offers to open the app's system settings page. The isShowing
     * checks keep a repeated call from opening the popup twice.
     */
    private fun camera() {
        val rxPermissions = RxPermissions(this)
        val granted = rxPermissions.isGranted(permission.CAMERA)
        val grantedws = rxPermissions.isGranted(permission.WRITE_EXTERNAL_STORAGE)
        if (granted && grantedws) {
            if (!selectImgPopup.isShowing) selectImgPopup.showPopupWindow()
        } else {
            rxPermissions.request(permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { isGranted ->
                        if (isGranted) {
                            if (!selectImgPopup.isShowing) selectImgPopup.showPopupWindow()
                        } else {
                            activity?.showBasicDialog(title = "提示", content = "应用需要相机和存储权限为您提供服务，是否去设置?") {
                                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", requireContext().packageName, null)))
                            }
                        }
                    }
        }
    }
}
