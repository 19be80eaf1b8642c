/*
 * Binds ProductEsResultV2 items to item_rm rows for a list that appears endless. Any adapter
 * position is mapped back into the data by modulo, so the items repeat in order. setData swaps the
 * whole list and redraws everything. A tap on a row hands its item to listener.
 */
package com.obladex.home.ui.self

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.ProductEsResultV2

class RmAdapter(
    private val mContext: Context,
    private var mData: List<ProductEsResultV2>,
    var listener: (ProductEsResultV2) -> Unit
) : RecyclerView.Adapter<RmAdapter.BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_rm, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Wraps the position into range. With 3 items, position 5 shows item 2.
        val accessory = mData[position % mData.size]
        // Only the non-blank parts among brand, name and oems are shown, with two spaces after the
        // brand and after the name.
        holder.tv_name.text =
            ("${if (!accessory.brandName.isNullOrBlank()) accessory.brandName + "  " else ""}" +
                    "${if (!accessory.name.isNullOrBlank()) accessory.name + "  " else ""}" +
                    "${if (!accessory.oems.isNullOrBlank()) accessory.oems else ""}")
        holder.iv_logo.setUrl(accessory.image + "")
        holder.ll_root.setOnClickListener { listener(accessory) }

        // Items with an assembleId or activeId show originalPrice, and all others show price.
        var totlaPrice =
            if (accessory.assembleId != null || accessory.activeId != null) accessory.originalPrice else accessory.price

        holder.priceLayout
            .setPrice(totlaPrice)
            .setOriginalVisibility(false)
            .hiddenPrice()
            .create()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ProductEsResultV2>) {
        // The list is replaced by reference, and every row is rebound.
        mData = data
        notifyDataSetChanged()
    }

    //循环展示，无数据时不展示
    override fun getItemCount(): Int {
        return if (mData.isEmpty()) 0 else Int.MAX_VALUE
    }

    inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_name: TextView = itemView.findViewById(R.id.tv_name)
        var tv_price_1: TextView = itemView.findViewById(R.id.tv_price_1)
        var tv_price_2: TextView = itemView.findViewById(R.id.tv_price_2)
        var tv_price_3: TextView = itemView.findViewById(R.id.tv_price_3)
        var iv_logo: ImageView = itemView.findViewById(R.id.iv_logo)
        var ll_root: ConstraintLayout = itemView.findViewById(R.id.rl_root)
        var priceLayout: PriceMultipleLayout = itemView.findViewById(R.id.price_layout)
    }
}
