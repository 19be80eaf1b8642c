package com.obladex.user.entity

/**
 * 银行卡校验结果实体
 */
data class ValidatedBankCard(
    /*卡类型*/
    var cardType: String? = null,
    /*银行卡银行类型名称*/
    var bank: String? = null,
    /*银行卡银行类型*/
    var key: String? = null,
    /*校验信息*/
    var messages: Any? = null,
    /*是否验证成功*/
    var validated: Boolean? = null,
    /*状态*/
    var stat: String? = null
)
