/*
 * Hosts an inquiry detail fragment beside a right-hand filter drawer that lets the user pick
 * qualities and shops. Launch values come from either a nested "bundle" extra or plain intent
 * extras and are stored on the view model, where the content fragment is created from them. The
 * view model's LiveData fills the two drawer lists and opens or closes the drawer. Taps on items,
 * on the select-all checkbox and on the reset button keep item flags and viewModel.qualityIds /
 * sellerIds in step, with -1 added as an "everything selected" marker. Confirm and reset broadcast
 * a SelectShopAndQualityEvent.
 */
package com.obladex.inquiry.ui.form

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext._post
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.inquiry.BR
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.ActivityInquiryDetailBinding
import com.obladex.inquiry.event.Event

class InquiryDetailActivity : BaseActivity<ActivityInquiryDetailBinding, InquiryDetailViewModel>() {
    private lateinit var mQualityAdapter: ItemInquiryDetailQualityAdapter
    private lateinit var mShopAdapter: ItemInquiryDetailShopAdapter
    /**
     * Select-all checkbox for shops. It is lateinit and assigned in initListener, but the shop
     * click handler and the observers also write to it, so any of them running before initListener
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cb: CheckBox
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_inquiry_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        //初始化状态栏
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initData() {
        // Nested-bundle launch: getLong falls back to 0 when inquiry_buyer_id is absent,
        // launch_type falls back to -1 and is_invoice to 0.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            viewModel.inquiryBuyerId = bundle.getLong("inquiry_buyer_id")
            viewModel.launchType = bundle.getInt("launch_type", -1)
            viewModel.isInvoice = bundle.getInt("is_invoice", 0)
        }
        // Plain-extras launch: a value of -1 leaves the view model's existing buyer id or launch
        // type unchanged, while isInvoice is always overwritten and becomes 0 when absent.
        if (this.intent.getBundleExtra("bundle") == null) {
            intent?.let {
                val getInquiryBuyerId = it.getLongExtra("inquiry_buyer_id", -1)
                val launchType = it.getIntExtra("launch_type", -1)
                val isInvoice = it.getIntExtra("is_invoice", 0)
                if (getInquiryBuyerId != -1L) {
                    viewModel.inquiryBuyerId = getInquiryBuyerId
                }
                if (launchType != -1) {
                    viewModel.launchType = launchType
                }
                viewModel.isInvoice = isInvoice
            }
        }
    }

    override fun initView() {
        super.initView()
        initFrameLayout()
        initDrawerLayout()
    }

    private fun initDrawerLayout() {
        // Locked closed so a swipe cannot open the drawer; only openDrawLayoutEvent opens it.
        findViewById<DrawerLayout>(R.id.dl).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        findViewById<DrawerLayout>(R.id.dl).addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerClosed(drawerView: View) {
                findViewById<DrawerLayout>(R.id.dl).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            // Unlocking while the drawer is open lets a swipe shut it, and onDrawerClosed locks it
            // again.
            override fun onDrawerOpened(drawerView: View) {
                findViewById<DrawerLayout>(R.id.dl).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

        })
        findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
    }


    private fun initFrameLayout() {
        // Built from the three values set in initData, so those must already be filled when this
        // runs.
        val fragment =
            InquiryDetailContentFragment.newInstance(
                viewModel.inquiryBuyerId,
                viewModel.launchType,
                viewModel.isInvoice
            )
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_content, fragment)
            .commit()
    }

    override fun initAdapter() {
        //quality
        val rvQuality = findViewById<RecyclerView>(R.id.rv_quality)
        mQualityAdapter = ItemInquiryDetailQualityAdapter(ArrayList())
        // Quality items are laid out as a left-aligned row that wraps onto new lines.
        val flexboxLayoutManager = FlexboxLayoutManager(rvQuality.context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        rvQuality.layoutManager = flexboxLayoutManager
        rvQuality.adapter = mQualityAdapter
        // Position 0 is the "all" entry. Selecting it adds -1 and then every item's id, item 0's
        // own included, and marks all items selected; deselecting it clears the ids and every
        // flag.
        mQualityAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rl_root) {
                mQualityAdapter.data[position].selected =
                    !mQualityAdapter.data[position].selected
                if (position == 0) {
                    if (mQualityAdapter.data[position].selected) {
                        viewModel.qualityIds?.add(-1L)
                        mQualityAdapter.data.forEach {
                            it.selected = true
                            viewModel.qualityIds?.add(it.id)
                        }
                    } else {
                        viewModel.qualityIds?.clear()
                        mQualityAdapter.data.forEach {
                            it.selected = false
                        }
                    }
                } else {
                    if (mQualityAdapter.data[position].selected) {
                        viewModel.qualityIds.add(mQualityAdapter.data[position].id)
                        // Reaching countQuality - 1 ids also selects the "all" entry. For example,
                        // with countQuality 4 the third individual id makes the size 3, so -1 is
                        // added and item 0 is checked.
                        if (viewModel.qualityIds.size == viewModel.countQuality - 1) {
                            viewModel.qualityIds.add(-1L)
                            mQualityAdapter.data[0].selected = true
                        }
                    } else {
                        // Deselecting any single item also drops the -1 marker and unchecks the
                        // "all" entry.
                        viewModel.qualityIds.remove(mQualityAdapter.data[position].id)
                        viewModel.qualityIds.remove(-1L)
                        mQualityAdapter.data[0].selected = false
                    }
                }
                // The whole list is refreshed because item 0 may have changed along with the
                // tapped one.
                mQualityAdapter.notifyDataSetChanged()
            }
        }
        //shop
        val rvShop = findViewById<RecyclerView>(R.id.rv_shop)
        mShopAdapter = ItemInquiryDetailShopAdapter(ArrayList())
        rvShop.layoutManager = LinearLayoutManager(rvShop.context)
        rvShop.setHasFixedSize(true)
        rvShop.adapter = mShopAdapter
        mShopAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rl_root) {
                // Shops have no "all" row; the checkbox cb and a -1 entry in sellerIds fill that
                // role.
                mShopAdapter.data[position].selected = !mShopAdapter.data[position].selected
                if (mShopAdapter.data[position].selected) {
                    viewModel.sellerIds.add(mShopAdapter.data[position].id)
                    // Compared with countSeller itself, unlike the quality list. With countSeller
                    // 3, the third shop id makes the size 3, so -1 is added and cb is checked; the
                    // contains check stops a second -1 from being added.
                    if (viewModel.sellerIds.size == viewModel.countSeller && (!viewModel.sellerIds.contains(
                            -1
                        ))
                    ) {
                        viewModel.sellerIds.add(-1)
                        cb.isChecked = true
                    }
                } else {
                    viewModel.sellerIds.remove(mShopAdapter.data[position].id)
                    // Removing one shop clears the marker and the select-all checkbox.
                    viewModel.sellerIds.remove(-1)
                    cb.isChecked = false
                }
                mShopAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initListener() {
        cb = findViewById(R.id.cb)
        findViewById<Button>(R.id.bt_reset).setOnClickListener {
            //初始化所有数据
            viewModel.sellerIds.clear()
            viewModel.qualityIds?.clear()
            cb.isChecked = true
            mQualityAdapter.data.forEach {
                it.selected = true
                viewModel.qualityIds.add(it.id)
            }
            viewModel.qualityIds.add(-1L)
            mQualityAdapter.notifyDataSetChanged()
            mShopAdapter.data.forEach {
                it.selected = true
                viewModel.sellerIds?.add(it.id)
            }
            viewModel.sellerIds.add(-1L)
            mShopAdapter.notifyDataSetChanged()
            _post(Event.SelectShopAndQualityEvent().also {
                it.qualityList = null
                it.shopList = null
            })
        }
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            // Confirm closes the drawer and posts the view model's current id lists.
            findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
            _post(Event.SelectShopAndQualityEvent().also {
                it.qualityList = viewModel.qualityIds
                it.shopList = viewModel.sellerIds
            })
        }
        // By the time this click listener runs, the click has already toggled isChecked. Checked
        // adds every shop id plus -1 and flags all shops; unchecked clears both.
        cb.setOnClickListener {
            if (cb.isChecked) {
                mShopAdapter.data.forEach {
                    it.selected = true
                    viewModel.sellerIds.add(it.id)
                }
                viewModel.sellerIds?.add(-1)

            } else {
                mShopAdapter.data.forEach {
                    it.selected = false
                }
                viewModel.sellerIds.clear()
            }
            mShopAdapter.notifyDataSetChanged()
        }
    }

    override fun initViewObservable() {
        //右侧quality
        viewModel.qualityListEvent.observe(this, {
            // Replaces the quality items; selection comes from each item's own selected flag.
            mQualityAdapter.setNewData(it)
        })
        //右侧shop
        viewModel.shopListEvent.observe(this, {
            mShopAdapter.setNewData(it)
            // The select-all checkbox is hidden when there are no shops.
            if (mShopAdapter.data?.size == 0) {
                cb.visibility = View.GONE
            } else {
                cb.visibility = View.VISIBLE
            }
        })
        //右侧筛选
        viewModel.openDrawLayoutEvent.observe(this, {
            if (it) {
                findViewById<DrawerLayout>(R.id.dl).openDrawer(GravityCompat.END)
            } else {
                findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
            }
        })
        //右侧shopAll
        viewModel.selectAllEvent.observe(this, {
            // Only the checkbox state changes; sellerIds and the shop items' flags are left as
            // they are.
            cb.isChecked = it
            if (mShopAdapter.data?.size == 0) {
                cb.visibility = View.GONE
            } else {
                cb.visibility = View.VISIBLE
            }
        })
    }

    override fun onBackPressed() {
        // With launchType 1, going back first posts a successful UpdateInquiryEvent and launches
        // the inquiry screen through ArouterCenter.
        if (viewModel.launchType == 1) {
            _post(com.obladex.base.event.Event.UpdateInquiryEvent().also {
                it.success = true
            })
            ArouterCenter.launchInquiry()
        }
        super.onBackPressed()
        // finish is called after super.onBackPressed so the activity closes in both branches.
        finish()
    }
}
