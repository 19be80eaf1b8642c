/*
 * Binds each equipment record to a list row, showing "--" for a missing name, brand or model and
 * for a quantity of 0. Tapping the row's image opens it in an image dialog.
 */
package com.obladex.manufacture.ui.factory

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.Equipment
import com.obladex.res.widget.dialog.image.YImagesDialog

class FactoryDeviceAdapter(data: MutableList<Equipment>) : BaseQuickAdapter<Equipment, BaseViewHolder>(R.layout.mf_factory_d_device_item, data){
    override fun convert(helper: BaseViewHolder, item: Equipment) {
        with(helper){
            // Quantity 0 counts as missing, so 0 shows "--" while 12 shows "12". The image view's
            // visibility follows whether imageUrl is non-null.
            setText(R.id.name, item.name ?: "--")
                .setText(R.id.count, if (item.quantity == 0L) "--" else (item.quantity).toString())
                .setText(R.id.brand, if (item.brandName.isNullOrEmpty()) "--" else item.brandName)
                .setText(R.id.type,if (item.model.isNullOrEmpty()) "--" else item.model)
                .setGone(R.id.mf_work_img_1, item.imageUrl!=null)
            val imageView = getView<ImageView>(R.id.mf_work_img_1)
            imageView.setUrl(item.imageUrl)
            imageView.setOnClickListener {

                // The dialog gets the host prefix joined to the stored path, as a one-item list
                // opened at index 0.
                val list = mutableListOf("http://image-host.example"+item.imageUrl)

                YImagesDialog(mContext, list,0).show()
            }
        }
    }

}
