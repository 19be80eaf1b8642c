/*
 * Binds a two-level expandable list. Type 0 rows show one rebate change, with its sign and colour
 * chosen by its label, and type 1 rows show an amount and a remark. Clicking a type 0 row expands
 * or collapses it through the base adapter. Two fields remember the row last opened, so opening a
 * new row first collapses the earlier one.
 */
package com.obladex.user.ui.rebate

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obladex.user.R
import com.obladex.user.entity.RebateContentLV0Item
import com.obladex.user.entity.RebateContentLV1Item

class RebateDetailAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * currentPosition is the adapter position of the row last expanded by a click, and hasOpen
     * says whether that row is taken to be open.
     */
    private var currentPosition: Int = 0
    private var hasOpen: Boolean = false

    init {
        // Each row is inflated with the layout registered for the itemType it reports, and convert
        // switches on these same two numbers.
        addItemType(0, R.layout.item_rebate_detail_lv0)
        addItemType(1, R.layout.item_rebate_detail_lv1)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            0 -> {
                val item0=item as? RebateContentLV0Item
                // Only an exact match gets a plus sign and the theme colour. Any other label,
                // including null, gets a minus sign and the other colour, so a changeAmount of 5.0
                // shows +5.00 or -5.00.
                if (item0?.v?.isAddStr=="收入"){
                    helper
                        .setText(R.id.tv_price,String.format("+%.2f",item0?.v?.changeAmount))
                        .setTextColor(R.id.tv_price,
                        ColorUtils.getColor(R.color.cl_theme_primary)
                    )
                }else{
                    helper.setText(R.id.tv_price,String.format("-%.2f",item0?.v?.changeAmount)) .setTextColor(R.id.tv_price,
                        ColorUtils.getColor(R.color.cl_0EC994)
                    )
                }
                // Type 0 rows must hold a RebateContentLV0Item, since the isExpanded check below
                // uses !! on it.
                helper.setText(R.id.tv_count, item0?.v?.typeStr)
                    .setText(R.id.tv_time,TimeUtils.millis2String(item0?.v?.createTime?:0L))
                    .setText(R.id.tv_name,item0?.v?.isAddStr)
                    .setImageResource(R.id.iv_drop,
                        if (item0?.isExpanded!!) R.mipmap.ic_rebate_top else R.mipmap.ic_rebate_drop
                    )
                // toggles this item, collapsing the previously opened one first
                helper.itemView.setOnClickListener {
                    // The position is read at click time rather than bind time, so it stays
                    // correct after rows above were inserted or removed.
                    val adapterPosition = helper.adapterPosition
                    if (item0.isExpanded) {
                        if (adapterPosition == currentPosition) {
                            collapse(adapterPosition)
                            hasOpen = true
                        } else {
                            collapse(adapterPosition)
                            hasOpen = false
                        }
                    } else {
                        if (hasOpen) {
                            collapse(currentPosition)
                        }
                        // The position is read again after the earlier row collapses, so expand
                        // and currentPosition use it after any child rows above were removed.
                        expand(helper.adapterPosition)
                        currentPosition = helper.adapterPosition
                        hasOpen = true
                    }

                }
            }
            1->{
                val item1=item as? RebateContentLV1Item
                // The amount is rounded to two places after the label, so 3.456 shows ¥3.46.
                helper.setText(R.id.tv_amount,String.format("可用额度：¥%.2f",item1?.v?.amount))
                    .setText(R.id.tv_remark,item1?.v?.remark)
            }
        }
    }

}
