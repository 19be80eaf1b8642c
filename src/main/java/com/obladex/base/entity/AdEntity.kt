/*
 * Serializable ad holding an image plus a route type and value.
 */
package com.obladex.base.entity

import java.io.Serializable

class AdEntity : Serializable {
    var image: String? = null
    var routeType: Int? = null
    var routeValue: String? = null
}
