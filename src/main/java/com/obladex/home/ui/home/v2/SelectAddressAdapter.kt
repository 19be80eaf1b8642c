/*
 * Shows the city picker as one list with four row kinds: current location, history chips, hot-city
 * chips and the letter-sorted city list. Every user action goes to the single listener as a code
 * plus an optional city. Code 0 comes from ll_1, 1 from the location text and 2 from refresh,
 * while 3 is a city picked from the history, hot or city rows. Binding the location row keeps its
 * views in fields, so the host can later call checkPermission, startRefresh and stopRefresh to
 * show the locating state. Before that row is bound, those calls do nothing.
 */
package com.obladex.home.ui.home.v2

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.obladex.home.R
import com.obladex.home.entity.CityEntity
import com.obladex.home.entity.SelectAddressItem
import com.obladex.home.ui.home.ItemSelectAddressAdapter

class SelectAddressAdapter(
        val context: Context,
        data: MutableList<SelectAddressItem>,
        var listener: (Int, CityEntity?) -> Unit
) : BaseMultiItemQuickAdapter<SelectAddressItem, BaseViewHolder>(data) {

    /**
     * These four are set only when the location row is bound and are replaced on each rebind;
     * while they are null, the methods below are no-ops.
     */
    var refreshImg: ImageView? = null
    var locationText: TextView? = null
    var refreshBtn: TextView? = null
    var openLocationBtn: TextView? = null
    /**
     * Refers to the adapter of the most recently bound history row.
     */
    var mHistoryAdapter: ItemSelectAddressAdapter? = null

    init {
        // 1: location, 2: history, 3: hot cities, 4: city list
        addItemType(SelectAddressItem.TYPE_LOCATION, R.layout.item_location)
        addItemType(SelectAddressItem.TYPE_HISTORY, R.layout.item_history)
        addItemType(SelectAddressItem.TYPE_HOT, R.layout.item_hot)
        addItemType(SelectAddressItem.TYPE_CITY, R.layout.item_city)
    }

    override fun convert(helper: BaseViewHolder, item: SelectAddressItem) {
        when (item.type) {
            SelectAddressItem.TYPE_LOCATION -> {
                refreshImg = helper.getView(R.id.img_refresh)
                openLocationBtn = helper.getView(R.id.ll_1)
                openLocationBtn?.setOnClickListener { listener.invoke(0, null) }
                locationText = helper.getView(R.id.tv_location)
                locationText?.setOnClickListener { listener.invoke(1, null) }
                refreshBtn = helper.getView(R.id.tv_refresh)
                // The button and the icon both start the spin before reporting code 2, so the host
                // only has to call stopRefresh when it finishes.
                refreshBtn?.setOnClickListener {
                    startRefresh()
                    listener.invoke(2, null)
                }
                refreshImg?.setOnClickListener {
                    startRefresh()
                    listener.invoke(2, null)
                }
            }
            SelectAddressItem.TYPE_HISTORY -> {
                val recycler = helper.getView<RecyclerView>(R.id.recycler)
                // A new adapter is created on every bind; a null history shows an empty chip row.
                mHistoryAdapter = ItemSelectAddressAdapter(item.history ?: arrayListOf())
                val manager = FlexboxLayoutManager(recycler.context)
                manager.flexDirection = FlexDirection.ROW
                manager.flexWrap = FlexWrap.WRAP
                manager.justifyContent = JustifyContent.FLEX_START
                recycler.layoutManager = manager
                recycler.setHasFixedSize(true)
                recycler.adapter = mHistoryAdapter
                // A child click inside a history chip reports code 3 with the city at that
                // position in the current history adapter.
                mHistoryAdapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
                    listener.invoke(3, mHistoryAdapter?.data?.get(position))
                }
            }
            SelectAddressItem.TYPE_HOT -> {
                val recycler = helper.getView<RecyclerView>(R.id.recycler)
                // Hot cities use their own local adapter, so unlike history no reference to it is
                // kept.
                val adapter = ItemSelectAddressAdapter(item.hot ?: arrayListOf())
                val manager = FlexboxLayoutManager(recycler.context)
                manager.flexDirection = FlexDirection.ROW
                manager.flexWrap = FlexWrap.WRAP
                manager.justifyContent = JustifyContent.FLEX_START
                recycler.layoutManager = manager
                recycler.setHasFixedSize(true)
                recycler.adapter = adapter
                adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
                    listener.invoke(3, adapter.data[position])
                }
            }
            SelectAddressItem.TYPE_CITY -> {
                // The letter header is shown only on the row marked isTop and is gone on every
                // other row.
                helper.setText(R.id.tv_name, item.city?.cityName)
                        .setGone(R.id.tv_letter, item.isTop)
                        .setText(R.id.tv_letter, item.letter)
                val layoutPosition = helper.layoutPosition
                // The last row has no divider. Any other row keeps its divider only when the next
                // row has the same letter, so in A-Anqing, A-Anyang, B-Beijing the first row has a
                // divider and the second does not, because a B header follows it.
                if (layoutPosition == this.itemCount - 1) {
                    helper.setGone(R.id.divide_line, false)
                } else {
                    val i = layoutPosition + 1
                    if (i < this.itemCount) {
                        helper.setGone(R.id.divide_line, item.letter == data[i].letter)
                    }
                }
                helper.getView<LinearLayout>(R.id.ll_root).setOnClickListener {
                    listener.invoke(3, item.city)
                }

            }
        }
    }

    fun startRefresh() {
        // Each call reloads and restarts the rotation from the beginning.
        refreshImg?.startAnimation(AnimationUtils.loadAnimation(context, R.animator.home_location_refresh))
    }

    fun stopRefresh() {
        // Only stops the spin; visibility is left to checkPermission.
        refreshImg?.clearAnimation()
    }

    fun checkPermission(permission: Boolean) {
        // Without permission the row shows 定位失败 with the open-location button and hides both
        // refresh controls. With permission it shows 定位中..., hides the button, shows the refresh
        // controls and starts the spin.
        if (!permission) {
            LogUtils.e("haveLocationPermission", "checkPermission = ${locationText == null}")
            locationText?.text = "定位失败"
            openLocationBtn?.visibility = View.VISIBLE
            refreshBtn?.visibility = View.GONE
            refreshImg?.visibility = View.GONE
        } else {
            locationText?.text = "定位中..."
            openLocationBtn?.visibility = View.GONE
            refreshBtn?.visibility = View.VISIBLE
            refreshImg?.visibility = View.VISIBLE
            startRefresh()
        }
    }
}
