/*
 * Shows picked image URLs in a RecyclerView, plus a trailing add tile while fewer than maxNum
 * images are held. Taps go to three callbacks: the add tile calls listener and an image calls
 * lookListener. An image's cancel icon removes that entry from data, calls cancelListener and then
 * rebinds every row.
 */
package com.obladex.circle.ui.circle

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.ext.setImg
import com.obladex.circle.R

class ImageAdapter(var data: MutableList<String>, private var maxNum: Int, private val listener: (position: Int) -> Unit, private val cancelListener: (position: Int) -> Unit, private val lookListener: (position: Int) -> Unit) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reset because a recycled holder may still show the cancel icon from an image row.
        holder.ivCancel.visibility = View.GONE

        if (position == data.size) {
            holder.ivImg.setImageResource(R.mipmap.icon_tianjiatupian_chexingtupian_nor_216)
            holder.ivCancel.visibility = View.GONE
            holder.ivImg.setOnClickListener {
                listener(position)
            }
        } else {
            holder.ivImg.setImg(data[position])
            holder.ivImg.setOnClickListener {
                lookListener(position)
            }
            holder.ivCancel.visibility = View.VISIBLE
            holder.ivCancel.setOnClickListener {
                data.removeAt(position)
                cancelListener(position)
                notifyDataSetChanged()
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(View.inflate(parent.context, R.layout.item_image, null))

    }

    fun getCount() = data.size
    /**
     * With maxNum 9 and 3 images this returns 4, and the extra row at index 3 is the add tile;
     * with 9 images it returns 9 and no add tile appears.
     */
    override fun getItemCount(): Int {
        return if (data.size < maxNum) {
            data.size + 1
        } else {
            maxNum
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivImg: ImageView = view.findViewById(R.id.iv_img)
        var ivCancel: ImageView = view.findViewById(R.id.iv_cancel)
    }

}
