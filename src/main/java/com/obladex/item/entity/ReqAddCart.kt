/*
 * Nullable product ID, count and position ID, observable through data binding's BaseObservable.
 */
package com.obladex.item.entity

import androidx.databinding.BaseObservable

data class ReqAddCart(
        var sellerProductId: Int? = null,
        var num: Int? = null,
        var positionsId: Int? = null,
): BaseObservable()
