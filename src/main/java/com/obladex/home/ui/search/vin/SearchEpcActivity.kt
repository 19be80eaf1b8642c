/*
 * Lets the user start a batch parts search for one vehicle, either from a saved history entry, a
 * brand and model picker, a VIN scanner or a photo of the VIN. Photos come from the camera
 * (request 8) or the gallery (request 9). Each photo is compressed and handed to VinRecogActivity,
 * and that result, like the scanner's, returns under request 7. A recognised VIN is stored in the
 * view model, and vin() is called on it. The view model then reports matches through listEvent,
 * and launchBatchSearchActivity caches the chosen EpcDTO and opens the batch search route.
 */
package com.obladex.home.ui.search.vin

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.minovel.activity.ScanVinActivity
import com.minovel.activity.VinRecogActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.obladex.base.base.BaseActivity
import com.obladex.base.constant.Constants
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.EpcEntity
import com.obladex.base.ext._cache
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.BrandCarActivity
import com.obladex.base.ui.common.VinErrorActivity
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivitySearchEpcBinding
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.SelectPublishTypePopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.res.widget.popup.enums.SelectVinType
import com.obladex.third.matisse.Matisse
import java.io.File
import top.zibin.luban.OnCompressListener

class SearchEpcActivity : BaseActivity<ActivitySearchEpcBinding, SearchEpcViewModel>() {
    /**
     * Set to a fresh path just before the camera is opened with request 8, then read again when
     * that result arrives. While it is empty the camera branch of onActivityResult does nothing.
     */
    private var photoPath = ""
    override var title: String = "车型批量查询"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_epc
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        intent?.let {
            // Without extras the defaults are batch type 1 and type 0. batchSearchType later picks
            // the inquiry type and decides whether a seller id is attached.
            viewModel.batchSearchType = it.getIntExtra("batch_search_type", 1)
            viewModel.type = it.getIntExtra("type", 0)
        }
        viewModel.getHistoryData()
    }

    private lateinit var mHistoryAdapter: SearchEpcHistoryAdapter

    override fun initAdapter() {
        mHistoryAdapter = SearchEpcHistoryAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.rv_history_result).apply {
            adapter = mHistoryAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
        // A history click saves the entry again through setHistoryData and stamps the current
        // batchSearchType on it. It then launches using the entry's own vin. Null name parts
        // become empty strings, so a null brand with model "X5" gives the car label " X5".
        mHistoryAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as EpcEntity).apply {
                viewModel?.setHistoryData(adapter.data[position] as EpcEntity)
                batchSearchType = viewModel?.batchSearchType
                launchBatchSearchActivity(EpcDTO(this.vin, epcEntity = this@apply,
                        car = "${oemBrand ?: ""} ${timerModelName ?: ""}"))
            }
        }
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_vin).setOnClickListener {
            LogUtils.e("batchSearchType", viewModel?.batchSearchType.toString())
            // 按批量查询类型确定询价类型
            var type = 4
            if (viewModel.batchSearchType == 4) {
                type = 5
            } else if (viewModel.batchSearchType == 7) {
                type = 6
            } else if (viewModel.batchSearchType == 11) {
                type = 11
            }
            sp().put("epc_inquiry_type", type)
            startActivity(Intent(this, BrandCarActivity::class.java))
        }

        findViewById<TextView>(R.id.tv_picture).setOnClickListener {
            // The callback only accepts a value of VIN type that is exactly 17 characters long;
            // anything else is ignored. The popup is kept in popup so the vinEvent observer can
            // dismiss it.
            popup = SelectPublishTypePopup(this, 8) { selectType, vin ->
                if (vin.length == 17 && selectType == SelectVinType.VIN) {
                    viewModel?.vin = vin
                    viewModel?.vin()
                }
            }
            ArouterCenter.launchVINInput(Constants.VINInputType.FROM_BATCH_SEARCH)
        }
        // 拍照或选择图片识别VIN
        findViewById<TextView>(R.id.tv_vin_car).setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            popup = SelectImgPopup(this)
            (popup as? SelectImgPopup)?.setOnSelectedListener {
                if (it == SelectType.CAMERA) {
                    popup?.dismiss()
                    photoPath = photoPath()
                    camera(photoPath, 8)
                } else if (it == SelectType.PHOTO) {
                    popup?.dismiss()
                    phone(9)
                }
            }
            popup?.showPopupWindow()
        }

        findViewById<Button>(R.id.bt_scan).setOnClickListener {
            scan()
        }
        //清除历史
        findViewById<TextView>(R.id.iv_clear).setOnClickListener {
            // The flag, the list and the cached key are all cleared together, so the screen and
            // stored history stay in step until getHistoryData is called again.
            viewModel?.showHistory?.set(false)
            viewModel?.historyListEvent?.value = arrayListOf()
            _cache().remove("search_epc_history_data")
        }
    }

    private fun launchBatchSearchActivity(epcDTO: EpcDTO) {
        // Only batch types 4 and 11 get the stored seller id. Other types keep whatever
        // sellerUserId the entity already carries.
        if (viewModel.batchSearchType == 4
            || viewModel.batchSearchType == 11
        ) {
            epcDTO.epcEntity?.sellerUserId = sp().getLong("seller_user_id")
        }

        // The DTO is cached under "epc_dto" before routing, so the destination can read it when it
        // opens. Missing values fall back to -1 for seller id and tid, "" for vin and 1 for batch
        // type.
        _cache().put("epc_dto", epcDTO)
        ArouterCenter.launchBatchSearch(epcDTO.epcEntity?.sellerUserId ?: -1,
                epcDTO.vin ?: "",
                epcDTO.epcEntity?.tid ?: -1,
                "${epcDTO.epcEntity?.oemBrand ?: ""} ${epcDTO.epcEntity?.timerModelName ?: ""}", epcDTO.epcEntity?.batchSearchType
                ?: 1)
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white), true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored for every request code.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                9 -> {
                    //选择图片
                    data?.let {
                        // Only the first selected path is used, and the code assumes the list has
                        // at least one entry.
                        val pathList = Matisse.obtainPathResult(it)
                        luban(arrayListOf(pathList[0]))?.setCompressListener(object : OnCompressListener {
                            override fun onStart() {

                            }

                            override fun onSuccess(file: File?) {
                                file?.run {
                                    viewModel?.filePath = absolutePath
                                    val intent = Intent(context, VinRecogActivity::class.java)
                                    intent.putExtra("picture_vin_path", absolutePath)
                                    startActivityForResult(intent, 7)
                                }
                            }

                            override fun onError(e: Throwable?) {
                                // If compression fails, the original uncompressed gallery file
                                // goes through the same recognition path by calling onSuccess
                                // directly.
                                onSuccess(File(pathList[0]))
                            }

                        })?.launch()
                    }
                }
                8 -> {
                    //拍照
                    if (photoPath.isNotBlank()) {
                        luban(arrayListOf(photoPath))?.setCompressListener(object : OnCompressListener {
                            override fun onStart() {

                            }

                            override fun onSuccess(file: File?) {
                                file?.run {
                                    viewModel?.filePath = absolutePath
                                    val intent = Intent(context, VinRecogActivity::class.java)
                                    intent.putExtra("picture_vin_path", absolutePath)
                                    startActivityForResult(intent, 7)
                                }
                            }

                            override fun onError(e: Throwable?) {
                                // Same fallback for the camera: the uncompressed photo at
                                // photoPath is sent to recognition.
                                onSuccess(File(photoPath))
                            }

                        })?.launch()
                    }
                }
                // Request 7 is shared by ScanVinActivity, VinRecogActivity and VinErrorActivity. A
                // "Fail" result opens the error screen with the same picture under 7, so its
                // result comes back through this branch again. Null or blank results are dropped.
                7 -> {
                    data?.let {
                        var vinResult = it.getStringExtra("vinResult")
                        if ("Fail" == vinResult) {
                            val intent = Intent(context, VinErrorActivity::class.java)
                            intent.putExtra("picture_vin_path", viewModel?.filePath)
                            intent.putExtra("title", "VIN码识别")
                            startActivityForResult(intent, 7)
                        } else {
                            if (!vinResult.isNullOrBlank()) {
                                viewModel?.vin = vinResult
                                viewModel?.vin()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun scan() {
        // If either the camera or the storage permission is missing, both are requested. A denial
        // shows a dialog whose callback opens the app settings page. When the permissions are
        // granted, the scanner is opened with request 7.
        val rxPermissions = RxPermissions(this)
        val isOpenCamera = rxPermissions.isGranted(Manifest.permission.CAMERA)
        val isExternalW = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!isOpenCamera || !isExternalW) {
            rxPermissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe {
                        if (it) {
                            startActivityForResult(Intent(context, ScanVinActivity::class.java), 7)
                        } else {
                            showBasicDialog(title = "温馨提示",
                                    content = "应用需要相机和存储权限为您提供服务，是否去设置?",
                                    callback = { PermissionUtils.launchAppDetailsSettings() })
                        }
                    }
        } else startActivityForResult(Intent(context, ScanVinActivity::class.java), 7)
    }

    override fun initViewObservable() {
        // Exactly one match launches the batch search at once, using viewModel.vin rather than the
        // entity's vin. Any other count, including zero, opens the VIN list screen with the
        // current batch type.
        viewModel.listEvent?.observe(this, Observer {
            if (it.size == 1) {
                it[0].apply {
                    batchSearchType = viewModel?.batchSearchType
                    viewModel?.setHistoryData(it[0])
                    val vin = viewModel?.vin
                    launchBatchSearchActivity(EpcDTO(vin, epcEntity = this@apply,
                            car = "${this.oemBrand ?: ""} ${this.timerModelName ?: ""}"))
                }
            } else {
                ArouterCenter.launchVinScanList(it as ArrayList<EpcEntity>, Constants.VINInputType.FROM_BATCH_SEARCH, viewModel.batchSearchType)
            }
        })

        viewModel.historyListEvent?.observe(this, Observer {
            mHistoryAdapter.setNewData(it)
        })

        // A true event dismisses whichever popup is currently stored; false leaves it open.
        viewModel.vinEvent?.observe(this, Observer {
            if (it)
                popup?.dismiss()
        })
    }
}
