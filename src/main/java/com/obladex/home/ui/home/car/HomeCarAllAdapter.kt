/*
 * Binds each car series to a grid cell, loading its logo with Glide. The logo is greyed out once
 * the series is added (isHaveAdd == 1). The iv_p button shows only in edit mode for series not yet
 * added. Taps on the root, iv_p and iv_menu go as child clicks to the hosting fragment.
 */
package com.obladex.home.ui.home.car

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CarSeriesDtos

class HomeCarAllAdapter(data: List<CarSeriesDtos>) :
    BaseQuickAdapter<CarSeriesDtos, BaseViewHolder>(R.layout.item_home_car_all, data) {

    /**
     * Set by the fragment, which then rebinds every row.
     */
    var edit = false

    /**
     * 图片加载工具
     */
    private var glide: RequestManager? = null

    /**
     * Glide 参数配置
     */
    private val option = RequestOptions()
        .placeholder(com.obladex.base.R.mipmap.ic_no_data_picture_3)
        .error(com.obladex.base.R.mipmap.ic_no_data_picture_3)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    override fun convert(helper: BaseViewHolder, item: CarSeriesDtos) {
        glide = Glide.with(mContext)
        val builder = glide?.load("http://cdn.example${item.displayImage}")
            ?.dontAnimate()?.apply(option)
        if (item.isHaveAdd == 1) {
            builder?.transform(MyGrayscaleTransformation())
                ?.into(helper.getView(R.id.iv_logo))
        } else {
            builder?.into(helper.getView(R.id.iv_logo))
        }
        helper.setText(R.id.tv_name, item.displayName)
            .setGone(R.id.iv_p, if (item.isHaveAdd == 1) false else edit)
        helper.addOnClickListener(R.id.rl_root, R.id.iv_p, R.id.iv_menu)
    }
}
