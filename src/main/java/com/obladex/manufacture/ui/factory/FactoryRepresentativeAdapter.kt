/*
 * Shows factory brands as rows of name and logo and reports a tapped brand through listener. With
 * more than three brands the item count becomes Int.MAX_VALUE, and onBindViewHolder maps each
 * position back onto the list with a modulo, so the rows repeat without end. setDate swaps the
 * list and redraws every row.
 */
package com.obladex.manufacture.ui.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.FactoryBrand
import com.obladex.res.widget.round.RoundedImageView

class FactoryRepresentativeAdapter(
    private val mContext: Context, private var mData: List<FactoryBrand>,
    var listener: (FactoryBrand) -> Unit,
) :
    RecyclerView.Adapter<FactoryRepresentativeAdapter.BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.mf_factory_representative_item, parent, false)
        return BaseViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Guards the modulo below against division by zero.
        if (mData.size == 0) return
        // Maps any position onto a real brand: with 5 brands, position 12 binds brand 12 % 5 = 2.
        val brand = mData.get(position % mData.size)
        holder.partsNameTextView.text = brand.companyName ?: ""
        // The string template turns a null logo into the text "null" before it reaches setUrl.
        holder.coverImg.setUrl("${brand.companyLogo}")
        // listener is a var and is read only at click time, so assigning a new one also changes
        // rows that are already bound.
        holder.rootLayout.setOnClickListener {
            listener.invoke(
                brand
            )
        }
    }
    
    // More than three brands are shown as an endless loop
    override fun getItemCount(): Int {
        return if (mData.size > 3) {
            Int.MAX_VALUE
        } else {
            mData.size
        }
    }
    
    /**
     * Replacing a list of 3 with one of 4 moves the count from 3 to Int.MAX_VALUE, which a full
     * notifyDataSetChanged covers.
     */
    fun setDate(data: List<FactoryBrand>) {
        mData = data
        notifyDataSetChanged()
    }
    
    inner class BaseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var rootLayout: ConstraintLayout = itemView.findViewById(R.id.mf_root_layout)
        var partsNameTextView: TextView = itemView.findViewById(R.id.mf_factory_name)
        var coverImg: RoundedImageView = itemView.findViewById(R.id.mf_cover_img)
    }
}
