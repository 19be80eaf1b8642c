/*
 * Shows recommended parts in a RecyclerView that scrolls endlessly. getItemCount reports
 * Int.MAX_VALUE, and onBindViewHolder maps each position back into mData by modulo, so the same
 * entries repeat. Each bound row has a click handler that passes its PartsRecommend to listener.
 * setDate swaps in a new list and rebinds every row.
 */
package com.obladex.manufacture.ui.parts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.PartsRecommend
import com.obladex.res.widget.round.RoundedImageView

class PartsAdapter(
    private val mContext: Context, private var mData: MutableList<PartsRecommend>, var listener: (item: PartsRecommend) -> Unit
) :
    RecyclerView.Adapter<PartsAdapter.BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.mf_parts_item, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        // With empty data the modulo below would divide by zero, so binding stops and the holder
        // keeps whatever it showed before.
        if (mData.size == 0) return
        // Positions wrap around the data so the list scrolls endlessly
        mData[position % mData.size].run {
            holder.partsNameTextView.text = categoryName
            holder.coverImg.setUrl("$picture")
            // Inside run, this is the PartsRecommend at the wrapped position, so the listener gets
            // that entry and not the adapter position.
            holder.rootLayout.setOnClickListener { listener(this) }
        }

    }

    /**
     * The caller's list is kept by reference rather than copied, and notifyDataSetChanged makes
     * every visible row rebind against it.
     */
    fun setDate(data: MutableList<PartsRecommend>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The count does not depend on mData; with 3 entries, position 7 shows entry 7 % 3 = 1.
        return Int.MAX_VALUE
    }

    inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootLayout: ConstraintLayout = itemView.findViewById(R.id.mf_root_layout)
        var partsNameTextView: TextView = itemView.findViewById(R.id.mf_part_name)
        var coverImg: RoundedImageView = itemView.findViewById(R.id.mf_part_img)
    }
}
