/*
 * Serves a fixed list of fragments to a ViewPager, taking each page's title from a parallel
 * mutable list. setPageTitle replaces one title in place and calls notifyDataSetChanged so the
 * shown titles refresh, and it ignores out-of-range positions.
 */
package com.obladex.user.ui.coupon

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyCouponFragmentAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private var titles: MutableList<String>
) :
    FragmentPagerAdapter(fm) {


    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // When there are fewer titles than fragments, the extra pages get an empty title instead
        // of an index error.
        return if (titles.isNotEmpty() && position < titles.size) {
            titles[position]
        } else {
            ""
        }
    }

    fun setPageTitle(position: Int, title: String) {
        if (position < 0 || position >= titles.size) {
            return
        }
        titles[position] = title
        notifyDataSetChanged()
    }

}
