/*
 * Wraps one nullable string of car brand ids.
 */
package com.obladex.user.entity

data class CarBrandIds(var carBrandIds: String? = null) {

    /**
     * Gives the same text the data class would generate by itself.
     */
    override fun toString(): String {
        return "CarBrandIds(carBrandIds=$carBrandIds)"
    }
}
