/*
 * Supplies rows to an XMarqueeView: onCreateView inflates mf_lately_item, and onBindView fills its
 * name, time and level image from the MFLeast at that position. The type given at construction
 * decides which time text is shown.
 */
package com.obladex.manufacture.ui.factory

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.MFLeast
import com.obladex.manufacture.ui.home.ManufactureViewModel
import com.obladex.res.widget.marque.XMarqueeView
import com.obladex.res.widget.marque.XMarqueeViewAdapter

class LatelyXAdapter(val type: Int, data: MutableList<MFLeast>) :
    XMarqueeViewAdapter<MFLeast>(data) {
    override fun onCreateView(parent: XMarqueeView?): View {
        return LayoutInflater.from(parent?.context)
            .inflate(R.layout.mf_lately_item, null)
    }
    
    override fun onBindView(parent: View, view: View, position: Int) {
        val mName = view.findViewById<TextView>(R.id.name) as TextView
        val mTime = view.findViewById<TextView>(R.id.time_text) as TextView
        val mLevelImg = view.findViewById<ImageView>(R.id.mf_level_img) as ImageView
        // mDatas is the list held by the XMarqueeViewAdapter base class, indexed directly by
        // position.
        mName.text = mDatas.get(position).companyName
        // TYPE_LEAST_AUTH shows the entry's own time; any other type shows the factoryMember's
        // time, or null when there is no member.
        if (type == ManufactureViewModel.TYPE_LEAST_AUTH) {
            mTime.text = mDatas[position].time()
        } else {
            mTime.text = mDatas[position].factoryMember?.time()
        }
        // The level image is set only when an appLabel exists.
        mDatas.get(position).factoryMember?.levelDetail?.appLabel?.let {
            mLevelImg.setUrl(it)
        }
    }
}
