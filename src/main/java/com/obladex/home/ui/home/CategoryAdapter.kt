/*
 * Binds category rows whose checkbox text and tick icon follow item.selected. It stores the
 * selected row's position in a field and switches the label to a medium style when the row is
 * selected.
 */
package com.obladex.home.ui.home

import android.os.Build
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CategoryListEntity

class CategoryAdapter(data: MutableList<CategoryListEntity>) :
    BaseQuickAdapter<CategoryListEntity, BaseViewHolder>(R.layout.item_item_category, data) {

    /**
     * 选中位置
     */
    var position = -1

    override fun convert(helper: BaseViewHolder, item: CategoryListEntity) {
        helper.setText(R.id.cb, item.categoryName)
            .setChecked(R.id.cb, item.selected!!)
            .setGone(R.id.iv_selected, item.selected!!)
            .addOnClickListener(R.id.rl_root)
        // This only ever assigns position and never resets it here, so the field holds the layout
        // position of the last selected row that was bound.
        if (true == item.selected) {
            //选中时将选中的索引赋值
            position = helper.layoutPosition
        }
        val checkBox: CheckBox = helper.getView(R.id.cb)
        // setTextAppearance(int) needs API 23, so older versions fake bold on the text paint
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkBox.setTextAppearance(
                if (true == item.selected) R.style.TextAppearance_T12_Medium else R.style.TextAppearance_T12
            )
        } else {
            checkBox.paint.isFakeBoldText = true == item.selected
        }
    }
}
