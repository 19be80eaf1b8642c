/*
 * Binds product images in a draggable adapter, where existing images show their picture and new
 * slots show an add placeholder.
 */
package com.obladex.seller.user.ui.store

import android.widget.ImageView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.SellerProductImg
import com.obladex.base.ext.setUrl
import com.obladex.seller.user.R

class EditImageAdapter (
    data: List<SellerProductImg>,
    var listener:((BaseViewHolder) ->Boolean)
) : BaseItemDraggableAdapter<SellerProductImg, BaseViewHolder>(R.layout.item_edit_image,data) {

    override fun convert(helper: BaseViewHolder, item: SellerProductImg) {
        // The cancel icon shows only for an existing image whose isClose is 1, and clicks on it or
        // on the image go to the adapter's child-click listener.
        helper.setGone(R.id.iv_cancel,item.isClose==1 && item.isNew==0)
            .addOnClickListener(R.id.iv_cancel,R.id.iv_img)
        helper.getView<ImageView>(R.id.iv_img).setOnLongClickListener {
            // The listener's return value decides whether the long press is consumed.
            listener(helper)
        }
        if (item.isNew==0){
            helper.getView<ImageView>(R.id.iv_img).setUrl(item.path+"")
        }else{
            helper.setImageResource(R.id.iv_img, R.mipmap.ic_info_add_img)
        }
    }


}
