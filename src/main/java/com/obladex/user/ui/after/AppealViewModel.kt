package com.obladex.user.ui.after

import android.app.Application
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.user.data.model.AfterModel
import com.obladex.user.di.component.DaggerAfterComponent
import com.obladex.user.entity.ReqApplyAppeal
import com.obladex.user.event.Event
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds one appeal form, the appeal's image upload state, and the submit action bound to the
 * confirm button.
 */
class  AppealViewModel(application: Application) : BaseInjectViewModel<AfterModel>(application) {

     /**
      * The contact phone is prefilled from the stored "phone" preference so the user only edits it
      * when it differs.
      */
     var reqApplyAppeal = ReqApplyAppeal()
        .apply {
            phone = sp().getString("phone")
        }
    var carImgs: MutableList<String> = ArrayList()
    var upImgs: MutableList<String> = ArrayList()
    var count =AtomicInteger(0)
    // Posted once all pending image uploads have finished or one has failed
     var upImgEvent : SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    init {
        DaggerAfterComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun applyappeal() {
        // A number that fails the simple mobile check is still accepted if it is non-blank, at
        // most 15 characters, and contains "-". For example, "010-12345678" has 12 characters and
        // passes.
        if (!RegexUtils.isMobileSimple(reqApplyAppeal.phone)) {
            if (reqApplyAppeal.phone.isNullOrBlank()||reqApplyAppeal.phone!!.length>15||!reqApplyAppeal.phone!!.contains("-")) {
                return toast("请输入正确的联系电话")
            }
        }

        if (reqApplyAppeal.reason.isNullOrBlank()) {
            return toast("申诉理由不能为空")
        }

        // The reason must be non-blank and at most 100 characters.
        if (reqApplyAppeal.reason!!.length >100 ) {
            return toast("申诉理由不能大于100字")
        }

        // Uploaded paths are sent as one comma-separated string. With no uploads, image is left as
        // it was. An image still uploading, or whose upload failed, holds its local path in upImgs,
        // as in carImgs, and is left out.
        val uploaded = upImgs.filter { it !in carImgs }
        if (uploaded.isNotEmpty()){
            reqApplyAppeal.image=uploaded.joinToString (",")
        }
        addSubscribe(
             _model.applyappeal(reqApplyAppeal)
                 .compose(RxUtils.schedulersTransformer())
                 .subscribeWith(object : ApiSubscriber<Void>() {
                     override fun onResult(t: Void?, msg: String?) {
                         toast("申请成功")
                         val event = Event.ApplyAppealEvent()
                         event.success = true
                         _post(event)
                         finish()
                     }

                     // Failures only show a toast, and only when the server returned a message.
                     override fun onFailure(code: Int?, msg: String?) {
                         msg?.let { toast(it) }
                     }
                 })
        )
        }

    fun uploadImg(filePath: String) {
        showDialog()
        // filePath holds the image's place in upImgs until its upload returns, so upImgs keeps the
        // order of carImgs whatever order the uploads finish in.
        upImgs.add(filePath)
        UploadFileUtils.getInstance().uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {


        override fun onSuccess(fileUrl: String) {
            // Each success decrements count, and the event fires once it reaches zero or below.
            // With count at 2, the first success leaves 1 and only the second posts.
            count.decrementAndGet()
            if(count.get()<=0){
                upImgEvent.postValue(true)
            }
            // Stored paths get a leading "/", so "a.jpg" becomes "/a.jpg", in the place the image
            // still holds.
            upImgs.indexOf(filePath).let { if (it != -1) upImgs[it] = "/"+fileUrl }
        }

        // A failure posts the same event without touching count, so listeners cannot tell failure
        // from completion. The image keeps its local path in upImgs, which the appeal leaves out.
        override fun onFailure() {
            upImgEvent.postValue(true)
        }

        override fun onProgress(currentSize: Long, totalSize: Long) {
        }
    })
    }

  var onClickConfirmCommand = BindingCommand<Any>(BindingAction { applyappeal() })
}
