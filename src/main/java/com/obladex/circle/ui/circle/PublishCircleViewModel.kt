/*
 * Composes and sends a post. reqAdd starts as blog type 1, and add() submits it through the
 * injected model; on success it announces an UpdateBlogEvent and finishes the screen. Images go
 * through UploadFileUtils, one at a time with upload() or as a chain with uploads(). Each
 * successful upload swaps the image's local path in upImgs for the returned path with a leading
 * slash. count and dismissEvent together tell the observer when to close the progress dialog.
 */
package com.obladex.circle.ui.circle

import android.app.Application
import android.os.Looper
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.rx.RxUtils
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.ReqBlob
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import com.obladex.base.http.ApiSubscriber

class PublishCircleViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {
    var showPublish = ObservableBoolean(false)

    var selectImgs: MutableList<String> = ArrayList()
    var upImgs: MutableList<String> = ArrayList()
    var tempCount: AtomicInteger = AtomicInteger(0)
    var tempImgs: MutableList<String> = ArrayList()
    /**
     * Uploads still awaited. Nothing here raises it, so a caller sets it before uploading.
     * Starting from 0, the first success takes it to -1, which already fires dismissEvent.
     */
    var count: AtomicInteger = AtomicInteger(0)

    /**
     * Posted with true when count falls to zero or below, or when any upload fails. postValue lets
     * the upload callbacks send it from whatever thread they run on.
     */
    var dismissEvent: MutableLiveData<Boolean> = MutableLiveData()
    var reqAdd: ReqBlob

    /**
     * The uploaded paths of upImgs. An image still uploading, or whose upload failed, holds its
     * local path there, as in selectImgs, so upImgs keeps the order of selectImgs.
     */
    fun uploadedImgs() = upImgs.filter { it !in selectImgs }

    init {
        reqAdd = ReqBlob()
        reqAdd.blogType = 1
        DaggerCircleComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Sends reqAdd as it stands, so its fields, such as the image paths, must be filled first.
     * doFinally closes the dialog alike on success, error or disposal.
     */
    fun add() {
        addSubscribe(
                _model.addBlob(reqAdd)
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe {
                            showDialog()
                        }
                        .doFinally {
                            dismissDialog()
                        }
                        .subscribeWith(object : ApiSubscriber<Long>() {
                            override fun onResult(t: Long?, msg: String?) {
                                toast("发布动态成功")
                                // Listeners of UpdateBlogEvent learn of the new post before
                                // finish() closes the screen.
                                _post(Event.UpdateBlogEvent().apply {
                                    success = true
                                })
                                finish()
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                // A failure with no message shows nothing.
                                msg?.apply {
                                    toast(this)
                                }
                            }
                        })

        )
    }

    fun upload(filePath: String) {
        // The dialog is not closed here; the observer of dismissEvent does that.
        showDialog()
        // filePath holds the image's place in upImgs until its upload returns.
        upImgs.add(filePath)
        UploadFileUtils.getInstance().uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
            override fun onSuccess(fileUrl: String) {
                count.decrementAndGet()
                // A returned "a.jpg" is stored as "/a.jpg", in the place the image still holds.
                upImgs.indexOf(filePath).let { if (it != -1) upImgs[it] = "/$fileUrl" }
                Log.d("myimg", "${count.get()}:${fileUrl}\n")
                if (count.get() <= 0) {
                    dismissEvent.postValue(true)
                }
            }

            // A failure signals dismissal whatever count holds. filePath stays local in upImgs, so
            // uploadedImgs leaves it out.
            override fun onFailure() {
                dismissEvent.postValue(true)
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {

            }

        })
    }

    /**
     * Uploads the files one after another, skipping blank or missing paths.
     */
    fun uploads(filePaths: MutableList<String>) {
        // filePaths is consumed in place. The head is removed only after its upload succeeds and
        // only then does the next start, so at most one upload runs at a time.
        if (filePaths.isEmpty()) {
            return
        }
        val item = filePaths[0]
        // Blank or missing paths are dropped without touching count.
        if (item.isBlank()) {
            filePaths.removeAt(0)
            uploads(filePaths)
            return
        }
        if (!File(item).exists()) {
            filePaths.removeAt(0)
            uploads(filePaths)
            return
        }
        // Later calls come from the upload callback, so the dialog is shown only when running on
        // the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showDialog()
        }
        UploadFileUtils.getInstance().uploadImg(Utils.getApp(), item, object : UploadFileCallback {
            override fun onSuccess(fileUrl: String) {
                count.decrementAndGet()
                // The picked image holds its place in upImgs from the time it was shown.
                upImgs.indexOf(item).let { if (it != -1) upImgs[it] = "/$fileUrl" }
                if (count.get() <= 0) {
                    dismissEvent.postValue(true)
                }
                filePaths.removeAt(0)
                uploads(filePaths)
            }

            // The chain stops here, leaving the failed path and every path after it in filePaths.
            override fun onFailure() {
                dismissEvent.postValue(true)
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {

            }

        })
    }

}
