/*
 * Shows a full-width popup anchored to the top that lists products through
 * SelectNewProductAdapter, where the user can change quantities, open detail pages and view
 * replacement OEMs. The constructor inflates the layout and then calls init, which wires up the
 * RecyclerView and child click handling; the owner fills the rows later through updateData.
 * Increases and typed values go through check, which asks the server for available stock before
 * storing the new count and calling updateListener. Decreases are reported at once, with no stock
 * check and no change to the stored count.
 */
package com.obladex.item.ui.popup.cart

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.data.service.AppService
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.http.HttpConstants
import com.obladex.base.http.OkHttpHelper
import com.obladex.base.http.RetrofitHelper
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.ui.popup.UpdateNumPopupV2
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.ui.store.GetSupportCouponViewModel

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow

//选择数量和规格
class SelectNewProductPopup(
    @set:JvmName("setContext") var context_2: Context,
    var viewModel: GetSupportCouponViewModel,
    var updateListener: (spuId:Long, optionType:Int, numCount:Int) -> Unit
) : BasePopupWindow(context_2) {
    //第一个选中spu列表
    lateinit var mAdapter: SelectNewProductAdapter
    var optionType = 0

    init {
        setContentView(R.layout.popup_select_new_product)
        setWidth(RongUtils.screenWidth)
        setBackgroundColor(ColorUtils.getColor(R.color.cl_transparent))
        //设置为顶部浮层
        setPopupGravity(Gravity.TOP)
        // init runs after setContentView because it looks up views in the inflated content; it
        // also creates mAdapter, which updateData depends on.
        init()
        viewModel = GetSupportCouponViewModel(context_2.applicationContext as Application)
    }

    fun init(
    ){
        mAdapter = SelectNewProductAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.bt_minus->{
                    // The decrease is sent with optionType 0 and num-1 without touching the stored
                    // count, so the row changes only when the owner pushes new data through
                    // updateData; a count of 1 reports 0.
                    var id = mAdapter.data[position].id!!
                    updateListener(id,0,mAdapter.data[position].num-1)
                }
                // Plus asks for num+1 and goes through the stock check with optionType 1.
                R.id.bt_plus->{
                    //check 填的数值合适不合适
                    check(mAdapter.data[position],position,mAdapter.data[position].num+1,1)
                }
                //输入界面填写
                R.id.tv_edit->{

                    // The edit popup opens with the current count, and the value it returns is
                    // stock-checked with optionType 2.
                    UpdateNumPopupV2(context_2,mAdapter.data[position].num,null, null,1){
                        //update num
                        check(mAdapter.data[position],position,it,2)
                    }.showPopupWindow()
                }
                R.id.ll_root->{
                    // When sys_type is 2, the seller-side detail page opens; otherwise the buyer
                    // detail page opens with the first position id and the activeId, using -1 for
                    // either one when it is missing.
                    if(sp().getInt("sys_type") == 2){
                        //跳轉到賣家端的商品詳情
                        ArouterCenter.launchSellerItemDetail(mAdapter.data[position].id!!)
                    }else{
                        ArouterCenter.launchItemDetail(mAdapter.data[position].id!!,mAdapter.data[position].positionsList?.firstOrNull()?.id?:-1, activeId=mAdapter.data[position].activeId?:-1)
                    }
                }
                // The replacement OEM popup opens only when the list is non-empty, anchored to the
                // tapped view.
                R.id.ll_drop->{
                    //替换oem的pop
                    if (!mAdapter.data[position].replaceOemsList.isNullOrEmpty())  ReplaceOemPopup(context_2,mAdapter.data[position].replaceOemsList?:ArrayList()).showPopupWindow(view)
                }
            }
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            //点击关闭
            dismiss()
        }

    }

    //校验库存，数量不超过库存时更新数量，optionType原样传给updateListener
    internal fun check(data: ProductEsResult, position:Int, num:Int, optionType: Int) {
        // Each call builds a new Retrofit service against HttpConstants.API_TEST using the HTTPS
        // client from OkHttpHelper.
        val okHttpHelper = OkHttpHelper.getInstance(context_2.applicationContext as Application)
        var service = RetrofitHelper.instance.
            getRetrofit(
            okHttpHelper.getHttpsClient(),
            HttpConstants.API_TEST).create(AppService::class.java)

        // The stock query sends the product id, positionsId and activeId, with -1 in place of any
        // null value.
        service.getcheckiventorynum(
            data.id ?: -1L,
            data.positionsId ?: -1L,
            data.activeId ?: -1L,
            null
        )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onFailure(code: Int?, msg: String?) {
                    // On failure the server message is shown as a toast if there is one; the
                    // stored count stays the same and updateListener is not called.
                    msg?.toast()
                }

                override fun onResult(t: Int?, msg: String?) {
                    LogUtils.e("checkStockNum", "checkNumber = ${num}, result = ${t}")
                    // The result is the available quantity, and a request equal to it is accepted;
                    // with stock 5, a request for 5 is stored and reported, while 6 only shows the
                    // out-of-range toast. The count is stored before the listener call, so the
                    // value reported matches the row's data.
                    if (num <= t!!) {
                        LogUtils.e("checkStockNum", "小于等于")
                        mAdapter.data[position].num=num
                        updateListener(mAdapter.data[position].id!!,optionType,mAdapter.data[position].num)

                    }else{
                        "数量超出范围了哦~".toast()
                    }
                }
            })

    }

    fun updateData(list: List<ProductEsResult>) {
        // setNewData replaces the whole list and redraws the rows; the guard skips the call if the
        // adapter does not exist yet.
        if(this::mAdapter.isInitialized) mAdapter.setNewData(list)
    }
}
