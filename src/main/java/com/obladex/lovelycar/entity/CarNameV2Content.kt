/*
 * Holds one nullable brand name, used as an entry in CarBrandNameContent.
 */
package com.obladex.lovelycar.entity

class CarNameV2Content {
    var brandName: String? = null
}
