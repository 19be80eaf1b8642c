/*
 * ViewModel for a quick inquiry screen. It gathers a car brand, series and model (from the cached
 * EPC object or a bus event), a delivery region (from the server or a stored location), the chosen
 * qualities, the part rows in list and the uploaded images into the single reqSaveInquiry.
 * enablePublishBtn recomputes enablePublish from the same four conditions that onSaveClickCommand
 * checks, in that order, before saveInquiry sends the request and opens the detail screen. Region
 * and brand data are reshaped into ProvinceData and SortItem. All results reach the UI through
 * SingleLiveEvent, MutableLiveData and ObservableField values.
 */
package com.obladex.inquiry.ui.publish.v2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.AgainInquiryEntity
import com.obladex.base.entity.Area
import com.obladex.base.entity.BrandCarItem
import com.obladex.base.entity.City
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.InquiryDetail
import com.obladex.base.entity.NewSpLocation
import com.obladex.base.entity.ProvinceData
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.event.Event as BaseEvent
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.inquiry.data.model.InquiryModel
import com.obladex.inquiry.di.component.DaggerInquiryComponent
import com.obladex.inquiry.entity.InquiryAddressEntity
import com.obladex.inquiry.entity.InquiryQualityEntity
import com.obladex.inquiry.entity.ReqSaveInquiry
import com.obladex.inquiry.event.Event
import com.obladex.inquiry.ui.form.InquiryDetailActivity
import com.obladex.res.widget.side.SortBean
import com.obladex.res.widget.side.SortItem

import io.reactivex.Flowable

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * 快速发布询价ViewModel
 */
class FastInquiryViewModel(application: Application) : BaseInjectViewModel<InquiryModel>(application) {

  //询价单实体
  var reqSaveInquiry: ReqSaveInquiry = ReqSaveInquiry().apply {
    inquiryTypeEnum = 2
    inquirySourceEnum = 1
  }

  /**
   * Part rows edited by the UI. A row whose productInfo, voice and images are all blank is
   * dropped, both when checking whether publishing is allowed and when building the request.
   */
  var list: MutableList<InquiryDetail> = arrayListOf()
  /**
   * Filled by findallquality with every returned quality already marked selected. It must be
   * non-empty to publish, and on save its ids and names are comma-joined into the request.
   */
  var selectQualityList: MutableList<InquiryQualityEntity> = arrayListOf()
  var inquiryQualityListEvent = SingleLiveEvent<List<InquiryQualityEntity>>()
  var provinceEvent = SingleLiveEvent<ProvinceData>()

  /**
   * Set from the EPC image in loadEpcDTO, or to an empty string when the EPC object has none.
   */
  var carImage: String? = null

  //上传图片
  var carImgs: MutableList<String> = arrayListOf()
  /**
   * An entry still equal to some carImgs path counts as not uploaded. A successful upload replaces
   * its entry with "/" plus the returned URL.
   */
  var upImgs: MutableList<String> = arrayListOf()
  /**
   * Written with postValue, which may be called from any thread.
   */
  var dismissEvent = MutableLiveData<Boolean>()

  //是否可以提交
  var enablePublish = ObservableField(false)
  var address = ObservableField<String>()
  var provinceName = ""
  var cityName = ""
  var batchList = ""
  var areaName = ""
  var brandName = ObservableField<String>()
  var carInfo = ObservableField<String>()
  var carBrandName = ObservableField<String>()
  var carSeriesName = ObservableField<String>()
  var carModelName = ObservableField<String>()

  // 是否是重新询价用的
  var isAgainInquiry: Int = 0
  var id: Long = -1
  var findDetailListEvent = SingleLiveEvent<AgainInquiryEntity>()

  var productName = ""

  //上传图片
  var count = AtomicInteger(0)

  /**
   * Replaced as a whole object when allList finishes parsing.
   */
  private var pd = ProvinceData()
  /**
   * Rebuilt inside the brand-list mapping and published through letterList.
   */
  private var letters: MutableList<String> = arrayListOf()
  var itemsEvent = SingleLiveEvent<SortItem>()
  var letterList = SingleLiveEvent<List<String>>()

  /**
   * Injects this instance through the inquiry Dagger component as soon as it is constructed.
   */
  init {
    DaggerInquiryComponent.builder().appComponent(appComponent()).build().inject(this)
  }

  /**
   * A brand picked elsewhere and posted on the bus sets carBrandId and the shown brand name.
   * enablePublish is not recomputed here, so it changes only on the next enablePublishBtn call.
   */
  override fun registerRxBus() {
    addSubscribe(_bus().toObservable(Event.SelectCarBrandEvent::class.java).subscribe {
      reqSaveInquiry.carBrandId = it.brandId
      brandName.set(it.brandName)
    })
  }

  /**
   * Loads the default delivery region. The displayed address is space-separated and addressName is
   * not: province A, city B, area C give "A B C" and "ABC". Null parts become empty, so an
   * all-null result leaves addressName empty, which fails the address check.
   */
  fun findinquiryaddress() {
    addSubscribe(_model.findinquiryaddress()
        .compose(RxUtils.schedulersTransformer())
        .subscribeWith(object : ApiSubscriber<InquiryAddressEntity>() {
          override fun onResult(t: InquiryAddressEntity?, msg: String?) {
            super.onResult(t, msg)
            address.set("${t?.provinceName.orEmpty()} ${t?.cityName.orEmpty()} ${t?.areaName.orEmpty()}")
            reqSaveInquiry.provinceCode = t?.provinceCode
            reqSaveInquiry.cityCode = t?.cityCode
            reqSaveInquiry.areaCode = t?.areaCode
            reqSaveInquiry.addressName = "${t?.provinceName.orEmpty()}${t?.cityName.orEmpty()}${t?.areaName.orEmpty()}"
            if (enablePublish.get() == false) enablePublishBtn()
          }

          // Falls back to the location JSON stored under "new_location"; a missing or blank value
          // leaves the address untouched.
          override fun onFailure(code: Int?, msg: String?) {
            sp().getString("new_location")?.let {
              if (it.isNotBlank()) {
                val location = gson().fromJson(it, NewSpLocation::class.java)
                address.set("${location?.provinceName.orEmpty()} ${location?.cityName.orEmpty()} ${location?.areaName.orEmpty()}")
                reqSaveInquiry.provinceCode = location?.provinceCode
                reqSaveInquiry.cityCode = location?.cityCode
                reqSaveInquiry.areaCode = location?.areaCode
                reqSaveInquiry.addressName = "${location?.provinceName.orEmpty()}${location?.cityName.orEmpty()}${location?.areaName.orEmpty()}"
                if (enablePublish.get() == false) enablePublishBtn()
              }
            }
          }
        }))
  }

  /**
   * Loads a past inquiry for re-asking. isAgainInquiry becomes 1 even when the body is null, but
   * the event fires only with a non-null entity.
   */
  fun finddetailbyid(inquiryId: Long) {
    addSubscribe(_model.finddetailbyid(inquiryId)
        .compose(RxUtils.schedulersTransformer())
        .subscribeWith(object : ApiSubscriber<AgainInquiryEntity>() {
          override fun onResult(t: AgainInquiryEntity?, msg: String?) {
            isAgainInquiry = 1
            LogUtils.e("finddetailbyid", "finddetailbyid = ${t?.carBrandName}")
            brandName.set(t?.carBrandName)
            t?.let {
              findDetailListEvent.value = it
            }
          }

          override fun onFailure(code: Int?, msg: String?) {
            if (msg != null) msg.toast()
          }
        }))
  }

  fun loadEpcDTO() {
    val epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
    LogUtils.e("EpcDTO", "getEpcDTO")
    if (epcDTO != null) {
      epcDTO.vin?.let {
        val vin = if (it.isBlank()) "未知" else it.toUpperCase()
        val info = StringBuffer(vin)
        //判断有否空格
        if (!info.contains(" ")) {
          if (info.length == 17) {
            info.insert(4, " ")
            info.insert(9, " ")
            info.insert(14, " ")
          }
        }
      }

      // Missing brand or series fields become empty strings, so brandName for brand X with no
      // series reads "X ".
      val carBrand = epcDTO.epcEntity?.oemBrand ?: ""
      val carSeries = epcDTO.epcEntity?.seriesName ?: ""
      reqSaveInquiry.carBrandId = epcDTO.epcEntity?.tid
      carBrandName.set(carBrand)
      carSeriesName.set(carSeries)
      reqSaveInquiry.oemBrand = carBrand
      reqSaveInquiry.seriesName = carSeries
      brandName.set(String.format("%s %s", carBrand, carSeries))
      var carModel = epcDTO.epcEntity?.timerModelName ?: ""
      // Strips the series prefix plus one separator character. Series "Y" and model "Y 2.0" give
      // "2.0". minOf keeps the cut in range when the model equals the series: "Y" gives "".
      if (carSeries.isNotEmpty() && carModel.startsWith(carSeries)) {
        carModel = carModel.substring(minOf(carSeries.length + 1, carModel.length))
      }
      carModelName.set(carModel)
      reqSaveInquiry.timerModelName = carModel
      carInfo.set(carModel)


      val image = epcDTO.epcEntity?.img ?: ""
      LogUtils.e("getEpcDTO", "image = $image")
      carImage = epcDTO.epcEntity?.img ?: ""
    }
  }

  /**
   * Downloads every region and writes it to province.json, then allList rereads that file. An
   * empty list or a failed write stops there, so allList and this method cannot call each other
   * endlessly.
   */
  private fun getProvinceData() {
    addSubscribe(_model.listall()
        .compose(RxUtils.schedulersTransformer())
        .doOnSubscribe { showDialog() }
        .doFinally { dismissDialog() }
        .subscribeWith(object : ApiSubscriber<List<ProvinceEntity>>() {
          override fun onResult(t: List<ProvinceEntity>?, msg: String?) {
            t?.let { list ->
              if (list.isNotEmpty()) {
                val file = File(PathUtils.getInternalAppCachePath() + File.separator + "province.json")
                val json = GsonUtils.getGson().toJson(list)
                val result = FileIOUtils.writeFileFromString(file, json)
                if (result) allList()
              }
            }
          }
        }))
  }

  fun allList() {
    // The previous data is emptied first; each parse fills its own ProvinceData, which replaces
    // pd on the main thread when it is done.
    pd.province.clear()
    pd.city.clear()
    pd.area.clear()
    val json = FileIOUtils.readFile2String(PathUtils.getInternalAppCachePath() + File.separator + "province.json")
    if (!json.isNullOrBlank()) {
      addSubscribe(Flowable.just(json)
          .map {
            // Lists are kept index-aligned: city[i] holds the cities of province i, and area[i][j]
            // the areas of city j in province i. Null children become empty lists so that the
            // indices never shift.
            val newList = gson().fromJson<List<ProvinceEntity>>(it, object : TypeToken<List<ProvinceEntity>>() {}.getType())
            val data = ProvinceData()
            if (newList != null && newList.isNotEmpty()) {
              data.province.addAll(newList)
              newList.forEach { provinceEntity ->
                val city = arrayListOf<City>()
                val area = arrayListOf<ArrayList<Area>>()
                provinceEntity.children?.forEach { c ->
                  city.add(c)
                  val a = arrayListOf<Area>()
                  a.addAll(c.children ?: arrayListOf())
                  area.add(a)
                }
                data.city.add(city)
                data.area.add(area)
              }
            }
            data
          }
          .compose(RxUtils.schedulersTransformer())
          .subscribe({ t: ProvinceData ->
            pd = t
            provinceEvent.value = t
          }, { it.message?.toast() }))
    } else {
      // With no cached file, the data is fetched first, and allList runs again after the write
      // succeeds.
      getProvinceData()
    }
  }

  /**
   * Publishing is allowed only when a brand id, a non-blank addressName, at least one non-blank
   * row or uploaded image, and one or more qualities are all present. Example: brand set, address
   * set, one row with productInfo, and one quality give true.
   */
  fun enablePublishBtn() {
    val curList = arrayListOf<InquiryDetail>()
    list.forEach {
      if (!(it.productInfo.isNullOrBlank() && it.voice.isNullOrBlank() && it.images.isNullOrBlank()))
        curList.add(it)
    }
    // All uploaded images travel as one extra detail row, with their paths comma-joined. An image
    // still uploading, or whose upload failed, holds its local path in upImgs, as in carImgs, and
    // is left out.
    val uploaded = upImgs.filter { it !in carImgs }
    if (uploaded.isNotEmpty()) {
      val inquiryDetail = InquiryDetail().apply {
        images = uploaded.joinToString(",")
      }
      curList.add(inquiryDetail)
    }
    val brandId = reqSaveInquiry.carBrandId != null
    val address = !reqSaveInquiry.addressName.isNullOrBlank()
    val size = curList.size != 0 || uploaded.isNotEmpty()
    val quality = selectQualityList.isNotEmpty()
    enablePublish.set(brandId && address && size && quality)

    LogUtils.e("enablePublishBtn",
        "carBrandId = $brandId",
        "addressName = $address",
        "size = $size",
        "quality = $quality")
  }

  /**
   * Builds the whole request first, then checks it in the same order as enablePublishBtn and
   * toasts the first missing item. The request fields are written even when a check fails.
   */
  fun onSaveClickCommand(view: View) {
    LogUtils.e("okhttp", "发布询价")

    reqSaveInquiry.inquiryDetailList = list
    val curList = arrayListOf<InquiryDetail>()

    reqSaveInquiry.inquiryDetailList?.forEach {
      if (!(it.productInfo.isNullOrBlank() && it.voice.isNullOrBlank() && it.images.isNullOrBlank()))
        curList.add(it)
    }
    // Only uploaded paths are sent, as in enablePublishBtn.
    val uploaded = upImgs.filter { it !in carImgs }
    if (uploaded.isNotEmpty()) {
      val inquiryDetail = InquiryDetail().apply { images = uploaded.joinToString(",") }
      curList.add(inquiryDetail)
    }

    // brandName "X Y" and model "2.0" give carInfo "X Y 2.0". A blank model leaves a trailing
    // space.
    if (carInfo.get().isNullOrBlank()) {
      reqSaveInquiry.carInfo = "${brandName.get()} "
    } else {
      reqSaveInquiry.carInfo = "${brandName.get()} ${carInfo.get()}"
    }

    // oemBrand becomes brandName with the series removed and trimmed: "X Y" with series "Y" gives
    // "X". A null or empty series leaves the name only trimmed.
    reqSaveInquiry.oemBrand = brandName.get()
    @Suppress("NAME_SHADOWING") var carInfo = reqSaveInquiry.oemBrand
      ?: ""
    if (carInfo.contains(reqSaveInquiry.seriesName ?: ""))
      reqSaveInquiry.oemBrand = carInfo.replace(reqSaveInquiry.seriesName
          ?: "", "").trim()
    reqSaveInquiry.timerModelName = this.carInfo.get()

    // Replaces the raw list assigned above with the filtered rows plus the image row.
    reqSaveInquiry.inquiryDetailList = curList
    reqSaveInquiry.qualityIds = selectQualityList.map { it.id }.joinToString(",")
    reqSaveInquiry.qualityNames = selectQualityList.map { it.name }.joinToString(",")

    when {
      reqSaveInquiry.carBrandId == null -> {
        "请选择汽车品牌".toast()
      }
      reqSaveInquiry.addressName.isNullOrBlank() -> {
        "请选择收货地区".toast()
      }
      reqSaveInquiry.inquiryDetailList.isNullOrEmpty() -> {
        "请填写配件信息".toast()
      }
      selectQualityList.isEmpty() -> {
        "请选择配件品质".toast()
      }
      else -> {
        saveInquiry(view.context as Activity)
      }
    }
  }

  /**
   * On success, posts UpdateInquiryEvent so inquiry lists can refresh. It then opens
   * InquiryDetailActivity with the returned id, launch_type 1 and the request's isInvoice value.
   */
  fun saveInquiry(activity: Activity) {
    LogUtils.e("okhttp", "发布询价#saveinquiry")
    addSubscribe(_model.saveinquiry(reqSaveInquiry)
        .compose(RxUtils.schedulersTransformer())
        .doOnSubscribe { showDialog() }
        .doFinally { dismissDialog() }
        .subscribeWith(object : ApiSubscriber<Long>() {
          override fun onResult(t: Long?, msg: String?) {
            //刷新询价列表
            _post(BaseEvent.UpdateInquiryEvent().apply {
              success = true
            })
            val intent = Intent(activity, InquiryDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putLong("inquiry_buyer_id", t!!)
            bundle.putInt("launch_type", 1)
            bundle.putInt("is_invoice", reqSaveInquiry.isInvoice)
            intent.putExtras(bundle)
            activity.startActivity(intent)
          }

          override fun onFailure(code: Int?, msg: String?) {
            if (msg != null) msg.toast()
          }
        }))
  }

  // 获取品质
  fun findallquality() {
    // Every returned quality is preselected. The event carries the list even when it is empty. A
    // null body leaves selectQualityList cleared and sends no event.
    addSubscribe(_model.findallquality()
        .compose(RxUtils.schedulersTransformer())
        .subscribeWith(object : ApiSubscriber<List<InquiryQualityEntity>>() {
          override fun onResult(t: List<InquiryQualityEntity>?, msg: String?) {
            LogUtils.e("FastInquiryActivity", "inquiryQualityListEvent")
            selectQualityList.clear()
            t?.run {
              if (isNotEmpty()) {
                forEach {
                  it.selected = true
                  selectQualityList.add(it)
                }
              }
              inquiryQualityListEvent.value = t
            }
            if (enablePublish.get() == false) enablePublishBtn()

          }

          override fun onFailure(code: Int?, msg: String?) {
            if (msg != null) msg.toast()
          }
        }))
  }

  /**
   * Each call shows the loading dialog.
   */
  fun uploadImg(filePath: String) {
    showDialog()
    // filePath holds the image's place in upImgs until its upload returns, so upImgs keeps the
    // order of carImgs whatever order the uploads finish in.
    upImgs.add(filePath)
    UploadFileUtils.getInstance().uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
      override fun onProgress(currentSize: Long, totalSize: Long) {
      }

      override fun onSuccess(fileUrl: String) {
        // dismissEvent is posted as soon as count is zero or below, even while other images are
        // still uploading.
        count.decrementAndGet()
        if (count.get() <= 0) {
          dismissEvent.postValue(true)
        }
        // Stored paths always get a leading "/", in the place the image still holds.
        upImgs.indexOf(filePath).let { if (it != -1) upImgs[it] = "/" + fileUrl }
      }

      override fun onFailure() {
        // A single failure dismisses the dialog at once, whatever count holds. The image keeps
        // its local path in upImgs, which publishing leaves out.
        dismissEvent.postValue(true)
      }
    })
  }

  /**
   * Each first-letter group becomes one BrandCarItem row marked as top. Its letter maps to the
   * index pair [k, k+1]: groups A and B give A → [0,1] and B → [1,2].
   */
  fun findcarbrandlist() {
    addSubscribe(_model.findcarbrandlist(null)
        .compose(RxUtils.handleResult())
        .map { t ->
          val sortItem = SortItem()
          sortItem.setSortBeans(ArrayList<SortBean>())
          sortItem.setMap(LinkedHashMap<String, IntArray>())
          var startIndex = 0
          letters.clear()
          for (letterBrands in t) {
            // A null firstSpell is stored here as an empty string, while the map key below stays
            // null.
            letters.add(letterBrands.firstSpell ?: "")
            // A group with null carBrand gets an empty brand list.
            sortItem.getSortBeans().add(BrandCarItem(letterBrands.carBrand?.toMutableList()
                ?: arrayListOf()).apply {
              letter = letterBrands.firstSpell ?: ""
              isTop = true
            })
            sortItem.getMap()[letterBrands.firstSpell] = intArrayOf(startIndex, ++startIndex)
          }
          sortItem
        }
        .compose(RxUtils.schedulersTransformer())
        .subscribe {
          itemsEvent.value = it
          // letters is the same list object filled inside the mapping above, so it is published
          // only after the mapping has run.
          letterList.value = letters
        })
  }

}
