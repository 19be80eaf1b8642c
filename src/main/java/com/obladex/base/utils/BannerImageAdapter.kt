package com.obladex.base.utils

import com.bumptech.glide.Glide
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner adapter for image urls: each page is the banner's image view, loaded with Glide.
 */
class BannerImageAdapter(images: List<String>) :
    com.youth.banner.adapter.BannerImageAdapter<String>(images) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        Glide.with(holder.itemView)
            .load(data)
            .into(holder.imageView)
    }
}
