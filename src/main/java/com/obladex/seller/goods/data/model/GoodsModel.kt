/*
 * Goods screen model holding a Retrofit-generated GoodsService that Dagger injects; it defines no
 * methods of its own.
 */
package com.obladex.seller.goods.data.model

import com.obladex.base.base.BaseModel
import com.obladex.seller.goods.data.service.GoodsService

import javax.inject.Inject

class GoodsModel @Inject constructor(private val goodsService: GoodsService) : BaseModel()
