package com.obladex.manufacture.entity

import com.obladex.manufacture.ui.popup.MFCarBrandItemAdapter
import com.obladex.res.widget.side.SortBean

//========== 车品牌选择
data class CarBrandContentItem(
    var content: MutableList<StoreCarBrand>,
    var adapter: MFCarBrandItemAdapter? = null
): SortBean()
