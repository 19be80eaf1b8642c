/*
 * Shows product cards in a RecyclerView that scrolls with no end by wrapping each adapter position
 * back onto the data list. Binding builds a title from the name and OEM code and picks a price
 * based on whether the product belongs to an assemble group. It also loads the image and passes
 * the tapped product to the listener lambda. setData swaps the list and redraws every row.
 */
package com.obladex.home.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.widget.price.PriceSimpleLayout
import com.obladex.home.R
import com.obladex.home.entity.ProductEsResultV2

class HomeZYAdapter(private val mContext: Context, private var mData: List<ProductEsResultV2>, var listener: (ProductEsResultV2)->Unit) : RecyclerView.Adapter<HomeZYAdapter.BaseViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_zy, parent, false))
    }

    // Endless loop over the data; nothing to show when the list is empty
    override fun getItemCount(): Int {
        return if (mData.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The position is wrapped with modulo, so with 3 products position 7 shows mData[1]; this
        // division never meets a zero size because getItemCount returns 0 for an empty list.
        val product = mData[position % mData.size]
        // The name gets two trailing spaces only when present, so name "Bolt" and oems "X1" give
        // "Bolt  X1", and both blank give an empty title.
        val brandName = if (product.name.isNullOrBlank()) "" else "${product.name}  "
        val code = if (product.oems.isNullOrBlank()) "$brandName" else "$brandName${product.oems}"
        holder.tv_name.text = code
        holder.tv_brand.text = product.oneCarName ?: ""
        holder.tv_brand.visibility = View.VISIBLE
        // Products with an assembleId show originalPrice, and all others show price.
        val price = if (product.assembleId != null) product.originalPrice else product.price
        holder.iv_logo.setUrl("${product.image}")
        holder.ll_root.setOnClickListener {
            listener(product)
        }
        holder.priceLayout.setPrice(price)
            .setLogin(sp().getBoolean("is_login"))
            .setOriginalVisibility(false)
            .hiddenPrice()
    }

    fun setData(data: List<ProductEsResultV2>){
        mData = data
        notifyDataSetChanged()
    }


    inner class BaseViewHolder(view: View): RecyclerView.ViewHolder(view){
        var tv_brand = itemView.findViewById<TextView>(R.id.tv_brand)
        var tv_name = itemView.findViewById<TextView>(R.id.tv_name)
        var iv_logo = itemView.findViewById<ImageView>(R.id.iv_logo)
        var ll_root = itemView.findViewById<LinearLayout>(R.id.rl_root)
        var priceLayout = itemView.findViewById<PriceSimpleLayout>(R.id.ll_1)
    }
}
