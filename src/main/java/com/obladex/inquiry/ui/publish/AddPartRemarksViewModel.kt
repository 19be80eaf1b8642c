/*
 * Builds the remarks for an inquiry part from text, uploaded images and a voice clip of up to one
 * minute, then posts them in an InquiryDetail and closes. Each image and the audio are uploaded as
 * soon as they are given, behind a progress dialog that dismissEvent asks the screen to close.
 * Recording runs a one-second ticker that updates the time label and fires stopEvent at sixty
 * seconds; the elapsed seconds become voiceTime on save. Upload results land in upImgs and
 * inquiryDetail.voice, which the save command reads.
 */
package com.obladex.inquiry.ui.publish

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.InquiryDetail
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.inquiry.data.model.InquiryModel
import com.obladex.inquiry.di.component.DaggerInquiryComponent
import com.obladex.inquiry.event.Event
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class AddPartRemarksViewModel :
    BaseInjectViewModel<InquiryModel> {

    constructor(application: Application) : super(application)


    var inquiryDetail = InquiryDetail()
    var showVoice = ObservableBoolean()
    var countText = ObservableField("0/3")
    var countRemarks = ObservableField("0/50")
    var remark = ObservableField("")
    var carImgs = mutableListOf<String>()
    var upImgs = mutableListOf<String>()
    /**
     * Pending image uploads: each upload callback decrements it, and the dialog is dismissed once
     * it reaches zero or below.
     */
    var count = AtomicInteger(0)

    var dismissEvent = MutableLiveData<Boolean>()
    var time = ObservableField("0:00")

    //结束录制
    var stopEvent = SingleLiveEvent<Boolean>()

    /**
     * Seconds recorded by the last timer run, from 1 to 60; reset to 0 when recording restarts or
     * the audio upload fails.
     */
    var countTime: Long = 0
    private var subscribe: Disposable? = null


    var onClickSaveCommand =
        BindingCommand<Any?>(object : BindingAction {
            override fun call() {
                // Uploaded paths are joined with commas, for example "/a.jpg,/b.jpg". An image still
                // uploading, or whose upload failed, holds its local path, as in carImgs, and is left out.
                inquiryDetail.images = upImgs.filter { it !in carImgs }.joinToString(",")
                inquiryDetail.remark = remark.get()
                // A clip whose upload failed saves 0 here, since onFailure resets countTime.
                inquiryDetail.voiceTime = countTime.toInt()
                val event = Event.AddRemarksEvent()
                event.inquiryDetail = inquiryDetail
                _post(event)
                finish()
            }
        })

    init {
        DaggerInquiryComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)


    }

    fun setCountText(count: Int) {
        countText.set("$count/3")
    }

    fun uploadImg(filePath: String) {
        showDialog()
        // filePath holds the image's place in upImgs until its upload returns, so upImgs keeps the
        // order of carImgs whatever order the uploads finish in.
        upImgs.add(filePath)
        UploadFileUtils.getInstance()
            .uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
                override fun onFailure() {
                    // A failed image still counts as finished, so the dialog closes after the last
                    // pending upload either way.
                    count.decrementAndGet()
                    if (count.get() <= 0) {
                        dismissEvent.postValue(true)
                    }
                    toast("图片上传失败")
                }

                override fun onSuccess(fileUrl: String) {
                    // Dismiss the dialog once every pending upload has finished
                    count.decrementAndGet()
                    if (count.get() <= 0) {
                        dismissEvent.postValue(true)
                    }
                    // Each entry is the returned path with a leading "/", in the place the image
                    // still holds.
                    upImgs.indexOf(filePath).let { if (it != -1) upImgs[it] = "/${fileUrl}" }
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {

                }

            })
    }

    fun uploadAudio(filePath: String) {
        showDialog()
        UploadFileUtils.getInstance()
            .uploadAudio(Utils.getApp(), filePath, object : UploadFileCallback {
                override fun onFailure() {
                    // Zeroing the duration makes a later save record no voice length for the
                    // failed clip.
                    countTime = 0
                    dismissEvent.postValue(true)
                    toast("语音上传失败")
                }

                override fun onSuccess(fileUrl: String) {
                    // A returned "a/b.aac" is stored as "/a/b.aac", the same leading-slash form
                    // used for images.
                    inquiryDetail.voice = "/${fileUrl}"
                    dismissEvent.postValue(true)
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {

                }

            })
    }

    fun countVoiceTime() {
        countTime = 0
        time.set("0:00")
        // Ticks once per second; recording stops automatically at one minute
        subscribe = Flowable.interval(1, 1, TimeUnit.SECONDS)
            .map{
                t->t+1
            }.compose(RxUtils.schedulersTransformer())
            .subscribe {
                countTime = it
                if (it == 60L) {
                    time.set("1:00")
                    stopEvent.value = true
                    cancelTime()
                } else if (it < 10) {
                    time.set("0:0$it")
                } else {
                    time.set("0:$it")
                }
            }

        // A second call replaces subscribe, so cancelTime only disposes the timer started last.
        addSubscribe(subscribe!!)
    }


    fun cancelTime() {
        // The safe call makes this a no-op before any recording has started.
        subscribe?.dispose()
    }

}
