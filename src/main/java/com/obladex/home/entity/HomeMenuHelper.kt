/*
 * Defines fixed, ordered home menu lists as one shared singleton. Each entry passes an id, a
 * mipmap drawable id in the tag slot and a title, leaving count 0 and img null. The lists are
 * mutable and process-wide, so a change through one reader shows up for every other reader.
 */
package com.obladex.home.entity

import com.obladex.home.R

/**
 * List order is the display order. Ids only identify entries within a list: id 1 names a different
 * entry in wxcMenuList than in jxsMenuV2List.
 */
object HomeMenuHelper {

        /*
        产品中心
        优选工厂
        优势商家
        报价单
        询价结果
        */
        val jxsMenuList = mutableListOf<HomeMenuEntity>(
                HomeMenuEntity(6,R.mipmap.ic_product_center, "产品中心"),
                HomeMenuEntity(8,R.mipmap.ic_home_top_factory, "优选工厂"),
                HomeMenuEntity(7,R.mipmap.ic_home_top_store, "优势商家"),
                HomeMenuEntity(5,R.mipmap.ic_home_4, "报价单"),
                HomeMenuEntity(4,R.mipmap.ic_home_5, "询价结果")
        )

        /*
        VIN查配件
        优选工厂
        优势商家
        询价结果
         */
        val menuList = mutableListOf<HomeMenuEntity>(

                HomeMenuEntity(9,R.mipmap.ic_home_vim, "VIN查配件"),
                HomeMenuEntity(8,R.mipmap.ic_home_top_factory, "优选工厂"),
                HomeMenuEntity(7,R.mipmap.ic_home_top_store, "优势商家"),
                HomeMenuEntity(4,R.mipmap.ic_home_5, "询价结果")
        )


        /*
        VIN查配件
        查零件号
        EPC找件
        配件篮
        询价结果
        优势商家
        优选工厂
         */
        val wxcMenuList = mutableListOf<HomeMenuEntity>(
                HomeMenuEntity(9,R.mipmap.ic_home_vim, "VIN查配件"),
                HomeMenuEntity(1,R.mipmap.ic_replace_oem, "查零件号"),
                HomeMenuEntity(2,R.mipmap.ic_home_2, "EPC找件"),
                HomeMenuEntity(3,R.mipmap.ic_home_new_part, "配件篮"),
                HomeMenuEntity(4,R.mipmap.ic_home_5, "询价结果"),
                HomeMenuEntity(7,R.mipmap.ic_home_top_store, "优势商家"),
                HomeMenuEntity(8,R.mipmap.ic_home_top_factory, "优选工厂")
        )



        /**
         * Here ids 1 to 5 match the ic_new_home icon numbers, unlike the older lists above.
         */
        val jxsMenuV2List = mutableListOf<HomeMenuEntity>(
                HomeMenuEntity(1,R.mipmap.ic_new_home1, "厂商联"),
                HomeMenuEntity(2,R.mipmap.ic_new_home2, "产品中心"),
                HomeMenuEntity(3,R.mipmap.ic_new_home3, "今日爆款"),
                HomeMenuEntity(4,R.mipmap.ic_new_home4, "报价单"),
                HomeMenuEntity(5,R.mipmap.ic_new_home5, "询价结果")
        )

        /**
         * Ids 2 and 4 are absent and 6 is added, so an id can't be used as a list index.
         */
        val menuV2List = mutableListOf<HomeMenuEntity>(

                HomeMenuEntity(1,R.mipmap.ic_new_home1, "厂商联"),
                HomeMenuEntity(3,R.mipmap.ic_new_home3, "今日爆款"),
                HomeMenuEntity(6,R.mipmap.ic_new_home_6, "VIN查配件"),
                HomeMenuEntity(5,R.mipmap.ic_new_home5, "询价结果")
        )
}
