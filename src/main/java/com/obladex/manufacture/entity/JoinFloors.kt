package com.obladex.manufacture.entity

import java.util.ArrayList

/**
 * 入驻的信息类型
 */
data class JoinFloors(
    var floorType: Int? = null, //楼层类型
    var mainTitle: String? = null, //要显示的主标题
    var subtitle: String? = null, //副标题
    var bannerStyle: Int? = null, //BANNER样式
    var imageList: ArrayList<JoinHeadBanner>? = null, //BANNER
    var tabStyle: Int? = null, //选项卡样式
    var tabArr: ArrayList<JoinTab>? = null,//选项卡组
)
