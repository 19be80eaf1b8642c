/*
 * Binds each template cell with its image, a checkbox that reflects selected, and the store name
 * as its title. position holds the selected index, or -1 for none, and LogoActivity sets it.
 */
package com.obladex.user.ui.seller

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.LogoTemplate
import com.obladex.base.ext.setUrl
import com.obladex.user.R

class LogoAdapter(
    data: MutableList<LogoTemplate>,
    var storeName: String
) : BaseQuickAdapter<LogoTemplate, BaseViewHolder>(R.layout.item_logo, data) {

    /**
     * 当前选中的项
     */
    var position: Int = -1

    override fun convert(helper: BaseViewHolder, item: LogoTemplate) {
        // The non-null assertion throws if a template has no imgurl.
        helper.getView<ImageView>(R.id.iv_logo).setUrl(item.imgurl!!)
        helper.setChecked(R.id.cb, item.selected)
            .setText(R.id.tv_toolbar_title, storeName)
    }
}
