/*
 * Shows a full-width bottom popup listing car brand items beside a letter side bar, and translates
 * between list positions and integer tab keys held in map. setData loads the letters, the key map
 * and the sorted beans into the side bar, sortUtil and the adapter. A tap in the adapter reports a
 * (pos, itemPos) pair, which getTabPos turns into a key for listener; setPos goes the other way to
 * mark an item selected.
 */
package com.obladex.circle.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.circle.R
import com.obladex.circle.entity.CarBrandContentItem
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortItem
import com.obladex.res.widget.side.SortUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class AllCarPopup(context: Context,var listener:(position:Int)->Unit)  : BasePopupWindow(context) {
    var rv: RecyclerView? = null
    private var sortUtil:SortUtil = SortUtil()
    var sb: SideBar? = null
    private var letters: List<String> = ArrayList()
    var tvLetter: TextView? = null
    lateinit var mAdapter: AllCarAdapter
    /**
     * Key is the tab value handed to listener and accepted by setPos; value is the item's place in
     * the adapter. setData replaces the whole map.
     */
    var map:Map<Int,CarPosition> = mutableMapOf()

    // Runs after the property initializers so the views found in initView are kept
    init {
        setContentView(R.layout.popup_all_car)
        setWidth(ScreenUtils.getScreenWidth())
        popupGravity = Gravity.BOTTOM
        initView()
    }

    /**
     * Reverse lookup by linear scan: with map {3 -> CarPosition(1, 2)}, getTabPos(1, 2) returns 3.
     * With no match it returns 0, the key setPos treats as no selection.
     */
    fun getTabPos(pos:Int,itemPos:Int):Int{
        for(i in map.entries){
            if(pos == i.value.pos && itemPos == i.value.itemPos){
                return i.key
            }
        }
        return 0
    }

    //设置选中数据
    fun setPos(pos:Int){
        // Key 0 clears the adapter selection with (-1, -1), while a key absent from map leaves the
        // selection unchanged because the loop makes no call.
        if(pos==0){
            mAdapter.updatePos(-1,-1)
        }else{
            for(m in map.entries){
                if(pos == m.key){
                    mAdapter.updatePos(m.value.pos,m.value.itemPos)
                    break
                }
            }
        }
    }

    /**
     * letters 排完序的首字母
     * map 设置首字母映射的关系Map
     */
    fun setData( letters: List<String>, si: SortItem, map: Map<Int, CarPosition>){
        this.map = map
        if (letters.isNotEmpty()){
            sb?.reset(letters)
            // INVISIBLE keeps the letter label's space while hidden; the empty branch uses GONE to
            // drop it.
            tvLetter?.visibility=View.INVISIBLE
            sb?.setOnLetterChangedListener { index, letter ->
                if (sortUtil!=null){
                    sortUtil.onChange(index, letter,rv)
                }
            }
        }else{
            mAdapter.setNewData(ArrayList())
            sb?.reset(ArrayList())
            tvLetter?.visibility=View.GONE
        }
        // Runs in both branches, so sortUtil and the adapter end up with si's beans even when
        // letters is empty.
        sortUtil.setDatas(si.sortBeans,si.map)
        mAdapter.setNewData(si.sortBeans as MutableList<CarBrandContentItem>)
    }

    private fun initView() {
        val llTin = findViewById<LinearLayout>(R.id.ll_tin)
        tvLetter = findViewById(R.id.tv_letter)
        sb = findViewById(R.id.sb)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        rv = findViewById(R.id.recycler)
        mAdapter = AllCarAdapter(ArrayList()){pos,itemPos->
            listener.invoke(getTabPos(pos,itemPos))
        }
        rv?.apply {
            layoutManager = LinearLayoutManager(context)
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
                // Each scroll step passes llTin and tvLetter to sortUtil along with the list.
                sortUtil.onScrolled(recyclerView,llTin,tvLetter)
            }
        })
    }

    /**
     * Slides in from the bottom edge, matching the bottom gravity set in init; the dismiss
     * animation reverses it.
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

    //数据的位置
    data class CarPosition(var pos:Int,var itemPos:Int)
}
