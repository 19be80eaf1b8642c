package com.obladex.base.ui.popup.assemble

/**
 * OTHER and OPEN_AND_JOIN reach AssemblePopup's listener as OPEN.
 */
enum class AssembleType {
    END, //结束
    OVER, //已达开团上限
    OPEN, //您已开团
    PAY, //您已开团，需支付/您已参与拼单，需支付
    CONFIRM, //确定
    REFUNE, //时限到了
    OTHER, //不是团长
    ORDER_END, //拼单结束
    OPEN_AND_JOIN, //邀请好友参与拼团
}
