/*
 * Lets the user pick products from one order and set how many of each to claim, keeping a running
 * price total in the view model. The order code comes from the launching intent, and a
 * pull-to-refresh load fills the list. The rule for the total is that only selected rows count. A
 * row whose quantity equals totalNum counts as totalGoodsPrice once; any other row counts as
 * buyerGoodsPrice times its quantity. Every change to quantity or selection first takes the row's
 * old share out and then adds its new share. Confirm sends the selection on to a claim screen or a
 * return screen.
 */
package com.obladex.user.ui.claim

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext._postSticky
import com.obladex.base.ext.toast
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.popup.UpdateAfterNumPopup
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivitySelectProductBinding
import com.obladex.user.entity.Product
import com.obladex.user.event.Event
import com.obladex.user.ui.popup.ClaimPopup

class SelectProductActivity : BaseActivity<ActivitySelectProductBinding, SelectProductViewModel>() {
    override var title: String = "选择商品"

    private var updateNum = 0
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_product
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // A missing extra becomes an empty order code rather than null.
        val code = intent.getStringExtra("order_code")
        viewModel?.orderCode = code.orEmpty()
    }

    /**
     * Assigned in initAdapter; every click handler, countPrice and the list observer read it, so
     * initAdapter must run before any of them.
     */
    private lateinit var mAdapter: SelectProductAdapter

    override fun initAdapter() {
        mAdapter = SelectProductAdapter(arrayListOf())
        // The same error view is reused as the list's empty view in initViewObservable.
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Child clicks are told apart by view id, and position indexes straight into
        // mAdapter.data.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.bt_minus -> {
                    val num = mAdapter.data[position].product
                    if (num != null) {
                        // Decrease is refused at quantities 1 and 0, so a row never drops below
                        // one through this button.
                        if ((num.tnum != 1) && (num.tnum != 0)) {
                            if (num.selected) {
                                // For example, with tnum 3, totalNum 3 and the row selected,
                                // totalGoodsPrice×1 is taken out, then buyerGoodsPrice×2 is added
                                // back.
                                if (num.tnum == num.totalNum){
                                    //先减去当前价格再重新加上新的价格总额 总价
                                    viewModel?.mathPlusPrice(false,num.totalGoodsPrice!!,1)
                                }else{
                                    //先减去当前价格再重新加上新的价格 单价乘以数量
                                    viewModel?.mathPlusPrice(false,num.buyerGoodsPrice!!, num.tnum!!)
                                }
                                viewModel?.mathPlusPrice(true,num.buyerGoodsPrice!!,num.tnum!! - 1)
                            }
                            // The quantity changes only after the price calls, because those calls
                            // read the old tnum.
                            num.tnum = num.tnum!! - 1
                            mAdapter.notifyItemChanged(position)
                        } else {
                            toast("该商品数量不能减少了哦~")
                        }
                    }
                }
                R.id.bt_plus -> {
                    val num = mAdapter.data[position].product
                    if (num != null) {
                        // buyerReturnNumber is the upper bound for the quantity.
                        if (num.tnum == num.buyerReturnNumber) {
                            toast("数量不能大于索赔数量哦~")
                        } else {

                            // For example, with tnum 2 and totalNum 3, unit price×2 is taken out,
                            // and since 2+1 equals totalNum, totalGoodsPrice×1 is added.
                            if (num.selected){
                                viewModel?.mathPlusPrice(false,num.buyerGoodsPrice!!,num.tnum!!)
                                //先判断当前总数量是否和t添加的数量相同， 如果当前为最后一件本次添加操作后就相同否则不相同
                                if (num.totalNum == num.tnum!!+1){
                                    //如果当前总价也发生变化总额也要计算上去
                                    viewModel?.mathPlusPrice(true,num.totalGoodsPrice!!,1)
                                }else{
                                    viewModel?.mathPlusPrice(true,num.buyerGoodsPrice!!,num.tnum!!+1)

                                }
                            }
                            // As with minus, the quantity is written after the price update so the
                            // update sees the old value.
                            num.tnum = num.tnum!! + 1
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                }
                R.id.cb -> {
                    val cb = view as? CheckBox
                    cb?.let {

                        //如果以前是选择状态，现在是非选择状态
                        if (mAdapter.data[position].product.selected && !it.isChecked) {
                            countPrice(false, position)
                        }
                        //如果以前非选择状态，现在是选择状态
                        if (!mAdapter.data[position].product.selected && cb.isChecked) {
                            countPrice(true, position)
                        }
                        mAdapter.data[position].product.selected = cb.isChecked
                        mAdapter.notifyItemChanged(position)

                        // The view model's selected list is kept in step with the checkbox, and
                        // confirm later reads that list.
                        if (cb.isChecked) {
                            viewModel?.updateSelectList(true,mAdapter.data[position]?.product!!)
                        }else{
                            viewModel?.updateSelectList(false,mAdapter.data[position]?.product!!)
                        }
                    }
                }
                R.id.tv_edit ->{
                    // The popup starts at the current quantity and caps input at
                    // buyerReturnNumber.
                    val num = mAdapter.data[position].product.tnum!!
                    val maxNum = mAdapter.data[position].product.buyerReturnNumber!!
                    initUpdateNumPopup(num, maxNum, position)
                }
            }
        }
    }

    /**
     * Adds or removes one row's full share of the total, using the same whole-order rule as the
     * plus and minus handlers.
     */
    private fun countPrice(isAdd: Boolean, position: Int) {
        //获取当前项单价
        val price = mAdapter.data[position].product?.buyerGoodsPrice !!
        val num = mAdapter.data[position].product.tnum!!

        if (num == mAdapter.data[position].product.totalNum){
            //数量等于总数量时按总价计算
            viewModel?.mathPlusPrice(isAdd,mAdapter.data[position].product?.totalGoodsPrice ?: 0.0,1)
        }else{
            // A zero unit price makes no view model call at all.
            if (price != 0.0){
                viewModel?.mathPlusPrice(isAdd,price,num)
            }
        }
    }

    override fun initListener() {
        // Select-all is applied in place. Checking selects only rows with overDue equal to 0;
        // unchecking clears every row and the total.
        findViewById<CheckBox>(R.id.cb_count).setOnClickListener{
            if (findViewById<CheckBox>(R.id.cb_count).isChecked){
                val selectList = mutableListOf<Product>()
                mAdapter.data.run {
                    forEachIndexed { index, item ->
                        item.product?.let {
                            //未超期才能被选中
                            if (it.overDue == 0){
                                // Rows already selected keep their existing share, so only newly
                                // selected rows are added to the total.
                                if (!it.selected) {
                                    countPrice(true, index)
                                }
                                it.selected = true
                                selectList.add(it)
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
                // Replaces the whole selected list instead of adding rows one at a time.
                viewModel?.setNewSelectList(selectList)
            }else{
                mAdapter.data.forEach {
                    it.product.selected = false
                }
                mAdapter.notifyDataSetChanged()
                viewModel?.setNewSelectList(arrayListOf())
                // The total is reset outright instead of subtracting each row.
                viewModel?.clearMathPrice()
            }
        }
        var button: Button = findViewById(R.id.bt_confirm)
        // The confirm button stops on an empty selection. Otherwise a popup asks the user to
        // choose between a claim and a return or exchange.
        button.clicks()
            .subscribe() {
                if (viewModel?.selectedList?.size == 0) {
                    toast("请选择商品")
                } else {
                    ClaimPopup(this) {
                        //0索赔 其他退换货
                        if (it == 0) {
                            val message = Event.AddClaimInfoEvent()
                            message.product = viewModel?.selectedList
                            message.storeInfo = viewModel?.storeInfo
                            message.orderInfo = viewModel?.orderInfo
                            // The event carries the selection, store and order info, and it is
                            // posted before the next screen starts. This screen then finishes.
                            _postSticky(message)
                            startActivity(Intent(this@SelectProductActivity, AddClaimInfoActivity::class.java))
                            finish()
                        } else {
                            val message = Event.AddReturnClaimInfoEvent()
                            message.product = viewModel?.selectedList
                            message.storeInfo = viewModel?.storeInfo
                            message.orderInfo = viewModel?.orderInfo
                            _postSticky(message)
                            startActivity(Intent(this@SelectProductActivity, AddClaimReturnInfoActivity::class.java))
                            finish()
                        }
                    }

                        .showPopupWindow()
                }
            }
    }

    /**
     * Must be assigned in initAdapter before listEvent first emits, or reading it here throws for
     * an uninitialized lateinit.
     */
    private lateinit var errorView: CustomerErrorView

    override fun initRefresh() {
        // Starts a refresh as soon as the screen opens, so the first load goes through the same
        // onRefresh path as a manual pull.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // The flag is set before load so the view model can tell a refresh from other loads.
        viewModel?.refreshing = true
        viewModel?.load()
    }

    override fun initViewObservable() {

        viewModel?.listEvent?.observe(this) {
            // A null or empty result shows the error view instead of replacing the adapter data.
            if (it.isNullOrEmpty()) {
                mAdapter.setEmptyView(errorView)
            } else {
                mAdapter.setNewData(it)
            }
        }
        viewModel?.finishTaskEvent?.observe(this) {
            // Stops the refresh indicator once the view model reports the task has finished.
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }
    }


    /**
     * 数量修改
     *
     * @param num 当前数量
     */
    private fun initUpdateNumPopup( num: Int,maxNum: Int,position:Int) {
        // Applies a typed quantity. An entry of 0 becomes 1. For a selected row the old share is
        // taken out, then the new share is added. For example, with tnum 2, totalNum 5 and a new
        // value of 5, unit price×2 is removed and totalGoodsPrice×1 is added.
        UpdateAfterNumPopup(
            this, num, maxNum
        ) { newNum ->
            //默认最少一件
            var quantity = if (newNum == 0) 1 else newNum
            //如果当前项已选中那么先更新选中的总额，在更新没选中的总额，实时更新
            if (mAdapter.data[position].product.selected){
                //先判断当前数量和总数量是否一致，一致这为最后一件时
                if (mAdapter.data[position].product.tnum!! == mAdapter.data[position].product.totalNum!!){
                    viewModel?.mathPlusPrice(false,mAdapter.data[position].product.totalGoodsPrice!!,1)
                }else{
                    viewModel?.mathPlusPrice(false,mAdapter.data[position].product.buyerGoodsPrice!!,mAdapter.data[position].product.tnum!!)
                }
//                先判断新数量和总数量是否一致，一致则为最后一件
                if (mAdapter.data[position].product.totalNum!! == quantity){
                    // Here a missing total price is added as 0.0, while the subtraction branches
                    // above force it non-null.
                    viewModel?.mathPlusPrice(true,mAdapter.data[position].product.totalGoodsPrice ?: 0.0,1)
                }else{
                    viewModel?.mathPlusPrice(true,mAdapter.data[position].product.buyerGoodsPrice!!,quantity)
                }
            }
            // Unselected rows only store the new quantity; their share is added later, when they
            // are checked.
            mAdapter.data[position].product.tnum = quantity
            mAdapter.notifyItemChanged(position)
        }.showPopupWindow()
    }
}
