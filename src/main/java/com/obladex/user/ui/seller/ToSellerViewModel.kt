/*
 * Backs a screen where a user applies to become a seller. getSellerState fills the request object
 * ReqToSellerEntity and the bound display fields from the server's saved state. Event-bus
 * subscriptions and the logo upload then update both as the user picks a bank, an account type or
 * a logo. onClickApplyCommand checks the request and, when every check passes, calls toSeller to
 * post it as JSON. Bank provinces and cities load in order: loadProvinceList sets bankprovince and
 * then calls tlist, which signals the view through listEvent.
 */
package com.obladex.user.ui.seller

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.binding.command.BindingConsumer
import com.obladex.base.constant.Constants
import com.obladex.base.entity.ProtocolEntity
import com.obladex.base.entity.SellStateEntity
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext._postSticky
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.user.data.model.ToSellerModel
import com.obladex.user.di.component.DaggerToSellerComponent
import com.obladex.user.entity.ReqToSellerEntity
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAuth

class ToSellerViewModel(application: Application) :
    BaseInjectViewModel<ToSellerModel>(application) {
    //打开供应商协议页面
    var onClickToWebCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Fetches the protocol of type PLATFORM_GYS and opens its content as a web page. A null
        // entity or a null field opens with an empty string instead.
        _model.protocol(Constants.PROTOCOL_TYPE.PLATFORM_GYS.type)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<ProtocolEntity>() {
                override fun onResult(t: ProtocolEntity?, msg: String?) {
                    ArouterCenter.launchWebContent(t?.content ?: "", t?.title ?: "")
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
            .also {
                // Registers the subscription with the base view model, as every network call in
                // this class does.
                addSubscribe(it!!)
            }
    })
    /**
     * Set only by the agreement checkbox command. Both apply branches stop with a toast while it
     * is false.
     */
    var agree = false
    var onCheckedChangedAgreementCommand: BindingCommand<Boolean> =
        BindingCommand(null, BindingConsumer { t -> agree = t })
    var onClickApplyCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // The text field is copied into the request before any check runs. A blank or non-integer
        // rate becomes null, which the invoice-type-3 check below then rejects.
        reqToSellerEntity.taxRate = taxRate.get()?.toIntOrNull()
        // Manufacturer users only need the agreement, a store name and a logo. Every other user
        // type must also give bank account and invoice details before toSeller runs.
        if (Constants.USER_TYPE.isManufacture()) {
            if (!agree) {
                "请同意云枢供应商协议".toast()
                return@BindingAction
            }
            // The store name must pass RegexUtils.isZh and be 2 to 20 characters long. For
            // example, "小店" passes and "Shop1" fails.
            if (!RegexUtils.isZh(reqToSellerEntity.storeName)) {
                "请输入店铺名称".toast()
                return@BindingAction
            }
            if (reqToSellerEntity.storeName.isNullOrBlank() || reqToSellerEntity.storeName!!.length < 2 || reqToSellerEntity.storeName!!.length > 20) {
                "请输入店铺名称".toast()
                return@BindingAction
            }
            if (reqToSellerEntity.logoImgurl.isNullOrBlank()) {
                "请上传店铺logo".toast()
                return@BindingAction
            }
            toSeller()
        } else {
            if (!agree) {
                "请同意云枢供应商协议".toast()
                return@BindingAction
            }
            if (reqToSellerEntity.bankCode.isNullOrBlank()) {
                "请选择银行名称".toast()
                return@BindingAction
            }
            if (!RegexUtils.isZh(reqToSellerEntity.fullName)) {
                "请输入正确的开户银行全称".toast()
                return@BindingAction
            }
            // RegexUtils.isMatch returns false for null input, so the length check after it only
            // runs on a non-null account. The account must be all digits and at least 5 long:
            // "12345" passes, while "1234" and "12a45" fail.
            if (!RegexUtils.isMatch("^[0-9]+$", reqToSellerEntity.account) || reqToSellerEntity.account!!.length < 5) {
                "银行账号格式错误".toast()
                return@BindingAction
            }
            // The bank line number must be exactly 12 digits. An 11-digit value or one containing
            // letters is rejected with the same toast.
            if (!RegexUtils.isMatch(
                    "^[0-9]{12}+$",
                    reqToSellerEntity.lineNumber
                ) || reqToSellerEntity.lineNumber!!.length != 12
            ) {
                "开户行联行号格式错误".toast()
                return@BindingAction
            }
            if (reqToSellerEntity.realname.isNullOrBlank()) {
                "持卡人姓名不能为空".toast()
                return@BindingAction
            }
            // This runs after the blank check, so the non-null assertion here cannot throw. A name
            // of 31 characters is refused.
            if (reqToSellerEntity.realname!!.length > 30) {
                "持卡人姓名不能大于30字".toast()
                return@BindingAction
            }
            if (reqToSellerEntity.provinceName.isNullOrBlank() || reqToSellerEntity.cityName.isNullOrBlank()) {
                "请选择开户行省市信息".toast()
                return@BindingAction
            }
            if (reqToSellerEntity.typeEnum == null) {
                "请选择账号类型".toast()
                return@BindingAction
            }
            if (reqToSellerEntity.invoiceType == null) {
                "请选择开票类型".toast()
                return@BindingAction
            }
            // Only invoice type 3, which getSellerState labels as supporting both invoiced and
            // non-invoiced business, needs a supported invoice type and a tax rate.
            if (reqToSellerEntity.invoiceType != null && reqToSellerEntity.invoiceType == 3 && reqToSellerEntity.supportInvoiceType == null) {
                "请选择发票类型".toast()
                return@BindingAction
            }
            // The rate must be an integer from 0 to 13 inclusive. "13" passes, while "14" fails
            // here and "6.5" fails because toIntOrNull gives null.
            if (reqToSellerEntity.invoiceType != null && reqToSellerEntity.invoiceType == 3 && reqToSellerEntity.taxRate?.let { it in 0..13 } != true) {
                "开票税率仅允许填写0-13的整数".toast()
                return@BindingAction
            }
            if (!RegexUtils.isZh(reqToSellerEntity.storeName)) {
                "请输入店铺名称".toast()
                return@BindingAction
            }

            if (reqToSellerEntity.storeName.isNullOrBlank() || reqToSellerEntity.storeName!!.length < 2 || reqToSellerEntity.storeName!!.length > 20) {
                "请输入店铺名称".toast()
                return@BindingAction
            }
            if (reqToSellerEntity.logoImgurl.isNullOrBlank()) {
                "请上传店铺logo".toast()
                return@BindingAction
            }
            toSeller()
        }
    })
    /**
     * Holds the last state returned by getSellerState. It is replaced only when the server returns
     * a non-null entity.
     */
    var entity = SellStateEntity()
    /**
     * The request that toSeller serializes. Its fields come from the saved server state, the bus
     * events, the logo upload and, when apply is pressed, the tax-rate text field.
     */
    var reqToSellerEntity = ReqToSellerEntity()
    /**
     * The province whose cities tlist() loads. loadProvinceList sets it.
     */
    var bankprovince: String? = null//银行地区 选中



    /**
     * Each subscription updates the displayed text and the matching request field together, so the
     * screen and the submitted request show the same choice.
     */
    override fun registerRxBus() {
        //banke 的选择
        addSubscribe(
            _bus().toObservable(com.obladex.base.event.Event.BankEvent::class.java)
                .subscribe { event ->
                    event.bankContent.let {
                        bankName.set(it.name)
                        reqToSellerEntity.bankCode = it.code
                    }
                }
        )
        //账号类型
        addSubscribe(
            _bus().toObservable(com.obladex.user.event.Event.AccountTypeSelectEvent::class.java)
                .subscribe { event ->
                    accountType.set(event.accountType.value)
                    // Stores the selected type's code. getSellerState displays code 1 as a
                    // personal account and any other code as a company account.
                    reqToSellerEntity.typeEnum = event.accountType.code
                }
        )
        //店铺logo 选择
        addSubscribe(
            _bus().toObservable(com.obladex.user.event.Event.LogoTemplateSelectEvent::class.java)
                .subscribe { event ->

                    // 将字符串转换为UTF-8编码的字节序列
                    val utf8Bytes = event.storeName?.toByteArray()
                    // 进行Base64编码
                    val base64: String = EncodeUtils.base64Encode2String(utf8Bytes)
                    // Turns standard Base64 into its URL-safe alphabet so the name can sit inside
                    // a query string. For example, "a+b/c=" becomes "a-b_c=", and any '=' padding
                    // is kept.
                    val base64Encoding = base64.replace("+", "-")
                        .replace("/", "_") // 替换Base64中的特殊字符

                    // Builds an image-processing query that draws the store name as white, size-30
                    // text in the centre of the template image.
                    val watermarkUrl =
                        "?x-oss-process=image/auto-orient,1/quality,q_90/watermark,type_ZmFuZ3poZW5naGVpdGk=,text_${
                            base64Encoding
                        },color_ffffff,size_30,shadow_0,g_center,t_100,y_0"

                    // The preview shows the plain template path under the file server host. The
                    // request stores the path with the watermark query added. getSellerState later
                    // removes that query with substringBefore("?") to find the selected template
                    // again.
                    logo.set("http://fileservers.example" + event.img)
                    reqToSellerEntity.logoImgurl = "${event.img}${watermarkUrl}"
                    storeName.set(event.storeName)
                }
        )
    }

    /**
     * Loads the cities of bankprovince, showing a loading dialog until the call ends. It replaces
     * cityList and posts 1 to listEvent. If the call fails, cityList keeps its old contents.
     */
    fun tlist() {
        _model.tllist(bankprovince)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .doOnSubscribe { d -> showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<List<String>>() {
                override fun onResult(t: List<String>?, msg: String?) {
                    cityList.clear()
                    cityList.addAll(t ?: arrayListOf())
                    listEvent.value = 1
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
            .also {
                addSubscribe(
                    it!!
                )
            }
    }

    /**
     * Uploads a local image through UploadFileUtils. upImgEvent receives true after both success
     * and failure, so observers hear about the upload whichever way it ends. After a failure,
     * logoImgurl keeps its previous value.
     */
    fun uploadImg(filePath: String) {
        showDialog()
        UploadFileUtils.getInstance().uploadImg(Utils.getApp(),
            filePath,
            object : UploadFileCallback {
                override fun onSuccess(fileUrl: String?) {
                    // An uploaded logo gets a leading slash and no watermark query, unlike a logo
                    // chosen from the templates.
                    reqToSellerEntity.logoImgurl = "/" + fileUrl//不加watermark
                    upImgEvent.postValue(true)
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {

                }

                override fun onFailure() {
                    "图片上传失败".toast()
                    upImgEvent.postValue(true)
                }
            })
    }

    /**
     * Posts the request as a JSON body, with a loading dialog while the call runs. Success and
     * failure both record an analytics event of kind 3 with the store name. The failure event also
     * carries the server message.
     */
    fun toSeller() {
        _model.toseller(reqToSellerEntity.jsonBody())
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    "申请升级卖家成功".toast()
                    // Posts ApplySuccessEvent with success set to true, so other screens on the
                    // bus learn that the application succeeded.
                    com.obladex.base.event.Event.ApplySuccessEvent().apply {
                        success = true
                    }.also {
                        _post(it)
                    }
                    // Asks the base view model to open ToSellerSuccessActivity by putting it in a
                    // map under the key "CLASS". It then finishes this screen.
                    muc.startActivityEvent.postValue(mutableMapOf<String, Any>().apply {
                        put("CLASS", ToSellerSuccessActivity::class.java)
                    })
                    finish()
                    SensorsDataAPI.getInstance().authCompany(TrackAuth(3,reqToSellerEntity.storeName))
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    SensorsDataAPI.getInstance().authCompany(TrackAuth(3,reqToSellerEntity.storeName,msg))
                }
            })
            .also {
                addSubscribe(
                    it!!
                )
            }
    }

    /**
     * Both lists are cleared and refilled in place by loadProvinceList and tlist. Views that hold
     * these list instances therefore see the new contents.
     */
    var provinceList: ArrayList<String> = arrayListOf()
    var cityList: ArrayList<String> = arrayListOf()

    //联行省份列表
    fun loadProvinceList() {
        // tllist with null returns provinces. tlist calls the same endpoint with a province to get
        // that province's cities.
        _model.tllist(null)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<List<String>>() {
                override fun onResult(t: List<String>?, msg: String?) {
                    provinceList.clear()
                    provinceList.addAll(t ?: arrayListOf())
                    if (provinceList.isNotEmpty()) {
                        // Prefers the saved provinceName and otherwise takes the first province.
                        // For example, with ["A","B"] and no saved province, it picks "A". An
                        // empty list skips the city fetch.
                        bankprovince = if (reqToSellerEntity.provinceName.isNullOrBlank()) {
                            provinceList[0]
                        } else {
                            reqToSellerEntity.provinceName
                        }
                        tlist()//获取所选省份的城市列表
                    }

                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
            .also {
                addSubscribe(
                    it!!
                )
            }
    }

    /**
     * Fills the form from the server's saved seller state. A null entity leaves every field
     * unchanged.
     */
    fun getSellerState() {
        _model.init()
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<SellStateEntity>() {
                override fun onResult(t: SellStateEntity?, msg: String?) {
                    if (t != null) {
                        entity = t

                        t.accountTypes?.let {
                            for (item in it) {
                                // Marks the account type whose code equals the saved bank
                                // typeEnum. The list is posted as a sticky event, so a subscriber
                                // that registers later still receives it.
                                if (item?.code == t.bank?.typeEnum) {
                                    item?.selected = true
                                }
                            }
                            com.obladex.user.event.Event.AccountTypeEvent().apply {
                                list = it
                            }.also {
                                _postSticky(it)
                            }
                        }

                        t.logoTemplateList?.let {
                            for (item in it) {
                                // Marks the template whose path equals the stored logo path
                                // without its image-processing suffix.
                                if (item?.imgurl == t.store?.logoImgurl?.substringBefore("?")) {
                                    item?.selected = true
                                }
                            }

                            com.obladex.user.event.Event.LogoTemplateEvent().apply {
                                list = it
                            }.also {
                                _postSticky(it)
                            }
                        }
                        // A non-blank review remark turns on the rejection banner and shows the
                        // reason.
                        if (!t.checkRemark.isNullOrBlank()) {
                            checkShow.set(true)
                            checkRemark.set("您的申请未通过审核，拒绝原因：${t.checkRemark}")
                        }
                        // Copies the saved store name and logo into the request and shows the logo
                        // under the file server host.
                        if (t.store != null) {
                            reqToSellerEntity.storeName = t.store!!.storeName
                            reqToSellerEntity.logoImgurl = t.store!!.logoImgurl
                            logo.set("http://fileservers.example" + reqToSellerEntity.logoImgurl)
                        }
                        // Copies every saved bank field into the request and sets the bank name,
                        // the "province city" address text and the account-type label.
                        if (t.bank != null) {
                            reqToSellerEntity.bankCode = t.bank!!.bankCode
                            bankName.set(t.bank!!.bankName)
                            reqToSellerEntity.fullName = t.bank!!.fullName
                            reqToSellerEntity.account = t.bank!!.account
                            reqToSellerEntity.realname = t.bank!!.realname
                            reqToSellerEntity.lineNumber = t.bank!!.lineNumber
                            reqToSellerEntity.provinceName = t.bank!!.provinceName
                            reqToSellerEntity.cityName = t.bank!!.cityName
                            reqToSellerEntity.typeEnum = t.bank!!.typeEnum
                            addressInfo.set(t.bank!!.provinceName.toString() + " " + t.bank!!.cityName)
                            accountType.set(
                                when (t.bank!!.typeEnum) {
                                    1 -> {
                                        "个人"
                                    }

                                    else -> "公司"
                                }
                            )
                        }

                        // Only invoice types 2 and 3 get a label. Any other value leaves the
                        // invoice text unchanged.
                        when (t.invoice?.invoiceType) {
                            2 -> invoiceType.set("仅支持不开票业务")
                            3 -> invoiceType.set("支持开票和不开票业务")
                        }

                        // Tax rate and supported invoice type are shown only for invoice type 3.
                        // Any other value hides them through showType.
                        if (t.invoice?.invoiceType == 3) {
                            showType.set(true)
                            taxRate.set(t.invoice?.taxRate.toString())

                            when (t.invoice?.supportInvoiceType) {
                                1 -> supportInvoiceType.set("仅支持增值税普票")
                                2 -> supportInvoiceType.set("仅支持增值税专票")
                                3 -> supportInvoiceType.set("支持增值税普票和增值税专票")
                            }
                        } else {
                            showType.set(false)
                        }

                        // These copies run even when invoice is null. In that case they set the
                        // request's invoice fields to null.
                        reqToSellerEntity.supportInvoiceType = t.invoice?.supportInvoiceType
                        reqToSellerEntity.invoiceType = t.invoice?.invoiceType
                        reqToSellerEntity.taxRate = t.invoice?.taxRate
                    }

                }
            })
            .also {
                addSubscribe(
                    it!!
                )
            }
    }

    /**
     * These fields are bound to the layout. getSellerState, the bus subscriptions and the user's
     * input write to them.
     */
    var bankName: ObservableField<String> = ObservableField()
    var checkRemark: ObservableField<String> = ObservableField()
    var addressInfo: ObservableField<String> = ObservableField()
    var accountType: ObservableField<String> = ObservableField()
    var storeName: ObservableField<String> = ObservableField()
    var invoiceType: ObservableField<String> = ObservableField()
    var supportInvoiceType: ObservableField<String> = ObservableField()
    var taxRate: ObservableField<String> = ObservableField()
    var checkShow: ObservableBoolean = ObservableBoolean(false)
    var showType: ObservableBoolean = ObservableBoolean(false)
    var logo: ObservableField<String> = ObservableField()
    /**
     * One-shot events for the view: upImgEvent after an upload attempt and listEvent after cities
     * load.
     */
    var upImgEvent = SingleLiveEvent<Boolean>()
    var selectImgEvent = SingleLiveEvent<String>()
    var listEvent = SingleLiveEvent<Int>()

    init {
        // Injects _model through the Dagger component built on the app component. This runs after
        // the property initializers above. The commands' actions use _model only when they are
        // invoked later.
        DaggerToSellerComponent.builder().appComponent(appComponent())
            .build().inject(this)
    }
}
