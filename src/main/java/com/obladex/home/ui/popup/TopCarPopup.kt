/*
 * Hosts the brand grid list in a bottom popup as wide as the screen, with a letter sidebar and a
 * floating letter header both fed through SortUtil. Tabs outside the popup are tied to picks
 * through map, which maps a tab index to a CarPosition of row and grid index. Picks made in the
 * popup are turned into a tab index for listener, and setPos turns a tab index back into a pick.
 * Until setData supplies map, getTabPos returns 0 and setPos only acts on 0.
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
import com.obladex.home.R
import com.obladex.home.entity.CarBrandContentItem
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortItem
import com.obladex.res.widget.side.SortUtil
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class TopCarPopup(context: Context, var listener: (tabPos: Int) -> Unit) : BasePopupWindow(context) {
    private var sortUtil: SortUtil
    private var letters: List<String> = arrayListOf()
    /**
     * Tab index to pick; replaced on each setData.
     */
    var map: Map<Int, CarPosition> = mutableMapOf()
    var sb: SideBar? = null
    var tvLetter: TextView? = null
    var rv: RecyclerView? = null
    lateinit var mAdapter: TopCarAdapter

    init {
        sortUtil = SortUtil()
        setContentView(R.layout.popup_top_car)
        // initView runs after setContentView because it looks up views in that content.
        setWidth(RongUtils.screenWidth)
        setPopupGravity(Gravity.BOTTOM)
        initView()
    }

    /**
     * 根据分组位置获取对应的tab位置
     */
    fun getTabPos(pos: Int, itemPos: Int): Int {
        // This is a linear reverse search. A pick of (-1, -1), or one missing from map, falls
        // through to tab 0, the same tab that setPos treats as no pick.
        map.entries.forEach {
            if (pos == it.value.pos && itemPos == it.value.itemPos) return it.key
        }
        return 0
    }

    fun setPos(pos: Int) {
        // Tab 0 clears the pick, while a tab that is not a key in map leaves the pick as it is.
        if (pos == 0) {
            mAdapter.updatePos(-1, -1)
        } else {
            map.entries.forEach {
                if (pos == it.key) {
                    mAdapter.updatePos(it.value.pos, it.value.itemPos)
                    return
                }
            }
        }
    }

    fun setData(letters: List<String>, si: SortItem, map: Map<Int, CarPosition>) {
        this.map = map
        if (letters.isNotEmpty()) {
            sb?.reset(letters)
            tvLetter?.visibility = View.INVISIBLE
            // Sidebar letter taps are handed to SortUtil together with rv.
            sb?.setOnLetterChangedListener { i, s -> sortUtil?.onChange(i, s, rv) }
        } else {
            mAdapter.setNewData(mutableListOf<CarBrandContentItem>())
            sb?.reset(mutableListOf())
            tvLetter?.visibility = View.GONE
        }
        sortUtil.setDatas(si.sortBeans, si.map)
        // The old pick indexes the old rows; the new rows start with none picked.
        mAdapter.pos = -1
        mAdapter.itemPos = -1
        // The cast requires sortBeans to be a mutable list of CarBrandContentItem at runtime.
        mAdapter.setNewData(si.sortBeans as MutableList<CarBrandContentItem>)
    }

    private fun initView() {
        val llTin = findViewById<View>(R.id.ll_tin)
        tvLetter = findViewById(R.id.tv_letter)
        sb = findViewById(R.id.sb)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        rv = findViewById(R.id.recycler)
        // Grid picks arrive as a row and index pair and are turned into a tab index before
        // reaching listener.
        mAdapter = TopCarAdapter(arrayListOf()) { pos, itemPos ->
            val tabPos = getTabPos(pos, itemPos)
            listener.invoke(tabPos)
        }
        rv?.run {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(false)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

        }

        rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll passes the list, the ll_tin container and the letter view to
                // SortUtil.
                sortUtil.onScrolled(recyclerView, llTin, tvLetter)
            }
        })
    }

    /**
     * Slides in from the bottom edge to match Gravity.BOTTOM, and the dismiss animation slides it
     * back down.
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
     * Row index in the list and index inside that row's grid: the same pair TopCarAdapter keeps in
     * pos and itemPos.
     */
    data class CarPosition(var pos: Int, var itemPos: Int)


}
