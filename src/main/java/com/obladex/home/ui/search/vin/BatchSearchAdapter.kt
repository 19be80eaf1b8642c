/*
 * Binds a sectioned list of batch-match results in which each header row is followed by one
 * content row holding a nested product list, and keeps running totals of what the user has
 * selected. Header rows carry a group checkbox, and content rows build an ItemBatchSearchAdapter
 * whose child clicks select products, change quantities or open details. Every selection change
 * goes through the same price rule, then count and setMap, and ends by reporting category count,
 * quantity and price through listener. Quantity changes go out through clickListener, and
 * updatePrice moves a product's totals to its new quantity.
 */
package com.obladex.home.ui.search.vin

import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.home.R
import com.obladex.home.entity.DemandProductContentItem
import com.obladex.home.entity.ProductEsV2Result
import com.obladex.res.widget.popup.UpdateNumPopup
import com.obladex.res.widget.stick.FullSpanUtil
import java.math.BigDecimal

/**
 * 批量匹配适配器
 */
class BatchSearchAdapter(
    data: MutableList<DemandProductContentItem>,
    var listener: (Int, Int, Double) -> Unit,
    var clickListener: (Long, Long, ItemBatchSearchAdapter, Int, Int, Int) -> Unit//商品ID，位置ID，适配器，下标，新数量，原数量
) : BaseSectionQuickAdapter<DemandProductContentItem, BaseViewHolder>(R.layout.item_batch_search, R.layout.item_search_stock_sticky_head, data) {

    /**
     * Copied into each nested ItemBatchSearchAdapter when a content row is bound.
     */
    var batchSearchType = 0
    /**
     * Number of distinct product IDs whose tally in idsMap is above zero, recomputed by
     * getCategory after each change.
     */
    var countCategory = 0
    /**
     * Sum of quantities of the selected products, raised and lowered only by count.
     */
    var countNum = 0
    /**
     * Sum of quantity times effective unit price for the selected products, kept with BigDecimal
     * arithmetic in count and stored back as a Double.
     */
    var countPrice = 0.0
    /**
     * Per product ID, how many selections are currently counted; an ID can reach 2 if the same
     * product appears in two groups, and entries are decremented to zero but never removed.
     */
    var idsMap = mutableMapOf<Long, Int>()
    var list = ArrayList<ProductEsV2Result>()
    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Header rows assume their content row sits directly after them in data, so every
     * data[layoutPosition + 1] here reads that group's products.
     */
    override fun convertHead(helper: BaseViewHolder, item: DemandProductContentItem) {

        // Pads single-digit group numbers, so position 7 shows as 07 and 12 stays 12.
        helper.setText(R.id.tv_num, if (item.position < 10) "0${item.position}" else item.position.toString())
            .setText(R.id.tv_oem, item.header ?: "")
            .setChecked(R.id.sticky_cb, item.selected)
            .setGone(R.id.ll_drop, false)
            .setGone(R.id.ll_top, false)

        helper.getView<CheckBox>(R.id.sticky_cb).isClickable = false
        // Both expand and collapse handlers write open on the header and on its content row and
        // refresh both, since convert reads the content row's open to decide how many products to
        // show.
        helper.getView<LinearLayout>(R.id.ll_drop).setOnClickListener {
            item.open = 2
            data[helper.layoutPosition + 1].content?.open = 2
            notifyItemChanged(helper.layoutPosition)
            notifyItemChanged(helper.layoutPosition + 1)
        }

        helper.getView<LinearLayout>(R.id.ll_top).setOnClickListener {
            item.open = 1
            data[helper.layoutPosition + 1].content?.open = 1
            notifyItemChanged(helper.layoutPosition)
            notifyItemChanged(helper.layoutPosition + 1)
        }
        
        LogUtils.e("BatchSearchResultActivity#convertHead",
            "HeadPos = ${item.position}",
            "isChecked = ${item.selected}",
            "header = ${item.header}"
        )

        // Order matters: selectAllChild runs before the flags flip because it only counts products
        // whose selected differs from the new state, so flipping first would leave the totals
        // unchanged. Products from the user's own store, whose storeName equals the saved
        // store_name, are then forced to unselected.
        helper.getView<CheckBox>(R.id.sticky_cb).setOnClickListener {
            val res = !item.selected
            item.selected = res
            selectAllChild(helper.layoutPosition, res)
            data[helper.layoutPosition + 1].content?.productEsResultList?.forEach {
                if (it.storeName == sp().getString("store_name")) {
                    it.selected = false
                } else {
                    it.selected = res
                }
            }
            notifyItemChanged(helper.layoutPosition)
            notifyItemChanged(helper.layoutPosition + 1)
        }

        // invalidId counts products not from the user's own store; when it is 0 the cb_invalid
        // view replaces sticky_cb, and when content is missing it is null, so sticky_cb stays
        // visible.
        val itemContent = data[helper.layoutPosition + 1].content
        val invalidId = itemContent?.productEsResultList?.count { it.storeName != sp().getString("store_name") }

        helper.setGone(R.id.cb_invalid, invalidId == 0).setGone(R.id.sticky_cb, invalidId != 0)
    }


    /**
     * A fresh ItemBatchSearchAdapter is built on every bind, so all child click handlers below are
     * attached again each time the row is refreshed.
     */
    override fun convert(helper: BaseViewHolder, item: DemandProductContentItem) {
        item.content?.let { itemContent ->
            val view = helper.getView<RecyclerView>(R.id.recycler)
            val adapter = ItemBatchSearchAdapter(itemContent.productEsResultList ?: mutableListOf())
            adapter.batchSearchType = batchSearchType
            LogUtils.e("AdapterBatchSearchType", "batchSearchType = $batchSearchType")
            view.layoutManager = LinearLayoutManager(mContext)
            view.setHasFixedSize(true)
            view.adapter = adapter
            // setGone's flag here means visible: open 1 shows the expand link, open 2 shows the
            // collapse link, and open 0 hides both links and the divider.
            helper.setGone(R.id.tv_drop, itemContent.open == 1)
                .setGone(R.id.tv_top, itemContent.open == 2)
                .setGone(R.id.top_break_line, itemContent.open != 0)

            // Collapsed groups show only the first three products; take copies references, so the
            // child adapter still changes the same product objects held in productEsResultList.
            val list = if (itemContent.open == 1) itemContent.productEsResultList?.take(3) else itemContent.productEsResultList
            adapter.setNewData(list)
            helper.getView<TextView>(R.id.tv_drop).setOnClickListener {
                itemContent.open = 2
                notifyItemChanged(helper.layoutPosition)
            }

            helper.getView<TextView>(R.id.tv_top).setOnClickListener {
                itemContent.open = 1
                notifyItemChanged(helper.layoutPosition)
            }

            adapter.setOnItemChildClickListener { _, view, i ->
                when (view.id) {
                    // Effective unit price rule, repeated in selectAllChild and updatePrice:
                    // without activeId use price; with activeId, leastNum 5 and limit 10, num 3 or
                    // 12 uses originalPrice and num 5 to 10 uses price; with leastNum but no
                    // limit, num of at least leastNum uses price. With activeId but no leastNum,
                    // price stays 0.0.
                    R.id.ll_cb -> {
                        var price = 0.0
                        if (adapter.data[i].activeId != null) {
                            if (adapter.data[i].leastNum != null && adapter.data[i].limit != null) {
                                price = if (adapter.data[i].leastNum!! <= adapter.data[i].num) {
                                    if (adapter.data[i].num <= adapter.data[i].limit!!) {
                                        adapter.data[i].price!!
                                    } else {
                                        adapter.data[i].originalPrice!!
                                    }
                                } else {
                                    adapter.data[i].originalPrice!!
                                }
                            }
                            if (adapter.data[i].limit == null && adapter.data[i].leastNum != null) {
                                price = if (adapter.data[i].leastNum!! <= adapter.data[i].num) {
                                    adapter.data[i].price!!
                                } else {
                                    adapter.data[i].originalPrice!!
                                }
                            }
                        } else {
                            price = adapter.data[i].price!!
                        }


                        // Products of the user's own store only show a toast; they are never
                        // selected or counted.
                        if (adapter.data[i].storeName == sp().getString("store_name")) {
                            toast("不支持购买自己店铺的商品")
                        } else {
                            adapter.data[i].selected = !adapter.data[i].selected
                            if (adapter.data[i].selected) {
                                count(true, adapter.data[i].num, price)
                                setMap(true, adapter.data[i].id!!)
                                this@BatchSearchAdapter.list.add(adapter.data[i])
                                //子项全部选中时选中父项
                                val unselected = data[helper.layoutPosition].content?.productEsResultList?.filter { it.storeName != sp().getString("store_name") }
                                    ?.filter { !it.selected }
                                // The check walks the group's full product list, not only the
                                // three shown when collapsed, and skips own-store products; the
                                // header at layoutPosition - 1 is ticked only when none remain
                                // unselected.
                                if ((unselected?.size ?: 0) == 0) {
                                    data[helper.layoutPosition - 1].selected = true
                                    notifyItemChanged(helper.layoutPosition - 1)
                                }
                            } else {
                                count(false, adapter.data[i].num, price)
                                setMap(false, adapter.data[i].id!!)
                                this@BatchSearchAdapter.list.remove(adapter.data[i])
                                // Deselecting any single product always clears the group's header
                                // checkbox.
                                data[helper.layoutPosition - 1].selected = false
                                notifyItemChanged(helper.layoutPosition - 1)
                            }
                            //遍历map找出不为0的项数
                            countCategory = getCategory()
                            listener(countCategory, countNum, countPrice)
                            // Refreshes the child list so the toggled checkbox redraws.
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // The popup hands back the entered quantity; it is not stored here but passed
                    // out with the old quantity through clickListener, with -1 sent when the
                    // product ID or first position ID is null.
                    R.id.tv_edit -> { //编辑
                        UpdateNumPopup(mContext, adapter.data[i].num, null, null, 1) {
                            clickListener(
                                adapter.data[i].id ?: -1,
                                adapter.data[i].positionsList?.get(0)?.id ?: -1,
                                adapter,
                                i,
                                it,
                                adapter.data[i].num
                            )
                        }.showPopupWindow()
                    }

                    // Plus and minus only request a change of one; the stored num is left for the
                    // receiver of clickListener to update.
                    R.id.bt_plus -> {
                        clickListener(
                            adapter.data[i].id ?: -1,
                            adapter.data[i].positionsList?.get(0)?.id ?: -1,
                            adapter,
                            i,
                            adapter.data[i].num + 1,
                            adapter.data[i].num
                        )
                    }

                    R.id.bt_minus -> {
                        // Stops at 1, so the minus button never requests a quantity below one.
                        if (adapter.data[i].num == 1) return@setOnItemChildClickListener
                        clickListener(
                            adapter.data[i].id ?: -1,
                            adapter.data[i].positionsList?.get(0)?.id ?: -1,
                            adapter,
                            i,
                            adapter.data[i].num - 1,
                            adapter.data[i].num
                        )
                    }

                    R.id.ll_drop -> { //替换OE收展开
                        // Opens the replacement-OE popup only when the product has replacement
                        // entries.
                        if (!(adapter.data[i].replaceOemsList.isNullOrEmpty())) {
                            ReplaceOemPopup(mContext, adapter.data[i].replaceOemsList ?: mutableListOf()).showPopupWindow(view)
                        }
                    }

                    R.id.rl_1 -> {// 列表跳转详情
                        // sys_type 2 opens the seller detail by product ID; any other value opens
                        // the buyer detail with the first position ID, or -1 when there is none.
                        if (sp().getInt("sys_type") == 2) { // 卖家
                            ArouterCenter.launchSellerItemDetail(adapter.data[i].id!!)
                        } else { //买家
                            LogUtils.d("${adapter.data[i].id!!}\n${adapter.data[i].positionsList?.get(0)?.id ?: -1}")
                            ArouterCenter.launchItemDetail(adapter.data[i].id!!, adapter.data[i].positionsList?.get(0)?.id ?: -1)
                        }
                    }
                }

            }
        }
    }

    /**
     * Moves one product's contribution from its stored quantity to num: it first subtracts using
     * adapter.data[i].num and then adds using num, so it must run while data[i].num still holds
     * the old quantity. Example: price 10, stored num 2 and num 3 remove 20 and add 30, so
     * countNum rises by 1 and countPrice by 10. The product is taken out of list and appended
     * again, so it moves to the end.
     */
    fun updatePrice(adapter: ItemBatchSearchAdapter, i: Int, num: Int) {
        LogUtils.dTag(
            "test44",
            "leastNum:${adapter.data[i].leastNum}\n" +
                    "limit:${adapter.data[i].limit}\n" +
                    "num:${adapter.data[i].num}\n" +
                    "num2:$num\n" +
                    "activeId:${adapter.data[i].activeId}\n" +
                    "price:${adapter.data[i].price!!}\n" +
                    "originalPrice:${adapter.data[i].originalPrice!!}\n"
        )
        if (adapter.data[i].activeId != null) {
            if (adapter.data[i].leastNum != null && adapter.data[i].limit != null) {
                if (adapter.data[i].leastNum!! <= adapter.data[i].num) {
                    if (adapter.data[i].num <= adapter.data[i].limit!!) {
                        count(false, adapter.data[i].num, adapter.data[i].price!!)
                    } else {
                        count(false, adapter.data[i].num, adapter.data[i].originalPrice!!)
                    }
                } else {
                    count(false, adapter.data[i].num, adapter.data[i].originalPrice!!)
                }
            }
            if (adapter.data[i].limit == null && adapter.data[i].leastNum != null) {
                if (adapter.data[i].leastNum!! <= adapter.data[i].num) {
                    count(false, adapter.data[i].num, adapter.data[i].price!!)
                } else {
                    count(false, adapter.data[i].num, adapter.data[i].originalPrice!!)
                }
            }
        } else {
            count(false, adapter.data[i].num, adapter.data[i].price!!)
        }

        setMap(false, adapter.data[i].id!!)
        list.remove(adapter.data[i])

        // The price rule is applied again for the new quantity, so crossing a threshold changes
        // the unit price: with activeId, leastNum 3 and no limit, going from 2 to 3 removes 2
        // times originalPrice and adds 3 times price.
        if (adapter.data[i].activeId != null) {
            if (adapter.data[i].leastNum != null && adapter.data[i].limit != null) {
                if (adapter.data[i].leastNum!! <= num) {
                    if (num <= adapter.data[i].limit!!) {
                        count(true, num, adapter.data[i].price!!)
                    } else {
                        count(true, num, adapter.data[i].originalPrice!!)
                    }
                } else {
                    count(true, num, adapter.data[i].originalPrice!!)
                }
            }
            if (adapter.data[i].limit == null && adapter.data[i].leastNum != null) {
                if (adapter.data[i].leastNum!! <= num) {
                    count(true, num, adapter.data[i].price!!)
                } else {
                    count(true, num, adapter.data[i].originalPrice!!)
                }
            }
        } else {
            count(true, num, adapter.data[i].price!!)
        }
        // The idsMap tally is lowered above and raised here, so it ends where it started and
        // countCategory only changes if it was zero before.
        setMap(true, adapter.data[i].id!!)
        list.add(adapter.data[i])
        countCategory = getCategory()
        listener(countCategory, countNum, countPrice)
    }

    /**
     * 返回值大于0的项数
     */
    private fun getCategory(): Int {
        // A product whose tally has fallen back to zero is not counted, since setMap leaves its
        // key in place.
        var num = 0
        idsMap.entries.forEach {
            if (it.value > 0) {
                num += 1
            }
        }
        return num
    }

    /**
     * 按商品ID累计选中次数
     */
    private fun setMap(isAdd: Boolean, id: Long) {
        // A decrement only applies to IDs already in the map, so removing an unknown ID changes
        // nothing; tallies are not clamped at zero.
        if (isAdd) {
            if (idsMap.containsKey(id)) {
                idsMap[id] = (idsMap[id] ?: 0).plus(1)
            } else {
                idsMap[id] = 1
            }
        } else {
            if (idsMap.containsKey(id)) {
                idsMap[id] = (idsMap[id] ?: 0).minus(1)
            }
        }
    }

    /**
     * Each change is num times price, added or subtracted through BigDecimal values built from the
     * Doubles, then converted back; adding 2 at 9.5 to 0.0 gives 19.0, and subtracting the same
     * pair returns 0.0.
     */
    private fun count(isAdd: Boolean, num: Int, price: Double) {
        if (isAdd) {
            countPrice = BigDecimal(countPrice).add(BigDecimal(num.toDouble()).multiply(BigDecimal(price))).toDouble()
            countNum += num
        } else {
            countPrice = BigDecimal(countPrice).subtract(BigDecimal(num.toDouble()).multiply(BigDecimal(price))).toDouble()
            countNum -= num
        }
    }

    /**
     * Adds or subtracts every product not from the user's own store whose selection differs from
     * stickyChecked, and calls listener after each one, so the callback fires once per product.
     */
    fun selectAllChild(position: Int, stickyChecked: Boolean) {
        // Reads the content row right after position, so position must be a header's index.
        // Products with activeId but no leastNum add their quantity while adding 0.0 to the price
        // total.
        data[position + 1].content?.productEsResultList
            ?.filter { it.storeName != sp().getString("store_name") && it.selected != stickyChecked }
            ?.forEach {
                var price = 0.0
                if (it.activeId != null) {
                    if (it.leastNum != null && it.limit != null) {
                        price = if (it.leastNum!! <= it.num) {
                            if (it.num <= it.limit!!) {
                                it.price!!
                            } else {
                                it.originalPrice!!
                            }
                        } else {
                            it.originalPrice!!
                        }
                    }
                    if (it.limit == null && it.leastNum != null) {
                        price = if (it.leastNum!! <= it.num) {
                            it.price!!
                        } else {
                            it.originalPrice!!
                        }
                    }
                } else {
                    price = it.price!!
                }
                count(stickyChecked, it.num, price)
                setMap(stickyChecked, it.id!!)

                // Only the totals and list change here; the products' own selected flags are left
                // to the caller, which is why convertHead flips them afterwards.
                if (stickyChecked) {
                    list.add(it)
                } else {
                    list.remove(it)
                }

                countCategory = getCategory()
                listener(countCategory, countNum, countPrice)
            }
    }


    /**
     * Both attach hooks hand this adapter and the same constant to FullSpanUtil, so the
     * layout-level and per-holder calls work on the same view type.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1092)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1092)
    }


}
