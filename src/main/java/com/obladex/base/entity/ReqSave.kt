/*
 * Holds one nullable seller user id, left null unless the caller sets it.
 */
package com.obladex.base.entity

data class ReqSave(var sellerUserId: Long? = null) // 收藏店铺
