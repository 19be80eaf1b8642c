/*
 * Binds one dealer row: logo, store name, a main-business line, and a nested horizontal list of
 * that dealer's products. A tap on rl_1 is reported as a child click to the outer list's listener.
 * A child click inside the product list opens that product's detail page.
 */
package com.obladex.home.ui.home.store

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.home.R
import com.obladex.home.entity.DealerContent

class TopStoreContentAdapter(data: MutableList<DealerContent>) :
    BaseQuickAdapter<DealerContent, BaseViewHolder>(R.layout.item_top_store_content, data) {
    override fun convert(helper: BaseViewHolder, item: DealerContent) {
        helper.getView<ImageView>(R.id.iv_logo).setUrl(item.logoImgurl)
        helper.setText(R.id.tv_name, item.storeName)
            .setText(
                R.id.tv_content,
                if (item.carBrandNames.isNullOrBlank()) "主营：暂无" else "主营：" + item.carBrandNames
            )
            .addOnClickListener(R.id.rl_1)
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        // Null products become an empty list, so the nested list always gets an adapter.
        val adapter = ItemTopStoreContentAdapter(item.products ?: arrayListOf())
        recycler.setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
        recycler.adapter = adapter
        // position indexes this row's product list, not the outer dealer list; a null
        // sellerProductId throws.
        adapter.setOnItemChildClickListener { _, _, position ->
            val sellerProductId = adapter.data.get(position).sellerProductId!!
            ArouterCenter.launchItemDetail(sellerProductId)
        }
    }

}
