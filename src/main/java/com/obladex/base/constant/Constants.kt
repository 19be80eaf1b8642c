package com.obladex.base.constant

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PathUtils
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter

/** Prefix of the mini-program page that opens a group-buy order; the order number follows. */
const val GO_ASSEMBLE_ORDER = "/pages/assemble/order?assembleOrderNo="

object Constants {
    /** Where the app keeps its files: photos, voice notes, and the whole cache the settings clear. */
    @JvmField
    val APP_PATH: String = PathUtils.getExternalAppFilesPath()

    @JvmField
    val PHOTO_PATH: String = "$APP_PATH/photo"

    @JvmField
    val VOICE_PATH: String = "$APP_PATH/voice"

    /**
     * The signed-in identity, as stored at login (user_type: 1, 2 buyer and brand seller, 3
     * distributor, 4 repair shop, 5 car owner, 6 manufacturer) with its certification
     * (approve_status: 1 not applied, 2 under review, 3 rejected, 4 passed).
     */
    object USER_TYPE {
        @JvmStatic
        fun takeUserType(): Int = sp().getInt("user_type")

        /** The manufacture mode: a manufacturer account, or a user who chose that identity. */
        @JvmStatic
        fun isManufacture(): Boolean = takeUserType() == 6

        /** A certified manufacturer. */
        @JvmStatic
        fun isFactory(): Boolean = isManufacture() && sp().getInt("approve_status") == 4

        /** In the manufacture mode without a certified factory yet: offered to join as one. */
        @JvmStatic
        fun join2Manufacture(): Boolean = isManufacture() && !isFactory()

        @JvmStatic
        fun isDistributorPassed(): Boolean = takeUserType() == 3 && sp().getInt("approve_status") == 4
    }

    /** The sender ids of the platform's system conversations (8000 is the system account), with the title each one shows. */
    enum class SYSTEM_MESSAGE_ID(val type: String, val title: String) {
        SYSTEM("8000", "系统消息"),
        NOTICE("8001", "平台公告"),
        FINANCIAL("8002", "财务消息"),
        ORDER("8003", "订单消息"),
        INQUIRY("8004", "询价消息"),
        ENQUIRY("8005", "报价消息"),
        SCHEDULE("8006", "日程提醒"),
        PURCHASE("8007", "采购消息")
    }

    /** The order list's status tabs, by the index the list reads. */
    enum class ORDER_STATE(val state: Int) {
        ALL(0), DELAYNOTARIZE(1), DELAYPAY(2), DELAYSHIPMENTS(3), DELAYCOLLECT(4)
    }

    /** The protocol texts the backend serves by type. */
    enum class PROTOCOL_TYPE(val type: Int) {
        PLATFORM_REGISTER(1), PLATFORM_GYS(2), APPLY_JXC(3), APPLY_WXC(4), APPLY_MANUFACTURE(5)
    }

    /** Which screen asked for a VIN. */
    object VINInputType {
        const val FROM_EPC = 1
        const val FROM_BATCH_SEARCH = 2
        const val FROM_PUBLISH = 3
    }

    /** Where adding a car started (sp "AddLovelyCarSource"), and where the user goes afterwards. */
    object AddLovelyCarSource {
        /** After sign-up: choose an identity. */
        fun launchRole() {
            ARouter.getInstance().build("/main/select_role").navigation()
        }

        fun addLovelyCarJump() {
            when (sp().getInt("AddLovelyCarSource")) {
                1 -> ArouterCenter.launchLovelyCarShopMall()
                3 -> ArouterCenter.launchLovelyCarGarage()
                4 -> ArouterCenter.launchLovelyCarGarageManage()
                else -> ArouterCenter.launchMain()
            }
        }
    }
}
