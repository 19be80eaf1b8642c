package com.obladex.home.ui.home

import androidx.recyclerview.widget.DiffUtil
import com.obladex.home.entity.RecommendProduct

/**
 * 新品推荐item 对比工具
 * @property mOldList MutableList<RecommendProduct>
 * @property mNewList MutableList<RecommendProduct>
 * @constructor 对比工具
 */
@Deprecated("因为后台数据配置可能会配两个相同的数据项目，所以不可以使用 DiffUtil 计算差量，没有任何不同的差异字段")
class HomeDiffUtilCallback(
    private val mOldList: MutableList<RecommendProduct>,
    private val mNewList: MutableList<RecommendProduct>) : DiffUtil.Callback(){

    /**
     * 旧数据 size
     * @return Int
     */
    override fun getOldListSize(): Int =  mOldList.size

    /**
     * 新数据 size
     * @return Int
     */
    override fun getNewListSize(): Int = mNewList.size

    /**
     * 第一个参数 oldItemPosition   旧数据条目下标
     * 第二个参数 newItemPosition   新数据条目下标
     * @param oldItemPosition Int  旧数据 position
     * @param newItemPosition Int  新数据 position
     * @return Boolean
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows match by id and contents compare only oem, so a change in any other field, such as
        // price, is not rebound; two entries with the same id make the matching ambiguous, as the
        // deprecation notes.
        return mOldList[oldItemPosition].id == mNewList[newItemPosition].id
    }

    /**
     *
     * 第一个参数 oldItemPosition   旧数据条目下标
     * 第二个参数 newItemPosition   新数据条目下标
     * @param oldItemPosition Int
     * @param newItemPosition Int
     * @return Boolean
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // 以 oem 字段判断内容是否相同
        return mOldList[oldItemPosition].oem.equals(mNewList[newItemPosition].oem)
    }
}
