package com.obladex.manufacture.ui.join

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 工厂入驻 (/manufacture/join_manufacture): hosts JoinManufactureFragment, the same page the
 * manufacture zone shows as its join tab.
 */
class JoinManufactureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "工厂入驻"
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, JoinManufactureFragment())
                .commit()
        }
    }
}
