package com.obladex.item.ui.item

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.FullGiveInfoContent
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.ext.priceFormat
import com.obladex.base.ui.popup.assemble.OpenAssembleSuccessPopup
import com.obladex.item.R
import com.obladex.item.databinding.ItemDetailCouponOverLayoutBinding
import com.obladex.item.databinding.ItemDetailCouponRegularLayoutBinding
import com.obladex.item.databinding.ItemDetailV4ActivityBinding
import com.obladex.item.ui.popup.AssembleInfoPopup
import com.obladex.item.ui.popup.GetCouponV2DialogFragment
import com.obladex.res.widget.marque.XMarqueeView

class ItemDetailV4Activity : BaseActivity<ItemDetailV4ActivityBinding, ItemDetailV3ViewModel>(),
    View.OnClickListener {
    var assembleInfoPopup: AssembleInfoPopup? = null

    var list = mutableListOf<String>()

    /**
     * 拼团marque滚动view
     */
    private lateinit var itemDetailAssemblingAdapter: XItemDetailAssemblingAdapter
    private lateinit var itemDetailAssembledAdapter: XItemDetailAssembledAdapter
    private var couponRegularBinding: ItemDetailCouponRegularLayoutBinding? = null
    private var couponOverBinding: ItemDetailCouponOverLayoutBinding? = null


    /**
     * Both adapters start with empty lists and no-op callbacks. This must run before anything
     * reads the lateinit adapter fields, or those reads throw
     * UninitializedPropertyAccessException.
     */
    private fun initXMarqueeView() {
        itemDetailAssembledAdapter =
            XItemDetailAssembledAdapter(this, ArrayList()) {
            }
        itemDetailAssemblingAdapter =
            XItemDetailAssemblingAdapter(ArrayList(), this, { _, _, _ ->
            }, {
            })
        val marqueeView: XMarqueeView = findViewById(R.id.mv_assembled)
        marqueeView.setAdapter(itemDetailAssembledAdapter)
        val marqueeView2: XMarqueeView = findViewById(R.id.mv_assembleing)
        marqueeView2.setAdapter(itemDetailAssemblingAdapter)
    }

    /**
     * Adds one coupon chip to bindingRoot. Callers pass at most the first two coupons of a list.
     */
    private fun couponStoreInfo(coupon: StoreCouponEntity, bindingRoot: LinearLayout) {
        // Inflated with a null parent, so no layout params come from the XML. They are set by hand
        // below, or addView would apply the LinearLayout defaults.
        val rootView =
            LayoutInflater.from(this).inflate(R.layout.item_coupon_store_layout, null)
        rootView.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also {
                // The 4dp gap is converted to pixels for the current screen density.
                it.setMarginEnd(ConvertUtils.dp2px(4f))
            }
        // Coupon types 1, 2 and 3 get the store, product and brand labels. Any other type leaves
        // the label empty.
        rootView.findViewById<TextView>(R.id.tv_ctype_1).text = when (coupon.couponType) {
            1 -> "店铺"
            2 -> "商品"
            3 -> "品牌"
            else -> ""
        }
        rootView.findViewById<TextView>(R.id.tv_cdes_1).text = coupon.conditionsDescribe ?: ""
        bindingRoot.addView(rootView)
    }

    /**
     * Builds one segment per threshold and joins them with no separator. With null or empty
     * threshoulds the result is empty. Example: threshould 3, discountCondition 1, discountType 2,
     * giftType 2, giftNum 1 gives "满3件送1件".
     */
    private fun couponOverInfo(couponInfo: FullGiveInfoContent): StringBuilder {
        val res = StringBuilder()
        couponInfo.threshoulds?.forEach { thou ->
            res.append("满")
            res.append(thou.threshould)
            res.append(
                when (couponInfo.discountCondition) {
                    1 -> {
                        "件"
                    }
                    else -> {
                        "元"
                    }
                }
            )
            when (couponInfo.discountType) {
                1 -> {
                    //折扣
                    res.append(thou.discount?.priceFormat())
                    res.append("折")
                }
                else -> {
                    res.append("送")
                    when (thou.giftType) {
                        2 -> {
                            //数量
                            res.append(thou.giftNum)
                            res.append("件")
                        }
                        else -> {
                            //货品
                            val gifts = mutableListOf<String>()
                            thou.gifts?.forEach {
                                when (it.type) {
                                    1 -> {
                                        //品牌 名称 编号 OE号
                                        gifts.add(
                                            "【${if (it.brandName.isNullOrBlank())
                                                ""
                                            else
                                                "${it.brandName} "}" +
                                                    "${if (it.name.isNullOrBlank())
                                                        ""
                                                    else
                                                        "${it.name} "}" +
                                                    "${if (it.brandSn.isNullOrBlank())
                                                        ""
                                                    else
                                                        "${it.brandSn} "}" +
                                                    "${if (it.breviaryOems.isNullOrBlank())
                                                        ""
                                                    else
                                                        "${it.breviaryOems} "}" +
                                                    "】${it.num}件"
                                        )
                                    }
                                    else -> {
                                        gifts.add("【${it.name}】${it.num}件")
                                    }
                                }
                            }
                            // Several gifts under one threshold are separated with "、".
                            res.append(gifts.joinToString("、"))
                        }
                    }

                }
            }
        }
        return res
    }


    override fun initViewObservable() {
        viewModel.detailLiveEvent.observe(this, Observer {
            viewModel.trackPageEvent(this, viewModel.title.get() ?: "")
            //新人优惠券
            if (!(it.newUserCoupon.isNullOrBlank() && it.newMonthOrderCoupon.isNullOrBlank())) {

                // After the first inflate the stub reference is null. Later events skip this block
                // and update the binding stored from the first event.
                binding.viewStubRegular.viewStub?.inflate()?.let { rootView ->
                    couponRegularBinding =
                        DataBindingUtil.getBinding(rootView)

                }
                couponRegularBinding?.let { binds ->
                    binds.couponFresh = "新人首单${it.newUserCoupon?.replace("元", "")}"
                }

                couponRegularBinding?.let { binds ->
                    binds.couponFirst =
                        "每月首单${it.newMonthOrderCoupon?.replace("元", "") ?: null}"
                }
                couponRegularBinding?.let { binds ->
                    binds.couponFreshAble = !it.newUserCoupon.isNullOrBlank()
                }
                couponRegularBinding?.let { binds ->
                    binds.couponFirstAble = !it.newMonthOrderCoupon.isNullOrBlank()
                }
            }
            //满赠信息
            it?.fullGiveInfo?.let { fullGiveInfo ->
                LogUtils.e("fullGiveInfo", "满赠活动 ${couponOverInfo(fullGiveInfo)}")
                binding.viewStubCouponOver.viewStub?.inflate()?.let { rootView ->
                    couponOverBinding =
                        DataBindingUtil.getBinding(rootView)

                }
                couponOverBinding?.let { binds ->
                    binds.overFlag = fullGiveInfo.isStandByOverlay == 1
                }
                couponOverBinding?.let { binds ->
                    binds.overCouponDes = couponOverInfo(fullGiveInfo).toString()
                }
            }
        })
        //店铺优惠券
        viewModel.couponStoreLiveEvent.observe(this, Observer {
            if (it.isNotEmpty()) {
                // The store stub inflates only on the first non-empty list. Later lists find the
                // stub null and add no chips.
                binding.viewStubStore.viewStub?.inflate()?.let { rootView ->
                    val couponLinear = rootView.findViewById<LinearLayout>(R.id.coupon_store_line)
                    couponStoreInfo(it[0], couponLinear)
                    if (it.size > 1) {
                        couponStoreInfo(it[1], couponLinear)
                    }
                }
            }
        })

        //领取优惠券弹窗
        viewModel.couponGroupEntityEvent.observe(this, Observer {
            val fragment =
                GetCouponV2DialogFragment.newInstance(
                    it,
                    viewModel?.shopId ?: -1,
                    viewModel.shopName?.get() ?: "",
                    viewModel.id,
                    viewModel.content
                )
            fragment.show(supportFragmentManager, "dialog")
        })

        viewModel.shareInfoEntityEvent.observe(this, Observer {
            val popup =
                OpenAssembleSuccessPopup(
                    this,
                    it.surplusTime ?: 0L,
                    "拼团信息",
                    it.sucNum ?: 0,
                    it.needPeopleSum ?: 0,
                    {
                    }
                )
            popup.showPopupWindow()
        })
        viewModel.assembleInfoEntityLookALlEvent.observe(this, Observer {
            // The popup is shown only for page 1. Later pages update the adapter of the popup that
            // is already open. With no popup set, nothing happens.
            if (assembleInfoPopup?.reqList?.currentPage == 1) {
                assembleInfoPopup?.showPopupWindow()
            }
            assembleInfoPopup?.updateAdapter(it.pageInfo?.list)
        })
        viewModel.joinAssembleEvent.observe(this, Observer { initViewObservableLambda35(this, it) })
        viewModel.openAssembleEvent.observe(this, Observer { initViewObservableLambda36(this, it) })
        viewModel.assembleInfoEntityEvent.observe(this, Observer { initViewObservableLambda37(this, it) })
        viewModel.saveReminderEvent.observe(this, Observer { initViewObservableLambda38(this, it) })
        viewModel.targetIdEvent.observe(this, Observer { initViewObservableLambda39(this, it) })
        viewModel.itemDetailEvent.observe(this, Observer { initViewObservableLambda47(this, it) })
        viewModel.countEvent.observe(this, Observer { initViewObservableLambda48(this, it) })
        viewModel.updateNumEvent.observe(this, Observer { initViewObservableLambda49(this, it) })
        viewModel.updateNumEvent2.observe(this, Observer { initViewObservableLambda50(this, it) })
        viewModel.buyEvent.observe(this, Observer { initViewObservableLambda51(this, it) })
        viewModel.arrivalEvent.observe(this, Observer { initViewObservableLambda52(this, it) })
        viewModel.applyEvent.observe(this, Observer { initViewObservableLambda53(this, it) })
        viewModel.submitEvent.observe(this, Observer { initViewObservableLambda54(this, it) })
        viewModel.couponListEvent.observe(this, Observer { initViewObservableLambda55(this, it) })

    }

}
