/*
 * A named group whose entries are nested in pageResults.
 */
package com.obladex.base.entity

data class StoreSelfCarArriveEntity(
    var id: Long?,
    var proprietaryId: Long?,
    var name: String?,
    var pageResults: List<StoreSelfCarArriveBodyEntity>?
)
