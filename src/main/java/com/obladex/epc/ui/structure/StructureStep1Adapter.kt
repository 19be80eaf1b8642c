/*
 * Renders a two-level list: AssmeblyItem rows of view type 0 that expand into SubAssmeblyItem rows
 * of view type 1. A click on a group row toggles it through the base adapter's expand and
 * collapse. Only one group is meant to stay open, tracked by currentPosition and hasOpen across
 * clicks.
 */
package com.obladex.epc.ui.structure

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obladex.epc.R
import com.obladex.epc.entity.AssmeblyItem
import com.obladex.epc.entity.SubAssmeblyItem

class StructureStep1Adapter(data: List<MultiItemEntity>)
    : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Adapter position of the group most recently expanded by a click.
     */
    private var currentPosition: Int = 0
    /**
     * Read before expanding, to decide whether the group at currentPosition must be collapsed
     * first.
     */
    private var hasOpen: Boolean = false

    init {
        // Each entity's item type must be 0 or 1 to pick one of these layouts.
        addItemType(0, R.layout.item_structure_step_1_level_0)
        addItemType(1, R.layout.item_structure_step_1_level_1)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            0 -> (item as? AssmeblyItem)
                .apply {

                    val title = this?.assmeblys?.assmeblyName

                    helper.setText(R.id.tv_title, title)
                        .setImageResource(
                            R.id.iv_level,if (this!!.isExpanded) {
                                R.mipmap.ic_epc_up
                            } else{
                                R.mipmap.ic_epc_down
                            })

                    // Keeps track of the one expanded group so opening another collapses it
                    helper.itemView.setOnClickListener {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing a group shifts the positions of the rows below
                        // it.
                        val pos = helper.adapterPosition
                        if (this.isExpanded) {
                            if (pos == currentPosition) {
                                collapse(pos)
                                hasOpen = true
                            } else {
                                collapse(pos)
                                hasOpen = false
                            }
                        } else {
                            // For example, with group 2 open, tapping group 5 collapses position 2
                            // and then expands position 5, which becomes currentPosition.
                            if (hasOpen) {
                                collapse(currentPosition)
                            }
                            expand(helper.adapterPosition)
                            currentPosition = helper.adapterPosition
                            hasOpen = true
                        }
        }
    }
            1 -> (item as? SubAssmeblyItem)
            .apply {
                helper.setText(R.id.tv_title, this?.subAssmeblys?.subAssmeblyName)
        }
    }

}
}
