/*
 * Renders car series names as tabs where the selected entry gets medium 16 text, the selected
 * state and a visible indicator, while the others get regular 14 text and no indicator. On API 23
 * and newer the look comes from text appearances, and older devices set the size and fake bold
 * directly. lightStyle and textColor store a value and then rebind every row.
 */
package com.obladex.home.ui.home

import android.os.Build
import android.util.TypedValue
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CarSeriesDtos

class ItemTbtAdapter(data:List<CarSeriesDtos>):BaseQuickAdapter<CarSeriesDtos,BaseViewHolder>(R.layout.item_home_tbt,data) {
    private var textColor:Int? = null
    private var isLight = true
    override fun convert(helper: BaseViewHolder, item: CarSeriesDtos) {
        val view = helper.getView<TextView>(R.id.tv_name)
        view.text = item.displayName
        if(item.selected){

            // The one-argument setTextAppearance exists only from API 23, which is why the branch
            // below sets the size and fake bold by hand.
            if (Build.VERSION.SDK_INT >= 23) {
                view.setTextAppearance(R.style.TextAppearance_T16_Medium)
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                view.paint.isFakeBoldText = true
            }
            view.isSelected = true
            helper.setGone(R.id.iv_ind,true)
        }else{
            if (Build.VERSION.SDK_INT >= 23) {
                view.setTextAppearance(R.style.TextAppearance_T14)
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                view.paint.isFakeBoldText = false
            }
            view.isSelected = false
            helper.setGone(R.id.iv_ind,false)

        }
    }

    public fun lightStyle(isLight:Boolean){
        this.isLight = isLight
        notifyDataSetChanged()
    }

    public fun textColor(color:Int){
        this.textColor = color
        notifyDataSetChanged()
    }
}
