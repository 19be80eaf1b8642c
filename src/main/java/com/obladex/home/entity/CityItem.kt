/*
 * Section-list row that is either a string header or a HotCityEntity item.
 */
package com.obladex.home.entity

import com.chad.library.adapter.base.entity.SectionEntity

class CityItem : SectionEntity<HotCityEntity> {
    var hotCityEntity: HotCityEntity? = null

    /**
     * Header rows leave hotCityEntity null.
     */
    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
    constructor(hotCityEntity: HotCityEntity) : super(hotCityEntity) {
        this.hotCityEntity = hotCityEntity
    }


}
