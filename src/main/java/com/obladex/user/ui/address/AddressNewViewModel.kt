/*
 * Holds the new-address form state and runs its two network jobs, saving the address and loading
 * the region tree. onClickSaveCommand validates the form, then add posts reqAddAddress as a JSON
 * body and, on success, broadcasts UpdateOrderAddressEvent and finishes. Region data is cached as
 * province.json in the internal cache directory: allList parses it off the main thread into
 * ProvinceData and emits provinceEvent. When the file is missing or blank, getProvinceData fetches
 * the list, writes the file and calls allList again. Both network calls show a loading dialog
 * while they run.
 */
package com.obladex.user.ui.address

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.binding.command.BindingConsumer
import com.obladex.base.entity.Area
import com.obladex.base.entity.City
import com.obladex.base.entity.ProvinceData
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.R
import com.obladex.user.data.model.AddressModel
import com.obladex.user.di.component.DaggerAddressComponent
import com.obladex.user.entity.ReqAddAddress

import io.reactivex.Flowable

import java.io.File

class AddressNewViewModel(application: Application) :
    BaseInjectViewModel<AddressModel>(
        application
    ) {

    /**
     * The activity observes this and opens the area dialog once for each successful parse.
     */
    var provinceEvent: SingleLiveEvent<ProvinceData> =
        SingleLiveEvent()
    /**
     * Holds the last parsed tree; each parse replaces it with a new object.
     */
    var pd =
        ProvinceData()

    /**
     * Set by the activity from the "type" intent extra on each resume, and -1 when the extra is
     * absent.
     */
    var type = -1

    /**
     * The request body: the form fields are filled through data binding, and the region names and
     * codes come from the area dialog.
     */
    var reqAddAddress = ReqAddAddress()

    /**
     * Display text of the chosen region. Save checks this, not the codes in the request.
     */
    var area = ObservableField<String>()

    var isDefault = ObservableBoolean(false)

    var hideEvent = SingleLiveEvent<Boolean>()

    var onClickSaveCommand = BindingCommand<Any>(BindingAction {
        // The keyboard is hidden even when a check fails. The checks run in order and stop at the
        // first failure with a toast.
        hideEvent.value = true
        if (reqAddAddress.userName.isNullOrBlank()) {
            toast("收件人姓名不能为空")
            return@BindingAction
        }
        // accepts either a mobile number or a landline number
        if (!RegexUtils.isMatch("^1[\\d]{10}", reqAddAddress.phone) &&
            !RegexUtils.isTel(reqAddAddress.phone)
        ) {
            toast(R.string.validate_phone)
            return@BindingAction
        }
        // For example, if no region was ever picked, area is still null and save stops here.
        if (area.get().isNullOrBlank()) {
            toast("所在地区不能为空")
            return@BindingAction
        }
        if (reqAddAddress.address.isNullOrBlank()) {
            toast("详细地址不能为空")
            return@BindingAction
        }
        add()
    })


    var onCheckedChangedCommand = BindingCommand<Boolean>(null, BindingConsumer {
        // Keeps the request flag and the observable in step with the toggle.
        reqAddAddress.isDefault = it
        isDefault.set(it)
    })

    init {
        // Dagger injection runs in the constructor, so it happens before any command or load can
        // start.
        DaggerAddressComponent.builder().appComponent(appComponent())
            .build().inject(this)
    }

    fun add() {
        addSubscribe(
            _model.add(reqAddAddress.jsonBody())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally { dismissDialog() }
                .subscribeWith(
                    object :
                        ApiSubscriber<Long>() {
                        // The returned value is not used. A success shows a toast, broadcasts the
                        // event with success set to true, and closes the screen.
                        override fun onResult(t: Long?, msg: String?) {
                            toast("新增地址成功")
                            val eventHelp =
                                Event.UpdateOrderAddressEvent()
                            eventHelp.success = true
                            _post(eventHelp)
                            finish()
                        }

                        override fun onFailure(code: Int?, msg: String?) {
                            // A failure with a null message is silent, and the form stays open for
                            // another try.
                            msg?.let {
                                toast(it)
                            }
                        }
                    }
                )
        )
    }

    /**
     * 加载省级数据
     */
    private fun getProvinceData() {
        addSubscribe(
            _model.listall()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally { dismissDialog() }
                .subscribeWith(
                    object :
                        ApiSubscriber<List<ProvinceEntity>>() {
                        override fun onResult(t: List<ProvinceEntity>?, msg: String?) {
                            // A null or empty list writes no file and does not call allList, so no
                            // dialog opens.
                            if (t.isNullOrEmpty())
                                return
                            val file = File(
                                "${PathUtils.getInternalAppCachePath()}${File.separator}province.json"
                            )
                            // allList is only called again when the write succeeded. If the write
                            // failed, allList would find no file and fetch again.
                            if (FileIOUtils.writeFileFromString(file, GsonUtils.getGson().toJson(t))) {
                                allList()
                            }
                        }
                    }
                )
        )
    }

    /**
     * 加载所有地址信息
     */
    fun allList() {
        // The previous data is emptied first; each parse fills its own ProvinceData, which
        // replaces pd on the main thread when it is done.
        pd.province.clear()
        pd.city.clear()
        pd.area.clear()
        val path =
            "${PathUtils.getInternalAppCachePath()}${File.separator}province.json"
        val json =
            FileIOUtils.readFile2String(path)
        if (!json.isNullOrBlank()) {
            addSubscribe(
                Flowable.just(json)
                    .map {
                        // For each province, the code builds one city list and a parallel list of
                        // area lists, so area[p][c] belongs to city[p][c].
                        val list = gson().fromJson(
                            it,
                            object :
                                TypeToken<List<ProvinceEntity>>() {}.type
                        ) as List<ProvinceEntity>?
                        val data = ProvinceData()
                        if (!list.isNullOrEmpty()) {
                            data.province.addAll(list)
                            list.forEach { provinceEntity ->
                                val cities = arrayListOf<City>()
                                val areaList = arrayListOf<ArrayList<Area>>()
                                provinceEntity.children?.forEach { city ->
                                    cities.add(city)
                                    val areas = arrayListOf<Area>()
                                    // A city without children gets an empty area list, so the city
                                    // and area indices stay aligned.
                                    areas.addAll(city.children ?: arrayListOf())
                                    areaList.add(areas)
                                }
                                data.city.add(cities)
                                data.area.add(areaList)
                            }
                        }
                        return@map data
                    }
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe({
                        pd = it
                        provinceEvent.value = it
                    }, {
                        // A parse error shows its message, if there is one, and leaves pd as the
                        // cleared object.
                        it.message?.let { msg -> toast(msg) }
                    })
            )
        }else{
            // There is no cached file or it is blank, so the data comes from the network.
            getProvinceData()
        }
    }


}
