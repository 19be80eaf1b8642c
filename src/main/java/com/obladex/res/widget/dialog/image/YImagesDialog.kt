/*
 * Builds the whole viewer in init: a black FrameLayout, a ViewPager of PhotoView pages filling it,
 * and a page counter 24dp below the top. The adapter creates each page when the pager asks for it,
 * loads its URL with Glide, and removes the view when the pager drops it. A page listener keeps
 * the counter text in step with the selected page. A null image list is treated as empty, which
 * gives no pages and a blank counter.
 */
package com.obladex.res.widget.dialog.image

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.library.widget.photoview.PhotoView

/**
 * Full-screen viewer for image URLs, opened at [pos]; swipe between them, tap to close. With
 * [zoom] the images can also be pinched and double-tapped larger.
 */
class YImagesDialog @JvmOverloads constructor(
    context: Context,
    images: List<String?>?,
    pos: Int,
    zoom: Boolean = false
) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    init {
        val urls = images ?: emptyList()
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.BLACK)
        val indicator = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
        }
        val pager = ViewPager(context)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = urls.size

            // Each page object is its view, so identity comparison is enough.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val iv = PhotoView(container.context)
                if (zoom) iv.enable()
                iv.scaleType = ImageView.ScaleType.FIT_CENTER
                // Tapping any page closes the whole dialog.
                iv.setOnClickListener { dismiss() }
                Glide.with(container.context).load(urls[position]).into(iv)
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return iv
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                indicator.text = "${position + 1}/${urls.size}"
            }
        })
        // Clamps the start index into the list. For example, pos 7 with 3 URLs gives 2 and the
        // counter reads "3/3"; a negative pos gives 0, and an empty list also gives 0 through
        // maxOf.
        val start = pos.coerceIn(0, maxOf(0, urls.size - 1))
        pager.currentItem = start
        // Sets the counter directly for the opening page instead of waiting for the page listener.
        indicator.text = if (urls.isEmpty()) "" else "${start + 1}/${urls.size}"
        root.addView(pager, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        // 24dp converted to pixels and truncated.
        lp.topMargin = (24 * context.resources.displayMetrics.density).toInt()
        root.addView(indicator, lp)
        setContentView(root)
    }
}
