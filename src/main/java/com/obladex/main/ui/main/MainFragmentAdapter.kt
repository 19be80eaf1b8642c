/*
 * Backs a ViewPager with a mutable fragment list whose first page can be swapped at runtime. Each
 * position has a flag that starts true. While the flag is set, instantiateItem puts the list's
 * fragment in place of whatever the base FragmentPagerAdapter returns for that position, then
 * clears the flag. notifyFragmentChange replaces the first fragment, sets its flag again and calls
 * notifyDataSetChanged. Because getItemPosition always answers POSITION_NONE, every page is
 * rebuilt, and destroyItem removes fragments that are no longer in the list.
 */
package com.obladex.main.ui.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.blankj.utilcode.util.LogUtils

class MainFragmentAdapter(val fm: FragmentManager, private val fragments: MutableList<Fragment>, private val titles: List<String>) : FragmentPagerAdapter(fm) {

    private val flags = ArrayList<Boolean>()
    var time: Long = 0
    init {
        for (i in fragments.indices) {
            flags.add(true)
            LogUtils.e("MainFragmentAdapter", "index = $i")
        }
        time = System.currentTimeMillis()
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        if (`object` is Fragment && !fragments.contains(`object`)) {
            fm.beginTransaction().remove(`object`).commitAllowingStateLoss()
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }


    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the fragment's hash code, so a new fragment at the same position gets
        // a new id and therefore a different tag in the base adapter.
        return fragments[position].hashCode().toLong()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val needRefresh = flags[position]
        if (needRefresh) {
            // Replace the restored fragment with the current one at this position
            val fragment = super.instantiateItem(container, position) as Fragment
            val containerId = container.id
            val tag = fragment.tag
            val ft = fm.beginTransaction()
            ft.remove(fragment)
            val newF = fragments[position]
            ft.add(containerId, newF, tag)
            ft.attach(newF)
            ft.commit()
            flags[position] = false
            return newF
        } else {
            return super.instantiateItem(container, position)
        }
    }

    /**
     * The list must not be empty, because removeAt(0) throws otherwise; flags stays the same size
     * as fragments.
     */
    fun notifyFragmentChange(fragment: Fragment) {
        time = System.currentTimeMillis()
        flags.removeAt(0)
        flags.add(0, true)
        fragments.removeAt(0)
        fragments.add(0, fragment)
        notifyDataSetChanged()
    }
}
