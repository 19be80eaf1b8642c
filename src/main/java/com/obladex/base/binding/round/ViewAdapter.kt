package com.obladex.base.binding.round

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/** Binding adapter for a rounded image view (the view rounds it): an image from a url, with a placeholder while it loads or when it fails. */
object ViewAdapter {
    @JvmStatic
    @BindingAdapter(value = ["url", "placeholderRes"], requireAll = false)
    fun setImageUri(imageView: ImageView, url: String?, placeholderRes: Int) {
        if (url.isNullOrEmpty()) {
            if (placeholderRes != 0) imageView.setImageResource(placeholderRes)
            return
        }
        Glide.with(imageView.context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView)
    }
}
