/*
 * Shows a list of service tags passed in through the launching intent, either as a direct
 * serializable extra or nested inside a "bundle" extra. initData fills the shared mList, and
 * initAdapter hands that same list to a ServiceTagAdapter and attaches it to the recycler.
 */
package com.obladex.item.ui.item

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.base.entity.ServiceTag
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivityServiceTagBinding
import com.obladex.res.widget.CustomerErrorView

class ServiceTagActivity :
    BaseActivity<ActivityServiceTagBinding, NoViewModel>() {
    override var title: String = "服务说明"

    /**
     * initData changes only the contents of this list, never the reference, because the same
     * object is given to the adapter in initAdapter.
     */
    private val mList = ArrayList<ServiceTag>()
    private lateinit var mAdapter: ServiceTagAdapter
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_service_tag
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        intent?.let {
            val svs  = it.getSerializableExtra("serice_tag")
            // Only a non-empty ArrayList is accepted; the unchecked cast assumes its elements are
            // ServiceTag.
            if (svs is ArrayList<*>&&svs.isNotEmpty()){
                    mList.clear()
                    mList.addAll(svs as ArrayList<ServiceTag>)
                    LogUtils.dTag("test4",svs)
                }
            }
         // The bundle is read second, so a non-empty list there replaces whatever the direct extra
         // put in mList; a missing, empty or non-list value leaves mList as it was.
         intent.getBundleExtra("bundle")?.let {
           it.getSerializable("serice_tag").let { bundleContent->
                if (bundleContent is ArrayList<*>){
                    bundleContent as ArrayList<ServiceTag>
                }else{
                    null
                }
            }?.let { list->
             if (list.isNotEmpty()){
                 mList.clear()
                 mList.addAll(list)
                 LogUtils.dTag("test4",list)
             }
            }
        }


    }
    private lateinit var errorView: CustomerErrorView

    override fun initAdapter() {
        mAdapter = ServiceTagAdapter(mList)
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        // If the recycler is not found, no layout manager or adapter is set.
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }
}
