/*
 * Lists the replacement OEM numbers for one part and lets the user act on each one. initData
 * copies the part name, OEM and car-brand list from the launching intent's "bundle" extra into the
 * view model, then asks it to load replacements. The popups and toolbar title built in initView
 * read those same view-model values. Row buttons either publish a request, open product search, or
 * report an error. Add and error-report submissions share one request object on the view model;
 * its resultEvent closes the matching popup, and its listEvent fills the list.
 */
package com.obladex.home.ui.home.oem

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityOemReplaceBinding
import com.obladex.home.entity.Result
import com.obladex.home.ui.popup.OemAddPopup
import com.obladex.home.ui.popup.OemErrorPopup
import com.obladex.home.ui.popup.SelectCarBrandPopup
import com.obladex.home.ui.search.v2.ProductSearchActivity
import com.obladex.res.widget.CustomerErrorView
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class OemReplaceActivity : BaseActivity<ActivityOemReplaceBinding, OemReplaceViewModel>() {

    private var oemErrorPopup: OemErrorPopup? = null
    private var oemAddPopup: OemAddPopup? = null
    var selectCarBrandPopup: SelectCarBrandPopup? = null

    private lateinit var mAdapter: OemReplaceAdapter

    private lateinit var errorView: CustomerErrorView
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_oem_replace
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // "10" is the format argument for the string resource, and the result is parsed as HTML.
        binding.tvInfo.text = Html.fromHtml(getString(R.string.home_oem_replace, "10"))

        // Without the bundle, the view model's name, OEM and brand list keep their defaults.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            getViewModel()?.productName = bundle.getString("name") ?: ""
            getViewModel()?.oem = bundle.getString("oem") ?: ""
            // The safe cast yields null if the key is missing or holds another type, and then
            // nothing is added.
            val list = bundle.getSerializable("list") as? ArrayList<Result>
            getViewModel()?.list?.addAll(list ?: arrayListOf())
        }

        // Seeds the shared request with the current OEM before loading, so later add, error and
        // add-screen calls carry it.
        getViewModel()?.reqAddBuyerReplaceOems?.oems = getViewModel()?.oem
        getViewModel()?.findreplaceoemslist()
    }

    override fun initView() {
        // Builds the publish text as optional "id|" and "name|" prefixes, then the product name
        // and OEM; e.g. id 5, name "A", product "Pump", OEM "X1" gives "5|A|Pump X1".
        selectCarBrandPopup = SelectCarBrandPopup(this) {
            var o = ""
            if (it.carBrandId != null) o += "${it.carBrandId}|"
            if (it.carBrandName != null) o += "${it.carBrandName}|"
            ArouterCenter.launchPublish(1, o + (getViewModel()?.productName ?: "") + " " + (getViewModel()?.oem ?: ""))
            selectCarBrandPopup?.dismiss()
        }

        // Hands the popup a copy of the brand list; row clicks later branch on that copy's size.
        selectCarBrandPopup?.setData(getViewModel()?.list?.toMutableList() ?: arrayListOf())

        setToolbarTitle((getViewModel()?.productName ?: "") + " " + getViewModel()?.oem)

        // Error report is type 2; replaceOems was already set from the tapped row before this
        // popup opened.
        oemErrorPopup = OemErrorPopup(this) {
            getViewModel()?.reqAddBuyerReplaceOems?.type = 2
            getViewModel()?.reqAddBuyerReplaceOems?.remark = it
            getViewModel()?.addbuyerreplaceoems()
        }
        oemAddPopup = OemAddPopup(this) { oem, remark ->
            getViewModel()?.reqAddBuyerReplaceOems?.type = 1
            getViewModel()?.reqAddBuyerReplaceOems?.replaceOems = oem
            getViewModel()?.reqAddBuyerReplaceOems?.remark = remark
            getViewModel()?.addbuyerreplaceoems()
        }

        super.initView()
    }

    override fun initAdapter() {
        // Starts empty; rows arrive only through listEvent.
        mAdapter = OemReplaceAdapter(arrayListOf())

        errorView = CustomerErrorView(this)
        errorView.setTvError("暂未查询到替换信息哦~")

        findViewById<RecyclerView>(R.id.recycler).run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when {
                view.id == R.id.bt_find -> {
                    // One brand: publish with it; no brand: publish without; otherwise let the user pick
                    when {
                        // The exactly-one case builds the same prefix text as the popup callback,
                        // without asking the user.
                        selectCarBrandPopup?.mAdapter?.data?.size == 1 -> {
                            var o = ""
                            val result = selectCarBrandPopup?.mAdapter?.data?.get(0)
                            if (result?.carBrandId != null) o += "${result?.carBrandId}|"
                            if (result?.carBrandName != null) o += "${result?.carBrandName}|"
                            ArouterCenter.launchPublish(1, o + (getViewModel()?.productName ?: "") + " " + (getViewModel()?.oem ?: ""))
                        }
                        selectCarBrandPopup?.mAdapter?.data?.size == 0 -> ArouterCenter.launchPublish(1, (getViewModel()?.productName ?: "") + " " + (getViewModel()?.oem ?: ""))
                        else -> selectCarBrandPopup?.showPopupWindow()
                    }
                }
                view.id == R.id.bt_buy -> {
                    Bundle().run {
                        // Search opens with the tapped row's replacement OEM as its key, and
                        // launch_type 3.
                        putString("search_key", mAdapter.data[position].replaceOems)
                        putInt("launch_type", 3)
                        val intent = Intent(this@OemReplaceActivity, ProductSearchActivity::class.java)
                        intent.putExtra("bundle", this)
                        startActivity(intent)
                    }

                }
                view.id == R.id.tv_error -> {
                    // Stored before showing the popup so the report callback sends this row's OEM.
                    getViewModel()?.reqAddBuyerReplaceOems?.replaceOems = mAdapter.data[position].replaceOems
                    oemErrorPopup?.showPopupWindow()
                }
            }
        }
    }

    override fun initListener() {
        // throttleFirst drops further taps for 2 seconds after one is handled, avoiding duplicate
        // add screens.
        findViewById<Button>(R.id.bt_add).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            Bundle().run {
                putString("oem", getViewModel().reqAddBuyerReplaceOems.oems)
                val intent = Intent(this@OemReplaceActivity, OemReplaceAddActivity::class.java)
                intent.putExtra("bundle", this)
                startActivity(intent)
            }
        }
    }

    override fun initViewObservable() {
        // 1 matches the add type set on the request, so it closes the add popup; any other value
        // closes the error popup.
        getViewModel()?.resultEvent?.observe(this, Observer {
            when (it) {
                1 -> oemAddPopup?.dismiss()
                else -> oemErrorPopup?.dismiss()
            }
        })

        getViewModel()?.listEvent?.observe(this, Observer {
            // Null and empty results both show the error view.
            if (it.isNullOrEmpty()) mAdapter.setEmptyView(errorView)
            else mAdapter.setNewData(it)
        })
    }
}
