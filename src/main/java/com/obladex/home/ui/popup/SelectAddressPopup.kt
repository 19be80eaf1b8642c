/*
 * A bottom-anchored popup lets the user pick a province from a vertical list and then a city from
 * a two-column grid, reporting each pick through callbacks supplied by the caller. The caller
 * fills both lists through setProvinceData and setCityData, which work only after init has created
 * the adapters. Each pick records newName and newCode and passes the name to clickListener, minus
 * a trailing 市 or 省. A province pick also goes to provinceListener and is kept in provinceCode and
 * provinceName. Reset returns to the row at oldPosition with oldName and oldCode, and Confirm
 * hands newCode and newName to confirmListener and closes the popup.
 */
package com.obladex.home.ui.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.entity.AddressEntity
import com.obladex.home.R
import com.obladex.home.ui.search.ItemCityAdapter
import com.obladex.home.ui.search.ItemProvinceAdapter
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow

class SelectAddressPopup(
    var context: Context,
    confirmListener: (Long, String) -> Unit,
    provinceListener: (Long?) -> Unit,
    clickListener: (String?) -> Unit
) :
    BasePopupWindow(context) {
    lateinit var mProvinceAdapter: ItemProvinceAdapter
    lateinit var mCityAdapter: ItemCityAdapter

    /**
     * Reset restores these values, but this class never assigns them beyond their defaults, so the
     * caller must write them.
     */
    var oldName = ""
    var oldCode = 0L

    var newName = ""
    var newCode = 0L
    /**
     * This is the province row Reset reselects, and it is set only through setPosition.
     */
    private var oldPosition = 0
    var confirmListener: (Long, String) -> Unit

    var provinceListener: (Long?) -> Unit

    var clickListener: (String?) -> Unit
    var provinceCode: Long? = null
    var provinceName: String? = null

    fun setCityData(data: MutableList<AddressEntity>) {
        mCityAdapter.setNewData(data)
    }

    fun setProvinceData(data: MutableList<AddressEntity>) {
        mProvinceAdapter.setNewData(data)
    }

    /**
     * This stores the row as both the Reset target and the adapter's current selection. No item's
     * selected flag changes here, so the highlight comes from the data passed in.
     */
    fun setPosition(position: Int) {
        oldPosition = position
        mProvinceAdapter.position = position
    }

    /**
     * Outside taps and the back key cannot dismiss the popup, so within this class it closes only
     * when Confirm calls dismiss.
     */
    init {
        oldName = ""
        newName = ""
        this.confirmListener = confirmListener
        this.provinceListener = provinceListener
        this.clickListener = clickListener
        this.setContentView(R.layout.popup_select_address)
        setBackgroundColor(Color.TRANSPARENT)
        this.setPopupGravity(Gravity.BOTTOM)
        this.setOutSideDismiss(false)
        this.setBackPressEnable(false)
        this.setWidth(RongUtils.screenWidth)
        initView()
    }


    fun initView() {
        val rvProvince = findViewById<RecyclerView>(R.id.rv_province)
        val rvCity = findViewById<RecyclerView>(R.id.rv_city)
        val btReset = findViewById<Button>(R.id.bt_reset)
        val btConfirm = findViewById<Button>(R.id.bt_confirm)
        mProvinceAdapter = ItemProvinceAdapter(mutableListOf())
        mCityAdapter = ItemCityAdapter(mutableListOf())
        rvProvince.layoutManager = LinearLayoutManager(rvProvince.context)
        rvProvince.setHasFixedSize(true)
        rvProvince.adapter = mProvinceAdapter
        rvCity.layoutManager = GridLayoutManager(rvCity.context, 2)
        rvCity.setHasFixedSize(true)
        rvCity.adapter = mCityAdapter
        mProvinceAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_root -> {
                    // Tapping the row that is already selected returns early, so no callback fires
                    // twice for the same pick.
                    if (mProvinceAdapter.position == position) {
                        return@setOnItemChildClickListener
                    } else {
                        mProvinceAdapter.data[position].selected = true
                        mProvinceAdapter.notifyItemChanged(position)
                        // A position of -1 means no row is selected. Otherwise the old row is
                        // cleared so that only one stays highlighted. For example, with row 3
                        // selected, tapping row 5 marks 5 and unmarks 3, and position becomes 5.
                        if (mProvinceAdapter.position != -1) {
                            mProvinceAdapter.data[mProvinceAdapter.position].selected = false
                            mProvinceAdapter.notifyItemChanged(mProvinceAdapter.position)
                        }
                        mProvinceAdapter.position = position
                        // Both name and code are non-null asserted, so an entry missing either one
                        // throws here.
                        newName = mProvinceAdapter.data[position].name!!
                        newCode = mProvinceAdapter.data[position].code!!
                        provinceListener(newCode)
                        provinceCode = newCode
                        provinceName = newName
                        (if (newName.endsWith("市") || newName.endsWith("省")) {
                            clickListener((newName.substring(0, newName.length - 1)))
                        } else {
                            clickListener(newName)
                        })
                    }
                }
            }
        }
        mCityAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.bt_address -> {
                    if (mCityAdapter.position == position) {
                        return@setOnItemChildClickListener
                    } else {
                        mCityAdapter.data[position].selected = true
                        mCityAdapter.notifyItemChanged(position)
                        if (mCityAdapter.position != -1 && mCityAdapter.position != position) {
                            mCityAdapter.data[mCityAdapter.position].selected = false
                            mCityAdapter.notifyItemChanged(mCityAdapter.position)
                        }
                        mCityAdapter.position = position
                        // A city pick overwrites newName and newCode, so Confirm reports the city,
                        // while provinceCode and provinceName still hold the province.
                        newName = mCityAdapter.data[position].name!!
                        newCode = mCityAdapter.data[position].code!!
                        (if (newName.endsWith("市") || newName.endsWith("省")) {
                            clickListener((newName.substring(0, newName.length - 1)))
                        } else {
                            clickListener(newName)
                        })
                    }
                }
            }

        }

        btReset.setOnClickListener {
            // This requires the adapter's position to be a valid index, which rules out -1. The
            // current row is cleared before oldPosition is marked, and the city grid's selection
            // is left as it is.
            mProvinceAdapter.data[mProvinceAdapter.position].selected = false
            mProvinceAdapter.data[oldPosition].selected = true
            mProvinceAdapter.notifyItemChanged(oldPosition)
            mProvinceAdapter.notifyItemChanged(mProvinceAdapter.position)
            newName = oldName
            newCode = oldCode
            mProvinceAdapter.position = oldPosition
            newCode.let {
                provinceListener(it)
            }
            (if (newName.endsWith("市") || newName.endsWith("省")) {
                clickListener((newName.substring(0, newName.length - 1)))
            } else {
                clickListener(newName)
            })
        }
        btConfirm.setOnClickListener {
            // Confirm sends the most recent pick, or the initial values if nothing was picked or
            // Reset ran last.
            newCode.let { code -> confirmListener(code, newName) }
            dismiss()
        }
    }

}
