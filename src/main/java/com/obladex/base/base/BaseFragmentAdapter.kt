package com.obladex.base.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of fragments with their tab titles, for a ViewPager.
 */
class BaseFragmentAdapter(fm: FragmentManager, private val fragments: List<Fragment>, private val titles: MutableList<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    private var shown: Fragment? = null

    /** The page shown gets the user-visible hint its pages read (a lazy page loads on it), the page it replaces loses it. */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj !== shown) {
            shown?.userVisibleHint = false
            (obj as Fragment).userVisibleHint = true
            shown = obj
        }
        super.setPrimaryItem(container, position, obj)
    }
}
