/*
 * Shows the parts list for one structure picture and lets the user add parts to the cart, remove
 * them, or look them up. On start it reads a "bundle" extra holding a SubassemblyImageEntity, type
 * and names, and asks the view model to load the parts, thumbnail and cart count. The view model
 * answers through LiveData events that refresh the list, a row's selected state, the cart badge,
 * the thumbnail and the large-image dialog. The click handler and the updateEvent observer share
 * clickPosition, and add() needs reqAdd filled first. CartAnimatorUtil animates from the tapped
 * add button into the cart icon.
 */
package com.obladex.epc.ui.structure

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.ActivityStructureStep3Binding
import com.obladex.epc.entity.SubassemblyImageEntity
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.dialog.image.YImagesDialog

class StructureStep3Activity : BaseActivity<ActivityStructureStep3Binding, StructureStep3ViewModel>(),
    CartAnimatorListener {

    /**
     * The updateEvent observer writes the selected flag into this row, so a result that arrives
     * after a later click lands on the newer row.
     */
    private var clickPosition = 0 //当前点击的position
    private lateinit var mAdapter: StructureStep3Adapter //adapter
    private lateinit var errorView: CustomerErrorView //错误界面

    private lateinit var cartAnimatorUtil: CartAnimatorUtil
    /**
     * Holds the add button tapped most recently. It stays null until the first add, so
     * drawCountText plays no animation before then.
     */
    private var startImg: View? = null


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_structure_step_3
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        initCount()
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white), true)
    }

    private lateinit var qbv: QBadgeView
    /**
     * Puts a badge on the top end corner of the cart icon; countEvent sets its number.
     */
    private fun initCount() {
        qbv = QBadgeView(this).also {
            it.bindTarget(findViewById<ImageView>(R.id.iv_market))
            it.setBadgeTextSize(10f, true)
            it.setBadgeTextColor(ColorUtils.getColor(R.color.cl_white))
            it.setBadgeBackgroundColor(ColorUtils.getColor(R.color.colorPrimary))
            it.badgeGravity = Gravity.END or Gravity.TOP
            it.setBadgePadding(3f, true)
            it.setShowShadow(false)
        }
    }


    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.iv_bg).setOnClickListener {
            // Requests the picture with argument 1, while initData requests it with 2 on start.
            viewModel?.getepcimagebypicpath(1)
        }

        //设置购物车点击监听
        findViewById<ImageView>(R.id.iv_market).setOnClickListener {
            ArouterCenter.launchPartsBasket()
        }

        // Starts a new StructureStep1Activity on top of this one, while tv_name_2 only finishes
        // this screen.
        findViewById<TextView>(R.id.tv_name_1).setOnClickListener {
            startActivity(
                Intent(
                    context,
                    StructureStep1Activity::class.java
                )
            )
        }

        findViewById<TextView>(R.id.tv_name_2).setOnClickListener {
            finish()
        }


    }


    override fun initData() {
        cartAnimatorUtil = CartAnimatorUtil(
            this,
            findViewById<RelativeLayout>(R.id.root_view),
            findViewById<ImageView>(R.id.iv_market),
            this).also { it.isDecorView = true }
        // Lets the view model call drawCountText on this activity after an add.
        viewModel.cartAnimalListener = this
        viewModel?.count()
        viewModel?.loadEpcDTO()
        // Without the bundle, only the cart count and loadEpcDTO run, and no parts are requested.
        intent.getBundleExtra("bundle")?.also {
            //subassembly_image_entity
            val entity = it.getSerializable("subassembly_image_entity") as? SubassemblyImageEntity
            if (entity != null) {
                // A null picPath is stored as an empty string.
                viewModel?.picPath = entity.picPath ?: ""
                // An entity that is present must carry a picNum, because a null picNum throws
                // here.
                viewModel?.findpartsinfobypicnum(0, entity.picNum!!)
                viewModel?.getepcimagebypicpath(2)
            }
            //type
            viewModel?.type = it.getInt("type")
            //name
            val name = it.getString("name", "")
            val item_name = it.getString("item_name", "")
            viewModel?.name?.set(name)
            viewModel?.itemName?.set(item_name)

            //item_item_name
            viewModel?.itemItemName?.set(entity?.picName)
        }
    }

    override fun initAdapter() {
        mAdapter = StructureStep3Adapter(arrayListOf())
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView?>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position

            when (view.id) {
                R.id.tv_add -> {
                    startImg = view
                    //加入购物车
                    viewModel.reqAdd.kpsName = mAdapter.data[position].kpsName
                    viewModel.reqAdd.kpsCode = mAdapter.data[position].kpsCode
                    // A blank perUseNum gives null, "3" gives 3, and non-numeric text such as "2a"
                    // also gives null through toIntOrNull.
                    viewModel.reqAdd.perUseNum = if (mAdapter.data[position].perUseNum.isNullOrBlank()) null
                    else mAdapter.data[position].perUseNum!!.toIntOrNull()

                    viewModel.reqAdd.price = if (mAdapter.data[position].price.isNullOrBlank()) null
                    else mAdapter.data[position].price!!.toDouble()

                    viewModel.reqAdd.picPath = mAdapter.data[position].picPath
                    viewModel.reqAdd.picNum = mAdapter.data[position].picNum
                    viewModel.reqAdd.picSequence = mAdapter.data[position].picSequence
                    // Takes ecpType from the view model, not the type read from the bundle.
                    viewModel.reqAdd.type = viewModel.ecpType
                    viewModel.add()
                    // Redraws the row at once, and updateEvent later stores the selected flag that
                    // comes back.
                    mAdapter.notifyItemChanged(position)
                }
                R.id.tv_cancel -> {
                    //移除购物车
                    viewModel?.delete(mAdapter.data[position].kpsCode)
                    mAdapter.notifyItemChanged(position)
                }
                R.id.tv_look -> {
                    //查看零件
                    ArouterCenter.launchMainSearchResult(mAdapter.data[position].kpsCode + "(2")
                }
            }
        }
    }

    override fun initViewObservable() {
        //查询成功 刷新数据
        viewModel?.listEvent?.observe(this, Observer {
            // An empty list installs the error view as the empty view instead of calling
            // setNewData.
            if (it.size == 0) {
                mAdapter.setEmptyView(errorView)
            } else {
                mAdapter.setNewData(it)
            }
        })

        viewModel?.updateEvent?.observe(this, Observer {
            mAdapter.data[clickPosition].selected = it
            mAdapter.notifyItemChanged(clickPosition)
        })

        viewModel?.countEvent?.observe(this, Observer<Int?> {
            // A null count returns early and leaves the badge unchanged.
            qbv.setBadgeNumber(it ?: return@Observer)
        })

        viewModel?.imgEvent?.observe(this, Observer {
            showImages(it)
        })

        viewModel?.thumbEvent?.observe(this, Observer {
            // The concatenation turns a null value into the text "null".
            findViewById<ImageView>(R.id.iv_bg).setUrl("" + it)
        })
    }

    /**
     * 根据大图地址 加载大图
     */
    private fun showImages(url: String?) {
        // A non-blank path is appended to a fixed host prefix and opened as a single-image dialog
        // at index 0. Null or blank shows a loading toast instead.
        if (!url.isNullOrBlank()) {
            YImagesDialog(context, arrayListOf("http://images.example$url"), 0, true).show()
        } else {
            toast("正在加载图片")
        }
    }

    /**
     * The count text is ignored; this only starts the fly-to-cart animation from startImg.
     */
    override fun drawCountText(valueOf: String) {
        if (startImg != null)
            cartAnimatorUtil.addCartAnimator(startImg!!)
    }

    override fun outOffCart(outOff: Boolean) {
    }
}
