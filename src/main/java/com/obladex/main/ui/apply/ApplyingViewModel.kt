/*
 * Loads the company's pending certification data and exposes it to the layout. init fetches a
 * CompanyEntity through the injected ApplyModel, copies the company fields into a
 * ReqToCompanyEntity, and turns some of them into display strings held in observable fields. The
 * company type decides which flags are raised and which title goes out through titleEvent: 3 is a
 * dealer, 4 a repair factory, 6 a factory. A failure only toasts the server message.
 */
package com.obladex.main.ui.apply

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.main.data.model.ApplyModel
import com.obladex.main.di.component.DaggerToCompanyComponent
import com.obladex.main.entity.ReqToCompanyEntity

class ApplyingViewModel(application: Application) :
    BaseInjectViewModel<ApplyModel>(application) {
    /**
     * The type flags and the matching check* flags start false. onResult sets them in pairs for
     * types 3, 4 and 6 and never clears them.
     */
    var isJxs = ObservableBoolean(false)
    var isManufacture = ObservableBoolean(false)
    var isRepairFactory = ObservableBoolean(false)
    var entity = ReqToCompanyEntity()
    var area = ObservableField<String>()
    var brands = ObservableField<String>()
    var categories = ObservableField<String>()
    var special = ObservableField<String>()
    var servers = ObservableField<String>()
    var enabled = ObservableBoolean(true)
    var licenseImgurl = ObservableField<String>()
    var doorHeadImgurl = ObservableField<String>()
    /**
     * Sends the title to the activity once, where it is written into the toolbar.
     */
    var titleEvent = SingleLiveEvent<String>()
    var checkJXS = ObservableBoolean(false)
    var checkFactory = ObservableBoolean(false)
    var checkManufacture = ObservableBoolean(false)

    init {
        DaggerToCompanyComponent.builder()
            .appComponent(appComponent())
            .build().inject(this)
    }


    fun init() {

        _model.init()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CompanyEntity>() {
                override fun onResult(t: CompanyEntity?, msg: String?) {
                    // A null response or a null company leaves every field at its default and
                    // sends no title.
                    t?.company?.let {
                        entity.typeEnum = it.typeEnum
                        // Any other typeEnum, null included, raises no flag and sets no title, but
                        // it is still copied into entity.typeEnum.
                        if (it.typeEnum != null && it.typeEnum == 3) {
                            //经销商
                            isJxs.set(true)
                            titleEvent.value = "经销商认证中"
                            checkJXS.set(true)
                        }
                        if (it.typeEnum != null && it.typeEnum == 4) {
                            //修理厂
                            titleEvent.value = "修理厂认证中"
                            checkFactory.set(true)
                            isRepairFactory.set(true)
                        }
                        if (it.typeEnum != null && it.typeEnum == 6) {
                            //工厂
                            titleEvent.value = "工厂认证中"
                            checkManufacture.set(true)
                            isManufacture.set(true)
                        }

                        entity.companyName = it.companyName
                        entity.legalPersonName = it.legalPersonName
                        entity.legalPersonCard = it.legalPersonCard
                        entity.licenseCode = it.licenseCode
                        entity.provinceCode = it.provinceCode
                        entity.provinceName = it.provinceName
                        entity.cityCode = it.cityCode
                        entity.cityName = it.cityName
                        entity.areaCode = it.areaCode
                        entity.areaName = it.areaName
                        // The parts are joined with two spaces; a null part appears as the text
                        // null, e.g. "Zhejiang  null  null".
                        area.set("${it.provinceName}  ${it.cityName}  ${it.areaName}")
                        entity.addressDetail = it.addressDetail
                        entity.carBrandIds = it.carBrandIds
                        // An id string of exactly ALL is shown as 全部 instead of the name list. The
                        // same rule applies to specialIds below.
                        if (it.carBrandIds == "ALL") {
                            brands.set("全部")
                        } else {
                            brands.set(it.carBrandNames)
                        }
                        // Categories and service projects are shown as sent, with no ALL case, and
                        // are not copied into entity.
                        categories.set(it.categoryNames)
                        servers.set(it.serviceProjectNames)
                        entity.specialIds = it.specialIds
                        if (it.specialIds == "ALL") {
                            special.set("全部")
                        } else {
                            special.set(it.specialNames)
                        }
                        // The image path is appended directly to a fixed host prefix with no
                        // separator added; a null path gives the prefix followed by null.
                        doorHeadImgurl.set("http://images.example" + it.doorHeadImgurl)
                        licenseImgurl.set("http://images.example" + it.licenseImgurl)

                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            }).also { addSubscribe(it) }

    }

}
