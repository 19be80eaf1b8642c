/*
 * Holds bank choices and PayInfoEntity purchase options; both lists start null.
 */
package com.obladex.base.entity

class PayBuyEntity{
    var qBankList: MutableList<QBank>? = null
    var vasTemplateList: MutableList<PayInfoEntity>? = null
}
