/*
 * Shows a factory's equipment by splitting it into production lines and other devices. Lines fill
 * one of three image layouts picked by count, and each of their images opens a gallery at the
 * matching index. Other devices go to a recycler, with their quantities summed into a total. The
 * host calls setEquipments once data arrives, and the layout reaches showPictures through the
 * method binding variable.
 */
package com.obladex.manufacture.ui.factory

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfFactoryDDeviceFragmentBinding
import com.obladex.manufacture.entity.Equipment
import com.obladex.base.ext.setUrl
import kotlin.streams.toList

/**
 * 设备
 */
class FactoryDDeviceFragment : BaseFragment<MfFactoryDDeviceFragmentBinding, NoViewModel>() {
    private var deviceAdapter: FactoryDeviceAdapter? = null
    /**
     * Image URLs and names are appended in the same order, so index i of both lists describes the
     * same line, and the gallery receives both.
     */
    private val lineImgs = arrayListOf<String>()
    private val lineNames = arrayListOf<String>()

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.mf_factory_d_device_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()

        // Exposes this fragment to the layout, which is how the line images reach showPictures.
        binding.method = this
    }

    override fun initAdapter() {
        super.initAdapter()

        deviceAdapter = FactoryDeviceAdapter(arrayListOf())

        binding.deviceRecycler.adapter = deviceAdapter
    }

    fun setEquipments(devices: ArrayList<Equipment>) {

        val lineList = arrayListOf<Equipment>()
        val deviceList = arrayListOf<Equipment>()

        // Both branches give the same split: type 1 is a production line and anything else is a
        // device, so types [1, 2, 1] give two lines and one device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            lineList.addAll(devices.stream().filter { it.type == 1 }.toList())
            deviceList.addAll(devices.stream().filter { it.type != 1 }.toList())
        } else {
            devices.forEach {
                if (it.type == 1) {
                    lineList.add(it)
                } else {
                    deviceList.add(it)
                }
            }
        }

        //生产线
        lineList.forEach {
            // Null values become "", which keeps the two lists the same length.
            lineImgs.add(it.imageUrl ?: "")
            lineNames.add(it.name ?: "")
        }

        // One line fills slot 1, two lines fill slots 2 and 3, and three or more fill slots 4 to
        // 6; lines past the third appear only in the gallery.
        if (lineList.size == 1) {
            binding.mfWorkImg1.setUrl(lineList[0].imageUrl)
        }
        if (lineList.size == 2) {
            binding.mfWorkImg2.setUrl(lineList[0].imageUrl)
            binding.mfWorkImg3.setUrl(lineList[1].imageUrl)
        }
        if (lineList.size >= 3) {
            binding.mfWorkImg4.setUrl(lineList[0].imageUrl)
            binding.mfWorkImg5.setUrl(lineList[1].imageUrl)
            binding.mfWorkImg6.setUrl(lineList[2].imageUrl)
        }

        binding.lineCount = lineList.size

        // Quantities of 2 and 5 give a total of "7台"; an empty device list shows 0.
        var size = 0L
        deviceList.forEach {
            size += it.quantity
        }

        binding.deviceCount.text = "${size}台"

        deviceAdapter?.setNewData(deviceList)
        binding.deviceSize = deviceList.size
    }

    /**
     * 显示轮播图
     * @param view View
     */
    fun showPictures(view: View) {

        // Turns the tapped slot into the gallery start index: slots 3 and 5 hold the second line,
        // slot 6 the third, and slots 1, 2 and 4 the first.
        val pos = when (view.id) {
            R.id.mf_work_img_3, R.id.mf_work_img_5 -> 1
            R.id.mf_work_img_6 -> 2
            else -> 0
        }

        val bundle = Bundle().apply {
            putStringArrayList("imageList", lineImgs)
            putStringArrayList("fileNameList", lineNames)
            putInt("position", pos)
            putString("Title", getString(R.string.mf_title_line))
        }

        val intent = Intent(requireContext(), FactoryFileGalleryActivity::class.java)
        // The gallery gets the image list, name list, start position and title inside a single
        // extra named "bundle".
        intent.putExtra("bundle", bundle)
        requireActivity().startActivity(intent)
    }

    companion object {
        fun newInstance() = FactoryDDeviceFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
}
