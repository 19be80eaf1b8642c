/*
 * Binds each address entity into an item_address row, showing the name, the phone passed through
 * HideDataUtil.hidePhoneNo, and one address line, and registers clicks on three child views for
 * the hosting screen.
 */
package com.obladex.user.ui.address

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.RecAddressEntity
import com.obladex.base.utils.HideDataUtil
import com.obladex.user.R

class AddressAdapter(data: MutableList<RecAddressEntity>) :
    BaseQuickAdapter<RecAddressEntity, BaseViewHolder>(R.layout.item_address, data) {

    override fun convert(helper: BaseViewHolder, item: RecAddressEntity?) {
        helper.setText(R.id.tv_name, item?.userName)
            .setText(R.id.tv_phone, HideDataUtil.hidePhoneNo(item?.phone))
            .setText(
                R.id.tv_address,
                StringBuilder().append(item?.provinceName ?: "")
                    .append(item?.cityName ?: "")
                    .append(item?.areaName ?: "")
                    .append(item?.address ?: "").toString()
            )
            .addOnClickListener(R.id.tv_edit, R.id.ll_right, R.id.ll_content)
    }
}
