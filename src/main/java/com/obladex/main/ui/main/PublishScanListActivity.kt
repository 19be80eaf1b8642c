/*
 * Lists the vehicle models passed in through the intent and sends a tapped model to the next
 * screen according to the fromEPC extra. Each tap builds an EpcDTO and stores it in _cache under
 * epc_dto. It then opens the EPC car page, the batch search page or the inquiry part page, and the
 * first two also post an UpdateVINHistory event carrying the tapped entity. The car-type link
 * opens a web page for all listed models, or shows a toast when the list is empty.
 */
package com.obladex.main.ui.main

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.obladex.base.constant.Constants
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.EpcEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.main.R

class PublishScanListActivity : AppCompatActivity() {

    private lateinit var data: ArrayList<EpcEntity>

    private lateinit var mAdapter: PublishScanAdapter

    /**
     * 来源页面类型
     */
    var fromEPC = Constants.VINInputType.FROM_EPC


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_vin_scan_list_layout)

        // A missing extra falls back to FROM_EPC, so the EPC branch is the default.
        fromEPC = intent.getIntExtra("fromEPC", Constants.VINInputType.FROM_EPC)

        val carTypeInfo = findViewById<TextView>(R.id.car_type_info)

        SpanUtils.with(carTypeInfo)
                .append("不确定车型，点击查看详细配置信息 ")
                .append("车型配置>")
                .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
                .create()

        // The intent must carry this extra as an ArrayList of EpcEntity, because the cast fails on
        // null or on any other type.
        data = intent.getSerializableExtra("EpcEntity") as ArrayList<EpcEntity>

        mAdapter = PublishScanAdapter(data)


        val recycler = findViewById<RecyclerView>(R.id.main_scan_recycler)
        recycler.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->

            val epcEntity = data[position]

            LogUtils.e("UpdateVINHistory", "VIN = " + epcEntity.vin)

            val timerStr = ((epcEntity.oemBrand ?: "") + " "
                    + (epcEntity.timerModelName ?: ""))

            // The entity passed on is a new object built from selected fields. modelName is taken
            // from timerModelName, and a missing logo becomes an empty string. The title is brand
            // plus model name, with null parts left empty.
            val epcDTO = EpcDTO(epcEntity.vin, "", timerStr,
                    EpcEntity(
                            epcEntity.tid,
                            modelYear = epcEntity.modelYear,
                            seriesName = epcEntity.seriesName,
                            carBrandLogo = epcEntity.carBrandLogo ?: "",
                            timerModelName = epcEntity.timerModelName,
                            modelName = epcEntity.timerModelName,
                            oemBrand = epcEntity.oemBrand,
                            isSupportEpc = epcEntity.isSupportEpc
                    ))


            // The three branches test fromEPC separately; a value that matches none of the
            // constants builds the DTO but does nothing with it.
            if (fromEPC == Constants.VINInputType.FROM_EPC) {
                LogUtils.e("PublishScanListActivity", "come1")
                _cache().put("epc_dto", epcDTO)
                //  更新车型历史记录
                val event = Event.UpdateVINHistory()
                event.mEpcEntity = epcEntity
                _post(event)

                ArouterCenter.launchEpcCar(timerStr, true, data)

            }

            if (fromEPC == Constants.VINInputType.FROM_BATCH_SEARCH) {
                LogUtils.e("PublishScanListActivity", "come1")
                LogUtils.e("batchSearchType", "entity.vin = " + epcEntity.vin,
                        "batchSearchType = " + intent.getIntExtra("batchSearchType", -1))
                val currentSearchType = intent.getIntExtra("batchSearchType", -1)

                // This DTO shadows the outer one and holds the tapped entity itself rather than a
                // copy, so setting sellerUserId below also changes the item in data.
                val epcDTO = EpcDTO(epcEntity.vin, epcEntity = epcEntity,
                        title = (epcEntity.oemBrand ?: "") + " " + (epcEntity.timerModelName ?: ""))

                if (currentSearchType == 4 || currentSearchType == 11) {
                    epcDTO.epcEntity?.sellerUserId = sp().getLong("seller_user_id")
                }
                _cache().put("epc_dto", epcDTO)
                //  更新车型历史记录
                val event = Event.UpdateVINHistory()
                event.mEpcEntity = epcEntity
                _post(event)

                // Missing values fall back to -1 for the ids and to an empty string for the VIN.
                ArouterCenter.launchBatchSearch(epcDTO.epcEntity?.sellerUserId ?: -1, epcDTO.vin
                        ?: "", epcDTO.epcEntity?.tid
                        ?: -1, "${epcDTO.epcEntity?.oemBrand} ${epcDTO.epcEntity?.timerModelName}", currentSearchType)


            }

            if (fromEPC == Constants.VINInputType.FROM_PUBLISH) {
                LogUtils.e("PublishScanListActivity", "come1")
                _cache().put("epc_dto", epcDTO)
                // Unlike the other two branches, this one posts no history event.
                ArouterCenter.launchInquiryAddPart(-1, 5, 0, "", 0, "", data)

            }

        }


        findViewById<ImageView>(R.id.main_close_btn).setOnClickListener {
            finish()

        }


        carTypeInfo.setOnClickListener {

            if (data.isNotEmpty()) {
                // For example, two entries with tids 12 and 34 give ?tids=12,34. Model names are
                // URL-encoded before joining, so a comma or space inside a name cannot break the
                // query.
                val tids = data.map { it.tid }
                val carTypes = data.map { Uri.encode(it.timerModelName ?: "") }
                ArouterCenter.launchWeb(HttpConstants.carTypeInfo("?tids=${tids.joinToString(",")}",
                        "&carTypes=${carTypes.joinToString(",")}",
                        "&token=${sp().getString("my_token")}"), "车型配置")
            } else {
                toast("车型信息为空")
            }
        }
    }

}
