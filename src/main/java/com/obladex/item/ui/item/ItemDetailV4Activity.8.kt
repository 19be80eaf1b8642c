package com.obladex.item.ui.item

import android.content.res.ColorStateList
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.Positions
import com.obladex.base.widget.dialog.SelectPositionPopup
import com.obladex.item.R
import com.obladex.item.databinding.ItemDetailBottomNavigationArriveBinding
import com.obladex.item.databinding.ItemDetailBottomNavigationBinding
import com.obladex.item.databinding.ItemDetailBottomNavigationGroupBinding
import com.obladex.item.databinding.ItemDetailBottomNavigationInquiryBinding
import com.obladex.item.databinding.ItemDetailV4ActivityBinding
import com.obladex.item.ui.popup.CouponRulesPopup
import com.obladex.res.widget.tab.TabLayout

class ItemDetailV4Activity :
    BaseActivity<ItemDetailV4ActivityBinding, ItemDetailV3ViewModel>(), View.OnClickListener {

    private var navBinding: ItemDetailBottomNavigationBinding? = null
    private var navGroupBinding: ItemDetailBottomNavigationGroupBinding? = null
    private var navArrvieBinding: ItemDetailBottomNavigationArriveBinding? = null
    private var navInquiryBinding: ItemDetailBottomNavigationInquiryBinding? = null


    private var position: Positions? = null

   var list:List<String> = ArrayList()


    //切换到到货提醒导航栏，首次使用时动态inflate
    private fun setArriveStatus(arriveState: Int) {
        if (navArrvieBinding == null) {
            // Inflate the stub only the first time. After inflation the proxy's viewStub is null,
            // so a second inflate is skipped rather than thrown.
            navArrvieBinding = binding.stubNavigationArrive.viewStub?.inflate()?.let {
                DataBindingUtil.getBinding(
                    it
                )
            }
            navArrvieBinding?.itemServerArrive?.setOnClickListener(this)
            navArrvieBinding?.itemShopArrive?.setOnClickListener(this)
            navArrvieBinding?.itemArrive?.setOnClickListener(this)
        }
        LogUtils.e("setArriveStatus", "setArriveStatus")
        // Only one bottom bar may be visible at a time, so the other three are hidden before the
        // reminder bar is shown.
        navInquiryBinding?.root?.visibility = View.GONE
        navBinding?.root?.visibility = View.GONE
        navArrvieBinding?.root?.visibility = View.VISIBLE
        navGroupBinding?.root?.visibility = View.GONE

        // State 0 leaves the button clickable, state 1 greys it out and disables it. Any other
        // value keeps whatever the button showed before.
        if (arriveState == 0) {
            navArrvieBinding?.itemArrive?.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.item_promoting_bg
                )
            )
            navArrvieBinding?.itemArrive?.text = "到货提醒"
            navArrvieBinding?.itemArrive?.isClickable = true
        }
        if (arriveState == 1) {
            navArrvieBinding?.itemArrive?.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.fontColorDisable
                )
            )
            navArrvieBinding?.itemArrive?.text = "已设置到货提醒"
            navArrvieBinding?.itemArrive?.isClickable = false
        }

    }

    private fun initInquiry() {
        // If the stub was already inflated, viewStub is null and navInquiryBinding keeps its
        // earlier value.
        binding.stubNavigationInquiry.viewStub?.let {
            navInquiryBinding = DataBindingUtil.getBinding(
                it.inflate()
            )
        }
        navInquiryBinding?.dismissInquiryPermission = ApplyStatusDialogUtil().dismissInquiryPermission()

        navInquiryBinding?.itemServerInquiry?.setOnClickListener(this)
        navInquiryBinding?.itemShopInquiry?.setOnClickListener(this)
        navInquiryBinding?.itemInquiry?.setOnClickListener(this)

        //初始化时显示询价
        navInquiryBinding?.root?.visibility = View.VISIBLE
        navBinding?.root?.visibility = View.GONE
        navArrvieBinding?.root?.visibility = View.GONE
        navGroupBinding?.root?.visibility = View.GONE
    }

    private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (tab == null) {
            return
        }

        // A tab without a custom view has no tab_title to style, so it is left alone.
        val mCustomTabTextView = tab.customView ?: return

        if (isSelect) {
            val textView = mCustomTabTextView.findViewById<View>(R.id.tab_title) as TextView
            // setTextAppearance(int) needs API 23. Older devices get the size and colour set by
            // hand instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(big)
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            }
            textView.text = tab.text

        } else {
            val textView = mCustomTabTextView.findViewById<View>(R.id.tab_title) as TextView
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(normal)
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView.setTextColor(ColorUtils.getColor(R.color.fontColorThird))
            }
            textView.text = tab.text

        }
    }

    private fun linkKeFu() {
        viewModel?.active()
    }


    fun rebateInfo(v: View) {
        // The popup opens only when rebates are shown and the rebate content has loaded.
        if (viewModel.showRebate.get()) {
            //点击返点
            if (viewModel.rebateContentEntity != null) {
                CouponRulesPopup(
                    v.context, viewModel.rebateContentEntity!!
                ).showPopupWindow()
            }
        }
    }


    fun expendOem(v: View) {
        //点击展开OEM
        binding.tvOem.maxLines = Int.MAX_VALUE
        // The arrow is hidden once the OEM text is fully expanded. Nothing here collapses it
        // again.
        binding.ivMoreOem.visibility = View.GONE
    }
    var updateNum = 1

    fun switchWarehouse(v:View){
        LogUtils.e("ItemDetailActivity", "tv_position")
        if (viewModel?.positionList != null && viewModel?.positionList!!.isNotEmpty()) {
            // The popup is only offered when there is more than one position. With a single
            // position this click does nothing.
            if (viewModel?.positionList!!.size > 1) {
                val popup: SelectPositionPopup =
                    SelectPositionPopup(context, viewModel?.positionList!!)
                // This v is the selected position and shadows the clicked view.
                popup.setOnSelectPositionListener { v ->
                    position = v
                    // The price check is made once per selection, from the current imPrice.
                    var isCallbackPrice = havePrice(viewModel?.imPrice)
                    if (position?.isStock() == 1) {
                        //有货
                        findViewById<TextView>(R.id.tv_position).text =
                            position?.name +"有货"

                        navBinding?.root?.visibility = View.VISIBLE
                        navArrvieBinding?.root?.visibility = View.GONE
                        navGroupBinding?.root?.visibility = View.GONE
                        navInquiryBinding?.root?.visibility = View.GONE

                        //有货但没价格时，显示询价
                        if (viewModel?.activeStatus == 1) {
                            // In stock, the inquiry bar replaces the normal bar only when
                            // activeStatus is 1, assembleId is -1 and there is no price.
                            if (viewModel?.assembleId == -1L && !isCallbackPrice) {
                                navBinding?.root?.visibility = View.GONE
                                navArrvieBinding?.root?.visibility = View.GONE
                                navGroupBinding?.root?.visibility = View.GONE
                                navInquiryBinding?.root?.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        //无货
                        findViewById<TextView>(R.id.tv_position).text =
                            position?.name +"无货"

                        // Out of stock with a price but assembleId not -1 leaves the bar
                        // visibility as it was.
                        if (isCallbackPrice) {
                            if (viewModel?.assembleId == -1L) {
                                setArriveStatus(position?.isArrival() ?: 0)
                            }
                        }else{
                            //没价格时
                            navBinding?.root?.visibility = View.GONE
                            navArrvieBinding?.root?.visibility = View.GONE
                            navGroupBinding?.root?.visibility = View.GONE
                            navInquiryBinding?.root?.visibility = View.VISIBLE
                        }
                    }


                    // This throws if the selected position has a null id.
                    viewModel?.sellerPositionsId = v.id!!

                    //切换仓位
                    updateNum = viewModel?.num?.get() ?: 1
                    viewModel?.check = true
                    viewModel?.getcheckiventorynum()

                    showNewType()
                    popup.dismiss()
                }
                // showNewType runs once when the popup opens and again after each selection.
                showNewType()
                popup.showPopupWindow()

            }
        }
    }



}
