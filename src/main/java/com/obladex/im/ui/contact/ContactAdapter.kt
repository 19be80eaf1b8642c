/*
 * Binds contact rows from SortBean items that must be ContactItem instances, since convert casts
 * each one. Each row shows a display name, its group letter and an avatar, and the row root is
 * registered for child clicks.
 */
package com.obladex.im.ui.contact

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.im.R
import com.obladex.im.entity.ContactItem
import com.obladex.res.widget.side.SortBean

/**
 * ContactAdapter
 */
class ContactAdapter(data: List<SortBean>):
    BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_contact_v2,data){
    override fun convert(helper: BaseViewHolder, item: SortBean) {
        (item as ContactItem).run {
            helper.run {
                setText(R.id.tv_name,contactContent.imShowName)
                        .setText(R.id.letter_text,letter)
                        .addOnClickListener(R.id.rl_root)

                // A null or blank portraitUri falls back to a local placeholder image instead of
                // loading a URL.
                if (!contactContent.portraitUri.isNullOrBlank()){
                    getView<ImageView>(R.id.iv_head).setUrl(contactContent.portraitUri?:"")
                }else{
                    setImageResource(R.id.iv_head,R.mipmap.ic_no_data_3)
                }


                // The letter header shows only when isTop is true, marking the first row of its
                // letter group.
                setGone(R.id.letter_text,isTop)
                // The divider shows only when the next row shares this row's letter. For example,
                // "A" followed by "A" shows it, while "A" followed by "B" hides it.
                setGone(R.id.break_line,letter==nextLetter)
            }
        }
    }

}
