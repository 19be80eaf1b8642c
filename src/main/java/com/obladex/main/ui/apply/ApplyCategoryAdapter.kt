/*
 * Shows a category list in which each row's check mark appears only while that row's category is
 * selected, and a letter header can be shown above the first row of each group.
 * notifyPositionChange handles a tap at `position`: it clears the previously selected row, then
 * selects or toggles the tapped row and refreshes both.
 */
package com.obladex.main.ui.apply

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.ApplyCategoryItem
import com.obladex.main.R
import com.obladex.res.widget.side.SortBean

class ApplyCategoryAdapter(
  data: List<SortBean>) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.main_apply_category_item,
    data) {

  var position: Int = -1
  var lastPosition: Int = -1
    //单选  多选
  var isSingleChoose: Boolean = false

  var showLetter: Boolean = false

  override fun convert(helper: BaseViewHolder,
                       item: SortBean) {

    // Every item must be an ApplyCategoryItem, or this cast throws.
    item as ApplyCategoryItem
    helper.setText(R.id.tv_name,
      item.applyCategory.name)
        .setText(R.id.letter_text,
          item.letter)
        .setGone(R.id.cb, item.applyCategory.selected)
        .addOnClickListener(R.id.rl_root)

    // The letter appears only on rows marked isTop, and only while showLetter is on.
    helper.setGone(R.id.letter_text,
      item.isTop && showLetter)
  }

  /**
   * Set position to the tapped row before calling this. For example, with lastPosition 2 and
   * position 5, row 2 is cleared and row 5 is selected.
   */
  fun notifyPositionChange() {
    LogUtils.e("ApplyCategoryAdapter","lastPos = $lastPosition","pos = $position")
    if (lastPosition != -1) {
      if (lastPosition != position) {
        (getData()[lastPosition] as ApplyCategoryItem).applyCategory.selected=
          false
        notifyItemChanged(lastPosition)
      }
    }
    // Tapping the same row again flips its state and leaves lastPosition unchanged, so a row can
    // be deselected.
    if(lastPosition==position){
      (getData()[position] as ApplyCategoryItem).applyCategory.selected=
        !(getData()[position] as ApplyCategoryItem).applyCategory.selected
    }else{
      (getData()[position] as ApplyCategoryItem).applyCategory.selected=true
      lastPosition=position
    }
    notifyItemChanged(position)
  }


}
