/*
 * Wraps one BankContent so it can be used as a SortBean.
 */
package com.obladex.base.entity

import com.obladex.res.widget.side.SortBean

class BankItem(var bankContent: BankContent) : SortBean()
