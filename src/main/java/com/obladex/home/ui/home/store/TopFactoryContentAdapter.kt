/*
 * Binds each factory to a card showing its logo, name, main business text and intro, with fallback
 * texts for blank fields. Each card holds a horizontal list built from the comma-separated
 * factoryImgUrls. Tapping an image opens a viewer over all of that card's images, and a more arrow
 * follows how far the list has scrolled.
 */
package com.obladex.home.ui.home.store

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.home.entity.FactoryContent
import com.obladex.res.widget.dialog.image.YImagesDialog

/**
 * TopFactoryContentAdapter
 * 描述：优选工厂
 **/
class TopFactoryContentAdapter(data: MutableList<FactoryContent>) :
    BaseQuickAdapter<FactoryContent, BaseViewHolder>(R.layout.item_top_factory_content, data) {
    override fun convert(helper: BaseViewHolder, item: FactoryContent) {
        helper.getView<ImageView>(R.id.iv_logo).setUrl(item.logoImgurl)
        helper.setText(R.id.tv_name, item.storeName)
            .setText(
                R.id.tv_content,
                if (item.specialNames.isNullOrBlank()) "主营：暂无" else "主营：${item.specialNames}"
            )
            .setText(
                R.id.tv_intro,
                if (item.intro.isNullOrBlank()) "暂无店铺简介~" else item.intro.toString()
            )
            .addOnClickListener(R.id.rl_1)
        val rv = helper.getView<RecyclerView>(R.id.recycler)
        // A null factoryImgUrls gives an empty list, so the nested row stays empty.
        val list = item.factoryImgUrls?.split(",")?.toMutableList()
        val adapter = ItemTopFactoryContentAdapter(list ?: mutableListOf())
        rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = adapter
        // Opens the image viewer at the tapped position, with every path in this card's list
        // prefixed by the server base.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            // image paths are relative to the file server
            val urls = list?.map { "http://images.example$it" }
            YImagesDialog(mContext, urls, position).show()
        }
        // Rows are recycled, so the listener left from an earlier item is removed before adding
        // one bound to this item's list and helper.
        rv.clearOnScrollListeners()
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The arrow shows only when there are more than three images and the row can still
                // scroll right. For example, five images scrolled to the end hide the arrow, and
                // three images never show it.
                if ((list?.size ?: 0) > 3) {
                    if (recyclerView.canScrollHorizontally(1)) {
                        helper.setGone(R.id.iv_more, true)
                    } else {
                        helper.setGone(R.id.iv_more, false)
                    }
                } else {
                    helper.setGone(R.id.iv_more, false)
                }
            }
        })
    }
}
