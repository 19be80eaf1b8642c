/*
 * Shows a swipeable full-screen preview of a factory's files, with a tab strip that jumps between
 * groups of files. onCreate reads the file list and start index from the launching intent. It
 * counts talk videos, product videos and pictures, then builds one tab for each nonempty video
 * group plus a picture tab that is always added. The tab listener maps a tab to the first page of
 * its group, and the page callback maps the shown page back to its tab and updates the name and
 * index labels. Both mappings assume the list is ordered by group: talk videos, then product
 * videos, then pictures.
 */
package com.obladex.manufacture.ui.factory

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.FactoryFile
import com.obladex.manufacture.entity.MultiFactoryFile
import com.obladex.res.widget.tab.TabLayout

class FactoryFilePreviewActivity : AppCompatActivity() {
    private lateinit var tabLayout: TabLayout
    private lateinit var tabViewpage: ViewPager2
    private lateinit var fileNameText: TextView
    private lateinit var fileIndexText: TextView
    private lateinit var fileTotalText: TextView
    private var titles = arrayListOf<String>()
    /**
     * Per-group counts; together they set the range of pages each tab covers.
     */
    var imgSize = 0
    var videoSize = 0
    var videoManagerSize = 0
    private val fragments = arrayListOf<Fragment>()
    /**
     * Start page read from the intent; while it is nonzero the pager still has to jump there, and
     * the first page selection clears it.
     */
    private var initPosition = 0
    /**
     * True while the page callback selects tabs, so the tab listener knows not to move the pager
     * back.
     */
    private var syncingTab = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mf_preview_activity)
        tabLayout = findViewById(R.id.tab_layout)
        tabViewpage = findViewById(R.id.file_viewpage)
        fileNameText = findViewById(R.id.file_name)
        fileIndexText = findViewById(R.id.file_index)
        fileTotalText = findViewById(R.id.file_size)
        // A missing bundle or list yields an empty list, so the preview simply has no pages.
        val fileList = intent.getBundleExtra("bundle")?.getSerializable(
            "FileList"
        ) as ArrayList<MultiFactoryFile>?
            ?: arrayListOf()
        // 0 doubles as "no start position", so opening at the first file needs no jump.
        initPosition = intent.getBundleExtra("bundle")?.getInt(
            "Position"
        ) ?: 0

        fileTotalText.text = " / " + fileList.size
        // file type 2 is a video, file type 1 an image; type 2/3/4 are promotional videos, videos and pictures
        videoManagerSize =
            fileList.filter { it.fileInfo?.type == FactoryFile.TYPE_TALK_VIDEO && it.fileInfo?.fileType == FactoryFile.FILE_TYPE_VIDEO }.size
        videoSize =
            fileList.filter { it.fileInfo?.type == FactoryFile.TYPE_PRODUCT_VIDEO && it.fileInfo?.fileType == FactoryFile.FILE_TYPE_VIDEO }.size
        imgSize =
            fileList.filter { it.fileInfo?.type == FactoryFile.TYPE_PICTURE && it.fileInfo?.fileType == FactoryFile.FILE_TYPE_PICTURE }.size

        // Video group titles get a count only when it is above one: videoSize 3 gives "视频3" and
        // videoSize 1 gives plain "视频". The picture title always carries its count, even 0.
        if (videoManagerSize != 0) titles.add("宣传讲解" + if (videoManagerSize > 1) videoManagerSize else "")
        if (videoSize != 0) titles.add("视频" + if (videoSize > 1) videoSize else "")
        titles.add("图片$imgSize")

        // Only video and picture files get a fragment, and pager position n is read back as
        // fileList[n], so every file is expected to be one of the two.
        fileList.forEach {
            if (it.fileInfo?.fileType == FactoryFile.FILE_TYPE_VIDEO) {
                fragments.add(FactoryPreviewVideoFragment(it.fileInfo?.fileUrl ?: ""))
            }
            if (it.fileInfo?.fileType == FactoryFile.FILE_TYPE_PICTURE) {
                fragments.add(FactoryPreviewImageFragment.newInstance(it.fileInfo?.fileUrl ?: ""))
            }
        }
        titles.forEach {
            tabLayout.addTab(tabLayout.newTab().setText(it))
        }
        tabViewpage.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int) = fragments[position]
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // While an initial position is still pending, tab selections do not move the
                // pager. This stops the tab picked for the starting page from pulling the pager
                // back to the start of that group.
                // Tabs selected to follow the shown page do not move the pager either.
                if (initPosition == 0 && !syncingTab) {
                    LogUtils.e("FactoryFilePreviewActivity", "onTabSelected")
                    // With all three groups, tab 2 starts after both video groups. For example, 2
                    // talk and 3 product videos put tab 1 at page 2 and tab 2 at page 5.
                    if (videoManagerSize != 0 && videoSize != 0) {
                        tabViewpage.currentItem =
                            when (tab?.position) {
                                0 -> 0
                                1 -> videoManagerSize
                                2 -> videoManagerSize + videoSize
                                else -> 0
                            }
                    }

                    // With one video group, tab 1 is the picture tab and starts right after that
                    // group. With no video groups neither branch runs, so the lone picture tab
                    // never moves the pager.
                    if (videoManagerSize == 0 && videoSize != 0 || videoManagerSize != 0 && videoSize == 0) {
                        val defaultSize:Int = if(videoManagerSize==0) videoSize else videoManagerSize
                        tabViewpage.currentItem =
                             if(tab?.position==1) defaultSize else 0
                    }
                }

            }

        })
        tabViewpage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtils.e("FactoryFilePreviewActivity", "registerOnPageChangeCallback")
                fileNameText.text = fileList[position].fileInfo?.fileName ?: ""
                fileIndexText.text = (position + 1).toString()
                // Clearing the pending start lets later tab taps move the pager again.
                if (initPosition != 0) initPosition = 0
                syncingTab = true
                // Selects the tab whose page range contains position, using the same group offsets
                // as the tab listener.
                if (videoManagerSize != 0 && videoSize != 0) {
                    if (position in 0 until videoManagerSize) {
                        tabLayout.getTabAt(0)?.select()
                    }
                    if (position in videoManagerSize until videoManagerSize + videoSize) {
                        tabLayout.getTabAt(1)?.select()
                    }
                    if (position in videoManagerSize + videoSize until videoManagerSize + videoSize + imgSize) {
                        tabLayout.getTabAt(2)?.select()
                    }
                }
                if (videoManagerSize == 0 && videoSize != 0 || videoManagerSize != 0 && videoSize == 0) {
                    val defaultSize:Int = if(videoManagerSize==0) videoSize else videoManagerSize
                    if (position in 0 until  defaultSize) {
                        tabLayout.getTabAt(0)?.select()
                    }
                    if (position in   defaultSize until   defaultSize + imgSize) {
                        tabLayout.getTabAt(1)?.select()
                    }
                }
                syncingTab = false
            }
        })
        // The jump comes last, after both listeners are set, so onPageSelected can fill the
        // labels, pick the tab and clear initPosition.
        if (initPosition!=0) {
            tabViewpage.currentItem=initPosition
        }

    }

    override fun onStart() {
        super.onStart()
        // Set again on every start, which replaces the earlier listener; tapping close just
        // finishes the activity.
        findViewById<ImageView>(R.id.close_img).setOnClickListener {
            finish()
        }
    }
}
