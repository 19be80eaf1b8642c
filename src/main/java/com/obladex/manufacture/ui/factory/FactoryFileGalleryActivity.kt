/*
 * Shows a full-screen pager of image URLs read from the "bundle" extra, with one
 * FactoryPreviewImageFragment per URL. A page-change callback keeps the file name and the 1-based
 * index of the current page up to date. If the bundle or a list is missing, an empty list is used,
 * and the pager then has no pages. When the watermark flag is set, WATER_MARK is appended to every
 * URL before it reaches its fragment.
 */
package com.obladex.manufacture.ui.factory

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obladex.manufacture.R
import com.obladex.res.widget.tab.TabLayout

/**
 * Pages through a factory's images (honors, patents, production lines). The "bundle" extra holds
 * imageList, fileNameList, the starting position, the Title and whether to draw the WaterMark.
 */
class FactoryFileGalleryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mf_preview_activity)
        val bundle = intent.getBundleExtra("bundle")
        val images = bundle?.getStringArrayList("imageList") ?: arrayListOf()
        val names = bundle?.getStringArrayList("fileNameList") ?: arrayListOf()
        val waterMark = bundle?.getBoolean("WaterMark") ?: false
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        val pager = findViewById<ViewPager2>(R.id.file_viewpage)
        val fileName = findViewById<TextView>(R.id.file_name)
        val fileIndex = findViewById<TextView>(R.id.file_index)
        // The total is written once, and file_index shows the current number beside it, so
        // together they read e.g. "3" and " / 10".
        findViewById<TextView>(R.id.file_size).text = " / " + images.size
        tabLayout.addTab(tabLayout.newTab().setText(bundle?.getString("Title") ?: ""))
        pager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount() = images.size

            // The watermark is appended as a query string, so the URL is expected to have no query
            // of its own.
            override fun createFragment(position: Int) = FactoryPreviewImageFragment.newInstance(
                if (waterMark) images[position] + WATER_MARK else images[position]
            )
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The names list may be shorter than the images list; getOrNull shows a blank name
                // instead of throwing.
                fileName.text = names.getOrNull(position) ?: ""
                fileIndex.text = (position + 1).toString()
            }
        })
        // The callback is registered before this call, so jumping to a later start position fills
        // in the name and index. Passing false as the second argument jumps there without
        // animating through the earlier pages.
        pager.setCurrentItem(bundle?.getInt("position") ?: 0, false)
        findViewById<ImageView>(R.id.close_img).setOnClickListener { finish() }
    }

    companion object {
        // the same watermark FactoryHonorAdapter draws on the honor thumbnails
        const val WATER_MARK =
            "?x-oss-process=image/watermark,type_d3F5LXplbmhlaQ,size_28,text_5Y6C5ZWG6IGU,color_000000,t_15,x_20,y_20,fill_1,rotate_30"
    }
}
