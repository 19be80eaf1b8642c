package com.obladex.order.ui.list

import com.obladex.base.entity.ReqAccountPeriodPay
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter

class AccountPayChoiceHandler(private val activity: OrderSearchResultActivity) : (Int,String) -> Unit  {
    /**
     * Type values other than 0 and 1 do nothing.
     */
    override fun invoke(type:Int,account:String) {
        //0-忘记密码，1-确定
        when(type){
            0->{
                activity.accountDialog?.dismiss()
                ArouterCenter.launchForgetPayPwd(sp().getString("phone"))

            }
            1->{
                // The dialog stays open here, unlike the forgot-password path, which closes it
                // first.
                activity.viewModel?.accountperiodpay(ReqAccountPeriodPay(activity.viewModel?.orderCodeGroup,account))
            }
        }
    }
}
