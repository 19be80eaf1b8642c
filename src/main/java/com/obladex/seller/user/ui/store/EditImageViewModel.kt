/*
 * Backs the image editing screen by uploading single pictures and saving the edited image list.
 * uploadImg sends a file and posts its returned path through upImgEvent. updatesellerproductimages
 * sends reqUpdateImages and, on success, broadcasts an update event and closes the screen.
 */
package com.obladex.seller.user.ui.store

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.SellerProductImg
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.seller.user.data.model.StoreModel
import com.obladex.seller.user.di.component.DaggerStoreComponent
import com.obladex.seller.user.entity.ReqUpdateImages

class EditImageViewModel(application: Application) :BaseInjectViewModel<StoreModel>(application) {

    init {
        // Injects _model from the store component, and this must happen before any request method
        // uses _model.
        DaggerStoreComponent.builder().appComponent(appComponent())
            .build().inject(this)
    }

    var upImgList = ArrayList<SellerProductImg>()
    var imgList = ArrayList<SellerProductImg>()

    /**
     * Must be filled by the caller before updatesellerproductimages, which sends it as is.
     */
    var reqUpdateImages=ReqUpdateImages()

    fun updatesellerproductimages(){
        val subscriber = _model.updatesellerproductimages(reqUpdateImages)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                   val event = Event.UpdateProductIamgeEvent()
                    event.success=true
                    // Other screens receive the event, with success set to true, before this one
                    // finishes.
                    _post(event)
                    toast("编辑商品图片成功")
                    finish()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it)}
                }
            })
        addSubscribe(subscriber)
    }

    var upImgEvent=SingleLiveEvent<String>()
    fun uploadImg(filePath:String){
        showDialog()
        UploadFileUtils.getInstance().uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
            override fun onSuccess(fileUrl: String) {
                // postValue works from the upload callback's thread, and a fileUrl of a/b.jpg is
                // delivered as /a/b.jpg.
                upImgEvent.postValue("/"+fileUrl)
            }

            override fun onFailure() {
                // Safe from any thread: dismissDialog posts its event and toast shows on the UI thread.
                dismissDialog()
                toast("图片上传失败")
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }
        })
    }
}
