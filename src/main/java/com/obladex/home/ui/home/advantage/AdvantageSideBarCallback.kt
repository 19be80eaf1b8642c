/*
 * Connects the side letter index to AdvantageActivity by showing the touched letter in tvLetter
 * and scrolling brandListSide to it.
 */
package com.obladex.home.ui.home.advantage

import android.view.View
import android.widget.TextView
import com.obladex.res.widget.side.SideBarCallback

/**
 * 品牌分类侧边导航回调
 */
class AdvantageSideBarCallback(private val activity: AdvantageActivity) : SideBarCallback {

    override fun ScrollSideBar(letter: String, position: Int) {
        activity.tvLetter?.text = letter
        val letters = activity.binding.brandListSide.letters
        // Scrolls to the first index whose letter matches, and does nothing if no letter matches.
        for (i in letters.indices) {
            val word = letters[i]
            if (word == letter) {
                activity.binding.brandListSide.scroll(i)
                break
            }
        }
    }

    override fun ShowGroupTitle(showGroupTitle: Boolean?) {
        // A null value hides the letter view, just as false does.
        activity.tvLetter?.visibility = if (showGroupTitle == true) View.VISIBLE else View.GONE
    }
}
