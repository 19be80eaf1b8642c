/*
 * Bundles three nullable mutable lists of CarBrand, AppCategory and Special entries, all
 * defaulting to null.
 */
package com.obladex.home.entity

data class StoreTypeConditionEntity(
    var carBrandList: MutableList<CarBrand>?=null,
    var appCategoryList: MutableList<AppCategory>?=null,
    var specialList: MutableList<Special>?=null,
)
