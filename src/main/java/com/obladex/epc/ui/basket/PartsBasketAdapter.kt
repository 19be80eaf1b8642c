/*
 * Shows each PartsBasket group as a card with brand logo, title, VIN and sell/inquiry buttons, and
 * fills a nested list of its Detail rows through ItemPartsBasketAdapter. Clicks on the card's
 * clear, inquiry and sell buttons go through this adapter's child-click listener. Clicks on a
 * nested row call the constructor listener with an action code, the nested adapter, the card and
 * row positions, the group's oemBrand and its tid.
 */
package com.obladex.epc.ui.basket

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.constant.Constants
import com.obladex.base.ext.setUrl
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.epc.R
import com.obladex.epc.entity.PartsBasket

class PartsBasketAdapter(data: MutableList<PartsBasket>,private val listener:(actionType:Int,mAdapter: ItemPartsBasketAdapter,position:Int,childPosition:Int,sel:String,tid:Long)->Unit) :
    BaseQuickAdapter<PartsBasket, BaseViewHolder>(
        R.layout.item_parts_basket,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: PartsBasket?) {
        // The logo is loaded and true is passed to setGone only when the brand has a non-blank
        // logo URL.
        if (!item?.brandInfo?.logo.isNullOrBlank()){

            helper.getView<ImageView>(R.id.brand_img)
                .setUrl(item?.brandInfo?.logo?:"")
            helper.setGone(R.id.brand_img,true)
        }else{
            helper.setGone(R.id.brand_img,false)
        }

        // The title is the brand name plus a space before the model name, so "X" and "M" give "X
        // M", and a blank brand gives just "M".
        helper.setText(
            R.id.tv_title,
            "${if (item?.brandInfo?.brandName.isNullOrBlank()) "" else "${item?.brandInfo?.brandName} "}${item?.timerModelName}"
        )
            .setText(R.id.tv_vin, item?.vin?.uppercase() ?: "")

            .setGone(R.id.tv_vin, item?.vin.isNullOrEmpty().not())

            .setGone(R.id.bt_sell, Constants.USER_TYPE.isManufacture().not())
            .setGone(R.id.bt_inquiry, Constants.USER_TYPE.isManufacture().not())
            .addOnClickListener(R.id.iv_clear, R.id.bt_inquiry, R.id.bt_sell)

        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)


        // A new nested adapter is built on every bind, and a null detailList becomes an empty
        // list.
        val partsBasketAdapter = ItemPartsBasketAdapter(item?.detailList ?: mutableListOf())
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = partsBasketAdapter
        partsBasketAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_right -> {
                    // Action 0 marks the right area; oemBrand and tid must be non-null here,
                    // because the !! operator throws otherwise.
                    listener.invoke(0,partsBasketAdapter,helper.layoutPosition,position,item?.oemBrand!!,item?.tid!!)

                }
                R.id.rl_content -> {
                    // Action 1 marks the content area, with the same arguments as action 0.
                    listener.invoke(1,partsBasketAdapter,helper.layoutPosition,position,item?.oemBrand!!,item?.tid!!)
                }
                R.id.bt_inquiry -> {
                    //如果是询价，按零件编码跳转搜索

                    ArouterCenter.launchMainSearch(partsBasketAdapter.data[position]?.kpsCode?:"")
                }

            }
        }
    }
}
