/*
 * Hosts the CircleV2Fragment declared in its layout under a white status bar with light icons, and
 * supplies its own toolbar title and a back button that finishes the activity. It clears the
 * fragment's toolbar flag before calling the fragment's lazyInitView directly.
 */
package com.obladex.circle.ui

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.circle.R
import com.obladex.res.widget.MarqueeTextView

class CircleActivity : AppCompatActivity() {
    private lateinit var circleV2Fragment: CircleV2Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white), true)
        StatusBarUtils().setLightStatusBar(this, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.circle_activity)
        findViewById<MarqueeTextView>(R.id.tv_toolbar_title).text = "智配圈"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The non-null cast throws if the container holds no fragment or holds a fragment of
        // another type.
        circleV2Fragment = supportFragmentManager.findFragmentById(R.id.circle_fragment) as CircleV2Fragment
        // This must come before lazyInitView, which reads the flag; otherwise the fragment would
        // set a transparent status bar and set up its own toolbar over this activity's styling.
        circleV2Fragment.settingToolbar=false
        circleV2Fragment.lazyInitView()
    }

}
