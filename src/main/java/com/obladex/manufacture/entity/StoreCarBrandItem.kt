package com.obladex.manufacture.entity

import com.obladex.res.widget.side.SortBean

/**
 * 品牌列表数据 封装类 2
 */
class StoreCarBrandItem(var carBrand: StoreCarBrand) : SortBean() {
}
