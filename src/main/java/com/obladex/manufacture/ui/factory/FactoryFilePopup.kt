/*
 * Bottom-anchored popup that lists either honor files in a three-column grid or patents in a
 * single column. The caller constructs it, calls one of the two setters to fill the title and
 * adapter, then shows it; the setters return the popup so the calls can chain. In honor mode a tap
 * launches the gallery activity with the whole list and the tapped position.
 */
package com.obladex.manufacture.ui.factory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.FactoryFile
import com.obladex.manufacture.entity.FactoryPatent
import io.rong.imkit.utils.StatusBarUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

// 荣誉/专利列表弹出框
class FactoryFilePopup(context: Activity)  : BasePopupWindow(context) {
    /**
     * Each setter call replaces the recycler's adapter, so the later call decides what the popup
     * shows.
     */
    private var honorAdapter: FactoryHonorAdapter? = null
    private var patentAdapter: FactoryPatentAdapter? = null
    lateinit var titleTextView : TextView
    lateinit var recycler: RecyclerView
    init{
        // The content view must be set before the findViewById calls below.
        setContentView(R.layout.mf_factory_file_popup)
        // Height is app screen height minus status bar minus 10dp. For example, 2000px − 60px −
        // 30px (10dp at density 3) gives 1910px.
        height = com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight() -
                StatusBarUtil.getStatusBarHeight(context) -
                ConvertUtils.dp2px(10f)
        popupGravity = Gravity.BOTTOM
        titleTextView = findViewById(R.id.title)
        recycler = findViewById(R.id.recycler)
        findViewById<ImageView>(R.id.close_img).setOnClickListener {
            this.dismiss()
        }
    }
    fun setHonorData(data: MutableList<FactoryFile>):FactoryFilePopup{
        titleTextView.text = context.getString(R.string.mf_title_honor)
        honorAdapter = FactoryHonorAdapter(data)
        recycler.adapter = honorAdapter
        recycler.layoutManager = GridLayoutManager(recycler.context, 3)
        // The lists are built from the full data at tap time. Null URLs or names become "", so
        // every index still lines up with position.
        honorAdapter?.setOnItemChildClickListener { _, _, position ->
            val imageList: ArrayList<String> = arrayListOf()
            val fileNameList: ArrayList<String> = arrayListOf()
            data.forEach {
                imageList.add(it.fileUrl ?: "")
                fileNameList.add(it.fileName ?: "")
            }
            val bundle = Bundle()
            bundle.putStringArrayList("imageList", imageList)
            bundle.putStringArrayList("fileNameList", fileNameList)
            bundle.putInt("position", position)
            // The title passed on is whatever the header currently shows.
            bundle.putString("Title",titleTextView.text.toString())
            bundle.putBoolean("WaterMark", true)
            val intent = Intent(context, FactoryFileGalleryActivity::class.java)
            // All values travel in one nested Bundle under the "bundle" extra, not as top-level
            // extras.
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }
        return this
    }
    /**
     * Patent mode sets a fixed title, uses a vertical list and registers no click handler.
     */
    fun setPatentData(patents: MutableList<FactoryPatent>): FactoryFilePopup{
        titleTextView.text = "专利"
        patentAdapter = FactoryPatentAdapter(patents)
        recycler.adapter = patentAdapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        return this
    }
    /**
     * Slides in from the bottom to match the bottom gravity; the dismiss animation reverses it.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

}
