/*
 * Nullable result fields; only type defaults to 0, the rest null.
 */
package com.obladex.base.entity

data class OpenAssembleInfoEntity (
    var sucNum:Int?=null,
    var isLast:Int?=null,
    var stockInfo:List<StockInfo>?=null,
    var code:Int ? =null,
    var type:Int? = 0,
    var msg:String?=null
        )
