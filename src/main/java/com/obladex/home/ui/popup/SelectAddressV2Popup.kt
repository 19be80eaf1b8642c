/*
 * Shows a bottom-anchored, screen-wide popup with provinces in one column and cities in a
 * two-column grid, for picking a region. The host fills both lists through setProvinceData and
 * setCityData, and province taps report the tapped index through provinceListener. The name and
 * code fields hold the latest pick, whether province or city, and are what confirm passes to
 * confirmListener. After each tap, reset and dismissal, clickListener gets that name with one
 * trailing 市 or 省 removed. Each adapter keeps a selected index apart from each item's selected
 * flag, and the handlers update both.
 */
package com.obladex.home.ui.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.obladex.home.R
import com.obladex.home.entity.CityContent
import com.obladex.home.entity.SearchCityEntity
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow

class SelectAddressV2Popup(
    @get:JvmName("getContext_2") var context: Context,
    var confirmListener: (String, String) -> Unit,
    var provinceListener: (Int) -> Unit,
    var clickProvinceListener: (String) -> Unit,
    var clickCityListener: (String) -> Unit,
    var clickListener: (String) -> Unit,
    var dismissListener: () -> Unit,
) : BasePopupWindow(context) {

    /**
     * Both adapters are assigned in initView, which runs from init, so they exist before any
     * public method can be called.
     */
    lateinit var mProvinceAdapter: ItemProvinceV2Adapter
    lateinit var mCityAdapter: ItemCityV2Adapter
    /**
     * The current pick starts as this default name with code -1, and reset restores the same pair.
     */
    var name = "全国"
    var code = "-1"

    init {
        setContentView(R.layout.popup_select_address)
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(Gravity.BOTTOM)
        setWidth(RongUtils.screenWidth)
        // Must follow setContentView, because findViewById looks up views in that layout.
        initView()
    }

    /**
     * The city adapter's selected index is not cleared here, so the city tap handler checks it
     * against the new list size.
     */
    fun setCityData(data: List<CityContent>) {
        LogUtils.e("data", "setCityData = ${data.size}")
        mCityAdapter.setNewData(data)
    }

    fun setProvinceData(data: List<SearchCityEntity>) {
        mProvinceAdapter.setNewData(data)
    }

    fun initView() {
        val rvProvince = findViewById<RecyclerView>(R.id.rv_province)
        val rvCity = findViewById<RecyclerView>(R.id.rv_city)
        val btReset = findViewById<Button>(R.id.bt_reset)
        val btConfirm = findViewById<Button>(R.id.bt_confirm)

        mProvinceAdapter = ItemProvinceV2Adapter(ArrayList())
        mCityAdapter = ItemCityV2Adapter(ArrayList())

        rvProvince.layoutManager = LinearLayoutManager(rvProvince.context)
        rvProvince.setHasFixedSize(true)
        rvProvince.adapter = mProvinceAdapter

        rvCity.layoutManager = GridLayoutManager(rvCity.context, 2)
        rvCity.setHasFixedSize(true)
        rvCity.adapter = mCityAdapter

        mProvinceAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_root -> {
                    // Tapping the province that is already selected does nothing, so the listeners
                    // fire only on a change.
                    if (mProvinceAdapter.getPosition() == position) {
                        return@setOnItemChildClickListener
                    }
                    // The new row is marked before the old index is overwritten by setPosition.
                    // For example, with row 2 selected, tapping 5 marks row 5, unmarks row 2, then
                    // stores 5.
                    mProvinceAdapter.data[position].selected = true
                    mProvinceAdapter.notifyItemChanged(position)

                    if (mProvinceAdapter.getPosition() != -1) {
                        mProvinceAdapter.data[mProvinceAdapter.getPosition()].selected = false
                        mProvinceAdapter.notifyItemChanged(mProvinceAdapter.getPosition())
                    }
                    mProvinceAdapter.setPosition(position)
                    // provinceName and provinceCode must be non-null, or the tap throws.
                    name = mProvinceAdapter.data[position].provinceName!!
                    code = mProvinceAdapter.data[position].provinceCode!!
                    clickProvinceListener(mProvinceAdapter.data[position].provinceName!!)
                    // Receives the row index, not the province code.
                    provinceListener(position)

                    // Names ending in 市/省 are reported without that suffix
                    if (name.endsWith("市") || name.endsWith("省")) {
                        // A name of four characters ending in 省 is passed on as its first three
                        // characters.
                        clickListener(name.substring(0, name.length - 1))
                    } else {
                        clickListener(name)
                    }
                }
            }
        }
        mCityAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.bt_address -> {
                    if (mCityAdapter.getPosition() == position && mCityAdapter.getPosition() == -1) {
                        return@setOnItemChildClickListener
                    }
                    mCityAdapter.data[position].selected = true
                    mCityAdapter.notifyItemChanged(position)

                    // The old row is unmarked only if one exists, differs from the tapped row and
                    // still fits the current list. For example, old index 7 with a 5-item list is
                    // skipped.
                    if (mCityAdapter.getPosition() != -1 && mCityAdapter.getPosition() != position
                        && mCityAdapter.getPosition() < mCityAdapter.data.size
                    ) {
                        mCityAdapter.data[mCityAdapter.getPosition()].selected = false
                        mCityAdapter.notifyItemChanged(mCityAdapter.getPosition())
                    }
                    mCityAdapter.setPosition(position)
                    // A city pick replaces the province's name and code as the value that confirm
                    // passes on.
                    name = mCityAdapter.data[position].cityName!!
                    code = mCityAdapter.data[position].cityCode!!
                    clickCityListener(mCityAdapter.data[position].cityName!!)
                    if (name.endsWith("市") || name.endsWith("省")) {
                        clickListener(name.substring(0, name.length - 1))
                    } else {
                        clickListener(name)
                    }
                }
            }
        }

        btReset.setOnClickListener {
            reset()
        }

        btConfirm.setOnClickListener {
            // Code comes first and name second.
            confirmListener(code, name)
            dismiss()
        }

        // Runs on every dismissal, including the one right after confirm.
        setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {
                dismissListener()
                if (name.endsWith("市") || name.endsWith("省")) {
                    clickListener(name.substring(0, name.length - 1))
                } else {
                    clickListener(name)
                }
            }
        })
    }

    /**
     * Needs a non-empty province list, since row 0 is read below. Item flags in the city list are
     * left as they are.
     */
    fun reset() {
        LogUtils.e("reset", "position = ${mProvinceAdapter.getPosition()}")
        // The old row is skipped if there is none, if it is row 0 (which is marked again below),
        // or if it is out of range.
        if (mProvinceAdapter.getPosition() != -1
            && mProvinceAdapter.getPosition() != 0
            && mProvinceAdapter.getPosition() < mProvinceAdapter.itemCount
        ) {

            mProvinceAdapter.data[mProvinceAdapter.getPosition()].selected = false
            mProvinceAdapter.notifyItemChanged(mProvinceAdapter.getPosition())
        }
        name = "全国"
        code = "-1"
        mProvinceAdapter.setPosition(0)

        mProvinceAdapter.data[mProvinceAdapter.getPosition()].selected = true
        mProvinceAdapter.notifyItemChanged(mProvinceAdapter.getPosition())

        // Only the stored index is cleared. City items keep their selected flags.
        mCityAdapter.setPosition(-1)

        // Listeners are told index 0 and the default name, matching the restored pair.
        provinceListener(0)
        clickCityListener("全国")
        clickProvinceListener("全国")
        if (name.endsWith("市") || name.endsWith("省")) {
            clickListener(name.substring(0, name.length - 1))
        } else {
            clickListener(name)
        }
    }
}
