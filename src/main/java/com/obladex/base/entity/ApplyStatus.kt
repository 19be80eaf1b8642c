/*
 * Integer application status codes; the store codes reuse the values 1 to 3.
 */
package com.obladex.base.entity

/**
 * 申请状态
 */
object ApplyStatus {
    const val UnApprove = 1
    const val Approving = 2
    const val ApproveFail = 3
    const val Approved = 4
    //店铺申请
    const val StoreApproving = 1
    const val StoreApproved = 2
    const val StoreApproveFail = 3
}
