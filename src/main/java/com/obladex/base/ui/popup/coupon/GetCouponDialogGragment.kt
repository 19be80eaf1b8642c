/*
 * Shows a bottom dialog with a tab strip and a pager of coupon list pages, with one page for each
 * type code (1, 2 or 3) in the "show" argument array. newInstance packs the seller id, store name,
 * product id and that array into arguments. onCreateView inflates the layout and runs initData,
 * which reorders the array and builds tab titles. onViewCreated then finds the views, builds the
 * pages in the same order as the titles and binds pager and tabs. Each page's close callback
 * dismisses the whole dialog.
 */
package com.obladex.base.ui.popup.coupon

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.tabs.TabLayout
import com.obladex.base.R
import com.obladex.base.base.BaseFragmentAdapter

class GetCouponDialogGragment : DialogFragment() {

    /**
     * Seller id handed to every page; written by setId from the "id" argument and read back
     * through getId_2.
     */
    private var id = 0L

    /**
     * 店铺名称
     */
    var storeName: String = ""

    /**
     * 商品id
     */
    var productId: Long = 0L


    fun getId_2(): Long {
        return id
    }

    fun setId(id: Long) {
        this.id = id
    }

    /**
     * Root view inflated in onCreateView; initView looks up the pager, tabs and close icon inside
     * it.
     */
    lateinit var v: View
    lateinit var vp: ViewPager

    lateinit var tb: TabLayout

    /**
     * One title per recognised entry in shows, kept in the same order as fragments so tab labels
     * and pages line up.
     */
    private var titles: MutableList<String> = arrayListOf()
    private val fragments: MutableList<Fragment> = arrayListOf()

    /**
     * 显示的模块
     */
    lateinit var shows: IntArray

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.popup_get_coupon, container)
        // initData runs here, before onViewCreated, so shows and titles are ready when
        // initFragment and initTabLayout use them.
        initData()
        return v
    }

    override fun onStart() {
        super.onStart()
        dialog!!.let { dialog ->
            val window: Window? = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.cl_transparent)))
                val dm = DisplayMetrics()
                if (activity != null) {
                    val windowManager = requireActivity().windowManager
                    if (windowManager != null) {
                        val display = windowManager.defaultDisplay
                        val params: WindowManager.LayoutParams = window.attributes
                        display.getMetrics(dm)
                        params.gravity = Gravity.BOTTOM
                        // -1 is MATCH_PARENT, so the window spans the full width; the height is
                        // 510dp converted to pixels.
                        params.width = -1
                        params.height = ConvertUtils.dp2px(510f)
                        window.setAttributes(params)
                    }
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initFragment()
        initTabLayout()
    }

    private fun initData() {
        arguments?.let {
            setId(it.getLong("id"))
            storeName = it.getString("store_name") ?: ""
            productId = it.getLong("product_id")
            shows = it.getIntArray("show") ?: intArrayOf()
        }
        // With three entries, positions 1 and 2 are overwritten with 3 and 2 whatever they held,
        // so [1, 2, 3] becomes [1, 3, 2]; position 0 keeps its value.
        if (shows.size == 3) {
            shows[1] = 3
            shows[2] = 2
        }
        // Only the pair [2, 3] is swapped to [3, 2]; other pairs such as [1, 2] keep the order
        // they were given in.
        if (shows.size == 2) {
            if (shows[0] == 2 && shows[1] == 3) {
                shows[0] = 3
                shows[1] = 2
            }
        }
        // Codes 1, 2 and 3 map to store, product and brand coupon titles; any other code adds no
        // title here and no page in initFragment.
        shows.forEach {
            if (it == 1) {
                titles.add("店铺券")
            }
            if (it == 2) {
                titles.add("商品券")
            }
            if (it == 3) {
                titles.add("品牌券")
            }

        }
    }

    private fun initView() {

        vp = v.findViewById(R.id.vp)
        tb = v.findViewById(R.id.tb)
        v.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }


    /**
     * All three pages are built up front, but only those whose codes appear in shows are added, in
     * shows order, keeping them aligned with titles.
     */
    private fun initFragment() {
        fragments.clear()

        val f1 = GetCouponFragment.newInstance(
            1, getId_2(),
            storeName, productId
        ).apply {
            // The page's close button calls back into this dialog to dismiss it.
            setCallCloseListener(object : GetCouponFragment.CallClose {
                override fun call() {
                    dismiss()
                }

            })
        }

        val f3 = GetCouponFragment.newInstance(
            3, getId_2(),
            storeName, productId
        ).apply {
            setCallCloseListener(object : GetCouponFragment.CallClose {
                override fun call() {
                    dismiss()
                }

            })
        }

        val f2 = GetCouponFragment.newInstance(
            2, getId_2(),
            storeName, productId
        ).apply {
            setCallCloseListener(object : GetCouponFragment.CallClose {
                override fun call() {
                    dismiss()
                }

            })
        }

        shows.forEach {
            if (it == 1) {
                fragments.add(f1)
            }
            if (it == 2) {
                fragments.add(f2)

            }
            if (it == 3) {
                fragments.add(f3)
            }
        }
    }

    private fun initTabLayout() {

        tb.removeAllTabs()
        titles.forEach {
            tb.addTab(tb.newTab().setText(it))
        }

        // A limit of 4 is more than the three possible pages, so every page stays alive while the
        // user switches tabs.
        vp.offscreenPageLimit = 4
        vp.adapter = BaseFragmentAdapter(childFragmentManager, fragments, titles)
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the ones
        // added just above.
        tb.setupWithViewPager(vp)
        tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * Stores values under the same keys that initData reads; the shows array read back there may
     * then be reordered in place.
     */
    companion object {
        /**
         * GetCouponDialogGragment实例
         */
        fun newInstance(id: Long, storeName: String, productId: Long, shows: IntArray) =
            GetCouponDialogGragment().apply {
                arguments = Bundle().apply {
                    putLong("id", id)
                    putString("store_name", storeName)
                    putLong("product_id", productId)
                    putIntArray("show", shows)
                }
            }
    }
}
