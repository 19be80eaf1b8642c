/*
 * Shows a full-width popup anchored to the bottom that lists category rows beside a letter side
 * bar, and maps row picks to tab indexes in both directions. The map passed to setData links each
 * tab index to a (pos, itemPos) pair. A row tap in the adapter goes through getTabPos to the
 * listener, and setPos goes the other way to highlight a row for a tab. SortUtil is shared between
 * the side bar and the scroll listener: it scrolls the list to a chosen letter and updates the
 * floating letter header as the list moves. The views are built in init, so setData and setPos
 * only work after construction.
 */
package com.obladex.home.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obladex.home.R
import com.obladex.home.entity.CategoryContentItem
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortItem
import com.obladex.res.widget.side.SortUtil
import io.rong.imkit.utils.RongUtils
import java.util.ArrayList
import java.util.LinkedHashMap
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class TopCategoryPopup(context: Context, var listener: ((tabPos: Int) -> Unit))
    : BasePopupWindow(context) {


    lateinit var mAdapter: TopCategoryAdapter
    private var sortUtil = SortUtil()

    private var letters: List<String> = ArrayList()
    var sb: SideBar? = null
    var tvLetter: TextView? = null
    var rv: RecyclerView? = null

    var map: Map<Int, CategoryPosition> = LinkedHashMap()

    /**
     * Scans the map in order and returns the first key whose pair matches both indexes. For
     * example, with {3 -> (1, 2)}, the call (1, 2) returns 3. With no match it returns 0, which
     * cannot be told apart from a real tab 0.
     */
    fun getTabPos(pos:Int,itemPos:Int):Int{
        for (mutableEntry in map) {
            if (pos == mutableEntry.value.pos && itemPos == mutableEntry.value.itemPos) {
                return mutableEntry.key
            }
        }
        return 0
    }
    /**
     * Tab 0 always clears the highlight with (-1, -1) and never looks in the map. A tab key that
     * is not in the map leaves the current highlight unchanged.
     */
    fun setPos(pos:Int){
        if (pos == 0){
            mAdapter.updatePos(-1,-1)
        }else{
            for (mutableEntry in map) {
                if (pos == mutableEntry.key){
                    mAdapter.updatePos(mutableEntry.value.pos,mutableEntry.value.itemPos)
                    break
                }
            }
        }
    }
    fun setData(
        letters: List<String>,
        si: SortItem,map: Map<Int, CategoryPosition>
    ) {
        this.map = map
        if (letters.isNotEmpty()){
            sb?.reset(letters)
            // INVISIBLE keeps the header's space while letters exist, and GONE below removes the
            // space when there are none.
            tvLetter?.visibility = View.INVISIBLE
            sb?.setOnLetterChangedListener { i, s -> sortUtil.onChange(i,s,rv) }
        }else{
            // In both branches the rows from si are loaded at the end, so this clear only lasts
            // until then.
            mAdapter.setNewData(ArrayList())
            sb?.reset(ArrayList())
            tvLetter?.visibility = View.GONE
        }

        // SortUtil needs these rows and their letter map before the letter and scroll callbacks
        // can find positions.
        sortUtil.setDatas(si.sortBeans, si.map)
        // The old pick indexes the old rows; the new rows start with none picked.
        mAdapter.pos = -1
        mAdapter.itemPos = -1
        mAdapter.setNewData(si.sortBeans as MutableList<CategoryContentItem>)
    }

    init {
        // The content view must be set before initView, because findViewById looks inside it.
        setContentView(R.layout.popup_top_category)
        width = RongUtils.screenWidth
        popupGravity = Gravity.BOTTOM
        initView()
    }


    private fun initView() {
        val llTin = findViewById<View>(R.id.ll_tin)
        tvLetter = findViewById<TextView>(R.id.tv_letter)
        sb = findViewById<SideBar>(R.id.sb)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        rv = findViewById(R.id.recycler)
        // The adapter reports a row as (pos, itemPos), and the popup turns that pair into a tab
        // index before it calls the listener.
        mAdapter = TopCategoryAdapter(ArrayList()) { pos: Int, itemPos: Int ->
            val tabPos = getTabPos(pos, itemPos)
            listener.invoke(tabPos)
        }
        rv?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
        })

        rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }


            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // On every scroll step, SortUtil updates the floating letter header (llTin and
                // tvLetter) to match the first visible rows.
                sortUtil.onScrolled(recyclerView, llTin, tvLetter)
            }
        })
    }


    /**
     * Slides in from the bottom and out to the bottom, which matches the bottom gravity set in
     * init.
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

    /**
     * Data class, so two positions with the same pos and itemPos are equal.
     */
    data class CategoryPosition(var pos:Int,var itemPos:Int)
}
