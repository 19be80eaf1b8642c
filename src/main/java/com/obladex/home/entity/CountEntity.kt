/*
 * Pairs two nullable integer counts, epcPartsCount and inquiryTograbasingleCount.
 */
package com.obladex.home.entity

data class CountEntity(var epcPartsCount: Int?, var inquiryTograbasingleCount: Int?)
