/*
 * Lets a user pick a vehicle to start an inquiry from a scan-result list, a history list, a
 * brand/car picker, a typed VIN, or a photo whose VIN is recognized. Camera (0X08) and gallery
 * (0X09) images are compressed with Luban and passed to VIN recognition under request 0X07. That
 * result either feeds the view model's VIN lookup, reopens VinErrorActivity on "Fail", or, given a
 * car name, routes straight to add-part. Every route to add-part first caches an EpcDTO under
 * "epc_dto". First-run guide overlays are gated by preference flags that each overlay sets when it
 * appears.
 */
package com.obladex.inquiry.ui.publish

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.minovel.activity.ScanVinActivity
import com.minovel.activity.VinRecogActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.EpcEntity
import com.obladex.base.ext._cache
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.BrandCarActivity
import com.obladex.base.ui.common.VinErrorActivity
import com.obladex.epc.ui.search.PublishHistoryAdapter
import com.obladex.inquiry.BR
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.ActivityPublishBinding
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.SelectPublishTypePopup
import com.obladex.res.widget.popup.enums.SelectVinType
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import top.zibin.luban.OnCompressListener
import java.io.File

class PublishActivity : BaseActivity<ActivityPublishBinding, PublishViewModel>() {

    /**
     * Filled from the view model's listEvent; clicking an entry here also records it to history
     * before routing.
     */
    private lateinit var mAdapter: PublishAdapter

    /**
     * Filled from historyListEvent; clicking an entry routes without recording it again.
     */
    private lateinit var mHistoryAdapter: PublishHistoryAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_publish
    }

    override fun initVariableId(): Int = BR.viewModel

    /**
     * The key comes from the "search_key" extra, defaulting to empty, and is forwarded on every
     * add-part route.
     */
    override fun initData() {
        viewModel?.key = intent?.getStringExtra("search_key") ?: ""
        viewModel?.getHistoryData()
        // The no-argument Handler binds to the current (main) thread's looper, so the guide is
        // shown 100 ms later on the UI thread.
        val handler: Handler = @SuppressLint("HandlerLeak")
        object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == 0) {
                    showPopupWindow()
                }
            }
        }
        // showPopupWindow sets this flag itself, so the guide is scheduled only until it has
        // appeared once.
        if (!sp().getBoolean("is_show_publish_guide", false)) {
            handler.sendEmptyMessageDelayed(0, 100)
        }
    }

    override fun initAdapter() {
        mAdapter = PublishAdapter(mutableListOf())
        mHistoryAdapter = PublishHistoryAdapter(mutableListOf())
        findViewById<RecyclerView>(R.id.rv_scan_result).run {
            adapter = mAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
        findViewById<RecyclerView>(R.id.rv_history_result).run {
            adapter = mHistoryAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = mAdapter.data[position]
            viewModel?.setHistoryData(mAdapter.data[position])
            // The title joins oemBrand and timerModelName with a space, each null becoming empty;
            // for example, brand "A" with a null model gives "A ".
            launchAddPartActivity(EpcDTO(
                entity.vin,
                title = "${entity.oemBrand ?: ""} ${entity.timerModelName ?: ""}",
                epcEntity = entity
            ))
        }
        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = mHistoryAdapter.data[position]
            launchAddPartActivity(EpcDTO(
                entity.vin,
                title = "${entity.oemBrand ?: ""} ${entity.timerModelName ?: ""}",
                epcEntity = entity
            ))
        }
    }

    /**
     * The DTO is not passed in the route; the add-part screen must read it back from the "epc_dto"
     * cache key, so the put must precede the launch.
     */
    private fun launchAddPartActivity(epcDTO: EpcDTO) {
        _cache().put("epc_dto", epcDTO)
        ArouterCenter.launchInquiryAddPart(1, key = viewModel?.key ?: "")
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_white_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_vin).setOnClickListener {
            // Stores inquiry type 2 in preferences before opening the brand/car picker; the value
            // is passed on unchanged.
            sp().put("epc_inquiry_type", 2)
            startActivity(Intent(this, BrandCarActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_vin_car).setOnClickListener {
            // The first tap only shows the VIN guide, which sets this flag; later taps open the
            // type popup instead.
            if (!sp().getBoolean("is_show_publish_guide_vin", false)) {
                showVinPopupWindow()
            } else {
                popup = SelectPublishTypePopup(this) { type, vin ->
                    if (type == SelectVinType.PICTURE) {
                        scan()
                    } else {
                        viewModel?.vin = vin
                        viewModel?.vin()
                    }
                }
                popup?.showPopupWindow()
            }
        }
        findViewById<TextView>(R.id.tv_picture).setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            popup = SelectImgPopup(this)
            val selectImgPopup = popup as? SelectImgPopup
            selectImgPopup?.setOnSelectedListener {
                if (it == SelectType.CAMERA) {
                    popup?.dismiss()
                    // A fresh photoPath is assigned before the camera call so the 0X08 result can
                    // find the capture; the gallery choice uses request 0X09.
                    photoPath = photoPath()
                    camera(photoPath, 0X08)
                } else if (it == SelectType.PHOTO) {
                    popup?.dismiss()
                    phone(0X09)
                }
            }
            popup?.showPopupWindow()
        }
        findViewById<Button>(R.id.bt_scan).setOnClickListener {
            scan()
        }
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            // Clearing hides the history section, empties the adapter's list through the observer,
            // and drops the cached "epc_history_data" so it does not reload.
            viewModel?.showHistory?.set(false)
            viewModel?.historyListEvent?.value = mutableListOf()
            _cache().remove("epc_history_data")
        }
    }


    /**
     * Holds the pending camera capture path; it is saved and restored below so a recreated
     * activity can still find the file when the 0X08 result arrives.
     */
    private var photoPath = ""

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("photo_path", photoPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        photoPath = savedInstanceState.getString("photo_path") ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are ignored for every request code, including a cancelled scan or
        // recognition.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // ScanVinActivity, VinRecogActivity and VinErrorActivity all report here. A "Fail"
            // reopens VinErrorActivity with the same code, so retries loop back into this branch.
            0X07 -> {
                data?.let {
                    val vinResult = data.getStringExtra("vinResult")
                    if (vinResult == "Fail") {
                        val intentVin = Intent(this, VinErrorActivity::class.java)
                        intentVin.putExtra("hide_car", 1)
                        intentVin.putExtra("picture_vin_path", viewModel?.filePath)
                        intentVin.putExtra("title", "VIN码识别")
                        startActivityForResult(intentVin, 0X07)
                    } else {
                        // A null or blank VIN result is ignored rather than sent to the lookup.
                        if (!vinResult.isNullOrBlank()) {
                            viewModel?.vin = vinResult
                            viewModel?.vin()
                        }
                    }
                    // Checked independently of vinResult. When present, the car name fills car,
                    // title and the entity's carName, then the flow routes straight to add-part.
                    data.getStringExtra("carResult")?.run {
                        val epcDTO = EpcDTO()
                        epcDTO.car = this
                        epcDTO.title = this
                        epcDTO.epcEntity = EpcEntity(carName = this)
                        _cache().put("epc_dto", epcDTO)
                        ArouterCenter.launchInquiryAddPart(1, key = viewModel?.key ?: "")
                    }
                }
            }
            0X09 -> {
                if (data == null) return
                // Only the first selected path is compressed and recognized.
                val imagePath = Matisse.obtainPathResult(data)
                // Because of the safe-call chain, nothing is compressed or launched if luban
                // returns null.
                luban(arrayListOf(imagePath[0]))?.setCompressListener(object : OnCompressListener {
                    override fun onSuccess(file: File?) {
                        // A null compressed file ends the flow silently. Otherwise its path is
                        // kept in filePath so a later "Fail" can show the same picture.
                        file?.run {
                            viewModel?.filePath = absolutePath
                            startActivityForResult(Intent(this@PublishActivity,
                                VinRecogActivity::class.java).apply {
                                putExtra("picture_vin_path", absolutePath)
                            }, 0X07)
                        }
                    }

                    // On a compression error the uncompressed original is used, so recognition
                    // still runs.
                    override fun onError(e: Throwable?) {
                        onSuccess(File(imagePath[0]))
                    }

                    override fun onStart() {
                    }
                })?.launch()
            }

            0X08 -> {
                // A blank path means no capture is pending, for example after a restore without
                // one, so the result is dropped.
                if (photoPath.isBlank()) return
                luban(arrayListOf(photoPath))?.setCompressListener(object : OnCompressListener {
                    override fun onSuccess(file: File?) {
                        file?.run {
                            viewModel?.filePath = absolutePath
                            startActivityForResult(Intent(this@PublishActivity,
                                VinRecogActivity::class.java).apply {
                                putExtra("picture_vin_path", absolutePath)
                            }, 0X07)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // Falls back to the original camera file when compression fails.
                        onSuccess(File(photoPath))
                    }

                    override fun onStart() {
                    }
                })?.launch()
            }
        }
    }

    private fun scan() {
        //动态权限
        val rxPermissions = RxPermissions(this)
        // Both permissions are checked up front so that, when already granted, the scanner opens
        // without a request round-trip.
        val cameraGranted = rxPermissions.isGranted(Manifest.permission.CAMERA)
        val storageGranted = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (cameraGranted && storageGranted) {
            startActivityForResult(Intent(this@PublishActivity,
                ScanVinActivity::class.java),
                0X07)
        } else {
            // The request emits true only if both permissions are granted. A refusal of either
            // shows the dialog, whose confirm opens the app's system settings page.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        startActivityForResult(
                            Intent(this@PublishActivity,
                                ScanVinActivity::class.java),
                            0X07)
                    } else {
                        showBasicDialog(title = "提示", content = "应用需要相机和存储权限为您提供服务，是否去设置?",
                            callback = { AppUtils.launchAppDetailsSettings() })
                    }
                }
        }
    }


    override fun initViewObservable() {
        // Each list event replaces the adapter data wholesale rather than appending.
        viewModel?.listEvent?.observe(this, {
            mAdapter.setNewData(it)
        })
        viewModel?.historyListEvent?.observe(this, {
            mHistoryAdapter.setNewData(it)
        })
        viewModel?.vinEvent?.observe(this, {
            // A true VIN event closes whichever popup is current, such as the type popup after a
            // successful typed-VIN lookup.
            if (it) popup?.dismiss()
        })
    }

    /**
     * 显示图片或VIN码引导页
     */
    private fun showVinPopupWindow() {
        // A two-step guide: tapping step 1 swaps the image and reveals step 2, and tapping step 2
        // dismisses the overlay.
        val view = layoutInflater.inflate(R.layout.layout_slices_publish_popup_vin, null)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow.isFocusable = true
        // The colour has a zero alpha byte, so the background draws fully transparent over the
        // screen.
        popupWindow.setBackgroundDrawable(ColorDrawable(0xffffff))
        // Applied before showAtLocation so the layout flag is already set when the window is
        // placed.
        fitPopupWindowOverStatusBar(popupWindow, true)
        // Disabling clipping lets the window extend past the screen bounds, which together with
        // the reflected flag lets it cover the status bar.
        popupWindow.isClippingEnabled = false
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)

        val ivSlice = view.findViewById<ImageView>(R.id.iv_slice)
        val ivStep1 = view.findViewById<ImageView>(R.id.iv_step_1)
        val ivStep2 = view.findViewById<ImageView>(R.id.iv_step_2)
        ivStep1.setOnClickListener {
            ivSlice.setImageResource(R.mipmap.ic_publish_guide_6)
            ivStep1.visibility = View.GONE
            ivStep2.visibility = View.VISIBLE
        }
        ivStep2.setOnClickListener {
            popupWindow.dismiss()
        }
        // The flag is set as soon as the overlay appears, so dismissing it early still counts as
        // shown.
        sp().put("is_show_publish_guide_vin", true)
    }

    /**
     * 显示发布页面引导页
     */
    private fun showPopupWindow() {
        // A four-step guide: each step tap loads the next image (2, 3 or 4) and leaves only the
        // next step's button visible, and step 4 dismisses the overlay.
        val view = layoutInflater.inflate(R.layout.layout_slices_publish_popup, null)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(0xffffff))
        fitPopupWindowOverStatusBar(popupWindow, true)
        popupWindow.isClippingEnabled = false
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)

        val ivSlice = view.findViewById<ImageView>(R.id.iv_slice)
        val ivStep1 = view.findViewById<ImageView>(R.id.iv_step_1)
        val ivStep2 = view.findViewById<ImageView>(R.id.iv_step_2)
        val ivStep3 = view.findViewById<ImageView>(R.id.iv_step_3)
        val ivStep4 = view.findViewById<ImageView>(R.id.iv_step_4)
        ivStep1.setOnClickListener {
            ivSlice.setImageResource(R.mipmap.ic_publish_guide_2)
            ivStep1.visibility = View.GONE
            ivStep2.visibility = View.VISIBLE
            ivStep3.visibility = View.GONE
            ivStep4.visibility = View.GONE
        }
        ivStep2.setOnClickListener {
            ivSlice.setImageResource(R.mipmap.ic_publish_guide_3)
            ivStep1.visibility = View.GONE
            ivStep2.visibility = View.GONE
            ivStep3.visibility = View.VISIBLE
            ivStep4.visibility = View.GONE
        }
        ivStep3.setOnClickListener {
            ivSlice.setImageResource(R.mipmap.ic_publish_guide_4)
            ivStep1.visibility = View.GONE
            ivStep2.visibility = View.GONE
            ivStep3.visibility = View.GONE
            ivStep4.visibility = View.VISIBLE
        }
        ivStep4.setOnClickListener {
            popupWindow.dismiss()
        }
        // Set on display rather than on completion, so initData never schedules this guide again.
        sp().put("is_show_publish_guide", true)
    }

    /**
     * 让 popupWindow 覆盖状态栏
     *
     * @param needFullScreen 是否需要全屏
     */
    private fun fitPopupWindowOverStatusBar(
        mPopupWindow: PopupWindow,
        needFullScreen: Boolean,
    ) {
        // Only on API 21 and above, this writes PopupWindow's private mLayoutInScreen field by
        // reflection. If the field is missing or not writable, the stack trace is printed and the
        // popup still shows with its default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                val mLayoutInScreen = PopupWindow::class.java.getDeclaredField("mLayoutInScreen")
                mLayoutInScreen.isAccessible = needFullScreen
                mLayoutInScreen[mPopupWindow] = needFullScreen
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }
}
