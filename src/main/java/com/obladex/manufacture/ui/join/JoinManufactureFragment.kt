/*
 * Fills mfJoinRoot from the server's description of the join page and collects an application
 * through a popup form. initData requests the page. The observer then clears the container and
 * adds, in order, the head images, one inflated floor per middle floor (its title plus an image
 * banner), and the foot images. The apply button opens the form, copies its three fields into
 * viewModel.joinEntity and asks the view model to check the company name; applyEvent then closes
 * the form.
 */
package com.obladex.manufacture.ui.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.PhoneUtils
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext.setUrl
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfJoinBanner1LayoutBinding
import com.obladex.manufacture.databinding.MfJoinManufactureActivityBinding
import com.obladex.manufacture.entity.JoinHeadBanner
import com.obladex.manufacture.ui.popup.JoinManufacturePopup

/**
 * 工厂入驻: the page the server sets up (head banners, floors, foot banners), a call button and the
 * apply form (JoinManufacturePopup), sent once the company name is checked.
 */
class JoinManufactureFragment : BaseFragment<MfJoinManufactureActivityBinding, JoinViewModel>() {

    /**
     * Kept so that applyEvent can dismiss the open form. Each tap on apply replaces it with a new
     * form.
     */
    private var joinPopup: JoinManufacturePopup? = null

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.mf_join_manufacture_activity

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        viewModel.joinManufactureInfo()
    }

    override fun initListener() {
        binding.callBtn.setOnClickListener {
            PhoneUtils.dial("4000000000")
        }
        binding.applyBtn.setOnClickListener {
            joinPopup = JoinManufacturePopup(requireContext()) { companyName, contactName, phone ->
                viewModel.joinEntity.companyName = companyName
                viewModel.joinEntity.contactName = contactName
                viewModel.joinEntity.phones = phone
                viewModel.checkCompanyValid(companyName)
            }.apply { showPopupWindow() }
        }
    }

    override fun initViewObservable() {
        // Each event rebuilds the page from scratch, so a repeated event does not stack a second
        // copy of it.
        viewModel.joinDetailEvent.observe(this) { detail ->
            binding.mfJoinRoot.removeAllViews()
            detail.headBanner?.forEach { addImage(it) }
            detail.middleFloors?.forEach { floor ->
                val floorBinding = DataBindingUtil.inflate<MfJoinBanner1LayoutBinding>(
                    layoutInflater, R.layout.mf_join_banner_1_layout, binding.mfJoinRoot, true
                )
                floorBinding.title.text = floor.mainTitle
                // A floor with no image list gets an empty banner.
                floorBinding.banner.setAdapter(BannerImageAdapter(floor.imageList?.map { it.imageUrl } ?: listOf()))
            }
            detail.footBanner?.forEach { addImage(it) }
        }
        viewModel.applyEvent.observe(this) {
            joinPopup?.dismiss()
        }
    }

    private fun addImage(banner: JoinHeadBanner) {
        val image = ImageView(requireContext())
        // The view's bounds follow the picture's aspect ratio, leaving no blank space around the
        // image.
        image.adjustViewBounds = true
        image.setUrl(banner.imageUrl)
        binding.mfJoinRoot.addView(image)
    }
}
