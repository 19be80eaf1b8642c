/*
 * Backs a screen that creates or edits a staff sub-account through StaffModel. The switch commands
 * and get() fill the shared reqUpdateStaff and mirror its flags into observable booleans for the
 * layout. onClickSaveCommand validates the form, then sends it through add() or update() depending
 * on whether id is still -1. del(), add() and update() each run through
 * RxUtils.schedulersTransformer() and register their Disposable with addSubscribe. On success each
 * one toasts, posts an UpdateStaffEvent with success set, and calls finish().
 */
package com.obladex.user.ui.staff

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.binding.command.BindingConsumer
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.user.data.model.StaffModel
import com.obladex.user.di.component.DaggerStaffComponent
import com.obladex.user.entity.ReqUpdateStaff
import com.obladex.user.entity.StaffDetailEntity

class StaffEditViewModel(application: Application):

    BaseInjectViewModel<StaffModel>(
        application
    ){

    /**
     * Injection runs when the ViewModel is constructed, before any request method can call
     * get_model().
     */
    init {
        DaggerStaffComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * Inverse of the request's freeze flag: true means freeze 0.
     */
    var open = ObservableBoolean(true);
    var inquiryOpen = ObservableBoolean(false);
    var orderOpen = ObservableBoolean(false);
    var afterOpen = ObservableBoolean(false);
    var financeOpen = ObservableBoolean(false);
    var promotionOpen = ObservableBoolean(false);
    /**
     * Written only by initShow(), so both stay false until it is called.
     */
    var showNoSeller = ObservableBoolean(false);
    var showSeller = ObservableBoolean(false);

    /**
     * One request object shared by get(), every switch command and the save command; add() and
     * update() send it as it stands.
     */
    var reqUpdateStaff = ReqUpdateStaff()
    /**
     * Both password fields start with this exact text, and the save command compares against it to
     * detect an untouched password while editing.
     */
    var password = ObservableField("这是占位数据")
    var rePassword = ObservableField("这是占位数据")

    /**
     * -1 means a new account, so save calls add(); any other value selects update(). get() and
     * del() send whatever id holds, so it must be set first.
     */
    var id: Long = -1

    /**
     * Deletes the account identified by id; failures only toast the server message, if one is
     * given.
     */
    fun del(){
        val disposable = this.get_model().del(id)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("删除成功");
                    _post(Event.UpdateStaffEvent().also { it.success = true })
                    finish()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            });
        addSubscribe(disposable);

    }

    fun initShow(){
        // showNoSeller ends up true on both branches; showSeller is true only when is_seller is 1
        // and user_type is 3.
        if(sp().getInt("is_seller") == 1 && sp().getInt("user_type")  == 3){
            showSeller.set(true)
            showNoSeller.set(true)
        }else{
            showSeller.set(false)
            showNoSeller.set(true)
        }
    }

    /**
     * Each switch command stores the new state in its observable and writes 1 or 0 into the
     * matching request field.
     */
    var onClickInquiryCommand: BindingCommand<Boolean> = BindingCommand<Boolean>(
        null,
        BindingConsumer<Boolean> { t ->
            inquiryOpen.set(t)
            reqUpdateStaff.noticeEnquiry = if(t)1 else 0
        },
        null
    )

    var onClickOrderCommand: BindingCommand<Boolean> = BindingCommand<Boolean>(
        null,
        BindingConsumer<Boolean> { t ->
            orderOpen.set(t)
            reqUpdateStaff.noticeOrder = if(t)1 else 0
        },
        null
    )

    var onClickAfterCommand: BindingCommand<Boolean> = BindingCommand<Boolean>(
        null,
        BindingConsumer<Boolean> { t ->
            afterOpen.set(t)
            reqUpdateStaff.noticeOrderAfterSale = if(t)1 else 0
        },
        null
    )

    var onClickFinanceCommand: BindingCommand<Boolean> = BindingCommand<Boolean>(
        null,
        BindingConsumer<Boolean> { t ->
            financeOpen.set(t)
            reqUpdateStaff.noticeFinancial = if(t)1 else 0
        },
        null
    )

    var onClickPromotionCommand: BindingCommand<Boolean> = BindingCommand<Boolean>(
        null,
        BindingConsumer<Boolean> { t ->
            promotionOpen.set(t)
            reqUpdateStaff.noticeSellerPreferential = if(t)1 else 0
        },
        null
    )

    var onClickOpenCommand: BindingCommand<Boolean> = BindingCommand<Boolean>(
        null,
        BindingConsumer<Boolean> { t ->
            open.set(t)
            // Inverted mapping: switching open on sends freeze 0, and switching it off sends 1.
            reqUpdateStaff.freeze = if(t)0 else 1
        },
        null
    )

    /**
     * Checks run in a fixed order and the first failure toasts and stops, so a blank password is
     * rejected before any format check.
     */
    var onClickSaveCommand: BindingCommand<*> = BindingCommand<Any?>(BindingAction {
        if(reqUpdateStaff.realname.isNullOrBlank()){
            toast("请输入用户姓名")
            return@BindingAction
        }

        if(reqUpdateStaff.phone.isNullOrBlank()){
            toast("请输入手机号")
            return@BindingAction
        }

        if(password.get().isNullOrBlank()){
            toast("请输入密码")
            return@BindingAction
        }

        if(!RegexUtils.isMobileSimple(reqUpdateStaff.phone)){
            toast("请输入正确手机号")
            return@BindingAction
        }

        // New accounts need 6 to 18 letters, digits or underscores; "abc12" fails on length, while
        // "abc_123" passes if rePassword matches.
        if(id == -1L && !RegexUtils.isMatch("^[0-9a-zA-Z_]{6,18}\$", password.get())){
            toast("请输入正确密码")
            return@BindingAction
        }

        if(id == -1L && rePassword.get() != password.get()){
            toast("两次输入密码不一致")
            return@BindingAction
        }

        // When editing, the untouched initial text is also accepted, provided rePassword is
        // likewise untouched, which the next check enforces.
        if(id != -1L && !RegexUtils.isMatch("^[0-9a-zA-Z_]{6,18}\$", password.get()) && "这是占位数据" != password.get()){
            toast("请输入正确密码")
            return@BindingAction
        }

        if(id != -1L && password.get() != rePassword.get()){
            toast("两次输入密码不一致")
            return@BindingAction
        }

        // When editing, the request carries null for the password if the field still holds its
        // initial text; otherwise it carries the typed value.
        if(id != -1L){
            reqUpdateStaff.userId = id
            if(password.get() != "这是占位数据"){
                if(password.get().isNullOrBlank()){
                    reqUpdateStaff.password = null
                }else{
                    reqUpdateStaff.password = password.get()
                }
            }else{
                reqUpdateStaff.password = null
            }
            update()
        }else{
            reqUpdateStaff.password = password.get()
            add()
        }

    })


    /**
     * Loads the account for id into reqUpdateStaff and sets the switches from it; failures only
     * toast the message.
     */
    fun get(){
        val disposable = this.get_model().get(id)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<StaffDetailEntity>() {
                override fun onResult(t: StaffDetailEntity?, msg: String?) {
                    reqUpdateStaff.realname = t?.realname
                    reqUpdateStaff.phone = t?.phone
                    reqUpdateStaff.realname = t?.realname
                    reqUpdateStaff.phone = t?.phone
                    reqUpdateStaff.freeze = t?.isFreeze
                    reqUpdateStaff.noticeEnquiry = t?.isNoticeEnquiry
                    reqUpdateStaff.noticeOrder = t?.isNoticeOrder
                    reqUpdateStaff.noticeOrderAfterSale = t?.isNoticeOrderAfterSale
                    reqUpdateStaff.noticeFinancial = t?.isNoticeFinancial
                    reqUpdateStaff.noticeSellerPreferential = t?.isNoticeSellerPreferential
                    reqUpdateStaff.nationalPermi = t?.isNationalPermi
                    reqUpdateStaff.areas = t?.areas
                    reqUpdateStaff.roleId = t?.roleId
                    // If t is null, every comparison is false, so all switches, including open,
                    // end up off.
                    open.set(t?.isFreeze == 0)
                    inquiryOpen.set(t?.isNoticeEnquiry == 1)
                    orderOpen.set(t?.isNoticeOrder == 1)
                    afterOpen.set(t?.isNoticeOrderAfterSale == 1)
                    financeOpen.set(t?.isNoticeFinancial == 1)
                    promotionOpen.set(t?.isNoticeSellerPreferential == 1)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            });
        addSubscribe(disposable);
    }

    /**
     * Sends reqUpdateStaff as a new account; the save command has already set its password.
     */
    fun add(){
        val disposable = this.get_model().add(reqUpdateStaff)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("新增子账号成功")
                    _post(Event.UpdateStaffEvent().also { it.success = true })
                    finish()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            });
        addSubscribe(disposable);

    }

    /**
     * Sends reqUpdateStaff with userId set from id by the save command.
     */
    fun update(){
        val disposable = this.get_model().update(reqUpdateStaff)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("修改子账号成功")
                    _post(Event.UpdateStaffEvent().also { it.success = true })
                    finish()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            });
        addSubscribe(disposable);
    }
}
