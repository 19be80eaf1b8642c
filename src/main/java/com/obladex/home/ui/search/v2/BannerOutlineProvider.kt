/*
 * Clips a Banner to a rounded rectangle of radius 20 spanning the banner's own width and height,
 * not the passed view's.
 */
package com.obladex.home.ui.search.v2

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.youth.banner.Banner

/**
 * 货品搜索时顶部VP轮播图的圆角
 */
class BannerOutlineProvider(private val banner: Banner<*, *>) : ViewOutlineProvider(){
    override fun getOutline(view: View?, outline: Outline?) {
        outline?.setRoundRect(0, 0, banner.width, banner.height, 20f)
    }

}
