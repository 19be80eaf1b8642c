/*
 * Binds each Car to an item_available_car row showing its name and a model-year header. The header
 * shows on the first row, and after that only when the year differs from the car above, so a list
 * sorted by year gets one header per year.
 */
package com.obladex.home.ui.home.oem

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.Car

//车辆详情
class AvailableCarAdapter(data: MutableList<Car>) :
    BaseQuickAdapter<Car, BaseViewHolder>(R.layout.item_available_car, data) {


    override fun convert(helper: BaseViewHolder, item: Car) {
        helper.setText(R.id.tv_name, item.carName)

        val textView = helper.getView<TextView>(R.id.letter_text)
        textView.text = item.modelYear.toString()
        // The first row has no row above it, so it always shows its year. Example: years 2020,
        // 2020, 2021 show as visible, gone, visible.
        if (helper.absoluteAdapterPosition == 0) {
            textView.visibility = View.VISIBLE
        } else {
            //找到上一个的数据，相同就隐藏
            textView.visibility =
                if (item.modelYear == data[(helper.bindingAdapterPosition - 1)]?.modelYear) View.GONE
                else View.VISIBLE
        }
    }
}
