/*
 * Binds shop mall categories into a list where one row is highlighted as selected. convert paints
 * the selected row white with medium or bold text, and sets each row's selected_flag from the
 * state of the row above it. notifyItemSelectedChange moves the selection and rebinds every row
 * whose look depends on it. selectedPosition and the items' selected fields must stay in step,
 * because convert reads only the items.
 */
package com.obladex.lovelycar.ui

import android.os.Build
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.mm.opensdk.utils.Log
import com.obladex.lovelycar.R
import com.obladex.lovelycar.entity.ShopMallCategory

class ShoppingCategoryAdapter(data: MutableList<ShopMallCategory>) :
    BaseQuickAdapter<ShopMallCategory, BaseViewHolder>(
        R.layout.lovely_car_shopping_mall_category_item,
        data
    ) {

    /**
     * Index of the highlighted row, -1 until the first selection.
     */
    var selectedPosition = -1


    override fun convert(helper: BaseViewHolder, item: ShopMallCategory?) {
        helper.setBackgroundColor(
            R.id.root_layout,
            ContextCompat.getColor(
                mContext,
                if (item?.selected == true) R.color.cl_white else R.color.cl_transparent
            )
        )
            .addOnClickListener(R.id.root_layout)

        helper.getView<TextView>(R.id.category_name_text).apply {
            text = item?.name ?: ""
            // setTextAppearance(int) needs API 23, so older devices fake bold on the paint
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                setTextAppearance(if (item?.selected == true) R.style.TextAppearance_T12_Medium
                else R.style.TextAppearance_T12)
            }else{
                paint.isFakeBoldText = item?.selected == true
            }

        }
        Log.e("ShoppingCategoryAdapter", "[position,select] =[${helper.absoluteAdapterPosition}, ${item?.selected}]")
        // The flag follows the selection state of the item above
        if (helper.absoluteAdapterPosition != 0){
            helper.setGone(R.id.selected_flag, data[helper.absoluteAdapterPosition - 1].selected)

        } else {
            helper.setGone(R.id.selected_flag, false)
        }
    }

    fun notifyItemSelectedChange(index: Int) {
        // Clears the old row and the row after it, because that row's flag mirrors the old one.
        // For example, moving from 2 to 5 with 8 items rebinds rows 2, 3, 5 and 6. While
        // selectedPosition is -1, the second check clears row 0.
        if (selectedPosition != -1) {
            data[selectedPosition].selected = false
            notifyItemChanged(selectedPosition)
        }
        if (selectedPosition + 1 < itemCount){
            data[selectedPosition + 1].selected = false
            notifyItemChanged(selectedPosition + 1)
        }
        selectedPosition = index
        data[index].selected = true
        notifyItemChanged(index)
        // index must be a valid data position. The row after it is refreshed unless index is the
        // last one.
        if (index != data.size - 1){
            notifyItemChanged(index + 1)
        }
    }
}
