/*
 * Binds contact items to two row layouts through BaseSectionQuickAdapter: header items show their
 * letter in item_select_contact_letter, and contact items fill item_select_contact.
 */
package com.obladex.im.ui.contact

import android.widget.ImageView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.im.R
import com.obladex.im.entity.ContactItemOld

class SelectContactAdapter(data: MutableList<ContactItemOld>) : BaseSectionQuickAdapter<ContactItemOld, BaseViewHolder>(R.layout.item_select_contact, R.layout.item_select_contact_letter, data) {

    override fun convertHead(helper: BaseViewHolder, item: ContactItemOld) {
        helper.setText(R.id.tv_letter, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: ContactItemOld) {
        // Shows the contact's name, a checkbox for the selected flag and a portrait loaded with
        // setUrl, where a missing portraitUri becomes an empty string; selected is asserted
        // non-null, so every contact item needs contactContent with selected set.
        helper.setText(R.id.tv_name, item.contactContent?.name)
                .setChecked(R.id.cb, item.contactContent?.selected!!)
                .getView<ImageView>(R.id.iv_head).setUrl(item.contactContent?.portraitUri
                        ?: "")
    }
}
