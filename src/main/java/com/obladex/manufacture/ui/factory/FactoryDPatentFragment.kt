/*
 * Shows a factory's patents and honors as two short lists of at most three items each, plus "all"
 * buttons that open a popup holding the full list. The caller pushes data through setPatents and
 * setHonors, which write to binding, so they run only after the view is bound. The full lists stay
 * in patentFiles and honorFiles, where the popups and the honor gallery read them later. Tapping
 * an honor packs every honor's URL and name into a bundle and opens the gallery activity at the
 * tapped index.
 */
package com.obladex.manufacture.ui.factory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfFactoryDPatentFragmentBinding
import com.obladex.manufacture.entity.FactoryFile
import com.obladex.manufacture.entity.FactoryPatent

/**
 * Des: 证书荣誉
 */
class FactoryDPatentFragment : BaseFragment<MfFactoryDPatentFragmentBinding, NoViewModel>() {

    private var patentAdapter: FactoryPatentAdapter? = null
    private var honorAdapter: FactoryHonorAdapter? = null
    /**
     * Full lists as last passed in. They stay null until a setter runs, and then the "all" popups
     * get an empty list.
     */
    private var patentFiles: ArrayList<FactoryPatent>? = null
    private var honorFiles: ArrayList<FactoryFile>? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.mf_factory_d_patent_fragment

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
    }

    override fun initAdapter() {
        super.initAdapter()
        patentAdapter = FactoryPatentAdapter(ArrayList())
        binding.patentRecycler.adapter = patentAdapter

        honorAdapter = FactoryHonorAdapter(ArrayList())
        // Honors show as a three-column grid, while patentRecycler gets no layout manager here.
        binding.honorRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.honorRecycler.adapter = honorAdapter
        // The position indexes the adapter, which holds only the first three honors, so it matches
        // the same index in honorFiles. The gallery still gets every honor so it can page past the
        // third. If honorFiles is null, both lists are empty but the position is still sent.
        honorAdapter?.setOnItemChildClickListener { _, _, position ->
            val imageList = arrayListOf<String>()
            val fileNameList = arrayListOf<String>()
            honorFiles?.forEach {
                imageList.add(it.fileUrl.orEmpty())
                fileNameList.add(it.fileName.orEmpty())
            }
            val activity = requireActivity()
            activity.startActivity(
                Intent(requireContext(), FactoryFileGalleryActivity::class.java)
                    .putExtra("bundle", Bundle().apply {
                        putStringArrayList("imageList", imageList)
                        putStringArrayList("fileNameList", fileNameList)
                        putInt("position", position)
                        putString("Title", getString(R.string.mf_title_honor))
                        putBoolean("WaterMark", true)
                    })
            )
        }
    }

    override fun initListener() {
        super.initListener()
        binding.patentAll.setOnClickListener {
            FactoryFilePopup(requireActivity())
                .setPatentData(patentFiles ?: ArrayList())
                .showPopupWindow()
        }
        binding.honorAll.setOnClickListener {
            FactoryFilePopup(requireActivity())
                .setHonorData(honorFiles ?: ArrayList())
                .showPopupWindow()
        }
    }

    /**
     * Keeps the full list for the popup but shows only the first three. For example, 10 patents
     * set patentCount to 10 and give the adapter 3 items. It returns this so calls can be chained.
     */
    fun setPatents(patents: ArrayList<FactoryPatent>): FactoryDPatentFragment = apply {
        patentFiles = patents
        binding.patentCount = patents.size
        patentAdapter?.setNewData(patents.take(3))
    }

    /**
     * Same flow as setPatents. The honor gallery later reads the list stored here, so a later call
     * changes what the next tap opens.
     */
    fun setHonors(honors: ArrayList<FactoryFile>) = apply {
        honorFiles = honors
        binding.honorCount = honors.size
        honorAdapter?.setNewData(honors.take(3))
    }

    companion object {
        fun newInstance(): FactoryDPatentFragment {
            return FactoryDPatentFragment().apply {
                arguments = Bundle()
            }
        }
    }

}
