/*
 * Carries two nullable counts; neither has a default, so both must be passed.
 */
package com.obladex.manufacture.entity

data class CountEntity(var epcPartsCount: Int?,var inquiryTograbasingleCount: Int?)
