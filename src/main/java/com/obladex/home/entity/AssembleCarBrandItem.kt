/*
 * Wraps an AssembleCarBrand as a SortBean, adding no members of its own.
 */
package com.obladex.home.entity

import com.obladex.res.widget.side.SortBean

class AssembleCarBrandItem(var carBrand: AssembleCarBrand) : SortBean() {

}
