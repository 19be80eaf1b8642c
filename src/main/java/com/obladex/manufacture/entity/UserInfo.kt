/*
 * Three nullable strings, all defaulting to null, so it can be built without arguments.
 */
package com.obladex.manufacture.entity

data class UserInfo(
        var headImgurl: String? = null,
        var realname : String? = null,
        var phone : String? = null
)
