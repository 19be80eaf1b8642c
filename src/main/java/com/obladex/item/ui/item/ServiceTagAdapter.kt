/*
 * Binds each ServiceTag to an item_service_tag row: name, description and a logo loaded from
 * serverImg() through setUrl.
 */
package com.obladex.item.ui.item

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.ServiceTag
import com.obladex.base.ext.setUrl
import com.obladex.item.R

class ServiceTagAdapter(data: MutableList<ServiceTag>) :
    BaseQuickAdapter<ServiceTag, BaseViewHolder>(
        R.layout.item_service_tag, data
    ) {
    override fun convert(helper: BaseViewHolder, item: ServiceTag) {
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_des, item.description?.replace("\n", ""))
        val logo = helper.getView<ImageView>(R.id.iv_logo)
        logo.setUrl(item.serverImg())
    }


}
