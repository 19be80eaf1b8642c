/*
 * Binds each demand row to its title and count. Selection changes the count color, shows the check
 * image and gives the title a medium weight. rl_root is clickable, and the position of the
 * selected row is recorded as rows bind.
 */
package com.obladex.home.ui.search.vin

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.DemandContent

class StoreNeedAdapter(data: MutableList<DemandContent>) : BaseQuickAdapter<DemandContent, BaseViewHolder>(
        R.layout.home_batch_search_filter_demand
    , data) {

    /**
     * Layout position of the last selected row bound, or -1 until a selected item has been bound.
     */
    var position = -1
    override fun convert(helper: BaseViewHolder, item: DemandContent) {
        helper.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_num, "${item.count}个")
            .setTextColor(R.id.tv_num, ContextCompat.getColor(
                mContext, if (item.selected) R.color.fontColorPrimary else R.color.fontColorThird)
            )
            .addOnClickListener(R.id.rl_root)

        val view : ImageView = helper.getView(R.id.cb)
        // INVISIBLE keeps the image's space, so the row layout does not shift when the selection
        // changes.
        view.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE

        // The single-argument setTextAppearance needs API 23. Older versions get fake-bold paint
        // instead of the medium style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val titleView : TextView = helper.getView(R.id.tv_title)
            titleView.setTextAppearance(if (item.selected) R.style.TextAppearance_T14_Medium else R.style.TextAppearance_T14)
        } else {
            helper.getView<TextView>(R.id.tv_title).paint.setFakeBoldText(item.selected)
        }

        if (item.selected){
            position = helper.layoutPosition
        }
    }

}
