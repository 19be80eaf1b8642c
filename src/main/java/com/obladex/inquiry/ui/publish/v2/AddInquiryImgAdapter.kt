/*
 * Feeds a grid of picked image paths plus one trailing add tile into a RecyclerView, capped at
 * maxNum cells. The caller owns data and hears about taps through listener, with operate 1 for the
 * add tile and 2 for an image. It hears about removals through cancelListener, which runs after
 * the path is already gone from data.
 */
package com.obladex.inquiry.ui.publish.v2

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.ext.setImg
import com.obladex.inquiry.R

class AddInquiryImgAdapter(
    var data: MutableList<String>, private var maxNum: Int,
    private val listener: (position: Int, operate: Int) -> Unit,
    private val cancelListener: (position: Int) -> Unit
) : RecyclerView.Adapter<AddInquiryImgAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = View.inflate(parent.context, R.layout.item_add_inquiry_img, null)
        return ViewHolder(inflate)
    }

    /**
     * Cancel views are hidden first because holders are recycled; only image rows turn them back
     * on.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.ivCancel.visibility = View.GONE
        holder.ivCancelBg.visibility = View.GONE

        when (position) {
            //点击添加图片
            data.size -> {
                holder.ivImg.setImageResource(R.mipmap.tianjiatupian_kuaisuxunjia_73_nor)
                holder.ivCancel.visibility = View.GONE
                holder.ivCancelBg.visibility = View.GONE
                holder.ivImg.setOnClickListener { listener(position, 1) }
            }
            else -> {//查看图片
                LogUtils.e("SensorsData#IMG", "image = ${data[position]}")
                holder.ivImg.setImg(data[position], ConvertUtils.dp2px(4f))
                holder.ivCancel.visibility = View.VISIBLE
                holder.ivCancelBg.visibility = View.VISIBLE
                holder.ivCancelBg.setOnClickListener {
                    // Removal happens before cancelListener, so the callback sees the shortened
                    // list; the full refresh then rebinds every row so click closures stop using
                    // positions captured before the removal.
                    data.removeAt(position)
                    cancelListener(position)
                    notifyDataSetChanged()
                }
                holder.ivImg.setOnClickListener { listener(position, 2) }
            }
        }
    }

    /**
     * Counts only real images, leaving out the add tile.
     */
    fun getCount() = data.size

    /**
     * Example with maxNum 3: two images give three cells, the last being the add tile at index 2;
     * three images give three cells and no add tile.
     */
    override fun getItemCount() = if (data.size < maxNum) data.size + 1 else maxNum

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivImg: ImageView = view.findViewById(R.id.iv_img)
        var ivCancel: ImageView = view.findViewById(R.id.iv_cancel)
        var ivCancelBg: ImageView = view.findViewById(R.id.iv_cancel_bg)
    }
}
