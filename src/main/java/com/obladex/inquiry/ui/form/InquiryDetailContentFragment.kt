/*
 * Shows the detail of one inquiry: a list of inquiry items with their seller quotes, a sticky
 * header mirroring the item at the top, car images, an invoice toggle and a bottom total that
 * leads to ordering. Pull-to-refresh asks the view model to reload, inquiryEntityEvent delivers
 * the result, and its observer turns listInquiryDetails into header and body rows for the adapter
 * and resets all totals. The adapter reports each selection change through its listener, which
 * writes counts and price into view-model fields bound by the layout. Sort and invoice taps change
 * view-model fields and then call findbyid again. The header voice player mp and stopPlayingHead
 * are shared by every header binding.
 */
package com.obladex.inquiry.ui.form

import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseFragment
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.event.Event
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._post
import com.obladex.base.ext.getDuration
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.inquiry.BR
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.FragmentInquiryDetailContentBinding
import com.obladex.inquiry.entity.InquiryItem
import com.obladex.res.widget.MarqueeTextView
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.round.RoundedImageView
import com.obladex.res.widget.stick.OnStickyChangeListener
import com.obladex.res.widget.stick.StickyHeadContainer
import com.obladex.res.widget.stick.StickyItemDecoration
import io.rong.imkit.RongIM
import java.util.Locale
import kotlin.concurrent.thread

class InquiryDetailContentFragment :
    BaseFragment<FragmentInquiryDetailContentBinding, InquiryDetailContentViewModel>() {
    /**
     * Voice player for the sticky header. It is created on the first tap, replaced with a fresh
     * instance after a stop and release, and released in onDestroy.
     */
    var mp: MediaPlayer? = null

    /**
     * Clears the item whose voice the sticky header plays: its isPlay flag, its animation and its
     * icon.
     */
    private var stopPlayingHead: (() -> Unit)? = null
    /**
     * Header views are looked up once by initStick inside the shc container. Each one is nullable,
     * and every update goes through a safe call, so a view missing from the layout is simply
     * skipped.
     */
    private var tvNum: TextView? = null
    private var tvName: TextView? = null
    private var tvTitleNum: TextView? = null
    private var tvHPrice: TextView? = null
    private var tvPrice: TextView? = null
    private var llImg: RelativeLayout? = null
    private var inquiryImg: ImageView? = null
    private var inquiryCountImg: ImageView? = null
    private var inquiryCountText: TextView? = null
    private var rlVoice: LinearLayoutCompat? = null
    private var inquiryVoice: ImageView? = null
    private var tvVoice: TextView? = null
    private var tvBNum: TextView? = null

    /**
     * Assigned in initAdapter. The header callback, the click listeners and the entity observer
     * all read it, so none of them may run before initAdapter.
     */
    lateinit var mAdapter: InquiryDetailContentV2Adapter
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // Only the layout id is returned; the inflater, container and saved state are not used
        // here.
        return R.layout.fragment_inquiry_detail_content

    }

    /**
     * Reloads both the detail list and the screening data. The refresh animation is ended by the
     * finishTaskEvent observer, not here.
     */
    private fun onRefresh() {
        viewModel?.findbyid()
        viewModel?.findbyidscreening()

    }

    /**
     * Caches the header views and installs the callback that rebinds the header whenever the item
     * under it changes. It runs inside initView, before super.initView.
     */
    private fun initStick() {
        tvNum = requireView().findViewById<StickyHeadContainer?>(R.id.shc)?.findViewById(R.id.tv_num)
        tvName = requireView().findViewById<StickyHeadContainer?>(R.id.shc)?.findViewById(R.id.tv_name)
        tvTitleNum = requireView().findViewById<StickyHeadContainer?>(R.id.shc)?.findViewById(R.id.tv_title_num)
        tvHPrice = requireView().findViewById<StickyHeadContainer?>(R.id.shc)?.findViewById(R.id.tv_h_price)
        tvPrice = requireView().findViewById<StickyHeadContainer?>(R.id.shc)?.findViewById(R.id.tv_price)
        llImg = requireView().findViewById<StickyHeadContainer?>(R.id.shc)?.findViewById(R.id.ll_img)
        inquiryImg = requireView().findViewById<StickyHeadContainer?>(R.id.shc)?.findViewById(R.id.inquiry_img)
        inquiryCountImg = requireView().findViewById<StickyHeadContainer?>(R.id.shc)?.findViewById(R.id.inquiry_img_count_bg)
        inquiryCountText = requireView().findViewById<StickyHeadContainer?>(R.id.shc)?.findViewById(R.id.inquiry_img_count)
        rlVoice = requireView().findViewById<StickyHeadContainer?>(R.id.shc)?.findViewById(R.id.rl_voice)
        inquiryVoice = requireView().findViewById<StickyHeadContainer?>(R.id.shc)?.findViewById(R.id.inquiry_voice)
        tvVoice = requireView().findViewById<StickyHeadContainer?>(R.id.shc)?.findViewById(R.id.tv_voice)
        tvBNum = requireView().findViewById<StickyHeadContainer?>(R.id.shc)?.findViewById(R.id.tv_b_num)

        // Fills the sticky header with the item at the given adapter position
        requireView().findViewById<StickyHeadContainer>(R.id.shc).setDataCallback { pos ->
            LogUtils.e("initStick", "设置粘性头部")
            // The callback assumes every position it receives holds a header row; if
            // headerContent is null here, it throws.
            val item = mAdapter.data[pos].headerContent!!
            // Numbers below 10 get a leading zero, so 7 shows as "07" and 12 as "12". The number
            // is the index+1 set when the rows are built.
            tvNum?.text =  if (mAdapter.data[pos].position<10){
                 "0"+mAdapter.data[pos].position
            }else{
                mAdapter.data[pos].position.toString()
            }
            if (item.voice.isNullOrBlank()) {
                rlVoice?.visibility = View.GONE
            } else {
                rlVoice?.visibility = View.VISIBLE
                // A new animation drawable is fetched on every rebind. The click listener captures
                // this drawable and this item, so each rebind replaces the listener for the
                // header's current item.
                val d = resources.getDrawable(R.drawable.rc_an_voice_receive) as AnimationDrawable
                // The duration label comes from the full voice URL, so a 5-second clip shows as
                // 5''.
                val duration = getDuration("http://files.example" + item.voice!!)
                tvVoice?.text = "$duration''"
                rlVoice?.setOnClickListener {
                    try {
                        // The player is reused across taps. If reading isPlaying throws, as it can
                        // on a released player, a fresh one replaces it.
                        if (mp == null) {
                            mp = MediaPlayer()
                        }
                        var isPlaying = false
                        try {
                            isPlaying = mp?.isPlaying ?: false
                        } catch (e: Exception) {
                            mp = null
                            mp = MediaPlayer()
                        }
                        // Any voice that is playing is stopped first and the player is replaced.
                        // When the tapped item was not the one playing, control falls through and
                        // the tapped voice starts.
                        if (isPlaying) {
                            // Tapping the voice that is playing only stops it.
                            val tappedIsPlaying = item.isPlay
                            item.isPlay = false
                            d.stop()
                            mp?.stop()
                            mp?.release()
                            mp = MediaPlayer()
                            if (tappedIsPlaying) {
                                inquiryVoice?.setBackgroundResource(R.mipmap.icon_bofangyuying_you_3_48_dark)
                                return@setOnClickListener
                            }
                        }

                        // The completion listener is set before playback starts, so a clip that
                        // ends by itself resets the flag, the animation and the icon.
                        mp?.setOnCompletionListener {
                            item.isPlay = false
                            d.stop()

                            inquiryVoice?.setBackgroundResource(R.mipmap.icon_bofangyuying_you_3_48_dark)
                        }
                        if (!item.isPlay) {
                            // prepare blocks while loading the remote source, so it runs on a
                            // worker thread. Any error there is ignored, and the playing state set
                            // below stays as it is.
                            thread {
                                try{
                                    mp?.reset()
                                    mp?.setDataSource("http://files.example" + item.voice!!)
                                    mp?.prepare()
                                    mp?.start()
                                }catch (e:java.lang.Exception){

                                }
                            }
                            // The item that played before is cleared first.
                            stopPlayingHead?.invoke()
                            item.isPlay = true
                            inquiryVoice?.setImageDrawable(d)
                            d.start()
                            // Stores the cleanup for this item so that the next voice to start can
                            // clear it through the call above.
                            stopPlayingHead = {
                                item.isPlay = false
                                d.stop()
                                inquiryVoice?.setBackgroundResource(R.mipmap.icon_bofangyuying_you_3_48_dark)
                            }
                        } else {
                            d.stop()
                            mp?.stop()
                            mp?.reset()
                            mp?.release()
                            item.isPlay = false
                            inquiryVoice?.setBackgroundResource(R.mipmap.icon_bofangyuying_you_3_48_dark)
                        }
                    } catch (e: Exception) {

                    }
                }

            }


            if (item.images.isNullOrBlank()) {
                llImg?.visibility = View.GONE
            } else {
                llImg?.visibility = View.VISIBLE
                // images is a comma-separated list. The first entry is shown, and the count badge
                // appears only for more than one, so "a.jpg,b.jpg" shows a.jpg with a badge of 2.
                val split = item.images!!.split(",")
                inquiryCountText?.text = split.size.toString()
                inquiryCountImg?.visibility = if (split.size > 1) View.VISIBLE else View.GONE
                inquiryCountText?.visibility = if (split.size > 1) View.VISIBLE else View.GONE
                inquiryImg?.setUrl(split[0])
                inquiryImg?.setOnClickListener {
                    // The viewer receives every image with the file host prefix added and opens at
                    // index 0.
                    YImagesDialog(requireContext(), ArrayList<String?>(split.size).apply {
                        split.forEach {
                            this.add("http://files.example" + it)
                        }
                    }, 0).show()
                }
            }

            // An item with no seller details still shows the inquiring label. The break line turns
            // INVISIBLE rather than GONE, so its space stays.
            val isInquiring = item.listInquirySellerDetail.isNullOrEmpty()

            requireView().findViewById<StickyHeadContainer>(R.id.shc)?.findViewById<TextView>(R.id.inquiring)?.visibility = if (isInquiring) View.VISIBLE else View.GONE
            requireView().findViewById<StickyHeadContainer>(R.id.shc)?.findViewById<View>(R.id.inquiry_break_line)?.visibility = if (isInquiring) View.INVISIBLE else View.VISIBLE

            // Without productInfo, the quantity moves to tvBNum. With it, oem is appended only
            // when it differs: "Filter" and "A1" give "Filter A1", while an oem equal to
            // productInfo is not repeated.
            if (item.productInfo.isNullOrBlank()) {
                tvName?.visibility = View.GONE
                tvTitleNum?.visibility = View.GONE
                tvBNum?.visibility = View.VISIBLE
                tvBNum?.text = "x" + item.num
            } else {
                tvName?.visibility = View.VISIBLE
                tvTitleNum?.visibility = View.VISIBLE
                var productName = item.productInfo!!
                if (!item.oem.isNullOrBlank() && item.oem != item.productInfo) {
                    productName += " ${item.oem}"
                }
                tvName?.text = productName
                tvTitleNum?.text = "x" + item.num
                tvBNum?.visibility = View.GONE
            }
            // Price shows only when it is positive; 12.5 is shown as ¥12.50.
            if (item.price != null && item.price!! > 0.0) {
                tvHPrice?.visibility = View.VISIBLE;
                tvPrice?.visibility = View.VISIBLE;
                tvPrice?.text = String.format("¥%.2f", item.price)
            } else {
                tvHPrice?.visibility = View.GONE;
                tvPrice?.visibility = View.GONE;
            }

        }
    }

    override fun initView() {
        StatusBarUtils().initToolBar(requireActivity(), binding.toolBar)
        StatusBarUtils().setLightStatusBar(requireActivity(), true)
        // setTextAppearance(int) needs API 23. Older devices get the same emphasis from a colour
        // and fake bold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvLocation.setTextAppearance(com.obladex.inquiry.R.style.TextAppearance_T12_Medium_colorPrimary)
        } else {
            requireView().findViewById<TextView>(R.id.tv_location).setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            binding.tvLocation.paint.isFakeBoldText = true
        }
        initStick()
        super.initView()

        // Starts the first load through the refresh animation instead of calling onRefresh
        // directly.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            ?.autoRefresh(0, 500, 1f, false);

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
            onRefresh()
        }
        // When launchType is 1, back posts an update event and opens the main screen before
        // finishing. The entity observer sets launchType to 0 on the first load, so after data
        // arrives back only finishes.
        rootView?.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            if(viewModel?.launchType==1){
                val updateInquiryEvent = Event.UpdateInquiryEvent()
                updateInquiryEvent.success = true
                _post(updateInquiryEvent)
                ArouterCenter.launchMain()
            }
            activity?.finish()
        }

    }

    override fun initListener() {

        // throttleFirst drops repeat taps for 3 seconds. The order is built from the offer ids the
        // adapter holds as selected, with the invoice flag passed as a boolean.
        requireView().findViewById<Button>(R.id.bt_account).clicks().throttleFirst(3, java.util.concurrent.TimeUnit.SECONDS)
            .subscribe {
                val list =ArrayList<GoodsIdNum>();
                mAdapter.list.forEach {
                    list.add(GoodsIdNum(offerId = it.id))
                }
                val sp = sp()
                sp.put("handle_type",0);
                ArouterCenter.launchOrder(list, 2, ArrayList(), viewModel?.inquiryNo,viewModel?.isInvoice==1);

            }

        // Opens the car images that the entity observer filled into listImg.
        requireView().findViewById<RoundedImageView>(R.id.iv_add)!!.setOnClickListener {
            YImagesDialog(requireContext(), viewModel?.listImg, 0).show()
        }
        // Re-inquiry continues only when the dialog util returns true. Type 1 and type 2 open
        // different screens, and any other type does nothing.
        requireView().findViewById<Button>(R.id.bt_again).clicks().throttleFirst(3, java.util.concurrent.TimeUnit.SECONDS).subscribe {
                   if(!ApplyStatusDialogUtil().showInquiryDialog(requireContext())) return@subscribe
                   if(viewModel?.inquiryTypeEnum==1){
                       ArouterCenter.launchInquiryAddPart(1, 3, viewModel?.inquiryBuyerId?:-1)

                   }else if(viewModel?.inquiryTypeEnum==2){
                       ArouterCenter.launchPublishFast(9, viewModel?.inquiryBuyerId!!)
                   }
        }
        // Each direction asks for confirmation first. The confirm callback checks isInvoice again,
        // so a value changed while the dialog was open is not flipped twice. The flag is set on
        // both the view model and the adapter before findbyid reloads the prices.
        requireView().findViewById<LinearLayout>(R.id.ll_inquiry)!!.setOnClickListener {
            UMENGEvent(requireContext(), "Enquiry-change")
            if (viewModel?.isInvoice == 0) {
                activity?.let { host ->
                    host.showBasicDialog(
                        "继续切换",
                        title = "温馨提示",
                        content = "切换为需要发票后：\n1、报价结果中的价格显示为含税价\n2、不支持含税价的商家报价则不显示；\n3、已选中的配件将取消选中。\n\n是否继续切换？",
                        cancelCallback = {},
                        confirmCallback = {
                            if (viewModel?.isInvoice == 0) {
                                viewModel?.isInvoice = 1
                                mAdapter.isInvoice = 1
                                requireView().findViewById<ImageView>(R.id.cb)!!.visibility = View.VISIBLE
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    binding.tvNeed.setTextAppearance(com.obladex.inquiry.R.style.TextAppearance_T12_Medium_colorPrimary)
                                } else {
                                    binding.tvNeed.setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
                                    binding.tvNeed.paint.isFakeBoldText = true
                                }
                                viewModel?.findbyid()

                            }

                        })
                }
            } else if (viewModel?.isInvoice == 1) {
                activity?.let { host ->
                    host.showBasicDialog(
                        "继续切换",
                        title = "温馨提示",
                        content = "切换为不需要发票后：\n1、报价结果中的价格显示为不含税价\n2、已选中的配件将取消选中。\n\n是否继续切换？",
                        cancelCallback = {},
                        confirmCallback = {
                            if (viewModel?.isInvoice == 1) {
                                viewModel?.isInvoice = 0
                                mAdapter.isInvoice = 0
                                requireView().findViewById<ImageView>(R.id.cb)!!.visibility = View.GONE
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    binding.tvNeed.setTextAppearance(com.obladex.inquiry.R.style.TextAppearance_T12)
                                } else {
                                    binding.tvNeed.setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
                                    binding.tvNeed.paint.isFakeBoldText = false
                                }
                                viewModel?.findbyid()

                            }
                        });
                }
            }

        }


        // Price sort toggles between 2 and 1. Styling reads the old value, so from 1 or 3 a tap
        // highlights price and sets 2, and from 2 a tap clears the highlight and sets 1. Location
        // is always un-highlighted.
        requireView().findViewById<TextView>(R.id.tv_price)!!.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.tvPrice.setTextAppearance(if (viewModel?.sortType == 2) com.obladex.inquiry.R.style.TextAppearance_T12 else com.obladex.inquiry.R.style.TextAppearance_T12_Medium_colorPrimary)
                binding.tvLocation.setTextAppearance(com.obladex.inquiry.R.style.TextAppearance_T12)
            } else {
                binding.tvPrice.setTextColor(ColorUtils.getColor(if (viewModel?.sortType == 2) R.color.fontColorPrimary else R.color.colorPrimary))
                binding.tvPrice.paint.isFakeBoldText = !(viewModel?.sortType == 2)
                requireView().findViewById<TextView>(R.id.tv_location).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
                binding.tvLocation.paint.isFakeBoldText = false
            }
            viewModel?.sortType = if (viewModel?.sortType == 2) 1 else 2
            viewModel?.findbyid()
        }
        // Location sort mirrors the price sort with value 3: from 1 or 2 a tap sets 3 and
        // highlights location, and from 3 a tap returns to 1.
        requireView().findViewById<TextView>(R.id.tv_location)!!.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.tvLocation.setTextAppearance(if (viewModel?.sortType == 3) com.obladex.inquiry.R.style.TextAppearance_T12 else com.obladex.inquiry.R.style.TextAppearance_T12_Medium_colorPrimary)
                binding.tvPrice.setTextAppearance(com.obladex.inquiry.R.style.TextAppearance_T12)
            } else {
                requireView().findViewById<TextView>(R.id.tv_location)!!.setTextColor(ColorUtils.getColor(if (viewModel?.sortType == 3) R.color.fontColorPrimary else R.color.colorPrimary))
                binding.tvLocation.paint.isFakeBoldText = !(viewModel?.sortType == 3)
                binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
                binding.tvPrice.paint.isFakeBoldText = false
            }
            viewModel?.sortType = if (viewModel?.sortType == 3) 1 else 3
            viewModel?.findbyid()
        }

        // Asks for the filter panel by posting an OpenEvent with open set to true.
        requireView().findViewById<TextView>(R.id.tv_sort)!!.setOnClickListener {
            UMENGEvent(requireContext(), "Enquiry-filter")
            val openEvent = com.obladex.inquiry.event.Event.OpenEvent()
            openEvent.open = true
            _post(openEvent)
        }
    }


    /**
     * The view model is bound to the layout through this binding variable.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Reads the values stored by newInstance. A missing key reads as 0, so a missing is_invoice
     * hides the check icon.
     */
    override fun initData() {
        arguments?.let {
            viewModel?.inquiryBuyerId = it.getLong("inquiry_buyer_id")
            viewModel?.launchType = it.getInt("launch_type")
            viewModel?.isInvoice = it.getInt("is_invoice")
            requireView().findViewById<ImageView>(R.id.cb)!!.visibility = if (viewModel?.isInvoice == 0) View.GONE else View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.tvNeed.setTextAppearance(if (viewModel?.isInvoice == 0) com.obladex.inquiry.R.style.TextAppearance_T12 else com.obladex.inquiry.R.style.TextAppearance_T12_Medium_colorPrimary)
            } else {
                requireView().findViewById<TextView>(R.id.tv_need)?.setTextColor(ColorUtils.getColor(if (viewModel?.isInvoice == 0) R.color.fontColorPrimary else R.color.colorPrimary))
                binding.tvNeed.paint.isFakeBoldText = !(viewModel?.isInvoice == 0)
            }

        }
    }

    /**
     * Reapplies the check icon and tv_need style from the current isInvoice; the entity observer
     * calls it once the server's flag is known.
     */
    fun update() {
        requireView().findViewById<ImageView>(R.id.cb)!!.visibility = if (viewModel?.isInvoice == 0) View.GONE else View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvNeed.setTextAppearance(if (viewModel?.isInvoice == 0) com.obladex.inquiry.R.style.TextAppearance_T12 else com.obladex.inquiry.R.style.TextAppearance_T12_Medium_colorPrimary)
        } else {
            requireView().findViewById<TextView>(R.id.tv_need)?.setTextColor(ColorUtils.getColor(if (viewModel?.isInvoice == 0) R.color.fontColorPrimary else R.color.colorPrimary))
            binding.tvNeed.paint.isFakeBoldText = !(viewModel?.isInvoice == 0)
        }
    }

    /**
     * The listener receives category count c, item count s and total price p. The price is
     * formatted with Locale.US so the separator is always a dot: 1234.5 becomes "1234.50", split
     * into "1234" and ".50". Ordering is enabled only when s is at least 1.
     */
    override fun initAdapter() {
        mAdapter = InquiryDetailContentV2Adapter(data = mutableListOf(), listener = { c, s, p ->
                viewModel?.countCategory?.set(c)
                viewModel?.countNum?.set(s)
                val sp = String.format(Locale.US, "%.2f", p)
                val split = sp.split(".")
                viewModel?.countPrice?.set(split[0])
                viewModel?.countPriceDot?.set("." + split[1])
                binding.enable = s >= 1
            }, imListener = {
                RongIM.getInstance().startPrivateChat(context, it.toString(), null)
            })
        // The adapter starts with the flag from the arguments, and the first loaded entity may
        // replace it.
        mAdapter.isInvoice = viewModel?.isInvoice ?: 0
        val stickItem = StickyItemDecoration(requireView().findViewById(R.id.shc), 0x444)
        stickItem.setOnStickyChangeListener(object : OnStickyChangeListener {
            // While a header row is scrolling out, the copy in the container is shifted by offset
            // and kept visible. Once no header applies, it is reset and hidden.
            override fun onScrollable(offset: Int) {

                    requireView().findViewById<StickyHeadContainer>(R.id.shc).scrollChild(offset)
                    requireView().findViewById<StickyHeadContainer>(R.id.shc).visibility = View.VISIBLE

            }

            override fun onInVisible() {
                requireView().findViewById<StickyHeadContainer>(R.id.shc).reset()
                requireView().findViewById<StickyHeadContainer>(R.id.shc).visibility = View.INVISIBLE
            }

        })
        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
            addItemDecoration(stickItem)
        }
    }

    companion object {
        /**
         * The keys written here are the same ones initData reads back; launch type defaults to -1
         * and invoice to 0.
         */
        fun newInstance(
            inquiryBuyerId: Long,
            luanchType: Int = -1,
            isInvoice: Int = 0
        ): InquiryDetailContentFragment {
            val fragment = InquiryDetailContentFragment()
            val bundle = Bundle()
            bundle.putLong("inquiry_buyer_id", inquiryBuyerId);
            bundle.putInt("launch_type", luanchType);
            bundle.putInt("is_invoice", isInvoice);
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * If initAdapter never ran, reading mAdapter throws, and the catch block below absorbs that as
     * well.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            // The sticky header's player is released first, as release never throws. The
            // adapter's player is stopped, reset, released and cleared. Exceptions from a
            // player in an invalid state are ignored during teardown.
            mp?.release()
            mp = null
            if (mAdapter?.mp != null) {
                mAdapter?.mp?.stop()

                mAdapter?.mp?.reset()
                mAdapter?.mp?.release()
                mAdapter?.mp = null
            }
        } catch (e: Exception) {
        }
    }


    /**
     * These observers are tied to the fragment's lifecycle, so they stop once the fragment is
     * destroyed.
     */
    override fun initViewObservable() {

        viewModel?.targetIdEvent?.observe(this, androidx.lifecycle.Observer {
            RongIM.getInstance().startPrivateChat(context, it.toString(), null)
        })
        viewModel?.finishTaskEvent?.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }
        viewModel?.inquiryEntityEvent?.observe(this) {
            // inited makes this block run for the first entity only. It adopts the server's
            // invoice flag, clears launchType so the back button no longer posts its event, and
            // restyles the toggle.
            if(viewModel?.inited==0){
                mAdapter.isInvoice = it.isInvoice?:0
                viewModel?.isInvoice=it.isInvoice?:0
                viewModel?.launchType=0
                update()
                viewModel?.inited=1
            }

            // listImg is rebuilt with full URLs for the viewer, while iv_add is given the first
            // raw path and tv_count the number of images.
            if (!it.carImages.isNullOrBlank()){
                viewModel?.listImg?.clear()
                val split = it.carImages!!.split(",")
                viewModel?.listImg?.clear()
                viewModel?.listImg?.addAll(split.map { image ->
                    "http://files.example" + image
                })
                requireView().findViewById<RoundedImageView>(R.id.iv_add)!!.setUrl(split[0])
                requireView().findViewById<TextView>(R.id.tv_count).text = split.size.toString()
                viewModel?.showImg?.set(true)
            }else{
                viewModel?.showImg?.set(false)
            }
            if (!it.listInquiryDetails.isNullOrEmpty()) {
                requireView().findViewById<StickyHeadContainer>(R.id.shc).visibility = View.VISIBLE
                val list: MutableList<InquiryItem> = mutableListOf()
                // Each detail becomes two rows, a numbered header and its body, so three details
                // give six rows numbered 1 to 3.
                it.listInquiryDetails!!.forEachIndexed { index, inquirySellerDetail ->
                    list.add(InquiryItem(index + 1, inquirySellerDetail, true, ""))
                    list.add(InquiryItem(inquirySellerDetail))
                }
                mAdapter.setNewData(list)
                binding.recycler.smoothScrollBy(0,0)
            }else{
                // With no details the sticky header is hidden, and the adapter keeps whatever rows
                // it already had.
                requireView().findViewById<StickyHeadContainer>(R.id.shc).visibility = View.GONE
            }
            requireView().findViewById<MarqueeTextView>(R.id.tv_no).text = it.inquiryNo
            // Selections and totals are cleared on every load. A reload after a sort or invoice
            // change therefore drops the chosen offers, shows 0 and .00, and disables ordering.
            mAdapter.list.clear()
            mAdapter.countPrice=0.0
            mAdapter.countCategory=0
            mAdapter.countNum=0
            viewModel?.countCategory?.set(0)
            viewModel?.countPrice?.set("0")
            viewModel?.countPriceDot?.set(".00")
            viewModel?.countNum?.set(0)
            binding.enable =  false
        }
    }
}
