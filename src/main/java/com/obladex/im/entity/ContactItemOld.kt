/*
 * Section-list entry that is either a header string or a contact, chosen by which SectionEntity
 * constructor is called.
 */
package com.obladex.im.entity

import com.chad.library.adapter.base.entity.SectionEntity

class ContactItemOld: SectionEntity<ContactContent> {

    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
    constructor(contactContent: ContactContent) : super(contactContent) {
        this.contactContent = contactContent
    }

    /**
     * Stays null for header items, because only the contact constructor assigns it.
     */
    var contactContent : ContactContent? = null

}
