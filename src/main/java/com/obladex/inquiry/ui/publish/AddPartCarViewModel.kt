package com.obladex.inquiry.ui.publish

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.inquiry.data.model.InquiryModel
import com.obladex.inquiry.di.component.DaggerInquiryComponent
import com.obladex.inquiry.event.Event
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds the car images twice: carImgs for display and upImgs for the server-relative paths handed
 * back on save.
 */
class AddPartCarViewModel(
    application: Application
) : BaseInjectViewModel<InquiryModel>(application) {

    init {
        DaggerInquiryComponent.builder().appComponent(appComponent()).build().inject(this)
    }


    var carImgs: MutableList<String> = mutableListOf()
    var upImgs: MutableList<String> = mutableListOf()
    var countText: ObservableField<String> = ObservableField("0/5")
    /**
     * Uploads still pending in the current batch. It is decremented from the upload callbacks.
     */
    var count: AtomicInteger = AtomicInteger()

    var dismissEvent: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Posts the uploaded paths of upImgs to listeners as the result, then closes the screen. An
     * image still uploading, or whose upload failed, holds its local path there, as in carImgs, and is
     * left out.
     */
    var onClickSaveCommand = BindingCommand<Any>(BindingAction {
        Event.AddCarImgsEvent().apply {
            imgs = upImgs.filter { it !in carImgs }
        }._post()
        finish()
    })

    /**
     * The cap of 5 matches the adapter's maximum.
     */
    fun setCountText(count: Int) {
        countText.set("$count/5")
    }

    fun uploadImg(filePath: String) {
        showDialog()
        // filePath holds the image's place in upImgs until its upload returns, so upImgs keeps the
        // order of carImgs whatever order the uploads finish in.
        upImgs.add(filePath)
        UploadFileUtils.getInstance()
            .uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
                override fun onSuccess(fileUrl: String) {
                    // Only the last pending success closes the dialog, e.g. three picked counts
                    // down 2, 1, 0.
                    count.decrementAndGet()
                    if (count.get() <= 0) {
                        dismissEvent.postValue(true)
                    }
                    // Stored with a leading slash, the same form initData receives and prefixes
                    // with the host, in the place the image still holds.
                    upImgs.indexOf(filePath).let { if (it != -1) upImgs[it] = "/$fileUrl" }
                }

                override fun onFailure() {
                    // Any failure closes the dialog at once and leaves count unchanged. The image
                    // keeps its local path in upImgs, which save leaves out.
                    dismissEvent.postValue(true)
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {

                }

            })
    }
}
