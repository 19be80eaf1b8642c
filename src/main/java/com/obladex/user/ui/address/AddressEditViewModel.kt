/*
 * Holds the state and server calls behind the address editing screen, using an injected
 * AddressModel. get() loads one address by id and copies it into reqUpdateAddress, which the
 * screen and region picker then edit and update() sends as a JSON body; delete() and setdefault()
 * act on the id alone. Region choices come from alllist(), which parses a cached JSON file into
 * ProvinceData and emits it through provinceEvent, first fetching and caching the list through
 * getProvinceData() when the file is absent or blank. Success of delete, setdefault and update
 * passes an UpdateOrderAddressEvent with success true to _post.
 */
package com.obladex.user.ui.address

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.Area
import com.obladex.base.entity.City
import com.obladex.base.entity.ProvinceData
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.entity.RecAddressEntity
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext._post
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.AddressModel
import com.obladex.user.di.component.DaggerAddressComponent
import com.obladex.user.entity.ReqUpdateAddress
import io.reactivex.Flowable
import java.io.File
import java.util.ArrayList

class AddressEditViewModel(application: Application) : BaseInjectViewModel<AddressModel>(application) {

    /**
     * Injection runs in init so that _model is set before any request method below can run.
     */
    init {
        DaggerAddressComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * Set by the screen before get(); delete(), setdefault() and get() all send this value, so it
     * stays 0 if the screen had no bundle.
     */
    var id: Long = 0
    /**
     * One request object shared by get(), the screen's switch and picker callbacks, and update();
     * later writes overwrite earlier ones field by field.
     */
    var reqUpdateAddress: ReqUpdateAddress = ReqUpdateAddress()
    /**
     * Single-shot event carrying freshly parsed region data; each value opens a new picker dialog
     * on the screen.
     */
    var provinceEvent = SingleLiveEvent<ProvinceData>()
    var pd: ProvinceData = ProvinceData()

    var area: ObservableField<String> = ObservableField()

    /**
     * Starts false and is overwritten once get() loads the address: the switch bound to it sets
     * the address as default when checked, so a true start would make every opened address the default.
     */
    var isDefault: ObservableBoolean = ObservableBoolean(false)

    /**
     * On success the event is posted, any server message is shown and the screen closes; on
     * failure only the message is shown and the screen stays open.
     */
    fun delete() {
        addSubscribe(_model.delete(id).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(result: Void?, msg: String?) {
                    _post(Event.UpdateOrderAddressEvent().apply { success = true })
                    msg?.let { toast(it) }
                    finish()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
        )
    }

    /**
     * Unlike delete and update, success here shows nothing and keeps the screen open, so editing
     * can go on after the default changes.
     */
    fun setdefault() {
        addSubscribe(_model.setdefault(id).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(result: Void?, msg: String?) {
                    _post(Event.UpdateOrderAddressEvent().apply { success = true })
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
        )
    }

    /**
     * Sends the whole request, including fields not touched on this screen, as they were copied in
     * by get().
     */
    fun update() {
        addSubscribe(_model.update(reqUpdateAddress.jsonBody()).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(result: Void?, msg: String?) {
                    toast("修改地址成功")
                    _post(Event.UpdateOrderAddressEvent().apply { success = true })
                    finish()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
        )
    }

    fun get() {
        addSubscribe(_model.get(id).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<RecAddressEntity>() {
                override fun onResult(result: RecAddressEntity?, msg: String?) {
                    // A null result leaves the request and the bound fields unchanged.
                    result?.let {
                        reqUpdateAddress.id = it.id
                        reqUpdateAddress.userName = it.userName
                        reqUpdateAddress.phone = it.phone
                        // phoneTwo receives the same value as phone.
                        reqUpdateAddress.phoneTwo = it.phone
                        reqUpdateAddress.provinceCode = it.provinceCode
                        reqUpdateAddress.provinceName = it.provinceName
                        reqUpdateAddress.cityCode = it.cityCode
                        reqUpdateAddress.cityName = it.cityName
                        reqUpdateAddress.areaCode = it.areaCode
                        reqUpdateAddress.areaName = it.areaName
                        reqUpdateAddress.address = it.address
                        reqUpdateAddress.remark = it.remark
                        // The server flag is numeric: only 1 counts as default, so 0 or any other
                        // value gives false.
                        reqUpdateAddress.isDefault = it.isDefault == 1

                        isDefault.set(it.isDefault == 1)

                        area.set(it.provinceName + " " + it.cityName + " " + it.areaName)
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
        )
    }

    /**
     * Shows the loading dialog for the length of the fetch, then writes a non-empty list as JSON
     * to province.json in the internal cache and calls alllist() again, which now finds the file.
     * A null or empty list, or a failed write, ends here without opening the picker.
     */
    private fun getProvinceData() {
        addSubscribe(_model.listall().compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<List<ProvinceEntity>>() {
                override fun onResult(result: List<ProvinceEntity>?, msg: String?) {
                    result?.let {
                        if (it.isNotEmpty()) {
                            val write = FileIOUtils.writeFileFromString(
                                File(PathUtils.getInternalAppCachePath() + File.separator + "province.json"),
                                GsonUtils.getGson().toJson(it)
                            )
                            if (write) {
                                alllist()
                            }
                        }
                    }
                }
            })
        )
    }

    fun alllist() {
        // The previous data is emptied first; each parse fills its own ProvinceData, which
        // replaces pd on the main thread when it is done.
        this.pd.province.clear()
        this.pd.city.clear()
        this.pd.area.clear()
        // Region data is cached as JSON in the app cache directory; fetch it from the server when missing
        val json = FileIOUtils.readFile2String(
            PathUtils.getInternalAppCachePath() + File.separator + "province.json"
        )
        if (json.isNullOrBlank()) {
            getProvinceData()
        } else {
            // Parsing runs inside the stream and builds three index-aligned lists: province[i] is
            // a province, city[i][j] its j-th city and area[i][j] that city's areas. For example,
            // two provinces, the first with three cities, give a province list of size 2 and
            // city[0] and area[0] of size 3 each.
            addSubscribe(Flowable.just(json)
                .map {
                    val data = ProvinceData()
                    val list: List<ProvinceEntity>? =
                        gson().fromJson(it, object : TypeToken<List<ProvinceEntity>>() {}.type)
                    list?.let {
                        if (it.isNotEmpty()) {
                            data.province.addAll(it)
                            for (province in it) {
                                val city: ArrayList<City> = ArrayList()
                                val area: ArrayList<ArrayList<Area>> = ArrayList()
                                // A province with null children still adds empty city and area
                                // lists, so indexes stay aligned with the province list.
                                province.children?.forEach { cit ->
                                    city.add(cit)
                                    val areaList: ArrayList<Area> = ArrayList()
                                    // Null area children become an empty list for the same reason.
                                    val children: List<Area> = cit.children ?: ArrayList()
                                    areaList.addAll(children)
                                    area.add(areaList)
                                }
                                data.city.add(city)
                                data.area.add(area)
                            }
                        }
                    }
                    // The data is emitted even when parsing yields nothing, and the picker then
                    // receives empty lists.
                    data
                }.compose(RxUtils.schedulersTransformer())
                .subscribe({
                    pd = it
                    provinceEvent.value = it
                }, {
                    // A parse error shows its message, if any, and leaves pd with the lists
                    // emptied at the start of alllist().
                    it.message?.let { msg -> toast(msg) }
                }))
        }
    }

    /**
     * Bound to the save button; it calls update() directly, with no check of the fields here.
     */
    var onClickSaveCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            update()
        }
    })


}
