/*
 * Hosts the "mine" and "all" car series fragments under one toolbar whose edit button toggles an
 * edit mode in both. The fragments report their item counts through the "ShowArea" fragment
 * result, and the activity shows or hides each area's divider from that count. Leaving edit mode
 * first has the mine fragment delete and the all fragment add, and only then sends the new flag to
 * both fragments.
 */
package com.obladex.home.ui.home.car

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.home.R

class HomeCarBrandActivity : AppCompatActivity() {
    lateinit var carMineFragment: HomeCarMineFragment
    lateinit var carAllFragment: HomeCarAllFragment
    lateinit var editButton: TextView

    var editFlag: Boolean = false
    lateinit var draggableText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white), true)
        StatusBarUtils().setLightStatusBar(this, true)

        setContentView(R.layout.home_car_brand_activity)
        findViewById<TextView>(R.id.tv_toolbar_title).text = "车系"

        editButton = findViewById(R.id.tv_confirm)
        draggableText = findViewById(R.id.mode_my_car_tip)

        // Both casts need the layout to declare these fragment ids with these exact types, or
        // onCreate throws.
        carMineFragment =
            supportFragmentManager.findFragmentById(R.id.car_my_fragment) as HomeCarMineFragment
        carAllFragment =
            supportFragmentManager.findFragmentById(R.id.car_all_fragment) as HomeCarAllFragment

        editButton.text = "编辑"
        editButton.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    /**
     * The listener is tied to this activity's lifecycle, and registering it again on each onStart
     * replaces the earlier listener for the same key.
     */
    override fun onStart() {
        super.onStart()
        // Show the divider of an area only when that area has items
        supportFragmentManager.setFragmentResultListener(
            "ShowArea",
            this
        ) { _, bundle ->
            val itemSize = bundle.getInt("ItemSize")
            val areaPosition = bundle.getInt("AreaPosition")
            // AreaPosition 1 controls the mine divider and 2 the all divider, and any other value,
            // including a missing key read as 0, is ignored; ItemSize 0 with AreaPosition 2 hides
            // car_all_line.
            if (areaPosition == 1) {
                findViewById<ConstraintLayout>(R.id.car_my_line).visibility =
                    if (itemSize != 0) View.VISIBLE else View.GONE
            } else if (areaPosition == 2) {
                findViewById<LinearLayout>(R.id.car_all_line).visibility =
                    if (itemSize != 0) View.VISIBLE else View.GONE
            }
        }

        editButton.setOnClickListener {
            if (!editFlag) {
                editButton.text = "完成"
                editButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            } else {
                editButton.text = "编辑"
                editButton.setTextColor(ContextCompat.getColor(this, R.color.fontColorPrimary))
                // These run while editFlag is still true, before either fragment is told that edit
                // mode has ended.
                carMineFragment.deleteMyCar()
                carAllFragment.addMyCar()
            }
            // The flip comes after the branch, so the branch tests the state before this click.
            editFlag = !editFlag
            draggableText.visibility = if (editFlag) View.VISIBLE else View.GONE
            carMineFragment.editCarBrand(editFlag)
            carAllFragment.editCarBrand(editFlag)
        }
    }

}
