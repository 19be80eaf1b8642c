/*
 * Looks up a part by the OEM number held in oem through the injected HomePageModel and exposes the
 * reply to the view. The init block injects _model, so it must run before findpartnumber. Callers
 * set oem, call findpartnumber, then observe listEvent for the result list, isSaleEvent for the
 * sale flag, and isProductName and oemStr for the header text. A loading dialog is shown for the
 * length of the request.
 */
package com.obladex.home.ui.home.oem

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.FindPartNumberEntity
import com.obladex.home.entity.Result

class PartSearchViewModel (application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    
    init {
        DaggerHomePageComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }
    
    /**
     * Header text, e.g. oem "12345" with product "Filter" gives "OEM:12345 Filter"; with no
     * product name it ends in a space.
     */
    var oemStr=ObservableField<String>()

    var oem = ""
    var productName=""
    var isProductName = ObservableBoolean(false)
    var listEvent = SingleLiveEvent<List<Result>>()
    var isSaleEvent=SingleLiveEvent<Int>()
    var carBrandList = ArrayList<Result>()
    
    
    fun findpartnumber() {
        carBrandList.clear()
        _model.findpartnumber(oem)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<FindPartNumberEntity>() {
                
                // Failure clears the product-name flag and posts 0 as the sale flag, but leaves
                // listEvent untouched.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    isProductName.set(false)
                    isSaleEvent.value=0
                }
                
                override fun onResult(t: FindPartNumberEntity?, msg: String?) {
                    // A null body changes nothing.
                    t?.let {
                        isSaleEvent.value=it.isSale ?: 0
                        // A missing list is posted as empty so observers still receive a value.
                        listEvent.value = it.resultList ?: arrayListOf()
                        isProductName.set(!it.productName.isNullOrBlank())
                        productName = it?.productName?:""
                        oemStr.set("OEM:$oem $productName")
                    }
                }
            }).apply { addSubscribe(this) }
        
    }
    
    
}
