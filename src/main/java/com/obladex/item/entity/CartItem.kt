/*
 * Sectioned row for a cart list adapter: a header row holds HeaderData and a title, while a
 * product row holds a SellerProduct, a type code and an invalid flag.
 */
package com.obladex.item.entity

import com.chad.library.adapter.base.entity.SectionMultiEntity

class CartItem: SectionMultiEntity<SellerProduct> {

    companion object {
        /* 正常商品 */
        const val TYPE_CART: Int = 0x1
        /* 失效商品 */
        const val TYPE_INVALID: Int = 0x2
    }

    var tempContent: String = ""

    /**
     * Only the product constructor sets this, so header rows keep 0.
     */
    private var itemType: Int = 0

    var sellerProduct: SellerProduct? = null

    var invalid: Boolean = false
    /* 分组头部信息 */
    var headerData: HeaderData? = null

    constructor(itemType: Int, invalid: Boolean, sellerProduct: SellerProduct) : super(sellerProduct) {
        this.sellerProduct = sellerProduct
        this.itemType = itemType
        this.invalid = invalid
    }

    constructor(headerData: HeaderData, isHeader: Boolean, header: String) : super(isHeader, header) {
        this.headerData = headerData
    }

    /**
     * Product rows return the code passed in, such as TYPE_CART or TYPE_INVALID.
     */
    override fun getItemType(): Int {
        return itemType
    }
}
