/*
 * Holds three integer type codes, 1 to 3, for the home module.
 */
package com.obladex.home

object HomeConstants {
    const val TYPE_DP = 1
    const val TYPE_BK = 2
    const val TYPE_BK_TODAY = 3
}
