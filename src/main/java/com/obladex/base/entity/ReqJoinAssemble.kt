package com.obladex.base.entity

//参与拼团入参
data class ReqJoinAssemble(
        var bpellgroupInfoId: Long? = null,//拼团ID
        var userInputStock: Int? = null,//采购数量
        var sellerPositionsIds: List<Long>? = null)//商品IDS
