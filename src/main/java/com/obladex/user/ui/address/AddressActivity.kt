/*
 * Shows the user's shipping addresses, with a default entry in a header and the rest in a list,
 * and handles edit, delete and pick actions. onResume reloads the list through the view model and
 * reads the launch type. The listEvent observer then splits the result between the header and the
 * adapter. Before calling viewModel.delete, a delete request records either deleteId or
 * deleteDefaultAddress, and the cancelEvent observer uses that state to update the header or list
 * locally. When type is 1, tapping a row posts an AddressEvent for that address and closes the
 * screen.
 */
package com.obladex.user.ui.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.RecAddressEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.toast
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAddressBinding

class AddressActivity : BaseActivity<ActivityAddressBinding, AddressViewModel>() {

    private lateinit var mAdapter: AddressAdapter
    private lateinit var errorView: CustomerErrorView
    /**
     * Position of the last tapped row; the idEvent observer removes this row.
     */
    private var clickPosition = 0
    /**
     * Id of the address whose row delete was requested last; cancelEvent removes that row.
     */
    private var deleteId: Long? = null
    /**
     * Set only when the header's delete is tapped, so cancelEvent promotes the next address
     * instead of removing the deleted row.
     */
    private var deleteDefaultAddress = false
    /**
     * Launch mode read from the "type" intent extra in onResume; -1 when the extra is absent, and
     * 1 turns row taps into a pick that returns the address.
     */
    private var type = -1
    override fun initVariableId(): Int {
        return BR.viewModel
    }
    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }
    override fun initView() {
        super.initView()
        val statusBarUtil = StatusBarUtils()
        statusBarUtil.initToolBar(this, binding.toolBar)
    }
    override var title: String = "收货地址"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_address
    }

    override fun initAdapter() {
        // Starts empty; the listEvent observer fills it after onResume requests the list.
        mAdapter = AddressAdapter(ArrayList<RecAddressEntity>())
        errorView = CustomerErrorView(context)

        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // clickPosition is recorded for every child tap, so the idEvent observer removes whichever
        // row was tapped last, whatever its action.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.tv_edit -> {
                    val bundle = Bundle().apply {
                        // The id travels inside a Bundle stored under the "bundle" extra; the
                        // non-null assertion throws if the entry has no id.
                        this.putLong("id", mAdapter.data[position]?.id!!)
                    }
                    startActivity(Intent(context, AddressEditActivity::class.java).apply {
                        putExtra("bundle", bundle)
                    })
                }
                R.id.ll_right -> {
                    // Stored before the request so cancelEvent can find the row by id rather than
                    // by a position that may have shifted.
                    deleteId = mAdapter.data[position].id
                    viewModel?.delete(mAdapter.data[position].id!!)
                }
                R.id.ll_content -> {
                    if (type == 1)
                    {
                        var addressEvent = Event.AddressEvent()
                        addressEvent.name = mAdapter.data[position].userName
                        addressEvent.phone = mAdapter.data[position].phone
                        // Joins province, city, area and street with no separator; null parts
                        // become empty strings.
                        addressEvent.detail = (mAdapter.data[position]?.provinceName ?: "") +
                                (mAdapter.data[position]?.cityName ?: "") +
                                (mAdapter.data[position]?.areaName ?: "") +
                                (mAdapter.data[position]?.address ?: "")
                        addressEvent.isDefault = mAdapter.data[position].isDefault == 1
                        addressEvent.id = mAdapter.data[position].id
                        // Posted before finish so a listener gets the chosen address as this
                        // screen closes.
                        _post(addressEvent)
                        finish()
                    }

                }

            }


        }
    }

    override fun initViewObservable() {

        viewModel?.listEvent?.observe(this) {
            LogUtils.e("initViewObservable", "listEvent")
            // Works on a copy, so removing the default entry below leaves listEvent.value complete
            // for the limit check in initListener.
            var data = it.toMutableList()

            // With no addresses, the header is hidden and errorView becomes the adapter's visible
            // empty view.
            if (data.isNullOrEmpty()) {
                binding.haveDefaultAddress = false
                binding.defaultAddressInfo = null
                mAdapter.setNewData(data)
                mAdapter.emptyView = errorView
                mAdapter.emptyView?.visibility = View.VISIBLE
            } else {
                // Only the first entry is checked for the default flag. When set, it moves to the
                // header and is removed from the list, so the adapter holds only
                // non-default addresses.
                binding.haveDefaultAddress = data[0].isDefault == 1
                if (data[0].isDefault == 1) {
                    LogUtils.e("initViewObservable", "listEvent")
                    binding.defaultAddressInfo = data[0]
                    if (binding.defaultAddressInfo != null) {
                        binding.userDefaultLayout.handlerSwipeMenu(null)
                    }
                    data.removeAt(0)
                }
                // If only the default entry existed, the list is cleared and its empty view
                // hidden, so just the header shows.
                if(data.size>0){
                    LogUtils.e("initViewObservable", "listEvent")
                    mAdapter.setNewData(data)
                }else{
                    LogUtils.e("initViewObservable", "listEvent")
                    mAdapter.setNewData(ArrayList<RecAddressEntity>())
                    mAdapter.emptyView?.visibility = View.GONE
                }
            }
        }


        viewModel?.cancelEvent?.observe(this) {
            LogUtils.e("initViewObservable", "CancelEvent")
            // Acts only when the emitted value is true; a null value makes the assertion throw.
            if (it!!) {
                if(deleteDefaultAddress)
                {
                    // The first remaining address takes the place of the deleted default one
                    if (mAdapter.data.size > 0) {
                        binding.defaultAddressInfo =
                            mAdapter.data[0]
                        // Example: the header address is deleted while the list holds B and C; B
                        // moves to the header and the list keeps only C.
                        mAdapter.data.removeAt(0)
                        mAdapter.notifyItemRemoved(0)
                        if (mAdapter.data.isNullOrEmpty()) {
                            mAdapter.emptyView = errorView
                        }
                    } else {
                        // No address is left to promote, so the header is hidden.
                        binding.haveDefaultAddress = false
                    }
                }else{
                    // Looks up the row by deleteId; if it is not found, the list is left
                    // unchanged.
                    val index = mAdapter.data.indexOfFirst { item -> item.id == deleteId }
                    if (index >= 0) {
                        mAdapter.data.removeAt(index)
                        mAdapter.notifyItemRemoved(index)
                    }
                    if (mAdapter.data.isNullOrEmpty()) {
                        mAdapter.emptyView = errorView
                    }
                }

            }
            // Reset after every emission so a later row delete is not handled as a header delete.
            deleteDefaultAddress = false
        }
        viewModel?.idEvent?.observe(this) {

                    // Relies on clickPosition still matching the row that was acted on; it is not
                    // checked against the list size.
                    mAdapter.data.removeAt(clickPosition)
                    mAdapter.notifyItemRemoved(clickPosition)
                    if (mAdapter.data.isNullOrEmpty()) {
                        mAdapter.emptyView = errorView
                    }

        }
    }

    protected override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made on the new and edit screens show when the user
        // returns here.
        viewModel?.list()
        intent?.apply {
            this@AddressActivity.type = getIntExtra("type",-1)
        }
    }

    override fun initListener() {
        findViewById<LinearLayoutCompat>(R.id.ll_new).setOnClickListener {
            // The limit counts listEvent.value, which still includes the default entry: 19 listed
            // plus 1 default makes 20, so the toast shows and no new screen opens.
            if(!viewModel?.listEvent?.value.isNullOrEmpty()){
                if(viewModel?.listEvent?.value?.size!! >=20){
                    toast("收货地址已达上限")
                    return@setOnClickListener
                }
            }
            startActivity(Intent(context, AddressNewActivity::class.java))
        }
        binding.userEdit.setOnClickListener {
            val bundle = Bundle().apply {
                // Without a default id the bundle stays empty and the edit screen receives no id.
                if(binding.defaultAddressInfo?.id != null)
                    putLong("id",binding.defaultAddressInfo!!.id!!)
            }
            startActivity(Intent(it.context, AddressEditActivity::class.java).apply {
                putExtra("bundle", bundle)
            })
        }
        binding.defaultAddressDelete.setOnClickListener {
            if(binding.defaultAddressInfo?.id != null)
            {
                var id =  binding.defaultAddressInfo?.id
                // The flag is set before the request so cancelEvent takes the promotion branch.
                deleteDefaultAddress = true
                viewModel.delete(id!!)
            }

        }
    }
}
