/*
 * Lets the user identify a vehicle for an inquiry by picking a model, scanning or photographing a
 * VIN, or choosing a past search. The chosen vehicle is packed into an EpcDTO, stored in the cache
 * under "epc_dto" and handed to the add-part route. Picture and scan flows run through
 * onActivityResult: codes 8 and 9 deliver a camera or gallery image, which is compressed and sent
 * to VinRecogActivity under code 7, and code 7 results carry a VIN for the view model or a car
 * name. The view model's listEvent, historyListEvent and vinEvent fill the two lists and close any
 * open popup.
 */
package com.obladex.inquiry.ui.publish.v2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.minovel.activity.ScanVinActivity
import com.minovel.activity.VinRecogActivity
import com.jakewharton.rxbinding3.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.EpcEntity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._cache
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.BrandCarActivity
import com.obladex.base.ui.common.VinErrorActivity
import com.obladex.epc.ui.search.PublishHistoryAdapter
import com.obladex.inquiry.BR
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.FragmentExactInquiryBinding
import com.obladex.inquiry.ui.publish.PublishAdapter
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.SelectPublishTypePopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import java.io.File
import java.util.concurrent.TimeUnit
import top.zibin.luban.OnCompressListener
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

class ExactInquiryFragment : BaseFragment<FragmentExactInquiryBinding, ExactInquiryViewModel>() {
    /**
     * Shows the results of a VIN lookup. It is filled only by the listEvent observer.
     */
    private lateinit var mAdapter: PublishAdapter
    /**
     * Shows past searches from historyListEvent. Unlike a tap in mAdapter, tapping one does not
     * save it as history again.
     */
    private lateinit var mHistoryAdapter: PublishHistoryAdapter
    /**
     * Both popups are null until first opened. They are kept in fields so the observers can close
     * them when a result arrives.
     */
    private var selectImgPopup: SelectImgPopup? = null
    private var selectPublishTypePopup: SelectPublishTypePopup? = null
    // 是否需要发送埋点
    private var trackable = false

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_exact_inquiry
    }

    /**
     * Logs again only when onPause set trackable while this page was visible, so coming back from
     * another screen records the page view once. Clearing the flag stops a second log on a later
     * resume that had no pause in between.
     */
    override fun onResume() {
        super.onResume()
        if (trackable && userVisibleHint) {
            sensorLog()
            trackable = false
        }
    }

    /**
     * Logs the page view each time the host marks this page visible; a false hint logs nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtils.e("FragemntLife#CircleFragment","setUserVisibleHint#isVisibleToUser = $isVisibleToUser")
        if (isVisibleToUser) {
            sensorLog()
        }
    }
    /**
     * Arms the next onResume to log, but only if this page was the visible one when paused, so
     * hidden pages in the same host stay silent.
     */
    override fun onPause() {
        super.onPause()
        if(userVisibleHint){
            trackable = true
        }
    }

    /**
     * 埋点
     */
    private fun sensorLog(){
        // Nothing is tracked when the tracker instance has not been created.
        if (SensorsDataAPI.getInstance() != null) {
            SensorsDataAPI.getInstance().track(EventType.TYPE_BROWSER, this, "发布询价-精准询价")
        }
    }

    override fun initData() {
        // The saved searches arrive through historyListEvent, which initViewObservable observes.
        viewModel?.getHistoryData()

    }

    override fun initAdapter() {
        // Both lists start empty and change only through setNewData in the observers.
        mAdapter = PublishAdapter(ArrayList())
        mHistoryAdapter = PublishHistoryAdapter(ArrayList())

        requireView().findViewById<RecyclerView>(R.id.rv_scan_result).apply {
            adapter = mAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_history_result).apply {
            adapter = mHistoryAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }

        // A tapped result is saved as history before the add-part screen opens. The title joins
        // brand and model with a space, so brand "X" with no model gives "X ", and neither gives a
        // single space.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val entity: EpcEntity = mAdapter.data[position]
            if (viewModel != null) {
                viewModel?.setHistoryData(mAdapter.data[position])
            }
            launchAddPartActivity(
                EpcDTO(
                    entity.vin,
                    null,
                    "${entity.oemBrand ?: ""} ${entity.timerModelName ?: ""}",
                    entity
                )
            )
        }
        // Same launch as a result tap, but without setHistoryData, since the entry is already
        // history.
        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val entity: EpcEntity = mHistoryAdapter.data[position]
            launchAddPartActivity(
                EpcDTO(
                    entity.vin,
                    null,
                    "${entity.oemBrand ?: ""} ${entity.timerModelName ?: ""}",
                    entity
                )
            )
        }
    }

    /**
     * The DTO travels through the cache under "epc_dto", not as an intent extra, so the put must
     * come before the launch. A later call overwrites the earlier entry.
     */
    private fun launchAddPartActivity(epcDTO: EpcDTO) {
        _cache().put("epc_dto", epcDTO)
        ArouterCenter.launchInquiryAddPart(1, key = "")
    }

    override fun initListener() {
        //选择车型
        requireView().findViewById<TextView>(R.id.tv_vin).setOnClickListener {
            UMENGEvent(this@ExactInquiryFragment.requireContext(), "pub-selectCar",2)
            // The inquiry type is stored in shared preferences before the car picker opens.
            sp().put("epc_inquiry_type", 2)
            activity?.let {
                it.startActivity(Intent(it, BrandCarActivity::class.java))
            }
        }

        //vin识别
        requireView().findViewById<TextView>(R.id.tv_vin_car).setOnClickListener {
            // showVinPopupWindow sets this flag as soon as the guide opens. So the first tap shows
            // only the guide, and the next tap opens the type popup, even if the guide was never
            // finished.
            if (!sp().getBoolean("is_show_publish_guide_vin", false)) {
                // 首次使用时先展示引导
                showVinPopupWindow()
            } else {
                // The callback gives the entered VIN to the view model and starts its lookup. The
                // popup stays in a field so vinEvent or listEvent can close it.
                selectPublishTypePopup = SelectPublishTypePopup(activity!!) { _, vin ->
                    viewModel?.vin = vin
                    viewModel?.vin()
                }
                selectPublishTypePopup!!.showPopupWindow()
            }

        }

        //图片搜索相关
        requireView().findViewById<TextView>(R.id.tv_picture).setOnClickListener {
            UMENGEvent(this@ExactInquiryFragment.requireContext(), "pub-selectCar",4)
            //隐藏软键盘
            KeyboardUtils.hideSoftInput(activity)
            //图片上传选择
            selectImgPopup = SelectImgPopup(activity)
            // Results come back through onActivityResult as code 8 for the camera and 9 for the
            // gallery. For the camera, a fresh path is made first and kept in photoPath so code 8
            // knows which file to compress.
            selectImgPopup!!.setOnSelectedListener {
                if (it == SelectType.CAMERA) {
                    //相机
                    selectImgPopup?.dismiss()
                    photoPath = photoPath()
                    camera(photoPath, 8)
                } else if (it == SelectType.PHOTO) {
                    //相册
                    selectImgPopup?.dismiss()
                    phone(9)
                }
            }
            selectImgPopup?.showPopupWindow()

        }
        //扫码
        requireView().findViewById<Button>(R.id.bt_scan).setOnClickListener {
            UMENGEvent(this@ExactInquiryFragment.requireContext(), "pub-selectCar",1)
            scan()
        }

        //清空历史搜索
        requireView().findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            // Hides the history section, empties the list behind mHistoryAdapter and removes the
            // cached entry under "epc_history_data".
            getViewModel()?.showHistory?.set(false)
            val listEvent = getViewModel()?.historyListEvent
            listEvent?.value = arrayListOf()

            _cache().remove("epc_history_data")
        }

        // throttleFirst lets the first tap through and drops further taps for two seconds, so a
        // double tap opens the page once.
        requireView().findViewById<TextView>(R.id.tv_setting)
            .clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                var carList = getViewModel()?.listEvent?.value

                // Each model name is encoded on its own before joining, so a comma inside a name
                // becomes %2C and is not read as the separator. For tids 11 and 12 the query
                // starts tids=11,12, and the token is encoded the same way.
                if (!carList.isNullOrEmpty()) {
                    var tids = carList.map {
                        it.tid
                    }
                    var carTypes = carList.map {
                        Uri.encode(it.timerModelName ?: "")
                    }
                    val url =
                        HttpConstants.API_WEB_TEST + "/h5/car-type-config-query?tids=${tids.joinToString(
                            separator = ","
                        )}&carTypes=${carTypes.joinToString(separator = ",")}&token=${Uri.encode(sp().getString("my_token"))}"
                    ArouterCenter.launchWeb(url, "车型配置")
                } else {
                    toast("车型信息为空")
                }
            }


    }

    /**
     * Path the camera is asked to write to; it stays empty until a camera capture starts.
     */
    private var photoPath: String = ""

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("photo_path", photoPath)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.getString("photo_path")?.let { photoPath = it }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; a cancelled camera, gallery, scan or
        // VinRecogActivity result does nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                9 -> {
                    if (data != null) {
                        // Only the first picked path is used, and Luban compresses it. On success,
                        // the compressed path is stored in the view model for a later
                        // VinErrorActivity, and VinRecogActivity opens under code 7. On a
                        // compression error, the original file is passed to onSuccess, so the flow
                        // still continues.
                        val result = Matisse.obtainPathResult(data)
                        val compressListener = object : OnCompressListener {
                            override fun onSuccess(file: File?) {
                                if (file != null) {
                                    viewModel?.filePath = file.absolutePath
                                    val intent = Intent(context, VinRecogActivity::class.java)
                                    intent.putExtra("picture_vin_path", file.absolutePath)
                                    startActivityForResult(intent, 7)
                                }
                            }

                            override fun onStart() {

                            }

                            override fun onError(e: Throwable?) {
                                onSuccess(File(result[0]))
                            }

                        }
                        luban(arrayListOf(result[0]))?.setCompressListener(compressListener)?.launch()
                    }
                }
                7 -> {
                    if (data != null) {
                        // "Fail" opens VinErrorActivity with the same picture, also under code 7,
                        // so its answer returns through this same branch. Any other non-blank
                        // value is treated as a VIN and looked up again.
                        val resultMap = data.getStringExtra("vinResult")
                        if (resultMap == "Fail") {
                            val intent = Intent(context, VinErrorActivity::class.java);
                            intent.putExtra("hide_car", 1)
                            intent.putExtra("picture_vin_path", viewModel?.filePath)
                            intent.putExtra("title", "VIN码识别")
                            startActivityForResult(intent, 7)
                        } else {
                            if (!resultMap.isNullOrBlank()) {
                                //弹窗后重新查询
                                viewModel?.vin = resultMap
                                viewModel?.vin()
                            }
                        }

                        // Checked apart from vinResult, so one result can carry both. A car name
                        // alone builds an EpcDTO with the name as car and title, then opens the
                        // add-part screen the same way launchAddPartActivity does.
                        val resultCarName = data.getStringExtra("carResult")
                        //车型
                        if (resultCarName != null) {
                            var epcDTO = EpcDTO()
                            epcDTO.car = resultCarName
                            epcDTO.title = resultCarName
                            val epcEntity = EpcEntity()
                            epcEntity.carName = resultCarName
                            epcDTO.epcEntity = epcEntity

                            _cache().put("epc_dto", epcDTO)
                            ArouterCenter.launchInquiryAddPart(1, key = "")
                        }

                    }
                }
                8 -> {
                    // photoPath is kept in the instance state, so it survives a recreation while
                    // the camera is open.
                    if (photoPath.isBlank()) {
                        return
                    }
                    // Same compress-then-VinRecogActivity flow as code 9, but for the camera file.
                    // Its error fallback passes the uncompressed photo.
                    val compressListener = object : OnCompressListener {
                        override fun onSuccess(file: File?) {
                            if (file != null) {
                                viewModel?.filePath = file.absolutePath
                                val intent = Intent(context, VinRecogActivity::class.java)
                                intent.putExtra("picture_vin_path", file.absolutePath)
                                startActivityForResult(intent, 7)
                            }
                        }

                        override fun onStart() {

                        }

                        override fun onError(e: Throwable?) {
                            onSuccess(File(photoPath))
                        }

                    }
                    luban(arrayListOf(photoPath))?.setCompressListener(compressListener)?.launch()
                }
            }
        }
    }

    /**
     * If camera and storage permissions are both already held, the scanner opens at once.
     * Otherwise both are requested together, and RxPermissions emits true only if every one is
     * granted. The scanner replies under code 7, so its result is read in the same branch as
     * VinRecogActivity's.
     */
    private fun scan() {
        val rxPermissions = RxPermissions(this)
        val isCamera = rxPermissions.isGranted(Manifest.permission.CAMERA)
        val isWrite = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (isCamera && isWrite) {
            startActivityForResult(Intent(context, ScanVinActivity::class.java), 7)
        } else {
            rxPermissions
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { granted ->
                    if (granted) {
                        startActivityForResult(
                            Intent(context, ScanVinActivity::class.java),
                            7
                        )
                    } else {
                        // On refusal, a dialog offers to open this app's system details page,
                        // where permissions can be granted by hand. The scan is not retried
                        // afterwards.
                        activity?.showBasicDialog(title = "提示",
                            content = "应用需要相机和存储权限为您提供服务，是否去设置?",
                            callback = {
                                // 打开应用详情页以便授予权限
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", requireContext().packageName, null)
                                    )
                                )
                            })
                    }
                }
        }
    }


    override fun initViewObservable() {
        // A single match skips the list: it is saved as history and the add-part screen opens
        // directly. Any non-empty list, that single match included, also closes open popups and
        // replaces the adapter's data. An empty list leaves the previous results on screen.
        getViewModel()?.listEvent?.observe(this, Observer { list ->
            if (list.size == 1) {
                getViewModel()?.setHistoryData(list[0])
                val entity: EpcEntity = list[0]
                //直接跳转下一页
                launchAddPartActivity(
                    EpcDTO(
                        entity.vin,
                        null,
                        "${entity.oemBrand ?: ""} ${entity.timerModelName ?: ""}",
                        entity
                    )
                )
            }
            if (list.isNotEmpty()) {
                //隐藏popup
                selectImgPopup?.dismiss()
                selectPublishTypePopup?.dismiss()
                mAdapter.setNewData(list)
            }
        })

        getViewModel()?.historyListEvent?.observe(this, Observer { list ->
            mHistoryAdapter.setNewData(list)
        })

        // Only a true value closes the popups; false leaves them as they are.
        getViewModel()?.vinEvent?.observe(this, Observer {
            if (it) {
                //隐藏popup
                selectImgPopup?.dismiss()
                selectPublishTypePopup?.dismiss()
            }
        })

    }

    private fun showVinPopupWindow() {
        val contentView =
            layoutInflater.inflate(R.layout.layout_slices_publish_popup_vin, null)
        // The popup fills the window and is focusable, so it takes touches until dismissed. Its
        // background is fully transparent. Clipping is turned off along with
        // fitPopupWindowOverStatusBar, and then the popup is shown at the top-left corner.
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00ffffff))
        fitPopupWindowOverStatusBar(popupWindow, true)
        popupWindow.isClippingEnabled = false
        popupWindow.showAtLocation(contentView, 0, 0, 0)
        val ivSlice = contentView.findViewById<ImageView>(R.id.iv_slice)
        val step1=contentView.findViewById<ImageView>(R.id.iv_step_1)
        val step2=contentView.findViewById<ImageView>(R.id.iv_step_2)
        // The guide has two steps: the first tap swaps the image and shows the second button, and
        // the second tap closes the guide.
        step1.setOnClickListener {
            ivSlice.setImageResource(R.mipmap.ic_publish_guide_6)
            step1.visibility=View.GONE
            step2.visibility=View.VISIBLE
        }
        step2.setOnClickListener {
            //隐藏引导
            popupWindow.dismiss()
        }

        sp().put("is_show_publish_guide_vin" , true)
    }

    private fun fitPopupWindowOverStatusBar(
        mPopupWindow: PopupWindow,
        needFullScreen: Boolean
    ) {
        // On API 21 and above, writes needFullScreen into PopupWindow's private mLayoutInScreen
        // field by reflection. If the field is absent or cannot be written, the stack trace is
        // printed and the popup still shows with its default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                val mLayoutInScreen = PopupWindow::class.java
                    .getDeclaredField("mLayoutInScreen")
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
