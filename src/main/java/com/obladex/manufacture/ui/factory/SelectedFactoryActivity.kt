/*
 * Shows the mf_selected_factory_activity layout as the screen content, with nothing beyond
 * AppCompatActivity's default creation steps.
 */
package com.obladex.manufacture.ui.factory

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obladex.manufacture.R

class SelectedFactoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mf_selected_factory_activity)
    }
}
