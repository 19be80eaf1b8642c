/*
 * Shows a popup that fills the screen below a top margin and lets the user pick one quality entry
 * or one demand entry for the batch search result screen. The constructor shows one of the two
 * lists and sets up only that list's adapter, so only the matching set*Data method can be called
 * later; the other lateinit adapter stays unassigned and throws if used. A tap on an entry flips
 * its selection and clears the entry selected before. It then passes the choice back to the
 * hosting activity and closes the popup.
 */
package com.obladex.home.ui.search.v3

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.obladex.home.R
import com.obladex.home.entity.DemandContent
import com.obladex.home.entity.QualityNameContent
import com.obladex.home.ui.search.vin.StoreNeedAdapter
import com.obladex.home.ui.search.vin.StoreQualityAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * popType picks which list is shown, and marginTop is the space left free above the popup.
 */
class BatchSearchFilterPopup(val context: BatchSearchResultActivity, popType: Int, marginTop : Float) : BasePopupWindow(context){

    /**
     * Only these two values set up an adapter; any other popType leaves both adapters unassigned.
     */
    object PopupType {
        const val TYPE_QUALITY = 1
        const val TYPE_DEMAND = 2
    }

    /**
     * Assigned only by initDemand or initQuality, depending on popType.
     */
    lateinit var demandAdapter: StoreNeedAdapter
    lateinit var qualityAdapter : StoreQualityAdapter

    var qualityRecycler: RecyclerView
    var demandRecycler: RecyclerView

    init {
        setContentView(R.layout.home_batch_search_search_filter_popup)
        setBackground(0x0000000)
        // The margin is floored at 88, so with a 2400 screen height a marginTop of 60 gives 2400 -
        // 88 = 2312, while 200 gives 2200.
        height = (ScreenUtils.getScreenHeight() - marginTop.coerceAtLeast(88f)).toInt()

        // Tapping the root layout closes the popup without changing any selection.
        findViewById<FrameLayout>(R.id.batch_root_layout).setOnClickListener { dismiss() }
        qualityRecycler = findViewById(R.id.home_quality_recycler)
        demandRecycler = findViewById(R.id.home_demand_recycler)

        if(popType == PopupType.TYPE_QUALITY){
            qualityRecycler.visibility = View.VISIBLE
            demandRecycler.visibility = View.GONE
            initQuality()
        } else if (popType == PopupType.TYPE_DEMAND){
            qualityRecycler.visibility = View.GONE
            demandRecycler.visibility = View.VISIBLE
            initDemand()
        }
    }

    private fun initQuality(){
        qualityAdapter = StoreQualityAdapter(mutableListOf())
        with(qualityRecycler) {
            val layoutManager = FlexboxLayoutManager(qualityRecycler.context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START
            this.layoutManager = layoutManager
            adapter = qualityAdapter
        }
        qualityAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.rl_root -> {
                    // Tapping the selected entry again deselects it and sets qualityNameStr to
                    // null.
                    qualityAdapter.data[position].selected = !qualityAdapter.data[position].selected
                    if(qualityAdapter.data[position].selected){
                        context.viewModel.qualityNameStr = qualityAdapter.data[position].name
                    } else {
                        context.viewModel.qualityNameStr = null
                    }

                    // Only one quality entry stays selected at a time
                    if(qualityAdapter.position != -1 && qualityAdapter.position != position){
                        // If entry 2 was selected and entry 5 is tapped, entry 2 is cleared and
                        // position becomes 5.
                        qualityAdapter.data[qualityAdapter.position].selected = false
                    }
                    qualityAdapter.position = position
                    // The refresh runs after the view model holds the new quality name, and before
                    // the list redraws and the popup closes.
                    context.refresh(0)
                    qualityAdapter.notifyDataSetChanged()
                    dismiss()
                }
            }
        }
    }

    private fun initDemand(){
        demandAdapter = StoreNeedAdapter(mutableListOf())
        with(demandRecycler){
            layoutManager = LinearLayoutManager(demandRecycler.context)
            adapter = demandAdapter
        }
        demandAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.rl_root -> {
                    demandAdapter.data[position].selected =
                        !demandAdapter.data[position].selected
                    // Keeps a single demand selected in the same way as the quality list.
                    if(demandAdapter.position != -1 && demandAdapter.position != position){
                        demandAdapter.data[demandAdapter.position].selected = false
                    }
                    demandAdapter.position = position
                    demandAdapter.notifyDataSetChanged()
                    // The tapped index is doubled before it goes to the activity, so position 3
                    // passes 6.
                    context.smooth(position * 2)
                    // Sends the new selected state along with the entry name, or an empty string
                    // when the name is null.
                    context.updateLoc(demandAdapter.data[position].selected,demandAdapter.data[position].name ?: "")
                    dismiss()
                }
            }
        }
    }

    /**
     * Only valid on a TYPE_QUALITY popup, because qualityAdapter is otherwise never assigned.
     */
    fun setQualityData(data: MutableList<QualityNameContent>){
        qualityAdapter.setNewData(data)
    }

    /**
     * Only valid on a TYPE_DEMAND popup, because demandAdapter is otherwise never assigned.
     */
    fun setDemandData(data: MutableList<DemandContent>){
        demandAdapter.setNewData(data)
    }
}
