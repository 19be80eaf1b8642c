/*
 * Binds each StoreTypeContent to one row of a store search list, showing the name, location, car
 * brands, a characteristic line chosen by type, the logo and a store-type badge. The row root is
 * registered as a child-click target, so taps on it go to the adapter's child-click listener.
 */
package com.obladex.home.ui.search

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.home.entity.StoreTypeContent

class StoreTypeSearchAdapter(data : List<StoreTypeContent>, var type: Int)
    : BaseQuickAdapter<StoreTypeContent, BaseViewHolder>(R.layout.item_store_type_search, data){
    override fun convert(helper: BaseViewHolder, item: StoreTypeContent) {
        // With type 1 the row shows specialNameList, and with any other value it shows
        // categoryNameList. A null list, an empty list or one that joins to blank text falls back
        // to the placeholder. For example, ["A","B"] becomes "A、B".
        val characteristicStr = if (type == 1){
            if (item.specialNameList?.joinToString("、").isNullOrBlank()){
                "暂无信息"
            }else{
                item.specialNameList?.joinToString("、")
            }
        }else{
            if (item.categoryNameList?.joinToString("、").isNullOrBlank()){
                "暂无信息"
            }else{
                item.categoryNameList?.joinToString("、")
            }
        }
        helper.setText(R.id.tv_name,item.storeName)
                .setText(R.id.tv_location, "${item.provinceName} ${item.cityName} ${item.areaName}")
                .setText(R.id.tv_car, item.carBrandNameList?.joinToString("、") ?: "暂无信息")
                .setText(R.id.tv_category,"$characteristicStr")
                .addOnClickListener(R.id.rl_root)
        val ivIcon = helper.getView<ImageView>(R.id.iv_logo)
        ivIcon.setUrl("${item.storeLogo}")
        val ivLevel = helper.getView<ImageView>(R.id.iv_type)
        // The badge drawable's level selects which image it shows. storeType 1 hides the badge,
        // and types 2 to 4 show it at levels 1 to 3, so storeType 3 gives level 2.
        val mImageLevelDrawable = ivLevel.drawable
        when(item.storeType){
            1 -> helper.setGone(R.id.iv_type, false)
            2 ->{
                helper.setGone(R.id.iv_type, true)
                mImageLevelDrawable.level = 1
            }
            3 -> {
                helper.setGone(R.id.iv_type, true)
                mImageLevelDrawable.level = 2
            }
            4 -> {
                helper.setGone(R.id.iv_type, true)
                mImageLevelDrawable.level = 3
            }
        }
    }
}
