/*
 * Shows a bottom dialog whose pages list coupons by type, one child page per type code in the
 * shows argument. newInstance packs the arguments. onCreateView binds the views, then reads the
 * arguments and builds the titles. onViewCreated then builds the pages and tabs from the same
 * shows array, so tab i and page i belong to the same type. initView must run before initData,
 * which touches tv_type and tb, and initData must run before initFragment, which reads shows.
 * Every child page's close callback dismisses this dialog.
 */
package com.obladex.item.ui.popup.cart

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.tabs.TabLayout
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.item.R

class GetCouponDialogGragment : DialogFragment() {
    lateinit var v: View
    var id = 0L
    var productId = 0L
    /**
     * Type codes in display order, assigned from the arguments in initData and reordered there in
     * place.
     */
    lateinit var shows: IntArray
    private var titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    lateinit var vp: ViewPager
    lateinit var tb: TabLayout
    lateinit var tv_type: TextView
    var storeName = ""
    companion object {
        fun newInstance(id: Long, storeName: String, productId: Long, shows: IntArray): GetCouponDialogGragment {
            val args = Bundle()
            val fragment = GetCouponDialogGragment()
            args.putLong("id", id)
            args.putString("store_name", storeName)
            args.putLong("product_id", productId)
            args.putIntArray("show", shows)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater!!.inflate(R.layout.popup_car_get_coupon, container)
        initView()
        initData()
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
        initTabLayout()
    }

    /**
     * The window attributes are set here, once the dialog exists: a transparent background, pinned
     * to the bottom, full width and a fixed height of 510dp.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(ColorDrawable(
                resources.getColor(R.color.cl_transparent)))
            val dm = DisplayMetrics()
            if (activity != null) {
                activity!!.windowManager?.let {
                    it.defaultDisplay.getMetrics(dm)
                    val lp: WindowManager.LayoutParams = dialogWindow.attributes
                    lp.gravity = Gravity.BOTTOM
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    lp.height = ConvertUtils.dp2px(510f)
                    dialogWindow.attributes = lp
                }
            }
        }
    }

    private fun initData() {
        arguments?.let {
            id = it.getLong("id")
            storeName = it.getString("store_name") ?: ""
            productId = it.getLong("product_id")
            shows = it.getIntArray("show") ?: intArrayOf()
        }
        // With three entries, positions 1 and 2 are overwritten with 3 and 2 while position 0 is
        // kept, so [1, 2, 3] becomes [1, 3, 2].
        if (shows.size == 3) {
            shows[1] = 3
            shows[2] = 2
        }
        // Brand coupons (3) are listed before product coupons (2)
        if (shows.size == 2) {
            if (shows[0] == 2) {
                if (shows[1] == 3) {
                    shows[0] = 3
                    shows[1] = 2
                }
            }
        }
        // Codes other than 1, 2 and 3 add no title, and initFragment skips them too, so titles and
        // fragments stay the same length.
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
        // A single type shows its title as a plain label and hides the tab strip.
        if (shows.size == 1) {
            tv_type.visibility = View.VISIBLE
            tv_type.text = titles[0]
            tb.visibility = View.GONE
        } else {
            tv_type.visibility = View.GONE
            tb.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        vp = v.findViewById(R.id.vp)
        tb = v.findViewById(R.id.tb)
        tv_type = v.findViewById(R.id.tv_type)
        v.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    private fun initFragment() {
        // Cleared first so that a recreated view does not append duplicate pages.
        fragments.clear()
        // Type code 1 maps to this fragment, 3 to getCouponFragment1 and 2 to getCouponFragment2.
        // All three are built, but only the codes present in shows are added, in shows order.
        val getCouponFragment =
            GetCouponFragment.newInstance(1, id, storeName, productId)
        getCouponFragment.setCallCloseListener(object : GetCouponFragment.CallClose {
            override fun call() {
                dismiss()
            }
        })
        val getCouponFragment1 =
            GetCouponFragment.newInstance(3, id, storeName, productId)
        getCouponFragment1.setCallCloseListener(object : GetCouponFragment.CallClose {
            override fun call() {
                dismiss()
            }
        })
        val getCouponFragment2 =
            GetCouponFragment.newInstance(2, id, storeName, productId)
        getCouponFragment2.setCallCloseListener(object : GetCouponFragment.CallClose {
            override fun call() {
                dismiss()
            }
        })
        shows.forEach {
            if (it == 1) {
                fragments.add(getCouponFragment)
            }
            if (it == 2) {
                fragments.add(getCouponFragment2)
            }
            if (it == 3) {
                fragments.add(getCouponFragment1)
            }
        }
    }

    private fun initTabLayout() {
        tb.removeAllTabs()
        for (title in titles) {
            tb.addTab(tb.newTab().setText(title))
        }
        // Keeps up to four pages on each side of the current one alive, so none of the three type
        // pages is recreated when switching tabs.
        vp.offscreenPageLimit = 4
        vp.adapter = BaseFragmentAdapter(childFragmentManager, fragments, titles)
        // setupWithViewPager repopulates the tabs from the adapter's pages, replacing the tabs
        // added above.
        tb.setupWithViewPager(vp)
        tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
            }

        })
    }

}
