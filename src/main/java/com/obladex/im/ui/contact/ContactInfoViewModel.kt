/*
 * Holds the observable fields the contact screen binds and keeps them in step with two sources.
 * get loads the contact's profile through the injected IMModel, fills name, phone, portrait,
 * business scope and seller flag, and refreshes the IM user cache. getTop and settop read and
 * change whether the private conversation with the contact is pinned, mirrored in check. update
 * saves a remark name and then calls get again, so contactUserId must be set before any of these
 * run.
 */
package com.obladex.im.ui.contact

import android.app.Application
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.IMContactEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.manager.IMManager
import com.obladex.base.rx.RxUtils
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class ContactInfoViewModel(application: Application) : BaseInjectViewModel<IMModel>(application) {

    var contactUserId: Long = 0
    /**
     * Written by setLogin, but isLogin() reads the stored preference instead.
     */
    private var isLogin = false
    var check: ObservableBoolean = ObservableBoolean(false)
    /**
     * Keeps this default text unless a loaded company contact has a non-blank scope.
     */
    var scope: ObservableField<String> = ObservableField("主营车型：暂无相关信息")
    var name: ObservableField<String> = ObservableField("未知")
    var phone: ObservableField<String> = ObservableField("未知")
    var img: ObservableField<String> = ObservableField()
    var isJxs: ObservableBoolean = ObservableBoolean()

    /**
     * Injection fills in model, so it must finish before get or update use it.
     */
    init {
        DaggerIMComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    //设置登录状态
    fun setLogin(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    //是否登录
    fun isLogin(): Boolean {
        return sp().getBoolean("is_login")
    }

    fun getTop() {
        // The conversation id is the contact id as text, such as "42" for id 42.
        RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, contactUserId.toString(), object : RongIMClient.ResultCallback<Conversation>() {
            override fun onSuccess(conversation: Conversation?) {
                // A missing local conversation counts as not pinned; onError below leaves check
                // unchanged.
                check.set(conversation?.isTop ?: false)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {

            }
        })
    }

    fun get() {
        //判断登录状态
        if (!isLogin()) return
        addSubscribe(
            model.get(contactUserId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    // The loading dialog opens on subscribe, and doFinally closes it on both
                    // success and failure.
                    showDialog()
                }.doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<IMContactEntity>() {
                    override fun onResult(t: IMContactEntity?, msg: String?) {
                        t?.run {
                            // The flag is set only for userType 3 with isSeller 1; any other pair,
                            // such as 3 with 0, clears it.
                            if (userType == 3 && this.isSeller == 1) {
                                isJxs.set(true)
                            } else {
                                isJxs.set(false)
                            }
                            if (!scopeOfBusiness.isNullOrBlank() && this.isCompany == 1) {
                                // The value "ALL" is shown as the all-models label, and any other
                                // value is shown as sent.
                                scope.set("主营车型：${if (scopeOfBusiness == "ALL") "全部" else scopeOfBusiness}")
                            }
                            this@ContactInfoViewModel.name.set(imShowName)
                            // Inside run, an unqualified phone refers to the entity's field, which
                            // shadows the view model's. The target therefore needs the this@
                            // qualifier.
                            if (!phone.isNullOrBlank()) {
                                this@ContactInfoViewModel.phone.set(this.phone)
                            }
                            if (!this.portraitUri.isNullOrBlank()) {
                                // portraitUri is treated as a path and appended to the image host.
                                img.set("http://img.example" + this.portraitUri)
                            }
                            // Runs on every successful load that has a name, keyed by the contact
                            // id, so the cached name and portrait follow the server. A blank
                            // portrait is cached as empty, not as a link built from it.
                            if (!imShowName.isNullOrBlank()) {
                                IMManager.updateUserInfoCache(contactUserId.toString(), imShowName.toString(), if (portraitUri.isNullOrBlank()) Uri.EMPTY else Uri.parse("http://img.example" + portraitUri))
                            }
                        }

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    fun update(contactUserId: Long, remarkName: String) {
        addSubscribe(
            model.update(contactUserId, remarkName).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    // Reloading after the save brings the new remark into the displayed name.
                    override fun onResult(t: Void?, msg: String?) {
                        "修改备注成功".toast()
                        get()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )

    }

    fun settop(isTop: Boolean) {
        // Both branches send the same request except for the pin value.
        if (isTop) {
            RongIM.getInstance().setConversationToTop(
                Conversation.ConversationType.PRIVATE,
                contactUserId.toString(),
                true,
                false,
                object : RongIMClient.ResultCallback<Boolean>() {
                    override fun onSuccess(result: Boolean?) {
                        "置顶成功".toast()
                        check.set(true)
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                        "置顶失败".toast()
                        // On failure, check is set to the opposite of the requested state, so the
                        // switch falls back to it.
                        check.set(false)
                    }
                })
        } else {
            RongIM.getInstance().setConversationToTop(
                Conversation.ConversationType.PRIVATE,
                contactUserId.toString(),
                false,
                false,
                object : RongIMClient.ResultCallback<Boolean>() {
                    override fun onSuccess(result: Boolean?) {
                        "取消置顶成功".toast()
                        check.set(false)
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                        "取消置顶失败".toast()
                        check.set(true)
                    }
                })
        }
    }
}
