/*
 * Loads one seller product's detail through the injected StoreModel and spreads the result into
 * data-binding observables and one-shot events for the item screen. The init block runs Dagger
 * injection first, so `_model` is set before any load. Callers must set `id`, `address` and
 * `positionId` before calling findSellerProductById, since the request reads them at call time.
 * registerRxBus runs the same load again whenever an UpdateProductIamgeEvent arrives on the bus,
 * so the screen refreshes after images change. A failed request hides the content through `show`
 * and puts the message in `codeMsg`. A successful one turns `show` on and fills the title, tax
 * flag, shop fields and image list.
 */
package com.obladex.seller.user.ui.store

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ItemDetailEntity
import com.obladex.base.entity.Positions
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.seller.user.data.model.StoreModel
import com.obladex.seller.user.di.component.DaggerStoreComponent

class ItemDetailViewModel constructor(application: Application) : BaseInjectViewModel<StoreModel>(application) {

    /**
     * Fires once per successful response with the raw entity, including null when the response
     * carries none.
     */
    var itemDetailEvent: SingleLiveEvent<ItemDetailEntity> = SingleLiveEvent()

    var itemDetail: ItemDetailEntity? =null

    var title:ObservableField<String> = ObservableField()

    /**
     * Filled from the entity's transactionTypeEnum only when the entity is non-null. The
     * transactionTypeEnum field below is reset to 0 even for a null entity.
     */
    var transactionType = 0

    var price:ObservableField<String> = ObservableField()

    var tax:ObservableBoolean = ObservableBoolean(false)

    var logo:ObservableField<String> = ObservableField()

    var shopName:ObservableField<String> = ObservableField()

    var codeMsg :ObservableField<String> = ObservableField()

    /**
     * Starts true; onFailure turns it off and onResult turns it back on, so it follows the latest
     * request.
     */
    var show:ObservableBoolean = ObservableBoolean(true)

    /**
     * Raw price from the response, or 0.0 when the price is absent.
     */
    var imPrice = 0.0

    var imagesEvent: SingleLiveEvent<List<String>> = SingleLiveEvent()

    var oemList: MutableList<String> = arrayListOf()

    var positionList: MutableList<Positions> = arrayListOf()

    var assembleId:Long? = null

    var sellerProductId: Long = 0L

    var shopId: Long = 0L

    var sellerPositionsId = 0L

    var address = "广州"

    /**
     * Product id for the request; it is also copied into sellerProductId after a successful load.
     */
    var id: Long = 0L

    var positionId: Long? = 0L

    var transactionTypeEnum = 0

    init {
        DaggerStoreComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun registerRxBus() {
        addSubscribe(_bus().toObservable(Event.UpdateProductIamgeEvent::class.java)
            .subscribe { findSellerProductById() })
    }

    fun findSellerProductById() {
        addSubscribe(_model!!.findsellerprouductbyid(id, address,positionId).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ItemDetailEntity?>() {
                override fun onFailure(code: Int?, msg: String?) {
                    show.set(false)
                    codeMsg.set(msg ?: "")
                }

                override fun onResult(t: ItemDetailEntity?, msg: String?) {
                    show.set(true)
                    assembleId = t?.assembleId
                    itemDetailEvent.value = t
                    itemDetail = t
                    transactionTypeEnum = t?.transactionTypeEnum?:0
                    // This local shadows the `title` property, which is why the set below uses the
                    // this@ItemDetailViewModel qualifier.
                    var title = ""
                    t?.let {
                        shopId = it.userId!!
                        title = ""
                        // Each non-blank part is followed by two spaces. For example, brandName
                        // "A", name "B", a blank brandSn and oems "C" give "A  B  C  ", with the
                        // trailing spaces kept.
                        if (!it.brandName.isNullOrBlank()) {
                            title = title + "${it.brandName}  "
                        }
                        if (!it.name.isNullOrBlank()) {
                            title = title + "${it.name}  "
                        }

                        if (!it.brandSn.isNullOrBlank()) {
                            title = title + "${it.brandSn}  "
                        }

                        if (!it.oems.isNullOrBlank()) {
                            title = title + "${it.oems}  "
                        }
                        this@ItemDetailViewModel.title.set(title)
                        this@ItemDetailViewModel.imPrice = it.price?: 0.0
                        // Tax is shown only when isTax is 1 and the price is non-null and
                        // non-zero. For example, isTax 1 with price 0.0 gives false.
                        if (it.isTax == 1) {
                            if (it.price != null && it.price != 0.0) {
                                tax.set(true)
                            } else {
                                tax.set(false)
                            }
                        } else {
                            tax.set(false)
                        }
                        transactionType = it.transactionTypeEnum?: 0
                        shopName.set(it.shopName)
                        // shopLogo is treated as a path and appended to a fixed host prefix.
                        logo.set("http://fileservers.example" + it.shopLogo)

                        var images = it.sellerProductImgs
                        // Posts only for a non-empty list, so observers keep any images from an
                        // earlier load.
                        if (!images.isNullOrEmpty()) {
                            imagesEvent.value = images.map { t -> t.path!! }
                        }

                        // Takes the requested id, not a value from the response.
                        sellerProductId = id
                    }

                }
            }))
    }

}
