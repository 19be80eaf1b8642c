/*
 * Runs the VIN entry screen for parts (EPC) lookup. The lookup entry points first check the view
 * model's remaining query count, and when it is zero they show a buy/apply/share popup instead. A
 * VIN can come from a camera scan, a photo taken or picked from the gallery, manual input, or a
 * tapped history row. Photos are compressed, then sent to a recognition screen under request code
 * 7, and a returned VIN is stored on the view model and submitted with vin(). The view model's
 * listEvent then opens either the car screen (one match) or a match list.
 */
package com.obladex.epc.ui.search

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.minovel.activity.ScanVinActivity
import com.minovel.activity.VinRecogActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.obladex.base.base.BaseActivity
import com.obladex.base.constant.Constants
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.EpcEntity
import com.obladex.base.entity.MineEntity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._cache
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.share
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.BrandCarActivity
import com.obladex.base.ui.common.VinErrorActivity
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.ActivityEpcBinding
import com.obladex.res.widget.popup.EpcPopup
import com.obladex.res.widget.popup.PopupApplyV2
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.SelectPublishTypePopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import top.zibin.luban.OnCompressListener
import java.io.File

class EpcActivity : BaseActivity<ActivityEpcBinding,EpcViewModel>(){

    override var title: String = "VIN码识别"
    /**
     * Path of the photo the camera is asked to write, set just before launching request 8 and read
     * back when that result arrives; blank means no capture was started.
     */
    private var photoPath = ""
    private var mSharedDialog: Dialog? = null

    /**
     * Assigned in initAdapter; the historyListEvent observer uses it, so an emission before
     * initAdapter runs would throw for an uninitialised lateinit.
     */
    private lateinit var mHistoryAdapter: EpcHistoryAdapter

    /**
     * Replaced on each showEpcPopup call; the popup's click lambda reads this field, so it
     * dismisses the popup currently shown.
     */
    private lateinit var epcPopup: EpcPopup


    override fun initContentView(savedInstanceState: Bundle?): Int {
       return R.layout.activity_epc
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBar() {
        super.initBar()

        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white),true)
    }

    override fun initView() {
        super.initView()
        mSharedDialog = Dialog(this)

    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, so the count and history are
        // fetched again after any screen launched from here closes.
        viewModel?.init()
        viewModel?.getusablequantity()
        viewModel?.getHistoryData()
    }

    override fun initData() {
        sp().getInt("user_type", 5)
        viewModel?.init()
        viewModel?.getusablequantity()

    }

    override fun initAdapter() {
        mHistoryAdapter = EpcHistoryAdapter(ArrayList())
        val rv = findViewById<RecyclerView>(R.id.rv_history_result)
        rv.adapter = mHistoryAdapter
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(rv.context)
        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            if (viewModel?.count == 0) {
                showEpcPopup()
            } else {
                val showEpc =
                    mHistoryAdapter.data[position].isSupportEpc
                // Only the value 1 allows a lookup; 0, null or any other value stops here with a
                // toast.
                if (showEpc != 1) {
                    toast("该车型暂不支持EPC查询~")
                    return@setOnItemClickListener
                }
                val entity = mHistoryAdapter.data[position]
                // Title joins brand and model with one space, with nulls turned into empty text,
                // e.g. a null brand and model "X" give " X".
                val dto = EpcDTO(
                    entity.vin,
                    title = "${entity.oemBrand ?: ""} ${entity.timerModelName ?: ""}",
                    epcEntity = entity
                )
                // Only the title goes through the route call; the full DTO stays in the cache
                // under "epc_dto", replacing any earlier one.
                _cache().put("epc_dto", dto)
                ArouterCenter.launchEpcCar(dto.title ?: "")
            }
        }
    }


    override fun initListener() {
        findViewById<TextView>(R.id.tv_buy).setOnClickListener {

            UMENGEvent(context!!, "EPC_buy")
            ArouterCenter.launchBuy(3)
        }

        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            // The share link is H5_SHARE followed by the stored "phone" value; the listener
            // callbacks are empty, so the share outcome is ignored.
            share(
                "EPC查件就用示例车品APP",
                "配件查询快用示例车品EPC，海量配件精准解析，配件信息全面搞定，注册APP即可免费查询",
                "配件查询快用示例车品EPC，海量配件精准解析，配件信息全面搞定，注册APP即可免费查询",
                HttpConstants.H5_SHARE + sp().getString("phone"),
                null,
                object : UMShareListener {
                    override fun onStart(platform: SHARE_MEDIA?) {}
                    override fun onResult(platform: SHARE_MEDIA?) {}
                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {}
                    override fun onCancel(platform: SHARE_MEDIA?) {}
                }
            )
        }

        findViewById<TextView>(R.id.tv_vin).setOnClickListener {

            if (viewModel?.count == 0) {
                showEpcPopup()
            } else {
                startActivity(Intent(this, BrandCarActivity::class.java))
            }
        }

        findViewById<TextView>(R.id.tv_vin_car).setOnClickListener {

            if (viewModel?.count == 0) {
                showEpcPopup()
            } else {
                popup = SelectPublishTypePopup(
                    this,
                    8
                ) { _, _ -> }
                // Opens manual VIN input tagged FROM_EPC.
                ArouterCenter.launchVINInput(Constants.VINInputType.FROM_EPC)
            }
        }

        findViewById<TextView>(R.id.tv_picture).setOnClickListener {

            if (viewModel?.count == 0) {
                showEpcPopup()
            } else {
                // Camera and gallery results come back under request codes 8 and 9, both handled
                // in onActivityResult.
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
        }

        findViewById<Button>(R.id.bt_scan).setOnClickListener {

            if (viewModel?.count == 0) {
                showEpcPopup()
            } else {
                scan()
            }
        }

        findViewById<TextView>(R.id.iv_clear).setOnClickListener {

            // Hides the history section, pushes an empty list to the adapter through the history
            // observer, and drops the cached history so it is not reloaded.
            viewModel?.showHistory?.set(false)
            viewModel?.historyListEvent?.value = ArrayList()
            _cache().remove("epc_history_data")
        }

        findViewById<TextView>(R.id.tv_limit).setOnClickListener {
            // A null count is treated as 0; a count of 10000 or more is shown as unlimited instead
            // of as a number.
            if ((viewModel?.count ?: 0) >= 10000) {
                toast("  剩余可用次数说明 \n免费查询EPC次数：不限")
            } else {
                toast("  剩余可用次数说明 \n免费查询EPC次数：${viewModel?.count}")
            }
        }

    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent),true)
    }

    override fun initViewObservable() {
        // An empty list also takes the else branch, so it opens the match list screen with no
        // entries.
        viewModel?.listEvent?.observe(this, Observer<List<EpcEntity>> {
            if (it.size == 1) {
                val epcEntity: EpcEntity = it[0]
                // Records the single match in history before leaving, so it appears in the list
                // when onResume reloads it.
                viewModel.setHistoryData(epcEntity)
                // The VIN comes from the view model, i.e. the one that was submitted, not from the
                // returned entity.
                val vin = viewModel?.vin
                val dto = EpcDTO(
                    vin,
                    title = "${epcEntity.oemBrand ?: ""} ${epcEntity.timerModelName ?: ""}",
                    epcEntity = epcEntity
                )
                _cache().put("epc_dto", dto)
                ArouterCenter.launchEpcCar(dto.title ?: "", true, it as ArrayList<EpcEntity>)
            } else {
                ArouterCenter.launchVinScanList(
                    it as ArrayList<EpcEntity>,
                    Constants.VINInputType.FROM_EPC
                )
            }
        })

        viewModel?.historyListEvent?.observe(this, Observer<List<EpcEntity>> {
            mHistoryAdapter.setNewData(it)
        })

        viewModel?.mineEntityEvent?.observe(this, Observer<MineEntity> {

        })

        // A true value closes whatever popup is held in the shared popup field.
        viewModel?.vinEvent?.observe(this, Observer<Boolean> {
            if (it)
            {
                popup?.dismiss()
            }
        })

        viewModel.countTextEvent.observe(this, Observer<String> {
            // The count text fills the epc_vin_count format string, and the result is parsed as
            // HTML so markup in it is rendered.
            val limit = getString(R.string.epc_vin_count, it)
            binding.tvLimit.text = Html.fromHtml(limit)
        })

    }


    /**
     * Decides whether any popup appears. For userType 5 with count 0, auditStatusEnum -1 shows it
     * with isCompany false, while 1 or 3 shows it with isCompany true. Any other userType with
     * count 0 shows it with the shorter buy-only text. Example: userType 5, count 0,
     * auditStatusEnum 2 sets nothing, returns early, and the tap does nothing.
     */
    private fun showEpcPopup() {
        var isShow = false
        var content = "您本月的EPC查询次数已用完，若需继续使用请选择以下方案获取更多使用次数"
        var isCompany = true
        if (viewModel != null && viewModel!!.userType == 5) {
            if (viewModel?.count == 0 && viewModel?.auditStatusEnum == -1) {
                isShow = true
                isCompany = false
            } else if ((viewModel?.count == 0 && (viewModel?.auditStatusEnum == 1 || viewModel?.auditStatusEnum == 3))) {
                isShow = true
            }
        } else {
            if (viewModel?.count == 0) {
                isShow = true
                content = "您本月的EPC查询次数已用完，若需继续使用请购买"
            }
        }

        if (!isShow) {
            return
        }
        epcPopup = EpcPopup(context, content, isCompany) {

            // Popup choice codes: 1 opens purchase, 2 opens the company apply popup, and 3 shares
            // the same link as the share button; each closes this popup.
            when (it) {
                1 -> {
                    ArouterCenter.launchBuy(3)
                    epcPopup.dismiss()
                }
                2 -> {
                    toCompany()
                    epcPopup.dismiss()
                }
                3 -> {

                    epcPopup.dismiss()
                    share(
                        "EPC查件就用示例车品APP",
                        "配件查询快用示例车品EPC，海量配件精准解析，配件信息全面搞定，注册APP即可免费查询",
                        "配件查询快用示例车品EPC，海量配件精准解析，配件信息全面搞定，注册APP即可免费查询",
                        HttpConstants.H5_SHARE + sp().getString("phone"),
                        null,
                        object : UMShareListener {
                            override fun onStart(platform: SHARE_MEDIA?) {}
                            override fun onResult(platform: SHARE_MEDIA?) {}
                            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {}
                            override fun onCancel(platform: SHARE_MEDIA?) {}
                        }
                    )
                }
            }
        }
        epcPopup.showPopupWindow()
    }

    private fun toCompany() {

        // Shows a new apply popup with an empty callback, so nothing here reacts to its outcome.
        PopupApplyV2(context, 0) { }.showPopupWindow()
    }

    /**
     * Starts the VIN scanner only when both camera and storage permissions are held. It requests
     * both together, and RxPermissions emits true only if all are granted. On denial it offers to
     * open this app's system settings page.
     */
    private fun scan() {

        val rxPermissions = RxPermissions(this)
        val isPermissionCamera = rxPermissions.isGranted(android.Manifest.permission.CAMERA)
        val isPermissionStorage =
            rxPermissions.isGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (isPermissionCamera && isPermissionStorage) {
            val intent = Intent(context, ScanVinActivity::class.java)
            // Request code 7 brings the scanned VIN back into onActivityResult.
            startActivityForResult(intent, 7)
        } else {
            rxPermissions.request(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted: Boolean ->
                if (granted) {
                    val intent = Intent(context, ScanVinActivity::class.java)
                    startActivityForResult(intent, 7)
                } else {

                    showBasicDialog(
                        title = "温馨提示",
                        content = "应用需要相机和存储权限为您提供服务，是否去设置?",
                        callback = {
                            // open this app's system settings page
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("AddLovelyCar", "Activity Result", "resultCode = $resultCode","requestCode = $requestCode")
        // Any result other than RESULT_OK, including a cancel, is ignored for every request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                7 -> {
                    data?.let {
                        val vinResult = it.getStringExtra("vinResult")
                        // On a "Fail" result, the last compressed photo path is passed to the
                        // error screen, which is also started under code 7, so its result comes
                        // back through this branch again.
                        if (vinResult == "Fail"){
                            val intent = Intent(context, VinErrorActivity::class.java)
                            intent.putExtra("picture_vin_path",viewModel?.filePath)
                            intent.putExtra("title", "VIN码识别")
                            startActivityForResult(intent, 7)
                        } else {
                            // A null or blank VIN is ignored; otherwise it is stored on the view
                            // model before vin() submits it.
                            if (!vinResult.isNullOrBlank()) {
                                viewModel?.vin = vinResult
                                viewModel?.vin()
                            }
                        }

                    }
                }
                8 -> {

                    // A blank path means no capture was started, so nothing is compressed.
                    if (!photoPath.isBlank()) {
                        luban(arrayListOf(photoPath))?.setCompressListener(object :
                            OnCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(file: File?) {

                                file?.let {
                                    // Keeps the compressed path so a later "Fail" from recognition
                                    // can show this same photo on the error screen.
                                    viewModel?.filePath = it.absolutePath
                                    val intent = Intent(context, VinRecogActivity::class.java)
                                    intent.putExtra("picture_vin_path",it.absolutePath)
                                    startActivityForResult(intent, 7)
                                }
                            }

                            override fun onError(e: Throwable?) {

                                // If compression fails, the uncompressed original goes through the
                                // same success path, so recognition still starts.
                                onSuccess(File(photoPath))
                            }

                        })?.launch()
                    }
                }
                9 -> {

                    // A null result carries no selection, so there is nothing to read.
                    if (data == null) return

                    // Only the first selected image is used; any other picks are ignored.
                    val obtainPathResult = Matisse.obtainPathResult(data)
                    luban(arrayListOf(obtainPathResult[0] as String))?.setCompressListener(object :
                        OnCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(file: File?) {

                            file?.let {
                                viewModel?.filePath = it.absolutePath
                                val intent = Intent(context, VinRecogActivity::class.java)
                                intent.putExtra("picture_vin_path", it.absolutePath)
                                startActivityForResult(intent, 7)
                            }
                        }

                        override fun onError(e: Throwable?) {

                            // If compression fails, the selected original file is used instead,
                            // going through the same success path.
                            onSuccess(File(obtainPathResult[0]))
                        }

                    })?.launch()
                }
            }
        }
    }
}
