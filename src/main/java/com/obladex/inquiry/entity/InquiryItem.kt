/*
 * Wraps InquiryDetailContent as a section header or body row of a sectioned adapter list; the
 * header constructor sets headerContent and position, the body constructor only content.
 */
package com.obladex.inquiry.entity

import com.chad.library.adapter.base.entity.SectionEntity

class InquiryItem :SectionEntity<InquiryDetailContent> {

    var content:InquiryDetailContent?=null
    var headerContent:InquiryDetailContent?=null
    var position:Int = 0

    constructor(
        position:Int,
        headContent:InquiryDetailContent,
        isHeader:Boolean,
        header:String): super(isHeader,header) {
        this.headerContent= headContent
        this.position = position
    }
    constructor(content:InquiryDetailContent):super(content){
        this.content= content
    }
}
