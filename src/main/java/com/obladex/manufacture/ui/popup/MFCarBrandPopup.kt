/*
 * Shows a full-width bottom popup listing car brands by letter, with a side letter bar, a floating
 * letter label and an "all brands" checkbox. setData stores a map from tab keys to CarPosition
 * pairs and feeds the letter bar, SortUtil and MFCarBrandAdapter. Row clicks go back out through
 * listener as the tab key found by getTabPos, and they clear the all-brands check. Clicking the
 * all-brands box sends key 0. setPos and scroll take a tab key and act on the matching
 * CarPosition, so setData must run first for them to find anything.
 */
package com.obladex.manufacture.ui.popup

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.CarBrandContentItem
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortItem
import com.obladex.res.widget.side.SortUtil

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * listener receives a tab key, where 0 stands for all brands and also for a row with no matching
 * map entry.
 */
class MFCarBrandPopup(context: Context, var listener: ((Int) -> Unit)) : BasePopupWindow(context) {
    lateinit var tvLetter: TextView
    lateinit var mAdapter: MFCarBrandAdapter
    lateinit var sb: SideBar
    private var sortUtil = SortUtil()
    private lateinit var allBrand: CheckBox
    private var letters: List<String> = arrayListOf()
    var rv: RecyclerView? = null

    /**
     * Keys are the tab keys sent through listener, and values locate a brand. Because the map is a
     * LinkedHashMap, lookups that stop at the first match follow insertion order.
     */
    var map: Map<Int, CarPosition> = LinkedHashMap()
    var selectAllBrand: Boolean = true

    init {
        setContentView(R.layout.mf_car_brand_popup)
        setWidth(ScreenUtils.getScreenWidth())
        popupGravity = Gravity.BOTTOM
        initView()
    }

    /**
     * Reverse lookup by a linear scan. With map {3 -> (1, 2)}, getTabPos(1, 2) returns 3 and
     * getTabPos(0, 0) returns 0.
     */
    private fun getTabPos(pos: Int, itemPos: Int): Int {
        map.forEach {
            if (pos == it.value.pos && itemPos == it.value.itemPos) return it.key
        }
        return 0
    }

    /**
     * Key 0 clears the adapter selection with (-1, -1) and checks all brands. Any other key
     * forwards its CarPosition, and an unknown key changes nothing.
     */
    fun setPos(pos: Int) {
        if (pos == 0) {
            mAdapter.updatePos(-1, -1)
            selectAllBrand = true
            checkAllBrand()
        } else {
            map.forEach {
                if (pos == it.key) {
                    mAdapter.updatePos(it.value.pos, it.value.itemPos)
                    return
                }
            }
        }
    }

    /**
     * Scrolls to the group position only, not to itemPos. An unknown key or a null rv does
     * nothing.
     */
    fun scroll(pos: Int) {
        map.forEach {
            if (pos == it.key) {
                rv?.scrollToPosition(it.value.pos)
                return
            }
        }
    }

    fun unchecked() {
        LogUtils.e("unchecked","unchecked")
        selectAllBrand = false
        checkAllBrand()
    }

    private fun checkAllBrand() {
        allBrand.isChecked = selectAllBrand
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            allBrand.setTextAppearance(if (selectAllBrand) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12_regular_colorSecond)
        } else {
            allBrand.paint.isFakeBoldText = selectAllBrand
        }
    }

    /**
     * The map is replaced before the letters are checked, so an empty list still updates the
     * lookups.
     */
    fun setData(letters: List<String>, si: SortItem, map: Map<Int, CarPosition>) {
        LogUtils.e("unchecked","setData")
        this.map = map
        if (letters.isEmpty()) {
            mAdapter.setNewData(arrayListOf())
            sb.reset(mutableListOf())
            tvLetter.visibility = View.GONE
        } else {
            sb.reset(letters)
            tvLetter.visibility = View.INVISIBLE
            // A touched letter on the side bar is handed to sortUtil along with rv, which does the
            // scrolling.
            sb.setOnLetterChangedListener { pos, string ->
                sortUtil.onChange(pos, string, rv)
            }
        }
        // This runs even when letters is empty and overrides the empty list set above. The cast
        // only checks at runtime that sortBeans is a MutableList, because element types are
        // erased.
        sortUtil.setDatas(si.sortBeans, si.map)
        mAdapter.setNewData(si.sortBeans as MutableList<CarBrandContentItem>)
    }

    private fun initView() {
        tvLetter = findViewById(R.id.letter_text)
        sb = findViewById(R.id.sb)
        allBrand = findViewById(R.id.all_brand)
        // Both checking and unchecking report 0.
        allBrand.setOnClickListener {
            selectAllBrand = !selectAllBrand
            checkAllBrand()
            listener.invoke(0)
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        rv = findViewById(R.id.recycler)
        // The tab key is sent before unchecked() clears the all-brands box.
        mAdapter = MFCarBrandAdapter(arrayListOf()) { pos: Int, itemPos: Int ->
            listener.invoke(getTabPos(pos, itemPos))
            LogUtils.e("unchecked","unchecked pos = $pos itemPos = $itemPos")
            unchecked()
        }
        rv?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, _, _ ->

        }
        rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // On every scroll step, sortUtil supplies the current letter. The label then shows
                // it, and the first equal entry's index is passed to scroll. return@ScrollSideBar
                // ends the loop at that match.
                sortUtil.onScrolled(recyclerView, tvLetter, object : SideBarCallback {
                    override fun ScrollSideBar(letter: String, position: Int) {
                        tvLetter.text = letter
                        sb.run {
                            letters.forEachIndexed { index, s ->
                                if (s == letter) {
                                    scroll(index)
                                    return@ScrollSideBar
                                }
                            }
                        }
                    }

                    override fun ShowGroupTitle(showGroupTitle: Boolean?) {
                        // A null flag hides the label the same as false.
                        tvLetter.visibility = if (showGroupTitle == true) View.VISIBLE else View.GONE
                    }
                })
            }
        })
    }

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
     * pos is an adapter position, as used by scrollToPosition, and itemPos is the index passed
     * alongside it to updatePos.
     */
    data class CarPosition(var pos: Int, var itemPos: Int)
}
