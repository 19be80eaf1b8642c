/*
 * Holds one nullable brand name; as a plain class, equality is by identity.
 */
package com.obladex.home.entity

class CarNameV2Content {
    var brandName: String? = null
}
