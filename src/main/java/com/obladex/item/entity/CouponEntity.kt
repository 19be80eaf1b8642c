/*
 * Models one list row whose view type is fixed by the constructor that built it.
 */
package com.obladex.item.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class CouponEntity : MultiItemEntity {
	private val itemType: Int
	var title: String
	var  couponType = -1

	constructor( title: String) {
		itemType = TYPE_NORMAL
		this.title = title
	}

	/**
	 * Coupon rows keep the given couponType, while title-only rows leave it at -1.
	 */
	constructor( couponType: Int,  title: String) {
		itemType = TYPE_COUPON
		this.title = title
		this.couponType = couponType
	}

	override fun getItemType(): Int = itemType

	companion object {
		const val TYPE_NORMAL = 1
		const val TYPE_COUPON = 2
	}
}
