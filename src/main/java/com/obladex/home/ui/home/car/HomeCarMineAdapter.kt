/*
 * Binds draggable rows of the user's car series, showing each logo and name, with the iv_m icon
 * shown only in edit mode.
 */
package com.obladex.home.ui.home.car

import android.widget.ImageView

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.home.entity.CarSeriesDtos

class HomeCarMineAdapter(data : MutableList<CarSeriesDtos>) : BaseItemDraggableAdapter<CarSeriesDtos, BaseViewHolder>(R.layout.item_home_car_mine,data) {
    /**
     * Read only in convert, so a change affects rows only once they are rebound.
     */
    var edit: Boolean = false

    override fun convert(helper: BaseViewHolder, item: CarSeriesDtos) {
        helper.getView<ImageView>(R.id.iv_logo).setUrl(item.displayImage)
        helper.setText(R.id.tv_name,item.displayName).setGone(R.id.iv_m, edit)
        // Taps on the row root and the iv_m icon go to the adapter's child click listener.
        helper.addOnClickListener(R.id.rl_root, R.id.iv_m)
    }
}
