/*
 * Lists the assembly groups as flat rows, each carrying its own nested RecyclerView of sub-groups
 * laid out in wrapping rows. Expansion is a flag on each Assmeblys. A click toggles that flag and
 * collapses the group opened before it. A tap on a sub-group is passed up through listener
 * together with its parent group.
 */
package com.obladex.epc.ui.structure

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.obladex.epc.R
import com.obladex.epc.entity.Assmeblys
import com.obladex.epc.entity.SubAssmeblys

class StructureStep1V2Adapter(data: MutableList<Assmeblys>,
    var listener: (Assmeblys, SubAssmeblys) -> Unit
):BaseQuickAdapter<Assmeblys, BaseViewHolder>(R.layout.item_structure_step_1_level_0,data){

    /**
     * Position of the group clicked last, or -1 before any click.
     */
    private var lastPosition = -1

    override fun convert(helper: BaseViewHolder, assmeblyItem:Assmeblys?) {
        val title = assmeblyItem?.assmeblyName
        helper.setText(R.id.tv_title, title)
            .setImageResource(
                R.id.iv_level, if (assmeblyItem!!.isExpanded) {
                    R.mipmap.icon_shouqi_14_nor
                } else{
                    R.mipmap.icon_xiala_14_nor
                })
            .setGone(R.id.sub_recycler,assmeblyItem.isExpanded)

        helper.itemView.setOnClickListener {
            val adapterPosition = helper.adapterPosition
            assmeblyItem.isExpanded = !assmeblyItem.isExpanded
            notifyItemChanged(adapterPosition)


            // For example, with lastPosition 2, clicking group 5 expands 5, sets group 2's flag to
            // false and rebinds it. Clicking 5 again only collapses 5.
            if (lastPosition != -1 && lastPosition != adapterPosition) {
                data[lastPosition].isExpanded = false
                notifyItemChanged(lastPosition)
            }

            lastPosition = adapterPosition
        }

        val rv = helper.getView<RecyclerView>(R.id.sub_recycler)
        // A group with no sub-groups gets an empty list, so its nested list shows no rows.
        val list = assmeblyItem!!.subAssmeblys ?: mutableListOf<SubAssmeblys>()
        // A new sub adapter is built on every bind. It captures this row's group so that taps
        // report the correct parent.
        val mAdapter = StructureStep1SubAdapter(list) {
            listener(assmeblyItem,it)
        }

        val layoutManager = FlexboxLayoutManager(rv.context)
        // Sub-group titles flow left to right and wrap onto new lines as the width fills.
        rv.layoutManager = layoutManager.apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START;
        }
        rv.setHasFixedSize(true)
        rv.adapter = mAdapter

    }
}
