/*
 * Shows a bottom-anchored, screen-wide popup that lists car brands in a two-column grid so that
 * one brand can be saved. setData removes duplicate brands before filling the adapter. Tapping a
 * row toggles its flag and sets result to that row or clears it. The save button passes result to
 * listener, or shows a toast when nothing is chosen, and its clicks are throttled.
 */
package com.obladex.home.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.ext.toast
import com.obladex.home.R
import com.obladex.home.entity.Result
import io.rong.imkit.utils.RongUtils
import java.util.concurrent.TimeUnit
import razerdp.basepopup.BasePopupWindow

class SelectCarBrandPopup(
    context: Context,
    var listener: (Result) -> Unit
) : BasePopupWindow(context) {

    lateinit var mAdapter: SelectCarBrandAdapter
    var result: Result? = null

    init {
        setContentView(R.layout.popup_select_car_brand)
        setPopupGravity(Gravity.BOTTOM)
        setWidth(RongUtils.screenWidth)
        initView()
    }

    /**
     * The first entry for each carBrandId is kept and entries with a null id are dropped. Rows
     * follow HashMap order, not input order. For example, ids 4, 4 and 9 give two rows.
     */
    fun setData(list: List<Result>) {
        // Keep one entry per car brand id
        val map = HashMap<Long, Result>()
        list.forEach {
            if (!map.containsKey(it.carBrandId)) {
                it.carBrandId?.let { brandId -> map.put(brandId, it) }
            }
        }
        mAdapter.setNewData(map.values.toMutableList())
    }

    private fun initView() {
        val btSave = findViewById<Button>(R.id.bt_save)
        val recycler = findViewById<RecyclerView>(R.id.recycler)

        mAdapter = SelectCarBrandAdapter(ArrayList())

        recycler.layoutManager = GridLayoutManager(recycler.context, 2)
        recycler.setHasFixedSize(false)
        recycler.adapter = mAdapter

        mAdapter.setOnItemChildClickListener { _, _, position ->
            mAdapter.data[position].selected = !mAdapter.data[position].selected
            mAdapter.notifyItemChanged(position)
            if (mAdapter.data[position].selected) {
                result = mAdapter.data[position]
            } else {
                result = null
            }

            // Unmarks the row recorded in the adapter, if it is another row.
            if (mAdapter.getPosition() != -1 && mAdapter.getPosition() != position) {
                mAdapter.data[mAdapter.getPosition()].selected = false
                mAdapter.notifyItemChanged(mAdapter.getPosition())
            }
        }
        // Only the first click in each 3-second window acts. Saving does not dismiss the popup.
        btSave.clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                if (result == null) {
                    toast("请选择汽车品牌")
                } else {
                    listener.invoke(result!!)
                }
            }

    }
}
