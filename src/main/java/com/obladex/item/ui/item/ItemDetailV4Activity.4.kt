package com.obladex.item.ui.item

import android.view.View
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.entity.OpenAssembleInfo
import com.obladex.base.entity.OpenAssembleInfoEntity
import com.obladex.base.entity.Positions
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ui.popup.assemble.AssemblePopup
import com.obladex.base.ui.popup.assemble.AssembleType
import com.obladex.item.databinding.ItemDetailV4ActivityBinding
import com.obladex.item.ui.popup.JoinAssemblePopup
import com.obladex.item.ui.popup.OpenAssemblePopup

/**
 * Item detail screen that can open or join an assemble. Both flows fill the same order request and
 * end in settlecheck().
 */
class ItemDetailV4Activity : BaseActivity<ItemDetailV4ActivityBinding, ItemDetailV3ViewModel>(),
    View.OnClickListener {
    private var position: Positions? = null
    private var joinAssemblePopup: JoinAssemblePopup? = null
    private var openAssemblePopup: OpenAssemblePopup? = null
    /**
     * Only the join popup is given this value; the open popup never receives it.
     */
    var time: Long = 0

    /**
     * 模式 跳转到创建拼团
     */
    private fun openProductionStart(openAssembleInfo: OpenAssembleInfoEntity) {
        // Both flags are reset on every call so an earlier single-buy or join choice does not
        // carry into this open flow. 0 marks opening here, while joinProductionStart sets 1.
        viewModel?.aloneBuy = 0
        viewModel?.assembleType = 0
        // A returned code means the assemble can't go on; each code gets its own notice
        when (openAssembleInfo.code) {
            900060 -> {
                AssemblePopup(this, AssembleType.CONFIRM) { }.showPopupWindow()
            }

            900010 -> {
                AssemblePopup(this, AssembleType.END) { assembleType ->
                    when (assembleType) {
                        AssembleType.END -> {//去商店逛逛
                            // Throws if storeId is null, so this button depends on the store
                            // having been loaded.
                            goStoreActivity(viewModel?.storeId!!)
                        }

                        else -> custom(0)
                    }
                }.showPopupWindow()
            }

            900020 -> {
                AssemblePopup(this, AssembleType.OVER) { assembleType ->
                    when (assembleType) {
                        AssembleType.OVER -> {//去商店逛逛
                            goStoreActivity(viewModel?.storeId!!)
                        }

                        else -> custom(0)
                    }
                }.showPopupWindow()
            }

            900040 -> {
                // 900040 and 900041 show the same PAY notice; the code itself is handed to the
                // popup so it receives the exact value.
                AssemblePopup(this, AssembleType.PAY, 900040) { }.showPopupWindow()
            }

            900041 -> {
                AssemblePopup(this, AssembleType.PAY, 900041) { }.showPopupWindow()
            }

            900050 -> {
                AssemblePopup(this, AssembleType.OPEN) { assembleType ->
                    when (assembleType) {
                        AssembleType.OPEN -> {//去看结果
                            // The result screen gets the same entity that carried the code, plus
                            // the current position.
                            AssembleResultActivity.start(this, openAssembleInfo, position)
                        }

                        else -> custom(0)
                    }
                }.showPopupWindow()
            }

            900051 -> {
                AssemblePopup(this, AssembleType.OTHER) { assembleType ->
                    when (assembleType) {
                        AssembleType.OTHER -> {
                            goStoreActivity(viewModel?.storeId!!)
                        }

                        else -> custom(0)
                    }
                }.showPopupWindow()
            }

            // With no code the assemble may proceed.
            null -> {
                // Type 0 lets the buyer choose in a popup first; any other type settles right away
                if (openAssembleInfo.type != 0) {
                    // A buyer may not buy from their own shop, judged by the saved store name
                    // matching the shop on screen. Only this direct path checks it; the popup path
                    // goes to settlecheck() without it.
                    if (sp().getString("store_name") == viewModel?.shopName?.get()) {
                        toast("不能购买自己店铺的商品哦~")
                        return
                    }
                    // The order holds exactly one line, and sellerProductId fills both goodsId and
                    // productId.
                    viewModel?.reqLoadOrder?.goodsIdNum = arrayListOf(
                        GoodsIdNum(
                            positionsId = viewModel?.sellerPositionsId2,
                            goodsId = viewModel?.sellerProductId,
                            null,
                            productId = viewModel?.sellerProductId,
                            goodsNum = viewModel?.buyAssembleNum,
                            assembleId = viewModel?.assembleId
                        )
                    )
                    viewModel?.reqLoadOrder?.transactionType = viewModel?.transactionTypeEnum
                    viewModel?.reqLoadOrder?.source = 5
                    // Opening keys the order by assemble id; a null id becomes the text "null".
                    viewModel?.reqLoadOrder?.handleId = viewModel?.assembleId.toString()
                    viewModel?.settlecheck()
                } else {
                    var viewModelTaxTemp = false
                    // A missing tax observable counts as false, so tax is then sent as 0.
                    viewModel?.tax?.let {
                        viewModelTaxTemp = it.get()
                    }
                    var taxTemp = 0
                    if (viewModelTaxTemp) {
                        taxTemp = 1
                    }
                    // The popup is kept in openAssemblePopup before it is shown.
                    OpenAssemblePopup(
                        this, OpenAssembleInfo(
                            tax = taxTemp,//0否1是
                            imPrice = viewModel?.imPrice,
                            assembleNum = viewModel?.needPeopleSum,
                            sellPrice = 0.00,
                            goodsName = viewModel?.assembleInfo?.get(),
                            minBuyNum = viewModel?.minBuyNum,
                            maxBuyNum = viewModel?.maxBuyNum,
                            openAssembleInfoEntity = openAssembleInfo
                        ), position, { num, type ->
                            UiUtil.u = type
                            // The popup's current quantity and choice are stored on UiUtil, not in
                            // the view model.
                            UiUtil.num = num
                        },
                        { _, _ ->
                            viewModel?.reqLoadOrder?.goodsIdNum = arrayListOf(
                                GoodsIdNum(
                                    positionsId = viewModel?.sellerPositionsId2,
                                    goodsId = viewModel?.sellerProductId,
                                    null,
                                    productId = viewModel?.sellerProductId,
                                    goodsNum = viewModel?.buyAssembleNum,
                                    assembleId = viewModel?.assembleId
                                )
                            )
                            viewModel?.reqLoadOrder?.transactionType = viewModel?.transactionTypeEnum
                            viewModel?.reqLoadOrder?.source = 5
                            viewModel?.reqLoadOrder?.handleId = viewModel?.assembleId.toString()
                            viewModel?.settlecheck()
                        }).also { openAssemblePopup = it }.showPopupWindow()
                }
            }
        }
    }

    /**
     * 模式 跳转到参与拼团
     */
    private fun joinProductionStart(openAssembleInfo: OpenAssembleInfoEntity) {
        viewModel?.aloneBuy = 0
        // 1 marks joining. The rest mirrors openProductionStart except for handleId, the popup
        // class and its extra arguments.
        viewModel?.assembleType = 1
        // A returned code means the assemble can't go on; each code gets its own notice
        when (openAssembleInfo.code) {
            900060 -> {
                AssemblePopup(this, AssembleType.CONFIRM) { }.showPopupWindow()
            }

            900010 -> {
                AssemblePopup(this, AssembleType.END) { assembleType ->
                    when (assembleType) {
                        AssembleType.END -> {//去商店逛逛
                            goStoreActivity(viewModel?.storeId!!)
                        }

                        else -> custom(0)
                    }
                }.showPopupWindow()
            }

            900020 -> {
                AssemblePopup(this, AssembleType.OVER) { assembleType ->
                    when (assembleType) {
                        AssembleType.OVER -> {//去商店逛逛
                            goStoreActivity(viewModel?.storeId!!)
                        }

                        else -> custom(0)
                    }
                }.showPopupWindow()
            }

            900040 -> {
                AssemblePopup(this, AssembleType.PAY, 900040) { }.showPopupWindow()
            }

            900041 -> {
                AssemblePopup(this, AssembleType.PAY, 900041) { }.showPopupWindow()
            }

            900050 -> {
                AssemblePopup(this, AssembleType.OPEN) { assembleType ->
                    when (assembleType) {
                        AssembleType.OPEN -> {//去看结果
                            AssembleResultActivity.start(this, openAssembleInfo, position)
                        }

                        else -> custom(0)
                    }
                }.showPopupWindow()
            }

            900051 -> {
                AssemblePopup(this, AssembleType.OTHER) { assembleType ->
                    when (assembleType) {
                        AssembleType.OTHER -> {
                            goStoreActivity(viewModel?.storeId!!)
                        }

                        else -> custom(0)
                    }
                }.showPopupWindow()
            }

            null -> {
                // Type 0 lets the buyer choose in a popup first; any other type settles right away
                if (openAssembleInfo.type != 0) {
                    if (sp().getString("store_name") == viewModel?.shopName?.get()) {
                        toast("不能购买自己店铺的商品哦~")
                        return
                    }
                    viewModel?.reqLoadOrder?.goodsIdNum = arrayListOf(
                        GoodsIdNum(
                            positionsId = viewModel?.sellerPositionsId2,
                            goodsId = viewModel?.sellerProductId,
                            null,
                            productId = viewModel?.sellerProductId,
                            goodsNum = viewModel?.buyAssembleNum,
                            assembleId = viewModel?.assembleId
                        )
                    )
                    viewModel?.reqLoadOrder?.transactionType = viewModel?.transactionTypeEnum
                    viewModel?.reqLoadOrder?.source = 5
                    // Joining keys the order by handleId, not by assemble id as opening does.
                    viewModel?.reqLoadOrder?.handleId =
                        viewModel?.handleId.toString()//拼团详情带过来的【活动id】
                    viewModel?.settlecheck()
                } else {
                    // Unlike the open popup, this one also takes time and a close callback.
                    JoinAssemblePopup(
                        this, OpenAssembleInfo(
                            tax = if (viewModel?.tax?.get() == true) 1 else 0,//0否1是
                            imPrice = viewModel?.imPrice,
                            time = time,
                            sellPrice = 0.0,
                            goodsName = viewModel?.assembleInfo?.get(),
                            minBuyNum = viewModel?.minBuyNum,
                            maxBuyNum = viewModel?.maxBuyNum,
                            assembleNum = viewModel?.needPeopleSum,
                            openAssembleInfoEntity = openAssembleInfo
                        ), position, { num, u ->
                            UiUtil.u = u
                            UiUtil.num = num
                        },
                        {
                            // This has a target because also stores the popup in joinAssemblePopup
                            // before showPopupWindow runs.
                            joinAssemblePopup?.dismiss()
                        },
                        { _, _ ->
                            viewModel?.reqLoadOrder?.goodsIdNum = arrayListOf(
                                GoodsIdNum(
                                    positionsId = viewModel?.sellerPositionsId2,
                                    goodsId = viewModel?.sellerProductId,
                                    null,
                                    productId = viewModel?.sellerProductId,
                                    goodsNum = viewModel?.buyAssembleNum,
                                    assembleId = viewModel?.assembleId
                                )
                            )
                            viewModel?.reqLoadOrder?.transactionType = viewModel?.transactionTypeEnum
                            viewModel?.reqLoadOrder?.source = 5
                            viewModel?.reqLoadOrder?.handleId =
                                viewModel?.handleId.toString()//拼团详情带过来的【活动id】
                            viewModel?.settlecheck()
                        }).also { joinAssemblePopup = it }.showPopupWindow()
                }
            }
        }
    }
}
