package com.obladex.base.entity

import java.io.Serializable

/**
 *     desc  : 广告公告
 */
data class NoticeEntity(

    //id
    var id: Long? = null,

    //标题
    var title: String? = null,

    //类型
    var type: Int? = null,

    //系统类型
    var systemType: String? = null,

    //图片地址
    var imgUrl: String? = null,

    //跳转链接
    var jumpUrl: String? = null,

    //跳转链接类型
    var jumpType: Int? = null,

    //是否需要登录
    var isLogin: Int? = null,

    //展示次数
    var showCount: Int? = null,

    //有效开始时间
    var startTime: Long? = null,

    //有效结束时间
    var endTime: Long? = null,

    //创建时间
    var createTime: Long? = null

) : Serializable
