/*
 * Lists a factory's patents, one row per item showing its name and patent number, and reports taps
 * on each row's root layout as child clicks.
 */
package com.obladex.manufacture.ui.factory

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.FactoryPatent

class FactoryPatentAdapter(data: List<FactoryPatent>): BaseQuickAdapter<FactoryPatent, BaseViewHolder>(R.layout.mf_factory_d_patent_item, data)  {
    override fun convert(helper: BaseViewHolder, item: FactoryPatent) {
        helper.setText(R.id.name,item.name).setText(R.id.num,item.patentNo).addOnClickListener(R.id.root_layout)
    }
}
