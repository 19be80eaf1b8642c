/*
 * Loads a chat contact's profile through the injected model and turns it into observable display
 * state for a conversation screen. get() works on the current contactUserId, so that field must be
 * set first. The request runs through the shared scheduler transformer and is tracked with
 * addSubscribe. On success, userType picks which of name, companyName and the company and shop
 * flags to set; the seller check then compares against values stored in shared preferences, and
 * the contact's display data goes into the IM user cache. The result is emitted once through
 * imContactEntityEvent, and one specific failure message removes the private conversation and
 * closes the screen.
 */
package com.obladex.im.ui.msg

import android.app.Application
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.entity.IMContactEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.manager.IMManager
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class ConversationViewModel(application: Application) : BaseInjectViewModel<IMModel>(application) {
    var imContactEntityEvent = SingleLiveEvent<IMContactEntity>()
    /**
     * Used both as the request key in get() and as the target id of the private conversation
     * removed on failure; it stays 0 until the caller sets it.
     */
    var contactUserId: Long = 0L//联系人userId
    var name = ObservableField<String>()
    var companyName = ObservableField<String>("未知")
    var showCompany = ObservableBoolean(false)
    var online = ObservableBoolean(false)

    var showShop = ObservableBoolean(false)
    var shopName: String = ""
    var shopBtnName: ObservableField<String> = ObservableField("店铺")

    var isManufacture: Boolean = false
    var id: Long = 0L
    var title: String = ""

    /**
     * Injection fills _model, which get() needs, so it has to finish before any call to get().
     */
    init {
        DaggerIMComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    fun get() {
        addSubscribe(_model.get(contactUserId).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<IMContactEntity>() {
                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) toast(msg)
                        // This is an exact text match on the server message. Any other failure
                        // only shows the toast, and a null message shows nothing.
                        if (msg == "无效的用户") {
                            RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, contactUserId.toString(), null)
                            finish()
                        }
                    }

                    override fun onResult(t: IMContactEntity?, msg: String?) {
                        if (t != null) {
                            // Online only when isOnline is the string "1". Any other value,
                            // including null, counts as offline.
                            online.set(t.isOnline == "1")
                            // The userType checks are separate ifs, and each tests a single value,
                            // so at most one runs. A type outside 1 to 6 leaves name and the flags
                            // at their previous values.
                            if (t.userType == 5) {
                                name.set(t.phone)
                                showCompany.set(false)
                            }
                            //制造商
                            if (t.userType == 6) {
                                isManufacture = true
                                name.set(t.companyName)
                                showCompany.set(false)
                                showShop.set(true)
                                shopBtnName.set("进店")
                            }
                            if (t.userType == 3) {
                                name.set(t.name)
                                showCompany.set(true)
                                //展示公司名称还是店名
                                if (t.isSeller == 1) companyName.set(t.storeName) else companyName.set(t.companyName)
                                // A blank name falls back to companyName and hides the company
                                // line, even though companyName may have just been set to
                                // storeName.
                                if (t.name.isNullOrBlank()) {
                                    name.set(t.companyName)
                                    showCompany.set(false)
                                }
                            }
                            if (t.userType == 4) {
                                name.set(t.name)
                                showCompany.set(true)
                                companyName.set(t.companyName)
                                if (t.name.isNullOrBlank()) {
                                    name.set(t.companyName)
                                    showCompany.set(false)
                                }
                            }
                            if (t.userType == 2) {
                                name.set(t.name)
                                showCompany.set(true)
                                companyName.set(t.storeName)
                            }
                            if (t.userType == 1) {
                                name.set(t.name)
                                // Type 1 shows the company line only when companyName has text,
                                // for example "" gives false.
                                showCompany.set(t.companyName.isNullOrBlank().not())
                                companyName.set(t.companyName ?: "")
                                if (t.name.isNullOrBlank()) {
                                    name.set(t.companyName)
                                    showCompany.set(false)
                                }
                            }
                            // This runs after the type branches and can overwrite showShop,
                            // including the true set for type 6.
                            if (t.isSeller == 1 && t.userType != 2) {
                                //对方是卖家且不是本公司时显示店铺入口
                                if (sp().getInt("user_type", -1) != 2 && sp().getString("business_name") != t.companyName) {
                                    showShop.set(!Constants.USER_TYPE.isManufacture())
                                    shopName = t.storeName ?: ""
                                }
                            }
                            // A null userId gives 0 here.
                            id = t.userId ?: 0L
                            // The portrait URL is the fixed prefix plus portraitUri. A blank
                            // portraitUri is cached as empty.
                            IMManager.updateUserInfoCache((t.userId ?: "").toString(), t.imShowName
                                    ?: "", if (t.portraitUri.isNullOrBlank()) Uri.EMPTY else Uri.parse("http://files.example" + t.portraitUri))
                        }
                        // This is also emitted when t is null, so observers receive null for an
                        // empty result.
                        imContactEntityEvent.value = t
                    }
                }))
    }

}
