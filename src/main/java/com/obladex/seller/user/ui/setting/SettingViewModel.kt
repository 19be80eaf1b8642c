/*
 * Backs the seller settings screen. It fills observable fields from the cached login_info user and
 * from shared preferences, and bus events keep them current. Bound click commands become
 * activity-start requests posted to mUC.startActivityEvent. Avatar changes run in two steps:
 * uploadImg sends the file, then updateImg saves its path through the model, with reqUpdateImg
 * carrying the path between them and into updateCache. Logout, terms and updateImg call the model,
 * and each of their subscriptions, like the bus ones, is handed to addSubscribe.
 */
package com.obladex.seller.user.ui.setting

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.constant.Constants
import com.obladex.base.entity.UserEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.seller.user.data.model.SettingModel
import com.obladex.seller.user.di.component.DaggerSettingComponent
import com.obladex.seller.user.entity.ReqUpdateImg
import com.obladex.seller.user.entity.TermsEntity
import io.rong.imkit.RongIM
import org.json.JSONObject
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

/**
 * <pre>
 *
 *     desc   : 设置界面
 *
 * </pre>
 */
class SettingViewModel(application: Application) : BaseInjectViewModel<SettingModel>(application) {

    /**
     * Holds the full avatar address; loadData and updateImg both build it by joining the same file
     * host to a stored path.
     */
    val header = ObservableField<String>()
    val nickName =  ObservableField<String>()
    val name = ObservableField<String>()
    val phone = ObservableField<String>()
    val cache = ObservableField<String>()
    val mainAccount = ObservableBoolean()
    val owner = ObservableBoolean(false)
    /**
     * Stays true unless the cached mainAccount is present and not 1; when false,
     * onClickUpdatePhoneCommand shows a toast instead of opening the phone update screen.
     */
    val showUpdatePhone = ObservableBoolean(true)

    /**
     * Shared by uploadImg, updateImg and updateCache; once uploadImg succeeds it holds the
     * uploaded avatar path, which then always starts with a slash.
     */
    var reqUpdateImg= ReqUpdateImg()

    var uploadEvent = SingleLiveEvent<Boolean>()

    init {
        // Runs at construction, so injection is complete before loadData or any bound command is
        // used.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    override fun registerRxBus() {
        var disposable = _bus().toObservable(Event.UpdatePhoneEvent::class.java)
                .subscribe{
                    this.phone.set(it.phone)
                }
        addSubscribe(disposable)

        disposable =  _bus().toObservable(Event.UpdateNickNameEvent::class.java)
                .subscribe{
                    // The new nick name goes into the cached login_info as well as the field, so a
                    // later loadData shows it; if nothing is cached, userInfo is null and null is
                    // put back under the key.
                    var userInfo = _cache().getAsObject("login_info") as? UserEntity
                    userInfo?.nickname = it.nickName
                    _cache().put("login_info",userInfo)
                    this.nickName.set(it.nickName)
                }
        addSubscribe(disposable)

    }

    fun  loadData() {
        // Copies each non-null value of the cached user into its field and leaves a field
        // unchanged when the value is null; the cache size is refreshed only when a user is
        // cached.
        var userInfo = _cache().getAsObject("login_info") as? UserEntity
        if (userInfo!=null){
            if (userInfo.phone!=null){
                phone.set(userInfo.phone)
            }

            if (userInfo.realname!=null){
                name.set(userInfo.realname)
            }

            if (userInfo.nickname!=null){
                nickName.set(userInfo.nickname)
            }

            if (userInfo.headImgurl!=null){
                val url  =  userInfo.headImgurl!!
                // Joins host and path with exactly one slash: "a.png" and "/a.png" both end up as
                // the host followed by "/a.png".
                if(!url.startsWith("/")){
                    header.set("http://files.example/" + url)
                }else{
                    header.set("http://files.example"  + url)
                }

            }

            cache.set(FileUtils.getSize(Constants.APP_PATH))
            // A value of 1 marks the main account; any other value turns off phone editing, and a
            // null value leaves both flags as they were.
            if (userInfo.mainAccount!=null){
                if (userInfo.mainAccount!!.toInt()==1){
                    mainAccount.set( (true))
                }else{
                    showUpdatePhone.set(false)
                }
            }
        }

        // Checked last, so a user_type of 5 overrides whatever the cached mainAccount set,
        // clearing mainAccount and setting owner.
        var userType : Int  = sp().getInt("user_type")
        if(userType == 5) {
            mainAccount.set(false)
            owner.set(true)
        }
    }

    fun  updateCache() {
        // Must run after reqUpdateImg.headImgurl is set, which updateImg ensures by calling it
        // only on success; only the avatar path of the cached user changes.
        var userInfo = _cache().getAsObject("login_info") as? UserEntity
        userInfo?.headImgurl = reqUpdateImg.headImgurl
        _cache().put("login_info",userInfo)
    }

    /**
     *退出登录
     */
    private fun logout() {
        val disposable = _model.logout()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String) {
                        // Everything in this callback runs only after the server logout succeeds;
                        // the tracking event reads the phone field before the session data below
                        // is removed.
                        val  trackAttrs = JSONObject()
                        trackAttrs.put("login_phone",this@SettingViewModel.phone.get())
                        SensorsDataAPI.getInstance().trackClick(EventType.EVENT_LOGIN_OUT,trackAttrs)

                        // Session keys in preferences and the cached user are removed, so later
                        // reads of these keys find no session, while logout is set to 1 and
                        // is_login to false.
                        sp().put("logout", 1)
                        sp().remove("location")
                        sp().remove("user_type")
                        sp().remove("token")
                        sp().remove("im_token")
                        _cache().remove("login_info")
                        sp().put("is_login", false)

                        val event = Event.LogoutEvent()
                        event.success = true
                        _post(event)

                        // The IM client logs out, and the main and login screens are launched
                        // before this screen finishes.
                        RongIM.getInstance().logout()
                        ArouterCenter.launchMain(0)
                        ArouterCenter.launchLogin(1)
                        finish()
                    }
                })
        addSubscribe(disposable)
    }

    /**
     * 条款
     */
    fun terms(){
        val disposable = _model.terms()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<TermsEntity?>() {
                    override fun onResult(t: TermsEntity?, msg: String?) {
                        // A null entity or null field becomes an empty string, so the web screen
                        // always receives two non-null arguments.
                        ArouterCenter.launchWebContent(t?.content?:"",t?.title?:"")
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let{
                            toast(msg)
                        }
                    }
                })
        addSubscribe(disposable)
    }


    fun  updateImg() {
        // On success the cache, the header field and a posted UpdateImgEvent all pick up the new
        // path; the loading dialog opened by uploadImg is dismissed on both success and failure.
        val disposable = _model.updateHeagImg(reqUpdateImg)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("上传头像成功")
                        updateCache()
                        // No slash is added here because uploadImg already put one in front of the
                        // path.
                        header.set("http://files.example" + reqUpdateImg.headImgurl)
                        dismissDialog()
                        val event = Event.UpdateImgEvent()
                        event.success = true
                        _post(event)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let{ toast(msg)
                        }
                        dismissDialog()
                    }
                })
        addSubscribe(disposable)
    }


    /*
    * 上传图片并修改资料
    */
    fun uploadImg(filePath: String){
        showDialog()
        UploadFileUtils.getInstance().uploadImg(Utils.getApp(),
                filePath,
                object : UploadFileCallback{
                    override fun onSuccess(fileUrl: String) {
                        // The slash prefix lets updateImg join the path straight to the host; for
                        // example, a returned "x/y.jpg" is stored as "/x/y.jpg".
                        reqUpdateImg.headImgurl = "/" + fileUrl
                        updateImg()
                    }

                    override fun onFailure() {
                        toast("上传头像失败")
                        dismissDialog()
                    }

                    override fun onProgress(current: Long, total: Long) {

                    }
                })
    }

    var  onClickUpdateNickNameCommand = BindingCommand<Any>(object : BindingAction{
        override fun call() {
            val bundle = Bundle()
            // The nick_name key matches what UpdateNickNameActivity.initData reads to prefill its
            // input.
            bundle.putString("nick_name",nickName.get() )
            val  map =  mutableMapOf<String, Any>()
            map["CLASS"] = UpdateNickNameActivity::class.java
            map["BUNDLE"] = bundle
            mUC.startActivityEvent.postValue(map)
        }
    })
    var onClickLogoutCommand = BindingCommand<Any>(object : BindingAction{
        override fun call() {
            logout()
        }
    })

     var onClickUpdatePhoneCommand  = BindingCommand<Any>(object : BindingAction{
        override fun call() {
            // Accounts whose cached mainAccount is not 1 had this flag cleared in loadData, so
            // they get a toast instead of navigation.
            if (showUpdatePhone.get()){
                val bundle = Bundle()
                bundle.putString("phone",phone.get() )
                val  map =  mutableMapOf<String, Any>()
                map["CLASS"] = UpdatePhoneStep1Activity::class.java
                map["BUNDLE"] = bundle
                mUC.startActivityEvent.postValue(map)
            }else{
                toast("子账号不可修改手机号，请使用主账号修改")
            }
        }
    })

    var onClickUpdatePwdCommand  = BindingCommand<Any>(object : BindingAction{
        override fun call() {
            val bundle = Bundle()
            bundle.putString("phone",phone.get() )

            val  map =  mutableMapOf<String, Any>()
            map["CLASS"] = UpdatePwdActivity::class.java
            map["BUNDLE"] = bundle
            mUC.startActivityEvent.postValue(map)
        }
    })

    var onClickAboutCommand  = BindingCommand<Any>(object : BindingAction{
        override fun call() {
            // Only CLASS is set; the about screen is posted without a BUNDLE entry.
            val  map =  mutableMapOf<String, Any>()
            map["CLASS"] = AboutActivity::class.java
            mUC.startActivityEvent.postValue(map)
        }
    })
}
