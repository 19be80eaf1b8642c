package com.obladex.base.utils

import android.widget.TextView

object TextViewUtils {

    /**
     * 半角转全角, so mixed Chinese and ASCII text wraps evenly in a TextView.
     */
    fun ToDBC(input: String): String {
        val c = input.toCharArray()
        for (i in c.indices) {
            if (c[i] == ' ') {
                c[i] = '\u3000'
            } else if (c[i] in '!'..'~') {
                c[i] = c[i] + 65248
            }
        }
        return String(c)
    }

    fun setTextBold(textView: TextView, bold: Boolean) {
        textView.paint.isFakeBoldText = bold
        textView.invalidate()
    }
}
