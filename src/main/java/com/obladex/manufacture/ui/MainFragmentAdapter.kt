/*
 * Pages a caller-owned list of fragments for a ViewPager and lets the first page be replaced at
 * runtime. notifyFragmentChange swaps slot 0 and flags it, getItemPosition makes the pager rebuild
 * every page, and instantiateItem then replaces the restored fragment with the one now in the
 * list.
 */
package com.obladex.manufacture.ui

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.blankj.utilcode.util.LogUtils

@Suppress("DEPRECATION")
class MainFragmentAdapter(
    val fm: FragmentManager,
    private val fragments: MutableList<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm) {


    /**
     * One entry per fragment, filled in init; true means the next instantiateItem for that
     * position swaps in the list's fragment.
     */
    private val flags = ArrayList<Boolean>()

    init {
        for ((i, _) in fragments.withIndex()) {
            flags.add(true)
            LogUtils.e("MainFragmentAdapter", "index = $i")
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {

        return fragments.size
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and re-create each page, which is how a
     * swapped fragment reaches the screen.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * The parent returns the fragment held under this position's tag; it is removed and the list's
     * fragment is added with the same tag so later lookups find it, then the flag is cleared.
     */
    @SuppressLint("CommitTransaction")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var fragment: Fragment?
        if (flags[position]) {
            fragment = super.instantiateItem(container, position) as Fragment
            val tag = fragment.tag
            val ft = fm.beginTransaction()
            ft.remove(fragment)
            fragment = fragments[position]
            ft.add(container.id, fragment, tag)
            ft.attach(fragment)
            ft.commit()

            flags[position] = false
        } else {
            //由FragmentPageAdapter管理，不用自己处理
            return super.instantiateItem(container, position)
        }
        if (fragment == null) {
            fragment = super.instantiateItem(container, position) as Fragment
        }
        return fragment
    }

    fun notifyFragmentChange(fragment: Fragment) {

        this.time = System.currentTimeMillis()
        flags.removeAt(0)
        flags.add(0, true)
        fragments.removeAt(0)
        fragments.add(0, fragment)
        notifyDataSetChanged()
    }

    var time: Long = System.currentTimeMillis()
}
