/*
 * Row type for a sectioned adapter: the header constructor makes a titled group row, and the
 * content constructor makes a normal address row.
 */
package com.obladex.home.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.obladex.base.entity.AddressContent

class AddressItem : SectionEntity<AddressContent> {
    /**
     * Stays null on header rows; only the content constructor fills it.
     */
    var addressContent: AddressContent? = null

    /**
     * 头部item
     */
    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
    /**
     * 普通item
     */
    constructor(addressContent: AddressContent) : super(addressContent) {
        this.addressContent = addressContent
    }

}
