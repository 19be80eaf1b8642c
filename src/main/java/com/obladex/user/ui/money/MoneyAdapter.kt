/*
 * Two-level expandable list of money records. Type-0 rows show a signed amount, its type, time,
 * income label and an arrow, and a click on one expands or collapses its type-1 child rows, which
 * show a remark. Expanding and collapsing go through the library's expand and collapse. hasOpen
 * and currentPosition record the row last opened, so opening another row first collapses the
 * recorded one.
 */
package com.obladex.user.ui.money

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obladex.user.R
import com.obladex.user.entity.AmountContentLV0Item
import com.obladex.user.entity.AmountContentLV1Item

class MoneyAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {


    init {
        // Each item's item type must be 0 or 1 to match these layouts.
        addItemType(0, R.layout.item_money_lv0)
        addItemType(1, R.layout.item_money_lv1)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            0 -> {
                val lv0 = item as? AmountContentLV0Item
                // Only an exact match with "收入" gets a "+" and the theme colour, for example 12.3
                // shown as "+12.30". Any other value, including null, gets "-" and cl_0EC994.
                if (lv0?.v?.isAddStr == "收入") {
                    helper.setText(
                        R.id.tv_price,
                        String.format(
                            "+%.2f",
                            lv0?.v?.changeAmount
                        )
                    )
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.cl_theme_primary))
                } else {
                    helper.setText(
                        R.id.tv_price,
                        String.format(
                            "-%.2f",
                            lv0?.v?.changeAmount
                        )
                    )
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.cl_0EC994))
                }
                helper.setText(R.id.tv_count, lv0?.v?.typeStr)
                    .setText(R.id.tv_time, TimeUtils.millis2String(lv0?.v?.createTime ?: 0L))
                    .setText(R.id.tv_name, lv0?.v?.isAddStr)
                    .setImageResource(
                        R.id.iv_drop,
                        if (lv0?.isExpanded!!) R.mipmap.ic_rebate_top else R.mipmap.ic_rebate_drop
                    )

                helper.itemView.setOnClickListener {
                    // The position is read when the click happens, because a recycled holder may
                    // have been rebound to a different row.
                    val pos = helper.adapterPosition
                    if (lv0!!.isExpanded) {
                        hasOpen = if (pos == currentPosition) {
                            collapse(pos)
                            true
                        } else {
                            collapse(pos)
                            false
                        }
                    } else {
                        // With row 2 recorded as open, a click on row 5 collapses 2, expands 5 and
                        // then records 5.
                        if (hasOpen) {
                            collapse(currentPosition)
                        }
                        expand(helper.adapterPosition)
                        currentPosition = helper.adapterPosition
                        hasOpen = true
                    }
                }
            }
            1 -> {
                val lv1 = item as? AmountContentLV1Item
                // Type-1 rows only show the remark, and a null remark leaves the text empty.
                helper.setText(R.id.tv_remark, lv1?.v?.remark)
            }
        }
    }

    private var hasOpen //当前是否有条目被展开了
            = false

    /**
     * This value is read only through hasOpen or the expanded-row check, and it starts at 0.
     */
    private var currentPosition //记录当前展开条目的position
            = 0

}
