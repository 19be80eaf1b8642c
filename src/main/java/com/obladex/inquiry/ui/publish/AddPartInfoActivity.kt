/*
 * Lets the user search parts and move chosen results into the inquiry's details. The left list is
 * the view model's leftList, seeded from the intent and shown by mLeftAdapter. The right list
 * shows whatever rightListEvent last emitted. A tapped right row is queued in clickRightEntities
 * while its price is fetched. Each priceEvent takes the oldest queued result, writes it into the
 * left list and drops it from the right list, so prices are matched to taps only by order.
 */
package com.obladex.inquiry.ui.publish

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.InquiryDetail
import com.obladex.base.ext.toast
import com.obladex.inquiry.BR
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.ActivityAddPartInfoBinding
import com.obladex.inquiry.entity.PartsEntity
import kotlinx.android.synthetic.main.activity_add_part_info.*
import java.util.regex.Pattern

class AddPartInfoActivity : BaseActivity<ActivityAddPartInfoBinding, AddPartInfoViewModel>() {
    /**
     * Tapped results waiting for their price, oldest first.
     */
    private val clickRightEntities = mutableListOf<PartsEntity>()
    private lateinit var mLeftAdapter: AddPartInfoLeftAdapter
    private lateinit var mRightAdapter: AddPartInfoRightAdapter
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_part_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // A missing bundle or list, or a value that is not an ArrayList, leaves the left list
        // untouched; the view model is still asked to loadEpcDTO.
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            val inquiryDetailList =
                it.getSerializable("inquiry_detail_list") as? ArrayList<InquiryDetail>
            inquiryDetailList?.let { data ->
                viewModel?.leftList?.addAll(data)
                // E.g. three passed details set count to 3 and show it in the label.
                viewModel?.count = data.size
                viewModel?.countSelect?.set("已添加配件（${viewModel?.count}）")
            }
        }
        viewModel?.loadEpcDTO()
    }

    override fun initAdapter() {
        // Wraps leftList itself, which must be non-null here or !! throws; the price observer adds
        // to leftList and only notifies this adapter.
        mLeftAdapter = AddPartInfoLeftAdapter(viewModel?.leftList!!)
        findViewById<RecyclerView>(R.id.rv_info).apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mLeftAdapter
        }
        mLeftAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_close -> {
                    // Paired with setCountSelect(true) in the price observer's append, so each
                    // removal and each append is reported to the view model.
                    mLeftAdapter.data.removeAt(position)
                    mLeftAdapter.notifyItemRemoved(position)
                    viewModel?.setCountSelect(false)
                }
            }
        }

        mRightAdapter = AddPartInfoRightAdapter(mutableListOf())
        findViewById<RecyclerView>(R.id.rv_select).apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mRightAdapter
        }
        mRightAdapter.setOnItemChildClickListener { adapter, view, position ->
            KeyboardUtils.hideSoftInput(et_search)
            when (view.id) {
                R.id.rl_root -> {
                    // Empty text is below the watcher's two-character threshold, so clearing it
                    // never replaces the right list while the price lookup is pending.
                    // Each tapped result waits for its own price, in the order of the taps; a
                    // result already waiting is not looked up again.
                    val partsEntity = mRightAdapter.data[position]
                    // The check is by identity, so distinct results with equal fields can both
                    // wait, while the same row tapped twice is queued once.
                    if (clickRightEntities.any { it === partsEntity }) return@setOnItemChildClickListener
                    clickRightEntities.add(partsEntity)
                    et_search.setText("")
                    // A result without a code is looked up with an empty string but still holds a
                    // queue slot for the next price reply.
                    viewModel?.findpricebykpscode(partsEntity.kpsCode ?: "")
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        KeyboardUtils.showSoftInput(et_search)
    }
    override fun initListener() {
        et_search.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Non-blank text hides the keyboard, searches by name and consumes the action;
                    // blank text shows a toast and returns false, as other actions do.
                    val searchText = et_search.text.toString()
                    if (searchText.isNotBlank()) {
                        KeyboardUtils.hideSoftInput(et_search)
                       viewModel?.findpartslikename(searchText)
                        return@setOnEditorActionListener true
                    } else {
                        toast("检索条件不能为空")
                    }
                    false
                }
                else -> false
            }

        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Needs two or more characters. Text with an ideograph goes to the name search;
                // anything else becomes a single right row coded with the text, e.g. "ab" gives
                // one row coded "ab". Shorter text leaves the right list alone.
                if ((s?.length ?: 0) > 1) {
                    if (isContainChinese(s.toString())) {
                        viewModel?.findpartslikename(s.toString())
                    } else {
                        viewModel?.rightListEvent?.value =
                            mutableListOf(
                                PartsEntity(
                                    kpsCode = s.toString()
                                )
                            )
                    }


                }
            }

        })
    }

    fun isContainChinese(str: String): Boolean {
        // Compiled on each call; find() is true when any character lies in U+4E00 to U+9FA5, so
        // Latin letters and digits alone give false.
        val pattern = Pattern.compile("[\u4E00-\u9FA5]")
        val matcher = pattern.matcher(str)
        return matcher.find()
    }

    override fun initViewObservable() {

        viewModel?.rightListEvent?.observe(this, Observer {

            // A new list may drop results still queued for a price; the price observer then finds
            // no row to remove.
            mRightAdapter.setNewData(it)
        })
        viewModel?.priceEvent?.observe(this, Observer {
            // Uses the oldest result still waiting for its price.
            val partsEntity = clickRightEntities.removeFirstOrNull() ?: return@Observer
            partsEntity.price = it
            try {
                var isRepeat=false
                // Fill the first empty entry on the left; append a new one if there is none
                for (data in mLeftAdapter.data) {
                    // Empty means productInfo, voice and images are all blank; an entry holding
                    // only a voice note or images is never overwritten.
                    if ((data.productInfo.isNullOrBlank()&&data.voice.isNullOrBlank()&&data.images.isNullOrBlank())) {
                        data.productInfo = partsEntity.kpsName
                        partsEntity.kpsName?.let { data.productName = it }
                        partsEntity.kpsCode?.let { data.oem = it }
                        partsEntity.price?.let { data.price = it }
                        // Picture fields and isEpc change only when the result has a picture
                        // number.
                        if(!partsEntity.picNum.isNullOrBlank()){
                            data.isEpc = true
                            data.picNum = partsEntity.picNum
                            data.picPath = partsEntity.picPath
                        }
                        data.picSequence = partsEntity.picSequence
                        data.kpsName = partsEntity.kpsName
                        isRepeat=true
                        break
                    }
                }
                // No empty entry was found, so a new detail is appended.
                if(!isRepeat){
                    viewModel?.setCountSelect(true)
                    viewModel?.leftList?.let { list->
                        list.add(
                            InquiryDetail().apply {
                                productInfo = partsEntity.kpsName
                                partsEntity.kpsName?.let { productName = it }
                                partsEntity.kpsCode?.let { oem = it }
                                partsEntity.price?.let { price = it }
                               if(!partsEntity.picPath.isNullOrBlank()){
                                   isEpc = true
                                   picNum = partsEntity.picNum
                                   picPath = partsEntity.picPath
                               }
                                picSequence = partsEntity.picSequence
                                kpsName = partsEntity.kpsName
                            }
                        )
                    }
                }
                // Found by identity; -1 after a new search means nothing is removed.
                val index = mRightAdapter.data.indexOfFirst { it === partsEntity }
                if (index >= 0) {
                    mRightAdapter.data.removeAt(index)
                    mRightAdapter.notifyItemRemoved(index)
                }
                mLeftAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                LogUtils.dTag("test444", e.message.toString())
            }
        })
    }
}
