/*
 * Backs a staff add/edit screen, keeping form state in observable fields and in the shared
 * reqUpdateStaff request that get(), the switch commands and onClickSaveCommand all read or write.
 * The id field picks the mode: -1 means a new staff member and save calls add(); any other value
 * means editing, where get() should run first to fill the request, and save calls update(). Each
 * request goes through the injected model and the RxUtils scheduler transformer. Reads publish
 * through SingleLiveEvent fields, writes post Event.UpdateStaffEvent and finish, and every failure
 * only toasts the server message.
 */
package com.obladex.seller.user.ui.staff

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.binding.command.BindingConsumer
import com.obladex.base.entity.AddressEntity
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.seller.user.data.model.StaffModel
import com.obladex.seller.user.di.component.DaggerStaffComponent
import com.obladex.seller.user.entity.ReqUpdateStaff
import com.obladex.seller.user.entity.RoleEntity
import com.obladex.seller.user.entity.StaffArea
import com.obladex.seller.user.entity.StaffDetailEntity

class StaffEditViewModel(application: Application) : BaseInjectViewModel<StaffModel>(application){

    /**
     * Inverse view of reqUpdateStaff.freeze: get() turns it on only when isFreeze is 0, and
     * onClickOpenCommand writes freeze 1 when it is turned off.
     */
    var open: ObservableBoolean = ObservableBoolean(true)

    /**
     * Each notice switch is the boolean view of a 0/1 flag in reqUpdateStaff; get() and the
     * matching click command keep both sides in step.
     */
    var inquiryOpen: ObservableBoolean = ObservableBoolean(false)  //接收询价消息
    var orderOpen: ObservableBoolean = ObservableBoolean(false)    //接收订单消息
    var afterOpen: ObservableBoolean = ObservableBoolean(false)    //接收售后消息
    var showSeller: ObservableBoolean = ObservableBoolean(false)
    var financeOpen: ObservableBoolean = ObservableBoolean(false)  //接收财务消息
    var promotionOpen: ObservableBoolean = ObservableBoolean(false)//接收商家优惠消息
    /**
     * One request object is shared by get(), the switch commands and save, and add() and update()
     * send it as built.
     */
    var reqUpdateStaff: ReqUpdateStaff = ReqUpdateStaff()
    //占位数据：编辑时未修改密码则不提交密码
    var password: ObservableField<String> = ObservableField("这是占位数据")
    var rePassword: ObservableField<String> = ObservableField("这是占位数据")
    var roleName: ObservableField<String> = ObservableField()
    /**
     * -1 marks add mode; any other value is the staff id used by get() and del(), and it becomes
     * userId on update.
     */
    var id: Long = -1
    var listEvent: SingleLiveEvent<List<RoleEntity>> = SingleLiveEvent()
    var allEvent: SingleLiveEvent<List<StaffArea>> = SingleLiveEvent()
    var isAll: SingleLiveEvent<Int> = SingleLiveEvent()
    var scope: ObservableField<String> = ObservableField("全国")
    var listAddressEvent: SingleLiveEvent<List<AddressEntity>> = SingleLiveEvent()


    /**
     * Injection runs at construction so the model the request methods use is ready before any of
     * them is called.
     */
    init {
        DaggerStaffComponent.builder()
                .appComponent(appComponent())
                .build().inject(this)
    }


     /**
      * The progress dialog is shown on subscribe and dismissed in doFinally, so it closes on
      * success and failure alike; a null body becomes an empty list, so observers never receive
      * null.
      */
     fun listAll(){
        addSubscribe(_model.addressList()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe{showDialog()}
                .doFinally{ dismissDialog()}
                .subscribeWith(object : ApiSubscriber<List<AddressEntity>>() {

                    override fun onResult(data: List<AddressEntity>?, msg: String?) {
                        listAddressEvent.value = data ?: ArrayList()
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }))


    }



    /**
     * Loads roles with no dialog; unlike listAll(), a null body reaches listEvent as null.
     */
    fun list(){
        addSubscribe(_model.list()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<RoleEntity>>() {

                    override fun onResult(data: List<RoleEntity>?, msg: String?) {
                        listEvent.value = data
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }))
    }


    /**
     * Deletes the staff member with the current id; on success it toasts, posts UpdateStaffEvent
     * with success set to true, then finishes the screen.
     */
    fun del(){
        addSubscribe(_model.del(id)
               .compose(RxUtils.schedulersTransformer())
               .subscribeWith(object : ApiSubscriber<Void>() {

                   /**
                    * 返回正常数据时调用
                    *
                    * @param data 需要返回的实体对象
                    */
                   override fun onResult(data: Void?, msg: String?) {
                       toast("删除成功")
                       val event = Event.UpdateStaffEvent()
                       event.success = true
                       event._post()
                       finish()
                   }

                   override fun onFailure(code: Int?, msg: String?) {
                       msg?.let { toast(it) }
                   }
               }))
    }

    fun get(){
        addSubscribe(_model.get(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<StaffDetailEntity>() {

                    // Copies the detail into reqUpdateStaff first, so saving without edits resends
                    // the loaded values. When data is null, freeze falls back to 0 and
                    // nationalPermi to 1, while the notice flags and areas stay null.
                    override fun onResult(data: StaffDetailEntity?, msg: String?) {

                        reqUpdateStaff.realname = data?.realname
                        reqUpdateStaff.phone = data?.phone
                        reqUpdateStaff.freeze = data?.isFreeze ?: 0
                        reqUpdateStaff.noticeEnquiry = data?.isNoticeEnquiry
                        reqUpdateStaff.noticeOrder = data?.isNoticeOrder
                        reqUpdateStaff.noticeOrderAfterSale = data?.isNoticeOrderAfterSale
                        reqUpdateStaff.noticeFinancial = data?.isNoticeFinancial
                        reqUpdateStaff.noticeSellerPreferential = data?.isNoticeSellerPreferential
                        reqUpdateStaff.nationalPermi = data?.isNationalPermi ?: 1
                        reqUpdateStaff.areas = data?.areas
                        reqUpdateStaff.roleId = data?.roleId
                        // Switch states come from comparing the 0/1 flags. For example,
                        // isNoticeOrder 1 turns orderOpen on, and any other value, null included,
                        // turns it off; open is inverted.
                        open.set(data?.isFreeze == 0)
                        inquiryOpen.set(data?.isNoticeEnquiry == 1)
                        orderOpen.set(data?.isNoticeOrder == 1)
                        afterOpen.set(data?.isNoticeOrderAfterSale == 1)
                        financeOpen.set(data?.isNoticeFinancial == 1)
                        promotionOpen.set(data?.isNoticeSellerPreferential == 1)
                        allEvent.value = data?.areas
                        isAll.value = data?.isNationalPermi
                        roleName.set(data?.roleName ?: "")

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }))
    }

    /**
     * Sends the request as save built it; success posts UpdateStaffEvent and finishes, with no
     * toast, unlike del().
     */
    fun add(){
        addSubscribe(_model.add(reqUpdateStaff)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {

                    /**
                     * 返回正常数据时调用
                     *
                     * @param data 需要返回的实体对象
                     */
                    override fun onResult(data: Void?, msg: String?) {
                        val event = Event.UpdateStaffEvent()
                        event.success = true
                        event._post()
                        finish()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }))
    }

    /**
     * Same flow as add() against the update call; save sets userId and password right before
     * calling it.
     */
    fun update(){
        addSubscribe(_model.update(reqUpdateStaff)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {

                    /**
                     * 返回正常数据时调用
                     *
                     * @param data 需要返回的实体对象
                     */
                    override fun onResult(data: Void?, msg: String?) {
                        val event = Event.UpdateStaffEvent()
                        event.success = true
                        event._post()
                        finish()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }))
    }

    /**
     * Each switch command sets its observable and the matching request flag together (true gives
     * 1, false gives 0), so the shown state and the submitted body match.
     */
    var onClickInquiryCommand= BindingCommand(null, object : BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            inquiryOpen.set(t)
            reqUpdateStaff.noticeEnquiry = if (t) 1 else 0
        }
    })
    var onClickOrderCommand= BindingCommand(null, object : BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            orderOpen.set(t)
            reqUpdateStaff.noticeOrder = if (t) 1 else 0
        }
    })
    var onClickAfterCommand= BindingCommand(null, object : BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            afterOpen.set(t)
            reqUpdateStaff.noticeOrderAfterSale = if (t) 1 else 0
        }
    })
    var onClickFinanceCommand= BindingCommand(null, object : BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            financeOpen.set(t)
            reqUpdateStaff.noticeFinancial = if (t) 1 else 0
        }
    })
    var onClickPromotionCommand= BindingCommand(null, object : BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            promotionOpen.set(t)
            reqUpdateStaff.noticeSellerPreferential = if (t) 1 else 0
        }
    })
    //开关打开表示账号未冻结
    var onClickOpenCommand= BindingCommand(null, object : BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            open.set(t)
            // Mapping is inverted: switch on sends freeze 0, switch off sends freeze 1.
            reqUpdateStaff.freeze = if (!t) 1 else 0
        }
    })

    /**
     * Checks run in order and stop at the first toast: name, phone, non-blank password, phone
     * format, then the password rules for the current mode. In add mode the password must match
     * 6–18 letters, digits or underscores and equal rePassword, so the untouched placeholder fails
     * the pattern and cannot be submitted as a real password.
     */
    var onClickSaveCommand : BindingCommand<*> = BindingCommand<Any>(object :BindingAction {
        override fun call() {
            if(reqUpdateStaff.realname.isNullOrBlank()){
                toast("请输入用户姓名")
            }else if(reqUpdateStaff.phone.isNullOrBlank()){
                toast("请输入手机号")
            }else if(password!!.get().isNullOrBlank()){
                toast("请输入密码")
            }else if(!RegexUtils.isMobileSimple(reqUpdateStaff.phone)){
                toast("请输入正确手机号")
            }else if(id == -1L && !RegexUtils.isMatch("^[0-9a-zA-Z_]{6,18}$", password!!.get())){
                toast("请输入正确密码")
            }else if(id == -1L && rePassword!!.get() != password!!.get()){
                toast("两次输入密码不一致")
            }else if(id != -1L
                    && !RegexUtils.isMatch("^[0-9a-zA-Z_]{6,18}$", password!!.get())
                    && "这是占位数据" != password!!.get()){
                toast("请输入正确密码")
            }else if(id != -1L && password!!.get() != rePassword!!.get()){
                toast("两次输入密码不一致")
            } else if(id != -1L ){
                reqUpdateStaff.userId = id
                // A placeholder or blank value becomes null, so the request carries a password
                // only when the user typed a new one that passed the checks above.
                reqUpdateStaff.password = if(password!!.get() == "这是占位数据")  null else if(password!!.get().isNullOrBlank()) null else password!!.get()
                update()
            }else{
                // In add mode the password has already matched the pattern and rePassword, so it
                // goes into the request as typed.
                reqUpdateStaff.password = password!!.get()
                add()
            }
        }
    })

}
