/*
 * Holds a user's account state, order counters and balances, and turns the amount fields into
 * display strings. periodMoney also sets periodBigDecimal as a side effect, so that flag is only
 * current after periodMoney has run. zpMoney and rebate format nullable doubles and keep only the
 * whole part.
 */
package com.obladex.base.entity

import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.sp
import com.obladex.base.utils.PriceUtils
import java.math.BigDecimal

class MineEntity(
    var userType: Int?,
    var couponCount: Int?,
    var isSeller: Int?,
    var companyName: String?,
    var realname: String?,
    var nickname: String?,
    var phone: String?,
    var isChecked: Int?,
    var headImgurl: String?,
    var approveStatus: Int?,
    var sellerAuditStatus: Int?,
    var waitSureOrderCount: Int?,
    var waitPayOrderCount: Int?,
    var waitSendOrderCount: Int?,
    var waitTakeOrderCount: Int?,
    var integralCount: Int?,
    var bankCardCount: Int?,
    var carBrandNames: String?,
    var carBrandIds: String?,
    var userLevel: String?,
    var isOverdue: Int?,
    var isMain: Int?,
    var hasOfferPermi: Int?,
    var rebateAmount: Double?,
    var usableZpAmount: Double?,
    var isTemporary: Int?,
    var orderCount: Int?,
    var temporaryAuditStatus: Int?,
    var isNoticeWeixin: Int?,
    var isCouponSoonExpire: Int, //是否有优惠券即将到期
    var notRepaymentAmount: String = "", //未还款金额 字符串
    var nowIntegralCount: String,
    var periodBigDecimal: Boolean = false, //是否大额
    var memberLevel: String? = null, //会员等级
    var appLabel: String? = null // app 标签
) {

    /**
     * The companion is named SellerStatus, but its codes are reached directly, e.g.
     * MineEntity.USER_TYPE_BRAND.
     */
    companion object SellerStatus {
        const val Status_Seller_Wait = 1 //卖家审核中
        const val Status_Seller_Pass = 2 //卖家审核通过
        const val Status_Seller_Fail = 3 //卖家审核失败

        const val USER_TYPE_NORMAL = 1    //普通用户
        const val USER_TYPE_BRAND = 2     //品牌卖家
        const val USER_TYPE_AGENT = 3     //代理卖家
        const val USER_TYPE_GAS_STATION = 4 //加油站卖家
        const val USER_TYPE_VEHICLE = 5     //车场卖家
    }

    /** 判断是否卖家系统  */
    fun haveSellerSystem(): Boolean {
        // Reads a stored int flag and counts only the value 1 as true.
        return sp().getInt("can_to_seller") == 1
    }

    /** 获取期内金额  */
    fun periodMoney(): String {
        // An empty amount shows "0" and clears the large-amount flag; text that isn't a number
        // makes toBigDecimal throw NumberFormatException.
        if (notRepaymentAmount.isEmpty()) {
            periodBigDecimal = false
            return "0"
        }
        // This works in hundredths, so the 1,000,000 threshold below equals an amount of 10,000.
        val bigDecimal = notRepaymentAmount.toBigDecimal().multiply(BigDecimal(100))
        var integer = ""
        var decimal = ""

        if (bigDecimal < BigDecimal(1000000)) {
            periodBigDecimal = false
            return PriceUtils.priceFormat(notRepaymentAmount)
        } else {
            periodBigDecimal = true
            // Dropping the last six digits of the hundredths divides by 10,000, and the first two
            // of those six digits become the decimals: "12345.678" gives 1234567, then "1.23". The
            // value is truncated, not rounded.
            with(bigDecimal.toBigInteger().toString()) {
                //先处理小数部分
                val decimals = this.substring(this.length - 6)
                decimal = if (decimals.length >= 2) decimals.substring(0, 2) else decimals
                //再处理整数部分
                integer = this.substring(0, this.length - 6)
            }
            return "$integer.$decimal"
        }
    }

    /**
     * A null amount gives an empty string. Otherwise everything from the first dot on is cut, so
     * fractions are dropped, not rounded.
     */
    fun zpMoney(): String =usableZpAmount?.priceFormat().orEmpty().let {
        if(it.contains(".")){
            it.split(".")[0]
        }else{
            it
        }
    }

    /**
     * Same truncation as zpMoney, applied to rebateAmount.
     */
    fun rebate(): String = rebateAmount?.priceFormat().orEmpty().let {
        if(it.contains(".")){
            it.split(".")[0]
        }else{
            it
        }
    }

    val isMainStatus: Boolean
        get() = true

}
