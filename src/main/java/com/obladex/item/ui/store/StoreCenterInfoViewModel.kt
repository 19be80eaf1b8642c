/*
 * Loads a store's introduction for sellerUserId and exposes it as three observable strings for
 * data binding. Dagger injection in init supplies the model, and the caller sets sellerUserId
 * before calling the load method. A loading dialog wraps the request, and a successful result
 * fills every field, substituting placeholder text where data is empty.
 */
package com.obladex.item.ui.store

import android.app.Application

import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.StoreCenterInfoEntity

class StoreCenterInfoViewModel(application: Application) :
    BaseInjectViewModel<StoreModel>(application) {
    /**
     * Stays 0 until the activity sets it; it is sent as-is in the request.
     */
    var sellerUserId = 0L

    var brand: ObservableField<String> = ObservableField()
    var info: ObservableField<String> = ObservableField()
    var contact: ObservableField<String> = ObservableField()

    init {
        DaggerStoreComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    //获取店铺信息
    fun findstorecenterinformation() {
        addSubscribe(model.findstorecenterinformation(sellerUserId)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<StoreCenterInfoEntity>() {
                override fun onResult(t: StoreCenterInfoEntity?, msg: String?) {
                    // Contacts become one line each, with their two components joined by a space,
                    // so two contacts give "a b\nc d".
                    if (t?.contacts.isNullOrEmpty()) {
                        contact.set("暂无联系方式~")
                    } else {
                        var str = ""
                        t?.contacts?.forEachIndexed { index, contactContent ->
                            str += if (index == 0) {
                                "${contactContent.component1()} ${contactContent.component2()}"
                            } else {
                                "\n${contactContent.component1()} ${contactContent.component2()}"
                            }
                        }
                        contact.set(str)
                    }
                    if (t?.brandList.isNullOrEmpty()) {
                        brand.set("全部汽车品牌")
                    } else {
                        // Brands are joined with "、", so ["X","Y"] gives "X、Y".
                        brand.set(t?.brandList?.joinToString("、"))
                    }
                    if (t?.intro.isNullOrEmpty()) {
                        info.set("暂无店铺介绍~")
                    } else {
                        info.set("${t?.intro}")
                    }
                }

                // On failure the fields keep their prior values and only a non-null message is
                // toasted.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            })
        )
    }

}
