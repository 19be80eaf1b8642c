/*
 * Groups five nullable result lists that all default to null; only demandList and qualityNameList
 * are mutable lists.
 */
package com.obladex.home.entity

data class BatchSearchEntity(
        var demandList: MutableList<DemandContent>? = null,
        var storeList: List<StoreContent>? = null,
        var qualityNameList: MutableList<QualityNameContent>? = null,
        var demandProductList: List<DemandProductContent>? = null,
        var unmetDemandList: List<UnmentDemandProductContent>? = null
) {

}
