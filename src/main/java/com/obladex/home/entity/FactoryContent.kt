/*
 * Describes one factory store; every field except more, which defaults to 0, must be passed.
 */
package com.obladex.home.entity

data class FactoryContent(
    var logoImgurl: String?,
    var intro: String?,
    var storeName: String?,
    var id:Long?,
    var specialNames: String?,
    var contacts: List<ContactContent>?,
    var more:Int = 0,
    var factoryImgUrls: String?,
)
