package com.obladex.base.entity

import com.obladex.res.widget.side.SortBean

/**
 * 标签类
 */
class ApplyCategoryItem( var applyCategory: ApplyCategory) : SortBean() {
}
