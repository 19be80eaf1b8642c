/*
 * Backs an invoice editing screen that keeps two request drafts, type 1 and type 2, loads them
 * from the model, checks the user's input and saves the current draft by add or update. getNormal
 * loads the default invoice, chooses which draft is shown and, for type 1 or 2, then calls get for
 * the other type so both drafts get filled. The type field decides which draft add, update and the
 * save command act on. Observable fields pass visibility, editability and display text to data
 * binding, and SingleLiveEvents report loaded region data and when the screen should close. Region
 * data is cached as a JSON file, parsed by allList and fetched again only when that cache is
 * blank.
 */
package com.obladex.user.ui.invoice

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.Area
import com.obladex.base.entity.City
import com.obladex.base.entity.InvoiceAddress
import com.obladex.base.entity.InvoiceEntity
import com.obladex.base.entity.ProvinceData
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.entity.ReqInvoice
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.InvoiceModel
import com.obladex.user.di.component.DaggerInvoiceComponent
import com.obladex.user.entity.InvoiceConfigEntity
import io.reactivex.Flowable
import java.io.File

class InvoiceViewModel(application: Application) : BaseInjectViewModel<InvoiceModel>(application) {

    /**
     * Server id of the invoice last loaded or saved; getNormal sets it from a returned id and add
     * sets it from the new id.
     */
    var id: Long? = null

    /**
     * Fires once with the parsed region tables each time allList finishes parsing.
     */
    var provinceEvent: SingleLiveEvent<ProvinceData> = SingleLiveEvent()

    /**
     * Set to true after a successful add or update, but only when launchType is 1.
     */
    var finshActivityEvent:SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Region tables from the latest allList run; allList replaces the whole object when a parse
     * completes.
     */
    var pd: ProvinceData = ProvinceData()

    var isArea1 = true

    /**
     * Visibility flags for the type 1 and type 2 forms; getNormal always sets them as opposites.
     */
    var showView1 = ObservableBoolean(true)

    var showView2 = ObservableBoolean(false)

    /**
     * Editable flags for each form, true only when the server returns ableUpdate == 1; a null
     * ableUpdate also gives false.
     */
    var enable1 = ObservableBoolean(true)
    var enable2 = ObservableBoolean(true)

    /**
     * Drafts that the form binds to and that are sent on save; each starts with an empty
     * InvoiceAddress so the address copy blocks in getNormal and get have a target to write into.
     */
    var reqInvoice1= ReqInvoice().apply { type=1 }.apply { invoiceAddress = InvoiceAddress() }
    var reqInvoice2= ReqInvoice().apply { type=2 }.apply { invoiceAddress = InvoiceAddress() }

    /**
     * Draft that save, add and update act on: 1 picks reqInvoice1, any other value picks
     * reqInvoice2.
     */
    var type =1

    /**
     * Only the value 1 makes a successful save fire finshActivityEvent; the default -1 keeps the
     * screen open.
     */
    var launchType=-1

    /**
     * "province city area" display text for each form; the save command rejects a blank value as a
     * missing region.
     */
    var area1 = ObservableField<String>()
    var area2 = ObservableField<String>()
    /**
     * Notice text built from the amount and deadline that getSys returns.
     */
    var content = ObservableField<String>()

    init {
        // Injection runs in the constructor so injected members are set before any request method
        // below is called.
        DaggerInvoiceComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * True while a draft has no server id, so saving it calls add instead of update; set from the
     * id each time an invoice loads or is saved.
     */
    var isAdd1 =true
    var isAdd2 =true

    /**
     * Fetches the invoice configuration and writes its amount and deadline into content; a failure
     * only shows the server message, if any.
     */
    fun getSys() {
        addSubscribe(_model.getSys().compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<InvoiceConfigEntity>() {
                    override fun onResult(t: InvoiceConfigEntity?, msg: String?) {
                        content.set("4、当在同一个店铺交易金额累计${t?.amount}元时，商家会给您开具发票，最长累积期限为${t?.deadline}个月。")
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }
                })
        )
    }

    /**
     * Loads the default invoice (get with a null type); the returned type decides which form is
     * shown and which draft gets filled, and the other type is then fetched with get. On failure
     * the type 1 form is shown and nothing is filled.
     */
    fun getNormal() {
        addSubscribe(_model.get(null)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<InvoiceEntity>() {
                    override fun onResult(it: InvoiceEntity?, msg: String?) {
                        if (it != null) {
                            // ableUpdate sets both editable flags here, even though the response
                            // fills only one draft.
                            enable1.set(it.ableUpdate != null && it.ableUpdate == 1)
                            enable2.set(it.ableUpdate != null && it.ableUpdate == 1)
                            when (it.type) {
                                1 -> {
                                    showView1.set(true)
                                    showView2.set(false)

                                    reqInvoice1.apply {
                                        header = it.header
                                        taxCode = it.taxCode
                                    }

                                    // The outer receiver is labelled source so the nested run can
                                    // tell the server address (this@source) apart from the draft
                                    // address it writes into.
                                    it.invoiceAddress?.run source@{
                                        reqInvoice1.invoiceAddress?.run {
                                            userName = it.invoiceAddress?.userName
                                            id = this@source.id
                                            phone = this@source.phone
                                            userName = this@source.userName
                                            provinceCode = this@source.provinceCode
                                            provinceName = this@source.provinceName
                                            cityCode = this@source.cityCode
                                            cityName = this@source.cityName
                                            areaCode = this@source.areaCode
                                            areaName = this@source.areaName
                                            address = this@source.address
                                            email = this@source.email
                                            // Built from the values just copied, so a null part
                                            // shows as the text "null"; for example "A B C" when
                                            // the names are A, B and C.
                                            area1.set("${this.provinceName} ${this.cityName} ${this.areaName}")
                                        }
                                    }
                                    // A null id means the draft is still new, so saving it will
                                    // call add; otherwise the id is kept on the draft and in the
                                    // view-model for update.
                                    if(it.id==null){
                                        isAdd1  =true
                                    }else{
                                        isAdd1  =false
                                        reqInvoice1.id=it.id
                                        id = it.id!!
                                    }
                                    // Selects the draft, then fetches type 2 so both forms hold
                                    // server data.
                                    type = 1
                                    get(2)
                                }
                                // Type 2 also carries register address, register phone, bank name
                                // and bank card code, which type 1 does not copy.
                                2 -> {
                                    showView1.set(false)
                                    showView2.set(true)

                                    reqInvoice2.apply {
                                        header = it.header
                                        taxCode = it.taxCode
                                        registerAddress = it.registerAddress
                                        registerPhone = it.registerPhone
                                        bankName = it.bankName
                                        bankCardCode = it.bankCardCode

                                        it.invoiceAddress?.run source@{
                                            reqInvoice2.invoiceAddress?.run {
                                                userName = it.invoiceAddress?.userName
                                                id = this@source.id
                                                phone = this@source.phone
                                                userName = this@source.userName
                                                provinceCode = this@source.provinceCode
                                                provinceName = this@source.provinceName
                                                cityCode = this@source.cityCode
                                                cityName = this@source.cityName
                                                areaCode = this@source.areaCode
                                                areaName = this@source.areaName
                                                address = this@source.address
                                                email = this@source.email
                                                area2.set("${this.provinceName} ${this.cityName} ${this.areaName}")
                                            }
                                        }
                                    }
                                    if (it.id == null) {
                                        isAdd2 = true
                                    } else {
                                        isAdd2 = false
                                        reqInvoice2.id = it.id
                                        id = it.id !!
                                    }
                                    // Selects the type 2 draft and then fetches type 1, the
                                    // reverse of the branch above.
                                    type = 2
                                    get(1)
                                }
                                else -> {
                                    showView1.set(true)
                                    showView2.set(false)

                                    reqInvoice2.apply {
                                        header = it.header
                                        taxCode = it.taxCode
                                    }

                                    reqInvoice1.apply {
                                        header = it.header
                                        taxCode = it.taxCode
                                    }

                                    type = 1
                                }
                            }
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        showView1.set(true)
                        showView2.set(false)
                    }
                })
        )
    }

    /**
     * Loads the invoice of the given type into its own draft without changing visibility or the
     * type field. The parameter shadows the type field, so the when below looks only at the
     * requested type. A null response changes nothing and a failure only shows a message.
     */
    fun get(type: Int) {
        addSubscribe(_model.get(type)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<InvoiceEntity>() {
                    override fun onResult(it: InvoiceEntity?, msg: String?) {
                        if (it != null) {
                            when (type) {
                                1 -> {
                                    // Unlike getNormal, this also sets the new-or-existing flag
                                    // and draft id when the returned id is null, so a type with no
                                    // saved invoice goes back to add mode.
                                    isAdd1 = it.id ==null
                                    reqInvoice1.id = it.id
                                    enable1.set(it.ableUpdate != null && it.ableUpdate == 1)
                                    reqInvoice1.apply {
                                        header = it.header
                                        taxCode = it.taxCode

                                        it.invoiceAddress?.run source@{
                                              reqInvoice1.invoiceAddress?.run {
                                                   userName = it.invoiceAddress?.userName
                                                  id = this@source.id
                                                  phone = this@source.phone
                                                  userName = this@source.userName
                                                  provinceCode = this@source.provinceCode
                                                  provinceName = this@source.provinceName
                                                  cityCode = this@source.cityCode
                                                  cityName = this@source.cityName
                                                  areaCode = this@source.areaCode
                                                  areaName = this@source.areaName
                                                  address = this@source.address
                                                  email = this@source.email
                                                  area1.set("${this.provinceName} ${this.cityName} ${this.areaName}")
                                              }
                                        }
                                    }
                                }
                                // Type 2 copies the same fields as type 1 plus the register and
                                // bank fields, and sets area2 from the address.
                                2 -> {
                                    isAdd2 = it.id ==null
                                    reqInvoice2.id = it.id
                                    enable2.set(it.ableUpdate != null && it.ableUpdate == 1)
                                    reqInvoice2.apply {
                                        header = it.header
                                        taxCode = it.taxCode
                                        registerAddress = it.registerAddress
                                        registerPhone = it.registerPhone
                                        bankName = it.bankName
                                        bankCardCode = it.bankCardCode
                                        it.invoiceAddress?.run source@{
                                                 reqInvoice2.invoiceAddress?.run {
                                                      userName = it.invoiceAddress?.userName
                                                     id = this@source.id
                                                     phone = this@source.phone
                                                     userName = this@source.userName
                                                     provinceCode = this@source.provinceCode
                                                     provinceName = this@source.provinceName
                                                     cityCode = this@source.cityCode
                                                     cityName = this@source.cityName
                                                     areaCode = this@source.areaCode
                                                     areaName = this@source.areaName
                                                     address = this@source.address
                                                     email = this@source.email
                                                     area2.set("${this.provinceName} ${this.cityName} ${this.areaName}")
                                                 }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }
                })
        )
    }

    /**
     * Creates the current draft on the server, which returns the new id as a Long. It expects a
     * non-null id and, for the event, a non-null header on the saved draft.
     */
    fun add() {
        addSubscribe(_model.add(if(type==1) reqInvoice1 else reqInvoice2)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {
                        id = t!!
                        toast("添加发票成功")

                        // The draft now has an id, so the next save of this type calls update.
                        if(type==1){
                            isAdd1=false
                            reqInvoice1.id=t
                        }else{
                            isAdd2=false
                            reqInvoice2.id=t
                        }
                        get(2)
                        get(1)
                        // Tells other subscribers the saved invoice's id, header and type; the
                        // labelled this is needed because inside apply, type and id refer to the
                        // event's own fields.
                        _post(Event.InvoiceEvent().apply {
                            this.id=t
                            this.header=if(this@InvoiceViewModel.type==1) reqInvoice1.header!! else reqInvoice2.header!!
                            this.type=this@InvoiceViewModel.type
                        })

                        if(launchType==1){
                            finshActivityEvent.value=true
                        }
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }
                })
        )
    }

    /**
     * Saves changes to the current draft, which must already have an id from a load or an earlier
     * add. On success it posts the same InvoiceEvent as add and then reloads only the other type.
     */
    fun update() {
        addSubscribe(_model.update(if(type==1) reqInvoice1 else reqInvoice2)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void>() {

                    override fun onResult(t: Void?, msg: String?) {
                        toast("修改发票成功")

                        _post(Event.InvoiceEvent().apply {
                            // The event id comes from the draft, not from the id field, so it
                            // matches the invoice that was sent.
                            this.id=if(this@InvoiceViewModel.type==1) reqInvoice1.id else reqInvoice2.id
                            this.header=if(this@InvoiceViewModel.type==1) reqInvoice1.header!! else reqInvoice2.header!!
                            this.type=this@InvoiceViewModel.type
                        })

                        if(type==1){
                            get(2)
                        }else{
                            get(1)
                        }

                        if(launchType==1){
                            finshActivityEvent.value=true
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }
                })
        )
    }

    /**
     * Downloads the full region list and writes it as JSON to province.json in the internal cache,
     * then calls allList to parse it. A null or empty list, or a failed write, stops here and
     * posts no event; no onFailure is overridden here.
     */
    private fun getProvinceData() {
        addSubscribe(_model.listall()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<List<ProvinceEntity>>() {
                    override fun onResult(t: List<ProvinceEntity>?, msg: String?) {
                        if (!t.isNullOrEmpty()) {
                            val path = PathUtils.getInternalAppCachePath() + File.separator + "province.json"
                            val json = GsonUtils.getGson().toJson(t)
                            if (FileIOUtils.writeFileFromString(File(path), json)) {
                                allList()
                            }
                        }
                    }
                })
        )
    }

    fun allList() {
        // The previous data is emptied first; each parse fills its own ProvinceData, which
        // replaces pd on the main thread when it is done.
        pd.province.clear()
        pd.city.clear()
        pd.area.clear()
        // Same path that getProvinceData writes to, so a missing or blank file sends control to
        // the network and back into this method after a successful write.
        val json = FileIOUtils.readFile2String(PathUtils.getInternalAppCachePath() + File.separator + "province.json")
        if (json.isNullOrBlank()) {
            getProvinceData()
        } else {
            // The parsing in map is placed before the schedulers transformer, so which thread does
            // the parsing is decided by that transformer.
            addSubscribe(Flowable.just(json)
                    .map {
                        // Expects a JSON array of ProvinceEntity objects, the same form
                        // getProvinceData writes.
                        val list = gson().fromJson<List<ProvinceEntity>>(it,
                                object : TypeToken<List<ProvinceEntity>>() {}.type)
                        val provinceData = ProvinceData()
                        if (!list.isNullOrEmpty()) {
                            // Builds three lists with matching indexes: province[i] is a province,
                            // city[i] holds that province's cities and area[i][j] holds the areas
                            // of city j. For example, a first province with 3 cities gives
                            // city[0].size == 3 and area[0].size == 3.
                            provinceData.province.addAll(list)
                            list.forEach { province ->
                                val cityList = arrayListOf<City>()
                                val areaList = arrayListOf<ArrayList<Area>>()
                                // A province with null children still adds empty lists, so the
                                // indexes of later provinces stay aligned with province.
                                province.children?.forEach { city ->
                                    cityList.add(city)
                                    val data = arrayListOf<Area>()
                                    // A city with null children gets an empty area list instead of
                                    // being skipped.
                                    data.addAll(city.children ?: arrayListOf())
                                    areaList.add(data)
                                }
                                provinceData.city.add(cityList)
                                provinceData.area.add(areaList)
                            }
                        }
                        provinceData
                    }
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe({
                        pd = it
                        provinceEvent.value = it
                    }, {
                        // A parse error shows its message and leaves pd with the lists that were
                        // cleared above.
                        it.message?.let { msg -> toast(msg) }
                    }))
        }
    }


    open fun init() {

    }

    //提交
    var onClickSaveCommand = BindingCommand<Any>(object : BindingAction {
        // Checks the current draft field by field in a fixed order, shows the message for the
        // first rule that fails and stops. Only when every check passes does it choose add or
        // update using that draft's new-or-existing flag.
        override fun call() {
            when(type){
                    1->{
                        // Header: required, 30 characters at most.
                        if(reqInvoice1.header.isNullOrBlank()||reqInvoice1.header!!.length>30){
                            toast("请输入正确发票抬头")
                        }else{
                            // Tax code: letters and digits only, with a length of exactly 15 or
                            // 18; a null code fails both tests.
                            if(!RegexUtils.isMatch("^[0-9a-zA-Z]+$",reqInvoice1.taxCode)|| !arrayListOf(15, 18).contains(reqInvoice1.taxCode?.length)){
                                toast("请输入正确企业税号")
                            }else{
                                // Recipient name must pass RegexUtils.isZh and have at most 10
                                // characters; a null name fails isZh, so the !! after it is not
                                // reached.
                                if(!RegexUtils.isZh(reqInvoice1.invoiceAddress?.userName)||reqInvoice1.invoiceAddress?.userName!!.length>10) {
                                    toast("请输入正确发票收件人")
                                }else{
                                    // A phone that fails the simple mobile check is still accepted
                                    // if it is non-blank, 15 characters or shorter and contains
                                    // "-"; for example "010-12345678" (12 characters) passes. The
                                    // return ends the whole command.
                                    if(!RegexUtils.isMobileSimple(reqInvoice1.invoiceAddress?.phone)){
                                        if(reqInvoice1.invoiceAddress?.phone.isNullOrBlank()||reqInvoice1.invoiceAddress?.phone?.length?:0>15||!reqInvoice1.invoiceAddress?.phone!!.contains("-")){
                                            toast("请输入正确收件人电话")
                                            return
                                        }
                                    }
                                    // Region is checked through the display text in area1, not
                                    // through the codes on the address.
                                    if(area1.get().isNullOrBlank()){
                                        toast("请输入正确所在地区")
                                    }else{
                                        // Detailed address: required, shorter than 100 characters,
                                        // so 100 characters fails.
                                        if(reqInvoice1.invoiceAddress?.address.isNullOrBlank()||reqInvoice1.invoiceAddress?.address!!.length>=100){
                                            toast("请输入正确的详细地址")
                                        }else{
                                            // Email is optional; when given, it must pass isEmail
                                            // and have at most 50 characters.
                                            if(!reqInvoice1.invoiceAddress?.email.isNullOrBlank()&&(!RegexUtils.isEmail(reqInvoice1.invoiceAddress?.email)||reqInvoice1.invoiceAddress?.email!!.length>50)) {
                                                toast("请输入正确的邮箱")
                                            } else{
                                                if(isAdd1){
                                                    // A blank email is sent as null rather than as an
                                                    // empty string.
                                                    if(reqInvoice1.invoiceAddress?.email.isNullOrBlank()){
                                                        reqInvoice1.invoiceAddress?.email=null
                                                    }
                                                    add()
                                                }else{
                                                    if(reqInvoice1.invoiceAddress?.email.isNullOrBlank()){
                                                        reqInvoice1.invoiceAddress?.email=null
                                                    }
                                                    update()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                2->{
                    if(reqInvoice2.header.isNullOrBlank()||reqInvoice2.header!!.length>30){
                        toast("请输入正确发票抬头")
                    }else{
                        // The tax code rule matches type 1.
                        if(!RegexUtils.isMatch("^[0-9a-zA-Z]+$",reqInvoice2.taxCode)|| !arrayListOf(15, 18).contains(reqInvoice2.taxCode?.length)){
                            // Register phone follows the same fallback as the recipient phone: a
                            // string that fails the mobile check needs to be non-blank, 15
                            // characters or shorter and contain "-".
                            toast("请输入正确企业税号")
                        }else if(!RegexUtils.isMobileSimple(reqInvoice2.registerPhone)&&(reqInvoice2.registerPhone.isNullOrBlank()||reqInvoice2.registerPhone?.length?:0 >15 || !reqInvoice2.registerPhone?.contains("-")!!)) {
                            toast("请输入正确注册电话")
                        }else if(reqInvoice2.bankName.isNullOrBlank()||reqInvoice2.bankName?.length?:0 >60){
                            toast("请输入正确开户银行")
                        }else if(reqInvoice2.bankCardCode.isNullOrBlank()||reqInvoice2.bankCardCode?.length?:0 >25){
                            toast("请输入正确银行账户")
                        }
                        else if(reqInvoice2.registerAddress.isNullOrBlank()||reqInvoice2.registerAddress?.length?:0 >=100){
                            toast("请输入正确注册地址")
                        }
                        else if(!RegexUtils.isZh(reqInvoice2.invoiceAddress?.userName)||reqInvoice2.invoiceAddress?.userName!!.length>10) {
                            toast("请输入正确发票收件人")
                        }else{
                            // The type 2 recipient phone uses its own pattern instead of
                            // isMobileSimple; RegexUtils.isMatch matches the whole string, so it
                            // needs exactly 11 digits starting with 1, and other input falls back
                            // to the dash rule below.
                            if(!RegexUtils.isMatch("^1[\\d]{10}", reqInvoice2.invoiceAddress?.phone)){
                                if(reqInvoice2.invoiceAddress?.phone.isNullOrBlank()||reqInvoice2.invoiceAddress?.phone?.length?:0 >15||!reqInvoice2.invoiceAddress?.phone!!.contains("-")){
                                    toast("请输入正确收件人电话")
                                    return
                                }
                            }
                            // From here on, region, address, email and the add or update choice
                            // follow the type 1 rules, using area2, reqInvoice2 and isAdd2.
                            if(area2.get().isNullOrBlank()){
                                toast("请输入正确所在地区")
                            }else{
                                if(reqInvoice2.invoiceAddress?.address.isNullOrBlank()||reqInvoice2.invoiceAddress?.address!!.length>=100){
                                    toast("请输入正确的详细地址")
                                }else{
                                    if(!reqInvoice2.invoiceAddress?.email.isNullOrBlank()&&(!RegexUtils.isEmail(reqInvoice2.invoiceAddress?.email)||reqInvoice2.invoiceAddress?.email!!.length>50)) {
                                        toast("请输入正确的邮箱")
                                    } else {
                                        if(isAdd2) {
                                            if(reqInvoice2.invoiceAddress?.email.isNullOrBlank()){
                                                reqInvoice2.invoiceAddress?.email=null
                                            }
                                            add()
                                        }else{
                                            if(reqInvoice2.invoiceAddress?.email.isNullOrBlank()){
                                                reqInvoice2.invoiceAddress?.email=null
                                            }
                                            update()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    })

}
