/*
 * Shows picked images as thumbnails followed by an add slot, and calls back to the owner when an
 * image is added, viewed or removed. Removal deletes the entry from data here before
 * cancelListener runs.
 */
package com.obladex.user.ui.claim

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.obladex.base.ext.setImg
import com.obladex.user.R

class ImageAdapter(
    var data: MutableList<String>,
    private var maxNum: Int,
    private val listener: (Int) -> Unit,
    private val cancelListener: (Int) -> Unit,
    private val lookListener: (Int) -> Unit,
) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.ivCancel.visibility = View.GONE
        // The slot after the last image is the "add image" button
        if (position == data.size) {
            holder.ivImg.setImageResource(R.mipmap.ic_info_add_img)
            holder.ivCancel.visibility = View.GONE
            holder.ivImg.setOnClickListener {
                listener.invoke(position)
            }
        } else {
            holder.ivImg.setImg(data[position])
            holder.ivImg.setOnClickListener {
                lookListener.invoke(position)
            }
            holder.ivCancel.visibility = View.VISIBLE
            holder.ivCancel.setOnClickListener {
                // The list changes before the callback, so cancelListener sees the shorter list;
                // notifyDataSetChanged then rebinds every slot so that positions and the add slot
                // are redrawn.
                data.removeAt(position)
                cancelListener.invoke(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(View.inflate(parent.context, R.layout.item_user_image, null))
    }

    /**
     * Counts only real images, unlike getItemCount, which may include the add slot.
     */
    fun getCount(): Int {
        return data.size
    }

    override fun getItemCount(): Int {
        // With maxNum 3, two images give 3 items, the last being the add slot; three images also
        // give 3, so position never reaches data.size and no add slot shows.
        return if (data.size < maxNum) data.size + 1 else maxNum
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivImg: ImageView = view.findViewById(R.id.iv_img)
        var ivCancel: ImageView = view.findViewById(R.id.iv_cancel)
    }

}
