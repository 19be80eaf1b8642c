package com.obladex.base.entity

/**
 * Both fields are nullable, so callers must handle a missing id or name.
 */
data class TbCarSeries(
    var id: Long?,
    var seriesName: String?
)
