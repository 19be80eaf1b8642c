/*
 * Lets the user find a car by its VIN and add it to the garage. The VIN comes from the scanner,
 * from recognition of a camera or gallery photo, or from the input popup. Each route ends in
 * queryVin, which stores the VIN and asks viewModel to look it up. The match list arrives through
 * vinResultListEvent and opens the VIN results page. A preset car goes straight to
 * garageViewModel, which exists only after initViewObservable has run.
 */
package com.obladex.lovelycar.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PermissionUtils
import com.minovel.activity.ScanVinActivity
import com.minovel.activity.VinRecogActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.obladex.base.base.BaseFragment
import com.obladex.base.constant.Constants
import com.obladex.base.entity.AddGarage
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.VinErrorActivity
import com.obladex.lovelycar.BR
import com.obladex.lovelycar.R
import com.obladex.lovelycar.databinding.LovelyAddFastFragmentBinding
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.SelectPublishTypePopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.res.widget.popup.enums.SelectVinType
import com.obladex.third.matisse.Matisse
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * Quick add tab: the car is found by its VIN (scan, photo or typed), then picked from the matches
 * on the VIN result page. A preset car handed over by the activity is added at once.
 */
class AddLovelyCarFastFragment : BaseFragment<LovelyAddFastFragmentBinding, LovelyCarViewModule>() {

    /**
     * Holds the last VIN sent for lookup. The results observer reads it when the match list
     * arrives, so it is set before viewModel.vin is called.
     */
    private var vin = ""
    private var photoPath = ""
    /**
     * Path of the picture last sent to recognition, compressed or not. A Fail result passes this
     * path on to VinErrorActivity.
     */
    private var filePath = ""
    private var vinPopup: SelectPublishTypePopup? = null
    private var imgPopup: SelectImgPopup? = null
    private lateinit var garageViewModel: LovelyGarageViewModel

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.lovely_add_fast_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initListener() {
        binding.lovelyVinScan.setOnClickListener { scan() }
        binding.lovelyVinPicture.setOnClickListener {
            imgPopup = SelectImgPopup(requireActivity()).apply {
                setOnSelectedListener {
                    dismiss()
                    if (it == SelectType.CAMERA) {
                        // The path is stored before the camera starts. The request 8 branch of
                        // onActivityResult reads it from this field, not from the returned intent.
                        photoPath = photoPath()
                        camera(photoPath, 8)
                    } else if (it == SelectType.PHOTO) {
                        phone(9)
                    }
                }
            }
            imgPopup?.showPopupWindow()
        }
        binding.lovelyVinInput.setOnClickListener {
            // Only a SelectVinType.VIN result starts a lookup; any other type is ignored.
            vinPopup = SelectPublishTypePopup(requireActivity(), View.GONE) { type, vin ->
                if (type == SelectVinType.VIN) queryVin(vin)
            }
            vinPopup?.showPopupWindow()
        }
    }

    override fun initViewObservable() {
        garageViewModel = ViewModelProvider(this, LovelyGarageViewModelFactory(requireActivity()))
            .get(LovelyGarageViewModel::class.java)
        viewModel.vinEvent.observe(this) {
            // A true vinEvent closes the input popup; false leaves it open.
            if (it) vinPopup?.dismiss()
        }
        viewModel.vinResultListEvent.observe(this) {
            // Copies the matches into an ArrayList for the route call, paired with the VIN that
            // queryVin saved.
            ArouterCenter.launchLovelyVINResults(vin, ArrayList(it))
        }
        garageViewModel.addLovelyCarEvent.observe(this) {
            if (it) Constants.AddLovelyCarSource.addLovelyCarJump()
        }
    }

    /**
     * 添加预设的爱车
     */
    fun addLovelyCar(addGarage: AddGarage) {
        // Throws if called before initViewObservable, because garageViewModel is lateinit and is
        // assigned there.
        garageViewModel.addLovelyCar(addGarage)
    }

    private fun queryVin(vin: String) {
        this.vin = vin
        viewModel.vin(vin)
    }

    private fun scan() {
        val rxPermissions = RxPermissions(this)
        // The request is skipped only when camera and storage are both already granted. If either
        // is missing, both are asked for.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startActivityForResult(Intent(context, ScanVinActivity::class.java), 7)
        } else {
            // RxPermissions emits one boolean for the whole request, true only when every listed
            // permission is granted. A refusal shows a dialog whose confirm button opens the app's
            // settings page.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        startActivityForResult(Intent(context, ScanVinActivity::class.java), 7)
                    } else {
                        activity?.showBasicDialog(title = "提示", content = "应用需要相机和存储权限为您提供服务，是否去设置?") {
                            PermissionUtils.launchAppDetailsSettings()
                        }
                    }
                }
        }
    }

    /**
     * 7 is a VIN recognition result, 8 a camera photo, 9 a gallery pick; photos go to recognition
     * with 7.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result for any request code stops here.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            7 -> {
                val vinResult = data?.getStringExtra("vinResult")
                // Fail sends the same picture to VinErrorActivity, again under request 7, so its
                // result comes back through this same branch.
                if (vinResult == "Fail") {
                    startActivityForResult(Intent(context, VinErrorActivity::class.java)
                        .putExtra("hide_car", 1)
                        .putExtra("picture_vin_path", filePath)
                        .putExtra("title", "VIN码识别"), 7)
                } else if (!vinResult.isNullOrBlank()) {
                    // A null or blank result is ignored.
                    queryVin(vinResult)
                }
            }
            8 -> if (photoPath.isNotBlank()) recognize(photoPath)
            // Only the first picked path is used.
            9 -> if (data != null) recognize(Matisse.obtainPathResult(data)[0])
        }
    }

    private fun recognize(path: String) {
        // Compresses the picture before recognition. If compression fails, the original file goes
        // through the same success path, so recognition still runs.
        luban(arrayListOf(path)).setCompressListener(object : OnCompressListener {
            override fun onStart() {}
            override fun onSuccess(file: File?) {
                // A null file ends the flow without starting recognition.
                file ?: return
                filePath = file.absolutePath
                startActivityForResult(Intent(context, VinRecogActivity::class.java).putExtra("picture_vin_path", filePath), 7)
            }

            override fun onError(e: Throwable?) {
                onSuccess(File(path))
            }
        }).launch()
    }
}
