/*
 * Renders car series names as tabs, giving the selected one 19sp text, the selected state and a
 * visible indicator, and giving the others 15sp text with the indicator gone.
 */
package com.obladex.home.ui.home

import android.util.TypedValue
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CarSeriesDtos

class ItemTbbAdapter(data:List<CarSeriesDtos>):BaseQuickAdapter<CarSeriesDtos,BaseViewHolder>(R.layout.item_home_tbb,data) {
    override fun convert(helper: BaseViewHolder, item: CarSeriesDtos) {
        val view = helper.getView<TextView>(R.id.tv_name)
        view.text = item.displayName
        // Both branches set every property because a recycled holder keeps the previous row's
        // state.
        if(item.selected){
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP,19f)
            view.isSelected = true
            helper.setGone(R.id.iv_ind,true)
        }else{
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
            view.isSelected = false
            helper.setGone(R.id.iv_ind,false)
        }
    }

}
