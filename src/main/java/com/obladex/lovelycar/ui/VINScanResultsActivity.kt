/*
 * Shows the vehicle entries passed in the intent for a scanned VIN code and lets the user add one
 * of them to the garage. The list in data is read from the intent before the adapter is built, so
 * the row click and the configuration link both index the same list the adapter shows. A row tap
 * turns that entry into an AddGarage and passes it to the view model's addLovelyCar. The view
 * model reports the outcome through addLovelyCarEvent, and only a true value triggers the
 * follow-up jump. The configuration link opens a web page built from every entry's tid and model
 * name plus the stored token.
 */
package com.obladex.lovelycar.ui

import android.os.Bundle
import android.text.Html
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.obladex.base.constant.Constants
import com.obladex.base.entity.AddGarage
import com.obladex.base.entity.EpcEntity
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.lovelycar.R

class VINScanResultsActivity : AppCompatActivity() {
    private lateinit var data: ArrayList<EpcEntity>
    private lateinit var mAdapter: VINScanAdapter
    private lateinit var carViewModule: LovelyGarageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lovely_vin_scan_list_activity)

        carViewModule =
            ViewModelProvider(this, LovelyGarageViewModelFactory(this)).get(
                LovelyGarageViewModel::class.java
            )
        val carTypeInfo: TextView = findViewById(R.id.car_type_info)
        SpanUtils.with(carTypeInfo).append("不确定车型，点击查看详细配置信息 ")
            .append("车型配置>")
            .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
            .create()

        val vinInfo: TextView = findViewById(R.id.vin_info)
        // A missing extra becomes an empty string, and all spaces are removed, so "LSV 123" is
        // shown as "LSV123".
        val vinCode = (intent.getStringExtra("CurrentVinCode") ?: "").replace(" ", "")

        vinInfo.text =
            Html.fromHtml(getString(R.string.lovely_vin_info, vinCode))

        val selectByHands = findViewById<TextView>(R.id.select_by_hands)
        selectByHands.text = Html.fromHtml(getString(R.string.lovely_vin_hands))
        // This must be assigned before the listeners below run, because they read data by adapter
        // position.
        data = intent.getSerializableExtra("EpcEntity") as ArrayList<EpcEntity>

        mAdapter = VINScanAdapter(data)
        val scanRecycler: RecyclerView = findViewById(R.id.main_scan_recycler)
        scanRecycler.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val epcEntity = data[position]
            val mResultCar = AddGarage().apply {
                tid = epcEntity.tid
                brandId = epcEntity.brandId
                oemBrand = epcEntity.oemBrand
                seriesName = epcEntity.seriesName
                seriesId = epcEntity.seriesId
                timerModelName = epcEntity.timerModelName
                // The three parts are joined with single spaces, so brand "A", series "B" and
                // model "C" give "A B C".
                carInfo =
                    "${epcEntity.oemBrand} ${epcEntity.seriesName} ${epcEntity.timerModelName}"
            }

            // The result is not returned here; it arrives through the addLovelyCarEvent observer
            // registered below.
            carViewModule.addLovelyCar(mResultCar)
        }
        val mCancelBtn: ImageView = findViewById(R.id.main_close_btn)
        mCancelBtn.setOnClickListener {
            finish()
        }

        carTypeInfo.setOnClickListener {
            // An empty list shows a toast instead of opening the page.
            if (data.isNotEmpty()) {
                // Both lists are mapped from data in the same order, so the nth tid lines up with
                // the nth model name; tids [1, 2] with models [X, Y] give "?tids=1,2" and
                // "&carTypes=X,Y".
                val tids = data.map { it.tid }
                val carTypes = data.map { it.timerModelName }
                val webUrl =
                    HttpConstants.carTypeInfo(
                        "?tids=${tids.joinToString(",")}",
                        "&carTypes=${carTypes.joinToString(",")}",
                        "&token=${sp().getString("my_token")}"
                    )
                ArouterCenter.launchWeb(webUrl, "车型配置")
            } else {
                toast("车型信息为空")
            }
        }

        // The observer is bound to this activity's lifecycle, and a false value does nothing.
        carViewModule.addLovelyCarEvent.observe(this) {
            if (it) {
                //跳转区别添加爱车来源
                Constants.AddLovelyCarSource.addLovelyCarJump()
            }
        }

    }


    /**
     * Opens the manual add screen with the scroll_position extra set to 0.
     */
    fun intentToHands(view: View) {
        val intent = Intent(this, AddLovelyCarActivity::class.java)
        intent.putExtra("scroll_position", 0)
        startActivity(intent)
    }

}
