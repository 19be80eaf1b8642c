/*
 * Builds a quick inquiry screen where the user lists parts, picks a car brand, invoice choice,
 * quality tiers, delivery address and up to three car photos, all held in a FastInquiryViewModel.
 * onCreate reads the launch extras into the view model, seeds the part rows, sets which brand
 * views are visible, then wires listeners, adapters and LiveData observers in that order. Server
 * replies reach the screen through view model events that refill the adapters. Photos come from
 * the gallery or camera through onActivityResult, are compressed with Luban, added to the view
 * model's image list and uploaded one file at a time.
 */
package com.obladex.inquiry.ui.publish.v3

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jakewharton.rxbinding3.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import com.obladex.base.constant.Constants
import com.obladex.base.entity.InquiryDetail
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.selectPhoto
import com.obladex.base.ext.setLimit
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.takePhoto
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.adapter.BrandCarAdapter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.dialog.AddressDialog
import com.obladex.base.widget.divider.VerticalDividerItemDecoration
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.InquiryActivityFastInquiryBinding
import com.obladex.inquiry.entity.InquiryQualityEntity
import com.obladex.inquiry.ui.publish.v2.AddInquiryImgAdapter
import com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortUtil
import com.obladex.third.matisse.Matisse
import java.io.File
import java.util.concurrent.TimeUnit
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class FastInquiryActivity : AppCompatActivity() {
    /**
     * Data-binding object for the layout; all view lookups after setContentView go through it or
     * through findViewById on the same hierarchy.
     */
    private lateinit var binding: InquiryActivityFastInquiryBinding

    /**
     * Owns the request being built, the part list, the image lists and the server calls; created
     * through FastInquiryViewModelFactory so it can take this activity.
     */
    lateinit var viewModel: FastInquiryViewModel

    /**
     * Bottom popup that offers camera or gallery; its choice is handled in initListener.
     */
    private lateinit var selectImgPopup: SelectImgPopup

    /**
     * Adapter for the editable part rows; it shares viewModel.list as its data, so edits to either
     * are seen by both.
     */
    private lateinit var mAdapter: FastInquiryAdapterV3

    /**
     * Grid of selectable quality tiers; its data is replaced whenever inquiryQualityListEvent
     * fires.
     */
    private lateinit var qualityAdapter: AddPartQualityAdapterV3

    /**
     * Horizontal strip of car photos backed by viewModel.carImgs, limited to three entries.
     */
    lateinit var mImgAdapter: AddInquiryImgAdapter

    /**
     * Target file path of the pending camera shot, kept until onActivityResult reads it.
     */
    private var photoPath = ""

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The camera app can run while this activity is destroyed, so the pending photo path is
        // saved here; without it request code 1 would find a blank path and drop the photo.
        outState.putString("photo_path", photoPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Falls back to an empty string, which makes the camera branch of onActivityResult skip
        // the result.
        photoPath = savedInstanceState.getString("photo_path") ?: ""
    }

    /**
     * Index of the part row whose child view was last clicked.
     */
    private var clickPosition = 0

    /**
     * Launch mode from the "launch_type" extra; it decides whether the car brand views show up.
     */
    private var launchType: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.e("FastInquiryActivity", "onCreate")
        binding = DataBindingUtil.setContentView(this, R.layout.inquiry_activity_fast_inquiry)

        viewModel=
            ViewModelProvider(
                this,
                FastInquiryViewModelFactory(this)
            ).get(FastInquiryViewModel::class.java)
        // tvLetter must be assigned before initAdapter, whose brand scroll listener reads it;
        // reading a lateinit field before it is set throws.
        tvLetter = binding.root.findViewById(R.id.letter_text)
        binding.viewModel = viewModel
        StatusBarUtils().initToolBar(this, binding.toolBar)
        selectImgPopup = SelectImgPopup(this)
        binding.tvBrandLine.visibility = View.INVISIBLE
        // car says whether brand selection is offered at all; vin says whether the brand is still
        // to be picked by hand instead of coming from loadEpcDTO.
        var car = false
        var vin = false
        intent?.let {
            launchType = it.getIntExtra("launch_type", 0)
            // "name" may carry "brandId|brandName|productName"; for example "12|Some Brand|Filter"
            // gives brand id 12, brand name "Some Brand" and product name "Filter", while any
            // other shape is taken whole as the product name.
            var string = it.getStringExtra("name") ?: ""
            val batch = it.getStringExtra("batch_list") ?: ""
            // An id of -1 means a new inquiry; any other value loads an existing one to edit.
            viewModel.id = it.getLongExtra("id", -1L)
            viewModel.batchList = batch
            val split = string.split("|")
            if (split.size == 3) {
                viewModel.reqSaveInquiry.carBrandId = split[0].toLong()
                viewModel.brandName.set(split[1])
                viewModel.productName = split[2]
            } else {
                viewModel.productName = string
            }
            // Worked through: launch type 8 gives car true and vin false, so the brand line is
            // shown and the EPC data is loaded; types 1, 9 and 10 give both true; any other type,
            // including the default 0, hides the brand button.
            car = launchType == 8 ||
                    launchType == 9 ||
                    launchType == 1 ||
                    launchType == 10
            vin = launchType == 9 ||
                    launchType == 1 ||
                    launchType == 10

        }
        // For an existing inquiry the brand views are set later by the findDetailListEvent
        // observer; for a new one the brand prompt text is shown now.
        if (viewModel.id != -1L) {
            viewModel.finddetailbyid(viewModel.id)
        } else {
            binding.inquiryTextview.visibility = View.VISIBLE
        }

        // Each comma-separated entry of "batch_list" becomes one part row whose product info and
        // OEM number are the same text, so "A1,B2" yields two rows; this runs before initAdapter
        // so the adapter starts with them.
        if (viewModel.batchList.isNotBlank()) {
            viewModel.batchList.split(",").forEach {

                viewModel.list.add(InquiryDetail().apply {
                    this.productInfo = it
                    this.oem = it
                })
            }
        }
        binding.inquiryAccurateBtn.visibility =
            if (car) View.VISIBLE else View.GONE
        // With a brand already known from EPC data the logo line replaces the prompt; otherwise
        // the prompt stays so the user opens the brand drawer.
        if (car) {
            if (vin) {
                binding.inquiryTextview.visibility = View.VISIBLE
                binding.tvBrandLine.visibility = View.GONE
            } else {
                binding.inquiryTextview.visibility = View.GONE
                binding.tvBrandLine.visibility = View.VISIBLE
                viewModel.loadEpcDTO()
                binding.ivHead.setUrl(viewModel.carImage)
            }
        }

        // Listeners, adapters and observers are set up in this order: the observers call mAdapter,
        // mImgAdapter, qualityAdapter and mBrandAdapter, which must exist by the time events
        // arrive.
        initListener()

        initAdapter()

        initViewObservable()

        // Marks the user as the type stored as 3 in shared preferences; the layout reads this flag
        // through data binding.
        binding.isJxs = sp().getInt("user_type") == 3

        viewModel.findinquiryaddress()

        viewModel.findallquality()
    }

    override fun onStart() {
        super.onStart()
        LogUtils.e("FastInquiryActivity", "onStart")
        // The click listener is set again on every start; the new one replaces the old one, so
        // only one stays active.
        binding.btSetting.setOnClickListener { ArouterCenter.launchSetting() }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("FastInquiryActivity", "onResume")
        // The brand list is fetched again on each resume; its results arrive through letterList
        // and itemsEvent.
        viewModel.findcarbrandlist()
    }

    fun initListener() {
        binding.closeBtn.setOnClickListener { finish() }
        // Limits the car text field to 30 characters.
        binding.etCar.setLimit(30)
        binding.tvAddress.setOnClickListener {
            // Asks the view model for the region data; the picker opens when provinceEvent fires.
            viewModel.allList()
        }
        // Maps the invoice radio buttons to isInvoice: 0 for not needed, 1 for needed.
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_no_need -> viewModel.reqSaveInquiry?.isInvoice = 0

                R.id.rb_need -> viewModel.reqSaveInquiry?.isInvoice = 1
            }
        }

        // throttleFirst keeps only the first click in each second, so a double tap can't open and
        // then close the drawer at once; the keyboard is hidden first so it does not cover the
        // drawer.
        binding.tvBrand.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            KeyboardUtils.hideSoftInput(this)
            if (binding.dl.isDrawerOpen(Gravity.END)) {
                binding.dl.closeDrawer(Gravity.END)
            } else {
                binding.dl.openDrawer(Gravity.END)
            }
        }

        // Same drawer toggle as the brand button, reached through the brand prompt text shown
        // before a brand is chosen.
        binding.inquiryTextview.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            KeyboardUtils.hideSoftInput(this)
            if (binding.dl?.isDrawerOpen(Gravity.END) == true) {
                binding.dl?.closeDrawer(Gravity.END)
            } else {
                binding.dl?.openDrawer(Gravity.END)
            }
        }

        selectImgPopup.setOnSelectedListener { type ->
            selectImgPopup.dismiss()
            if (type == SelectType.CAMERA) {
                // A new target path is made for each shot and stored in the field, so
                // onActivityResult can find the file the camera wrote.
                photoPath = photoPath()
                camera(photoPath)
            } else if (type == SelectType.PHOTO) {
                // The gallery may add only as many images as the three slots still free; with one
                // photo already added, two can be picked.
                val size = 3 - viewModel.carImgs!!.size
                phone(maxSelectable = size)
            }
        }

        binding.llAdd.setOnClickListener {
            // Part rows are capped at 100; at the cap a toast is shown and no row is added.
            if (mAdapter.data.size >= 100) {
                toast("最多支持100件")
            } else {
                // Adds an empty row to the shared list; the full refresh shows it.
                viewModel.list?.add(InquiryDetail())
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    fun initAdapter() {
        // An empty list is used when the view model has no image list, so the adapter always has a
        // backing list.
        val carImgs = viewModel.carImgs ?: arrayListOf()
        val list = ArrayList<InquiryQualityEntity>()
        qualityAdapter = AddPartQualityAdapterV3(list)
        binding.rvQuality.layoutManager = GridLayoutManager(this, 4)
        binding.rvQuality.addItemDecoration(
            VerticalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.shape_divider_12)
                .build()
        )
        binding.rvQuality.adapter = qualityAdapter
        // Tapping a quality flips its selected flag and keeps selectQualityList in step with it,
        // adding on select and removing on deselect, then refreshes that cell and checks again
        // whether publishing is allowed.
        qualityAdapter.setOnItemChildClickListener { adapter, view, position ->
            qualityAdapter.data[position].selected =
                !qualityAdapter.data[position].selected
            if (qualityAdapter.data[position].selected)
                viewModel.selectQualityList.add(qualityAdapter.data[position])
            else
                viewModel.selectQualityList.remove(qualityAdapter.data[position])
            qualityAdapter.notifyItemChanged(position)
            viewModel.enablePublishBtn()
        }

        // Type 1 comes from the add slot and opens the camera/gallery popup; any other type
        // previews the photos, with blank entries dropped before the preview.
        mImgAdapter = AddInquiryImgAdapter(
            carImgs,
            maxNum = 3,
            { position, type ->
                if (type == 1) {
                    KeyboardUtils.hideSoftInput(this)
                    camera()
                } else {
                    YImagesDialog(this, mImgAdapter.data.filter { !it.isNullOrBlank() }, position).show()
                }

            },
            {
                // Removes the uploaded entry at the same index as the deleted thumbnail, which
                // keeps carImgs and upImgs in step only while both hold the same order.
                viewModel.upImgs?.removeAt(it)
            }
        )
        binding.rvImg?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.setHasFixedSize(true)
            it.addItemDecoration(
                VerticalDividerItemDecoration.Builder(it.context)
                    .drawable(R.drawable.shape_divider_6)
                    .build()
            )
            it.adapter = mImgAdapter
        }

        //配件
        mAdapter = FastInquiryAdapterV3(viewModel, viewModel.list)
        findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        // With no batch entries and no loaded detail, one row is shown so the user can start
        // typing; it is prefilled with the product name from the launch extras when one was given.
        if (mAdapter.data.size == 0) {
            val inquiryDetail = InquiryDetail()
            viewModel.productName?.let {
                if (it.isNotBlank())
                    inquiryDetail.productInfo = it
            }
            mAdapter.data.add(inquiryDetail)
            mAdapter.notifyDataSetChanged()
        }

        //设置
        mAdapter.setOnItemChildClickListener() { adapter, v, position ->
            clickPosition = position
            when (v.id) {
                R.id.iv_delete -> {
                    // Removes the row from the shared list and redraws everything, since positions
                    // after it move.
                    viewModel.list.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }
            }
            // Runs after every child click, not only deletions, so the publish button state
            // follows any change.
            viewModel.enablePublishBtn()
        }
        //汽车
        mBrandAdapter = BrandCarAdapter(this, arrayListOf()) {
            LogUtils.e("brandName", "brandName = ${it.brandName}")
            viewModel.reqSaveInquiry.carBrandId = it.id
            binding.tvBrandLine.visibility = View.VISIBLE
            binding.inquiryTextview.visibility = View.GONE
            viewModel.brandName.set(it.brandName)
            binding.ivHead.setUrl(
                it.logo
            )
            viewModel.enablePublishBtn()
            findViewById<DrawerLayout>(R.id.dl).closeDrawer(Gravity.END)
        }
        binding.recyclerBrand?.let { rvBrand ->
            rvBrand.layoutManager = LinearLayoutManager(this)
            rvBrand.setHasFixedSize(true)
            rvBrand.adapter = mBrandAdapter
            // On scroll, SortUtil updates the floating letter label to match the section at the
            // top of the brand list.
            rvBrand.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    sortUtil.onScrolled(recyclerView, tvLetter, tvLetter)
                }
            })
        }
    }

    private var sortUtil: SortUtil = SortUtil()
    private lateinit var mBrandAdapter: BrandCarAdapter
    private lateinit var tvLetter: TextView

    fun initViewObservable() {

        // Fills the form from a loaded inquiry: car names, VIN, car info, brand id and address are
        // copied into the view model and request, then part rows and photos are rebuilt from the
        // detail lines.
        viewModel.findDetailListEvent?.observe(this, Observer { carEntity ->
            carEntity?.inquiryBuyer?.let {
                viewModel.carBrandName.set(it.oemBrand)
                viewModel.carSeriesName.set(it.seriesName)
                viewModel.carModelName.set(it.timerModelName)
                var carModelName = it.timerModelName
                // When the three name fields are all null, they are taken from carInfo split on
                // spaces: the first token is the brand and the other non-empty tokens that aren't
                // the text "null" form the model name, so "BrandA X null Y" gives brand "BrandA"
                // and model "X Y".
                if (it.oemBrand == null && it.seriesName == null && it.timerModelName == null) {
                    val split = it.carInfo?.split(" ")
                    viewModel.carBrandName.set(split!![0])
                    carModelName = ""
                    split.forEachIndexed { index, s ->
                        if (index != 0) {
                            if (!s.isNullOrEmpty() && s != "null") {
                                LogUtils.e("carModelName", "carModelName = $carModelName")
                                carModelName += " $s"
                            }
                        }
                    }
                    // Each token was added with a leading space, so the first space is cut off.
                    if (carModelName?.startsWith(" ") == true) {
                        carModelName = carModelName?.substring(1)
                    }
                }
                // If nothing usable was found, the raw carInfo is shown as the model name.
                if (carModelName.isNullOrEmpty()) {
                    carModelName = it.carInfo
                }
                val brand = viewModel.carBrandName.get()
                val series = viewModel.carSeriesName.get()
                val carInfo = if (carModelName.isNullOrBlank()) {
                    ""
                } else {
                    if (series != null) {
                        carModelName
                    } else {
                        carModelName
                    }
                }
                viewModel.carInfo.set(carInfo)
                viewModel.reqSaveInquiry?.apply {
                    this.vin = it.vin
                    this.carInfo = it.carInfo
                    this.carBrandId = it.carBrandId
                }
                viewModel.address?.set(it.addressName)
                viewModel.reqSaveInquiry?.apply {
                    this.areaCode = it.areaCode
                    this.cityCode = it.cityCode
                    this.provinceCode = it.provinceCode
                    this.addressName = it.addressName
                }

                // The prompt and the logo line are shown in turn: the prompt only while no brand
                // name is set, the logo line only when one is.
                binding.inquiryTextview.visibility = if (viewModel.brandName.get().isNullOrBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.tvBrandLine.visibility = if (viewModel.brandName.get().isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            binding.ivHead.setUrl(carEntity.carBrandLogo)
            val list = arrayListOf<InquiryDetail>()
            // Detail lines without images become part rows with quantity 1 and no basket detail
            // id; lines with images add to the photo lists and not to the part rows.
            carEntity.inquiryBuyerDetail?.forEach {
                if (it.images.isNullOrBlank()) {
                    list.add(InquiryDetail().also { d ->
                        d.num = 1
                        d.epcPartsBasketDetailId = null
                        d.productInfo = it.productInfo
                        d.oem = it.oem
                        d.productName = it.productName
                        d.price = it.price
                    })
                } else {
                    val split = it.images!!.split(",")
                    // carImgs gets display paths, each image name behind a fixed host prefix,
                    // while upImgs gets the raw names sent back on save.
                    viewModel.carImgs?.addAll(split.map {
                        "http://files.example$it"
                    })
                    viewModel.upImgs?.addAll(split)
                    mImgAdapter.notifyDataSetChanged()
                }
            }
            // The part list is replaced, not appended, so rows seeded in onCreate are discarded
            // when a detail loads.
            viewModel.list?.clear()
            viewModel.list?.addAll(list)
            mAdapter.notifyDataSetChanged()
        })
        //关闭dialog
        viewModel?.dismissEvent?.observe(this, Observer {

            // The dialog is closed on the main thread, since the event may be posted from
            // elsewhere.
            ThreadUtils.runOnUiThread {
                viewModel.dismissDialog()
            }
        })

        //选择完城市
        viewModel.provinceEvent?.observe(this, Observer {
            // Opens the region picker preset to the last chosen province, city and area.
            val dialog = AddressDialog(
                this, it.province, it.city, it.area
            )
            dialog.setCurrentPosition(
                viewModel.provinceName,
                viewModel.cityName,
                viewModel.areaName
            )
            // The chosen codes are stored on the request as Longs, and the names are joined with
            // spaces into one address string used for the view model, the request and the text
            // view.
            dialog.setabSelectedListener {

                viewModel.reqSaveInquiry?.provinceCode = it.provinceCode.toLong()

                viewModel.reqSaveInquiry?.cityCode = it.cityCode.toLong()

                viewModel.reqSaveInquiry?.areaCode = it.areaCode.toLong()

                viewModel.provinceName = it.provinceName

                viewModel.cityName = it.cityName

                viewModel.areaName = it.areaName

                val address = "${it.provinceName} ${it.cityName} ${it.areaName}"

                viewModel.address?.set(
                    address
                )

                viewModel.reqSaveInquiry?.addressName = address

                binding.tvAddress.setText(address)
            }

        })

        //询价单配件品质
        viewModel.inquiryQualityListEvent?.observe(this, Observer {
            LogUtils.e("FastInquiryActivity", "inquiryQualityListEvent")
            // Replaces the grid data; selection flags come from the new entities.
            qualityAdapter?.setNewData(it)
        })

        viewModel.letterList?.observe(this) {
            // A non-empty index shows the side letter bar and links letter taps to scrolling the
            // brand list; an empty index clears the brand list and hides the bar and the letter
            // label.
            if (!it.isNullOrEmpty()) {
                findViewById<SideBar>(R.id.sb).reset(it)
                tvLetter.visibility = View.VISIBLE
                findViewById<SideBar>(R.id.sb).visibility = View.VISIBLE
                findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { position, s ->
                    if (sortUtil != null)
                        sortUtil.onChange(position, s, findViewById(R.id.recycler_brand))
                }
            } else {
                mBrandAdapter.setNewData(arrayListOf())
                findViewById<SideBar>(R.id.sb).reset(arrayListOf())
                tvLetter.visibility = View.GONE
                findViewById<SideBar>(R.id.sb).visibility = View.GONE
            }
        }
        viewModel.itemsEvent?.observe(this) {
            // SortUtil gets the sorted items and their letter-to-position map before the adapter
            // shows the same items, so scrolling and letter jumps find matching positions.
            sortUtil.setDatas(it.sortBeans, it.map)
            mBrandAdapter.setNewData(it.sortBeans)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; cancelled picks or shots are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Code 2 is the gallery pick started by phone, whose default code is 2.
                2 -> {
                    data?.let {
                        val result = Matisse.obtainPathResult(data)
                        // The view model's expected image count is set to the number picked before
                        // any upload starts.
                        viewModel.count?.getAndSet(result.size)
                        result?.forEach { path ->

                            luban(arrayListOf(path))?.setCompressListener(object :
                                OnCompressListener {
                                override fun onSuccess(file: File?) {
                                    file?.let {
                                        viewModel.carImgs?.add(it.absolutePath)
                                        mImgAdapter.notifyDataSetChanged()
                                        viewModel.uploadImg(it.absolutePath)
                                    }
                                }

                                override fun onStart() {

                                }

                                override fun onError(e: Throwable?) {
                                    // If compression fails the original file is passed on, so the
                                    // image is still shown and uploaded uncompressed.
                                    this.onSuccess(File(path))
                                }
                            })?.launch()
                        }
                    }
                }
                // Code 1 is the camera shot started by camera(photo), written to photoPath.
                1 -> {
                    if (photoPath.isNotBlank()) {
                        viewModel.count?.getAndSet(1)
                        luban(arrayListOf(photoPath))?.setCompressListener(object :
                            OnCompressListener {
                            override fun onSuccess(file: File?) {
                                file?.let {
                                    viewModel.carImgs?.add(it.absolutePath)
                                    mImgAdapter.notifyDataSetChanged()
                                    viewModel.uploadImg(it.absolutePath)
                                }
                            }

                            override fun onStart() {

                            }

                            override fun onError(e: Throwable?) {
                                // As with gallery images, a failed compression falls back to the
                                // original photo file.
                                this.onSuccess(File(photoPath))
                            }
                        })?.launch()
                    }
                }
            }
        }
    }

    /**
     * View click handler that opens the inquiry popup screen.
     */
    fun openInquiryPopup(view: View) {
        ArouterCenter.launchInquiryPopup()
    }

    /**
     * Used from the add slot of the image strip: once camera and storage access are granted it
     * only shows the camera/gallery popup; the capture itself happens in camera(photo, code).
     */
    private fun camera() {
        val inquiryImgDeniedTip = "应用需要相机和存储权限为您提供服务，是否去设置?"
        val rx = RxPermissions(this)
        // Asks only when a permission is missing; if the user refuses, a dialog offers to open
        // this app's system settings page.
        if (!rx.isGranted(Manifest.permission.CAMERA) || !rx.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rx.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { result ->
                    if (result) {
                        if (!selectImgPopup.isShowing) {
                            selectImgPopup.showPopupWindow()
                        }
                    } else {
                        showBasicDialog(title = "提示", content = inquiryImgDeniedTip, callback = {
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                            )
                        })
                    }
                }
        } else {
            if (!selectImgPopup.isShowing) {
                selectImgPopup.showPopupWindow()
            }
        }
    }

    /**
     * Builds a Luban compressor that writes into Constants.PHOTO_PATH; ignoreBy(1000) tells Luban
     * to leave files under that size uncompressed.
     */
    fun luban(paths: List<String>): Luban.Builder? {
        return Luban.with(this).load(paths).ignoreBy(1000).setTargetDir(Constants.PHOTO_PATH)
    }

    /**
     * Opens the gallery picker for up to maxSelectable images; the result comes back to
     * onActivityResult under code.
     */
    fun phone(code: Int = 2, maxSelectable: Int = 1, crop: Boolean = true, circle: Boolean = false) {
        val inquiryImgDeniedTip = "应用需要存储权限为您提供服务，是否去设置?"
        val rx = RxPermissions(this)
        if (!rx.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rx.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { result ->
                    if (result) {
                        // The photo directory is created before picking, since compressed output
                        // is written there.
                        FileUtils.createOrExistsDir(Constants.PHOTO_PATH)
                        selectPhoto(maxSelectable, crop = crop, circle = circle, code = code)
                    } else {
                        showBasicDialog(
                            title = "提示", content = inquiryImgDeniedTip, callback = {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null)
                                    )
                                )
                            })
                    }
                }
        } else {
            FileUtils.createOrExistsDir(Constants.PHOTO_PATH)
            selectPhoto(maxSelectable, crop = crop, circle = circle, code = code)
        }
    }

    /**
     * Starts the camera writing to photo once camera and storage access are granted; the result
     * comes back under code, 1 by default.
     */
    fun camera(photo: String, code: Int = 1) {
        val inquiryImgDeniedTip = "应用需要相机和存储权限为您提供服务，是否去设置?"
        val rx = RxPermissions(this)
        if (!rx.isGranted(Manifest.permission.CAMERA) || !rx.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rx.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { result ->
                    if (result) {
                        FileUtils.createOrExistsDir(Constants.PHOTO_PATH)
                        takePhoto(photo, code)
                    } else {
                        showBasicDialog(
                            title = "提示", content = inquiryImgDeniedTip, callback = {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null)
                                    )
                                )
                            })
                    }
                }
        } else {
            // Makes sure the photo directory exists before the camera writes into it.
            FileUtils.createOrExistsDir(Constants.PHOTO_PATH)
            takePhoto(photo, code)
        }
    }
}
