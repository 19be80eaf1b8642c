/*
 * Retrofit API for goods, turned into a proxy by GoodsModule; it declares no requests.
 */
package com.obladex.seller.goods.data.service

interface GoodsService
