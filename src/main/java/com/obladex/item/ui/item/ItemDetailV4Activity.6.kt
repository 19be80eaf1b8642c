package com.obladex.item.ui.item

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.Car
import com.obladex.base.entity.ItemDetailEntity
import com.obladex.base.entity.Positions
import com.obladex.base.entity.ServiceTag
import com.obladex.base.ui.common.CarFragment
import com.obladex.base.ui.common.DetailFragment
import com.obladex.base.utils.PriceUtils
import com.obladex.base.utils.edittext.IconTextSpan
import com.obladex.item.R
import com.obladex.item.databinding.ItemDetailBottomNavigationArriveBinding
import com.obladex.item.databinding.ItemDetailBottomNavigationBinding
import com.obladex.item.databinding.ItemDetailBottomNavigationGroupBinding
import com.obladex.item.databinding.ItemDetailBottomNavigationInquiryBinding
import com.obladex.item.databinding.ItemDetailV4ActivityBinding
import com.obladex.res.widget.SaleProgressBarView
import java.math.BigDecimal

class ItemDetailV4Activity : BaseActivity<ItemDetailV4ActivityBinding, ItemDetailV3ViewModel>(),
    View.OnClickListener {
    private var navArrvieBinding: ItemDetailBottomNavigationArriveBinding? = null
    private var navBinding: ItemDetailBottomNavigationBinding? = null
    private var navGroupBinding: ItemDetailBottomNavigationGroupBinding? = null
    private var navInquiryBinding: ItemDetailBottomNavigationInquiryBinding? = null
    private var position: Positions? = null
    private val fragments: MutableList<Fragment> = ArrayList()
    private val tabTitles = ArrayList<String>()
    private val list: MutableList<String> = ArrayList()
    private val serviceTags = ArrayList<ServiceTag>()
    var currentNum = 1

    /**
     * Applies one ItemDetailEntity to the whole page. A null entity leaves every view as it was.
     * The steps run in order, so later blocks can overwrite text or flags set by earlier ones.
     */
    private fun initViewObservableLambda47(entity: ItemDetailEntity?) {
        if (entity == null) return
        var name = ""

        // Each non-blank part is followed by two spaces, so brand "A" and name "B" give "A  B  ".
        // The trailing spaces stay.
        if (!entity.brandName.isNullOrBlank()) {
            name += (entity.brandName + "  ")
        }
        if (!entity.name.isNullOrBlank()) {
            name += (entity.name + "  ")
        }
        if (!entity.brandSn.isNullOrBlank()) {
            name += (entity.brandSn + "  ")
        }
        if (!entity.oems.isNullOrBlank()) {
            name += (entity.oems + "  ")
        }
        if (entity.isProprietary != 1) {
            binding.itemTitle.text = name
        } else {
            // The flag text is prefixed to the title. The IconTextSpan covers exactly zy.length
            // characters, so the name after it stays plain.
            val zy = context.getString(R.string.flag_zy)
            val str = zy + name
            val ssb = SpannableString(str)
            val stringSpan = IconTextSpan(
                context,
                zy,
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.colorPrimaryDark)
            )
            stringSpan.textSize = ConvertUtils.sp2px(10f)
            stringSpan.setBgHeight(ConvertUtils.dp2px(16f))
            stringSpan.setTextColor(ContextCompat.getColor(context, R.color.cl_white))
            ssb.setSpan(stringSpan, 0, zy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.itemTitle.text = ssb
        }

        val haveShowPrice = havePrice(entity.price)


        // The quantity restarts at 1 for every entity, both in the local counter and in
        // viewModel.num.
        currentNum = 1
        viewModel.num.set(1)
        // Promotion is hidden only when activeStatus is 1 and newType is not 1.
        viewModel.showPromotion.set(!(viewModel.newType != 1 && entity.activeStatus == 1))
        binding.haveOriginalPrice = havePrice(entity.originalPrice)
        LogUtils.e("haveOriginalPrice", "haveOriginalPrice = " + (binding.haveOriginalPrice == true))
        // The empty-price placeholder is hidden when there is a price or the price is hidden.
        if (haveShowPrice || binding.hiddenPrice == true) {
            binding.itemPriceEmpty.visibility = View.GONE
        } else {
            binding.itemPriceEmpty.visibility = View.VISIBLE
        }
        // activeStatus 1 with no price sets up the inquiry bar.
        if (entity.activeStatus == 1 && !haveShowPrice) {
            initInquiry()
        }
        if (entity.activeStatus == null && entity.assembleId != null) {
            viewModel.showLimit.set(false)
        }
        // Other activeStatus values, including null, leave these flags unchanged.
        when (entity.activeStatus) {
            1 -> {
                viewModel?.showStartTime?.set(false)
                viewModel?.showEndTime?.set(false)
                viewModel?.showDisNotice?.set(false)
                viewModel?.showDisNoticed?.set(false)
                viewModel?.showLimit?.set(false)
                viewModel?.showStart?.set(false)
                viewModel?.showStarting?.set(false)
            }
            2 -> {
                viewModel?.showStart?.set(true)
                viewModel?.showStarting?.set(false)
                "${
                    TimeUtils.millis2String(
                        entity.startTime ?: 0L,
                        "MM月dd日 HH:mm"
                    )
                }开始".also {
                    viewModel?.noticeTime?.set(
                        it
                    )
                }
                // 是否己提醒
                if (entity.isReminder != 1) {
                    viewModel?.showDisNoticed?.set(false)
                    viewModel?.showDisNotice?.set(true)
                } else {
                    viewModel?.showDisNoticed?.set(true)
                    viewModel?.showDisNotice?.set(false)
                }
                viewModel?.showStartTime?.set(true)
                viewModel?.showEndTime?.set(false)
                viewModel?.showLimit?.set(false)
            }
            3 -> {
                var limitStr = ""
                viewModel?.showStart?.set(false)
                viewModel?.showStarting?.set(true)
                viewModel?.showDisNotice?.set(false)
                viewModel?.showDisNoticed?.set(false)

                // The two limits add up. For example, leastNum 2 and limit 5 give "2件起购 限购5件 ".
                // leastNum 1 and limit 0 add nothing.
                if (entity.leastNum != null && entity.leastNum!! > 1) {
                    limitStr += entity.leastNum.toString() + "件起购 "
                    viewModel?.showLimit?.set(true)
                }
                if (entity.limit != null && entity.limit != 0) {
                    limitStr += "限购" + entity.limit + "件 "
                    viewModel?.showLimit?.set(true)
                }
                findViewById<TextView>(R.id.limit_min).text = limitStr
                // purchasedRate is a percentage scaled to the 0..1 range the bar takes. For
                // example, 45.0 becomes 0.45.
                var purchasedRate = BigDecimal(entity.purchasedRate ?: 0.0)
                    .divide(BigDecimal(100.0)).toDouble()


                binding.root.findViewById<SaleProgressBarView>(R.id.spv).setProgress(purchasedRate)
                val tvProgress = binding.root.findViewById<TextView>(R.id.tv_progress)
                // Below 90 the text shows the rate truncated to an integer, so 89.9 shows as 89%.
                // From 90 up to just under 100 it shows 即将售罄, and from 100 on it shows 已售罄.
                if ((entity.purchasedRate ?: 0.0) < 90) {
                    tvProgress.text = "已抢：${entity.purchasedRate?.toInt()}%"
                } else if ((entity.purchasedRate ?: 0.0) < 100) {
                    tvProgress.text = "即将售罄"
                } else {
                    tvProgress.text = "已售罄"
                }
            }
        }
        // 车型
        val carList: MutableList<Car> = ArrayList()
        entity.carList?.let { carList.addAll(it) }

        // 服务
        var aftersale = ""
        if (!entity.aftersaleExplain.isNullOrBlank()) {
            aftersale += "<b>商家售后服务</b>" + entity.aftersaleExplain
        }
        if (!entity.platformAftersaleExplain.isNullOrBlank()) {
            aftersale += "<b>平台售后服务</b>" + entity.platformAftersaleExplain
        }
        if (aftersale.isBlank()) {
            aftersale = "暂无售后服务哦~"
        }

        // 检测删除 详情  车型 服务
        if (entity.detail.isNullOrEmpty() && carList.size != 0) {
            if (fragments.size >= 3) {
                fragments.removeAt(0)
                tabTitles.removeAt(0)
                binding.tb.removeTabAt(0)
                (binding.vp.adapter as MyFragmentAdapter).notifyDataSetChanged()
                (fragments[0] as? CarFragment)?.setData(carList)
                (fragments[1] as? AfterSaleFragment)?.setData(aftersale)
            }
        }
        // 检测删除 车型 服务
        LogUtils.e(
            "fragmentData",
            "empty two ${carList.size} " + (entity.detail.isNullOrEmpty() && carList.size == 0),
            "fragment = " + fragments.size
        )
        // With neither detail nor cars, index 0 is removed twice, which drops detail and then car.
        // Only after-sale remains at index 0. The tab bar then wraps its content, and the line
        // gets an 8 px start margin.
        if (entity.detail.isNullOrEmpty() && carList.size == 0) {
            if (fragments.size >= 3) {
                LogUtils.e("fragmentData", "empty two")
                fragments.removeAt(0)
                tabTitles.removeAt(0)
                binding.tb.removeTabAt(0)
                (binding.vp.adapter as MyFragmentAdapter).notifyDataSetChanged()
                fragments.removeAt(0)
                tabTitles.removeAt(0)
                binding.tb.removeTabAt(0)
                (binding.vp.adapter as MyFragmentAdapter).notifyDataSetChanged()
                (fragments[0] as? AfterSaleFragment)?.setData(aftersale)
                binding.tb.layoutParams = binding.tb.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.tbRootLine.layoutParams =
                    (binding.tbRootLine.layoutParams as LinearLayout.LayoutParams).apply {
                        marginStart = 8
                    }
            }
        }

        // With detail but no cars, only index 1 goes. That leaves detail at 0 and after-sale at 1.
        if (!entity.detail.isNullOrEmpty() && carList.size == 0 && fragments.size >= 3) {
            LogUtils.e("fragmentData", "详情不为空 && 试用车型为空: 隐藏使用车辆")
            fragments.removeAt(1)
            tabTitles.removeAt(1)
            binding.tb.removeTabAt(1)
            (binding.vp.adapter as MyFragmentAdapter).notifyDataSetChanged()
            (fragments[0] as? DetailFragment)?.setData(
                this,
                entity.detail ?: ""
            )
            (fragments[1] as? AfterSaleFragment)?.setData(
                this,
                aftersale
            )
        }
        // All three tabs stay, and data is assigned by position.
        if (!entity.detail.isNullOrEmpty() && carList.size != 0 && fragments.size >= 3) {
            LogUtils.e("fragmentData", "显示全部")
            (fragments[0] as? DetailFragment)?.setData(this, entity.detail ?: "")
            (fragments[1] as? CarFragment)?.setData(carList)
            (fragments[2] as? AfterSaleFragment)?.setData(
                this,
                aftersale
            )
        }

        // serviceTags is rebuilt only for a non-empty list. Otherwise the earlier entries stay.
        // Names are joined as "A · B".
        if (!entity.serviceTagStoreList.isNullOrEmpty()) {
            serviceTags.clear()
            val name = entity.serviceTagStoreList!!.map { it.name }.joinToString(" · ")
            binding.llImg.text = name

            entity.serviceTagStoreList!!.forEach {
                serviceTags.add(ServiceTag(it.name, it.image, it.description, it.months, null, it.appImage))
            }
        }
        // productTypeEnum 2 shows the custom specification, or "--" if it is blank, in place of
        // OEM numbers, and hides the more-OEM control.
        if(entity.productTypeEnum ==2){

            findViewById<TextView>(R.id.iv_more_oem).visibility = View.GONE
            binding.tvOemT.text = "规    格："
            var specifications = "--"
            if(!entity.customSpecifications.isNullOrBlank()){
                specifications = entity.customSpecifications!!
            }
            findViewById<TextView>(R.id.tv_oem).text = specifications
        } else {
            if (entity.replaceOemsList.isNullOrEmpty()) {
                findViewById<TextView>(R.id.iv_more_oem).visibility = View.GONE


                binding.tvOem.text = entity.oems?.takeIf { !it.isNullOrBlank() } ?: "--"
            } else {

                viewModel.oemList.addAll(entity.replaceOemsList!!)

                // After this, oemList holds exactly replaceOemsList.
                viewModel.oemList.clear()
                viewModel.oemList.addAll(entity.replaceOemsList!!)
                var replace: String? = entity.replaceOemsList?.joinToString("、")
                // oems comes first. For example, "X" with ["Y","Z"] gives "X、Y、Z".
                if (!entity.oems.isNullOrEmpty()) replace = "${entity.oems}、$replace"
                binding.tvOem.text = replace?.takeIf { !it.isNullOrBlank() } ?: "--"
            }

            // initViewObservableLambda44 is posted so it runs after tvOem has taken its new text.
            binding.tvOem.post {
                initViewObservableLambda44()
            }
        }

        binding.root.findViewById<ConstraintLayout>(R.id.item_promote_price_layout).visibility = if(haveShowPrice)View.VISIBLE else View.GONE
        binding.root.findViewById<ConstraintLayout>(R.id.item_group_price_layout).visibility = if(haveShowPrice)View.VISIBLE else View.GONE
        if(!haveShowPrice){
            binding.tvPrice1.text = "¥"
            binding.tvPrice2.text = "？"
            viewModel?.tax?.set(false)
            // Without a price, activeStatus 2 shows 暂未定价 in the price slots. Other statuses leave
            // them as they were.
            if(entity.activeStatus == 2){
                binding.root.findViewById<TextView>(R.id.tv_price_s_1).text = "暂未定价"
                binding.root.findViewById<TextView>(R.id.tv_price_si_1).text = "暂未定价"
                binding.root.findViewById<TextView>(R.id.tv_price_a_1).text = "暂未定价"
                binding.root.findViewById<TextView>(R.id.tv_price_new_1).text = "暂未定价"
            }
        } else {
            // "%.2f" fixes two decimals before priceFormat runs. The split on "." puts the integer
            // part and the dot-prefixed fraction in separate views. If no dot is left, the
            // fraction view keeps its earlier text.
            viewModel.setPrice(PriceUtils.priceFormat(String.format("%.2f", entity.price)))
            val split = viewModel.price.split(".")
            findViewById<TextView>(R.id.tv_price_1).text = "¥"
            findViewById<TextView>(R.id.tv_price_2).text = split[0]
            if (split.size > 1) {
                findViewById<TextView>(R.id.tv_price_3).text = ".${split[1]}"
            }
            // 促销
            PriceUtils.priceFormat(String.format("%.2f", entity.price)).let {
                val split = it.split(".")
                binding.root.findViewById<TextView>(R.id.tv_price_s_1).text = "¥"
                if (split.size > 1) {
                    binding.root.findViewById<TextView>(R.id.tv_price_s_2).text = split[0]
                    binding.root.findViewById<TextView>(R.id.tv_price_s_3).text = ".${split[1]}"
                } else if (split[0] != "0")
                    binding.root.findViewById<TextView>(R.id.tv_price_s_2).text = split[0]
            }

            // 团购
            binding.root.findViewById<TextView>(R.id.tv_origin_price_s_1).text = PriceUtils.priceFormat(String.format("%.2f", entity.originalPrice))
			PriceUtils.priceFormat(String.format("%.2f", entity.originalPrice)).let {
				val split = it.split(".")
				binding.root.findViewById<TextView>(R.id.tv_price_si_1).text = "¥"
				if (split.size > 1) {
					binding.root.findViewById<TextView>(R.id.tv_price_si_2).text = split[0]
					binding.root.findViewById<TextView>(R.id.tv_price_si_3).text = ".${split[1]}"
				} else if (split[0] != "0") {
					binding.root.findViewById<TextView>(R.id.tv_price_si_2).text = split[0]
				}
			}
			binding.root.findViewById<TextView>(R.id.item_activity_price).text = PriceUtils.priceFormat(String.format("%.2f", entity.price))

			// With no original price, the promote block loses its start margin.
			if (binding.haveOriginalPrice == false) {
				val promotePriceLayout = binding.root.findViewById<ConstraintLayout>(R.id.item_promote_price_layout)
				//原价没有，去掉promote的margin
				val layoutParams = promotePriceLayout.layoutParams as ConstraintLayout.LayoutParams
				layoutParams.marginStart = 0
				promotePriceLayout.layoutParams = layoutParams
			}

			// 拼团
			PriceUtils.priceFormat(String.format("%.2f", entity.originalPrice)).let {
				val split = it.split(".")
				binding.root.findViewById<TextView>(R.id.tv_price_a_1).text = "¥"
				if (split.size > 1) {
					binding.root.findViewById<TextView>(R.id.tv_price_a_2).text = split[0]
					binding.root.findViewById<TextView>(R.id.tv_price_a_3).text = ".${split[1]}"
				} else if (split[0] != "0") {
					binding.root.findViewById<TextView>(R.id.tv_price_a_2).text = split[0]
				}
			}
			// 新人
			binding.root.findViewById<TextView>(R.id.tv_price_new_1).text = "¥"
            // This uses the split from the main price block, not the one inside the group-buy
            // lambda. So the new-customer price shows the same digits as entity.price.
            binding.root.findViewById<TextView>(R.id.tv_price_new_2).text = split[0]
            if (split.size > 1) {
                binding.root.findViewById<TextView>(R.id.tv_price_new_3).text = ".${split[1]}"
            }
        }
        // The original price is struck through only when it exists and differs from price.
        if (havePrice(entity.originalPrice) && entity.price != entity.originalPrice) {
            SpanUtils.with(findViewById<TextView?>(R.id.tv_origin_price))
                .append(String.format("¥%.2f", entity.originalPrice))
                .setStrikethrough()
                .create()
        }
        binding.root.findViewById<TextView>(R.id.tv_origin_price_a_1).text = PriceUtils.priceFormat(String.format("%.2f", entity.price))
        // positionsList must be non-null here. A single position shows no "more" arrow, and
        // anything else shows the arrow.
        val positionsList = entity.positionsList!!
        if (positionsList.size == 1) {
            findViewById<TextView>(R.id.tv_position)
                .setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_gengduo_list_24_nor)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.tv_position).setCompoundDrawables(null, null, drawable, null)
        }
        if (!entity.positionsList.isNullOrEmpty()) {
            viewModel?.positionList?.clear()
            viewModel?.positionList?.addAll(entity.positionsList!!)
            // The first position is the default selection, and its id must be non-null.
            viewModel?.setSellerPositionsId(entity.positionsList!![0].id!!)
            position = entity.positionsList!![0]
            if (position?.isStock() == 1) {
                findViewById<TextView>(R.id.tv_position).text = position?.name + "有货"
            } else {
                findViewById<TextView>(R.id.tv_position).text = position?.name + "无货"
                // Out of stock shows the arrival state, except when newType is 1.
                if (viewModel?.newType != 1) {
                    setArriveStatus(position?.isArrival() ?: 0)
                }
            }
        }
        if (!entity.sellerProductImgs.isNullOrEmpty()) {
            // Each image path gets a fixed prefix. this.list is then replaced as a whole before
            // the banner takes it.
            val list: List<String> = entity.sellerProductImgs!!.map { (url) -> "http://oss.example" + url }
            this.list.clear()
            this.list.addAll(list)
            binding.banner.setDatas(this.list)
        } else {
            binding.banner.setDatas(ArrayList<String>())
        }
        // The counter starts at "1/n" and is hidden when there are no images.
        binding.picturePosition.text =
            String.format("%d/%d", 1, (entity.sellerProductImgs ?: ArrayList()).size)
        binding.picturePosition.visibility =
            if (entity.sellerProductImgs.isNullOrEmpty()) View.GONE else View.VISIBLE
        // viewStub is non-null only until the stub has been inflated. A later call reuses
        // navGroupBinding from the first inflation, and only the group-buy bar stays visible.
        if (viewModel?.assembleId != -1L) {
            binding.stubNavigationGroupBuy.viewStub?.let {
                navGroupBinding =
                    DataBindingUtil.getBinding<ItemDetailBottomNavigationGroupBinding>(it.inflate())
            }
            navGroupBinding?.hiddenPrice = binding.hiddenPrice
            navGroupBinding?.originalPrice = PriceUtils.priceFormat(String.format("¥%.2f", entity.originalPrice))
            navGroupBinding?.groupPrice = PriceUtils.priceFormat(String.format("¥%.2f", entity.price))
            navGroupBinding?.originalPriceMiss = viewModel.haveOriginalPrice != 1
            navGroupBinding?.itemServerGroup?.setOnClickListener(this)
            navGroupBinding?.itemShopGroup?.setOnClickListener(this)
            navGroupBinding?.itemBuyAlone?.setOnClickListener(this)
            navGroupBinding?.itemBuySend?.setOnClickListener(this)
            navGroupBinding?.itemBuySendAlone?.setOnClickListener(this)
            navInquiryBinding?.root?.visibility = View.GONE
            navBinding?.root?.visibility = View.GONE
            navArrvieBinding?.root?.visibility = View.GONE
            navGroupBinding?.root?.visibility = View.VISIBLE
        }
        //新人补充
        if(viewModel?.newType ==1) {
            viewModel?.setExtLimit(entity.newExclusiveMaxNum ?: 0)
            findViewById<TextView>(R.id.limit_min).text = "限购"+entity.newExclusiveMaxNum+"件"
            viewModel?.showLimit?.set(true)
            showNewType()

        }

        // 处理完了置空
        viewModel.itemDetailEvent.value = null
    }

}
