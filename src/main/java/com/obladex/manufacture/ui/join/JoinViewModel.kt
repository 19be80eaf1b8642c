/*
 * Holds the form state and network calls for applying to join as a manufacturer. joinEntity is
 * filled once from shared preferences with the user type and saved location, and the view fills in
 * the rest. checkCompanyValid calls apply only after the server accepts the company name, and
 * apply then posts joinEntity and sets applyEvent to true on success. joinManufactureInfo loads
 * existing join details and publishes them through joinDetailEvent. Each request uses the shared
 * scheduler transformer and is registered through addSubscribe, and failures show the server
 * message as a toast.
 */
package com.obladex.manufacture.ui.join

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ManufactureMineModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.JoinManufacture
import com.obladex.manufacture.entity.JoinManufactureDetail
import com.obladex.manufacture.entity.JoinManufactureResponse

class JoinViewModel(application: Application) : BaseInjectViewModel<ManufactureMineModel>(application) {

    var joinDetailEvent: SingleLiveEvent<JoinManufactureDetail> = SingleLiveEvent()
    val applyEvent = SingleLiveEvent<Boolean>()

    val joinEntity: JoinManufacture = JoinManufacture().apply {
        // A stored user_type of -1 counts as unset and becomes null, and any other value is used
        // directly.
        userType = if (sp().getInt("user_type") == -1) null else sp().getInt("user_type")
        // 获取保存的地址，进行选中
        val locationStr = sp().getString("location")
        // A missing or empty "location" entry leaves the province and city fields unset.
        if (!locationStr.isNullOrEmpty()) {
            val location = gson().fromJson(locationStr, SpLocation::class.java)
            provinceCode = location.provinceCode
            provinceName = location.provinceName
            cityCode = location.cityCode
            cityName = location.cityName
        }
    }

    init {
        // This runs after the property initializers declared above it, such as joinEntity, and
        // before any request method below can be called.
        DaggerManufactureComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun joinManufactureInfo() {
        _model.joinManufactureInfo().compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<JoinManufactureResponse>() {
                    override fun onResult(t: JoinManufactureResponse?, msg: String?) {
                        if (t != null) {
                            // The detail field is parsed again with Gson into
                            // JoinManufactureDetail, and a null response or null detail posts
                            // nothing.
                            t.detail?.let {
                                joinDetailEvent.value = gson().fromJson(it, JoinManufactureDetail::class.java)
                            }
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }

                }).let {
                    addSubscribe(it)
                }
    }

    fun checkCompanyValid(companyName: String) {
        _model.checkCompanyValid("", companyName).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<String>() {
                    // The response body is ignored, because reaching onResult alone counts as the
                    // name being valid.
                    override fun onResult(t: String?, msg: String?) {
                        // 公司名验证通过～提交申请
                        apply()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }

                }).let {
                    addSubscribe(it)
                }
    }

    fun apply() {
        joinEntity?.let {
            // 申请加入制造商
            _model.joinManufacture(it).compose(RxUtils.schedulersTransformer()).subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("申请成功")
                    applyEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            }).let {
                addSubscribe(it)
            }
        }

    }
}
