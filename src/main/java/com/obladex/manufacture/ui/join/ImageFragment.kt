/*
 * Shows one image loaded by Glide from a path passed in through the fragment arguments.
 * newInstance stores the path under "img_url", and initData reads it back and adds the server
 * prefix when it is missing. It then loads the result into the binding's image view with a
 * placeholder, an error image and a cross-fade.
 */
package com.obladex.manufacture.ui.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfJoinImageFragmentBinding

class ImageFragment :
        BaseFragment<MfJoinImageFragmentBinding, NoViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.mf_join_image_fragment

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()
        arguments?.let {
            // A missing key yields an empty string, which becomes just the server prefix.
            val img = it.getString("img_url", "")
            val panUrl = "http://fileservers.example"
            // A string that already contains the prefix is used as is, while a relative path such
            // as "/a.jpg" gets the prefix put in front.
            val url = if (img.contains(panUrl)) img else {
                "$panUrl$img"
            }
            // Nothing is written to Glide's disk cache, and RGB_565 decoding uses two bytes per
            // pixel instead of ARGB_8888's four.
            Glide.with(this@ImageFragment)
                    .load(url)
                    .dontAnimate()
                    .apply(RequestOptions()
                            .placeholder(com.obladex.base.R.mipmap.ic_no_data_picture_3)
                            .error(com.obladex.base.R.mipmap.ic_no_data_picture_3)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .format(DecodeFormat.PREFER_RGB_565))
                    .transition(DrawableTransitionOptions.withCrossFade(1000))
                    .into(binding.contentImg)
        }
    }


    companion object {
        fun newInstance(image: String): ImageFragment = ImageFragment().apply {
            arguments = Bundle().apply {
                putString("img_url", image)
            }
        }
    }
}
