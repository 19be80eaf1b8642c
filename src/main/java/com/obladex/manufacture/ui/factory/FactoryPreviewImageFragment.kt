/*
 * Shows one image from a path passed in at creation. newInstance stores the path in the arguments
 * bundle under "ImagePath", and onViewCreated reads it back and hands it to setUrl on the layout's
 * picture view.
 */
package com.obladex.manufacture.ui.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R

class FactoryPreviewImageFragment : Fragment() {
    companion object {
        fun newInstance(path: String): FactoryPreviewImageFragment {
            return FactoryPreviewImageFragment().apply {
                arguments = Bundle().apply {
                    putString("ImagePath", path)
                }
            }
        }
    }
    
    /**
     * Stays empty when no "ImagePath" argument exists, so setUrl then gets an empty string.
     */
    private var imgPath: String = ""
    
    lateinit var picture: ImageView
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied against the container.
        return inflater.inflate(R.layout.mf_preview_img_layout, null, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imgPath = arguments?.getString("ImagePath") ?: ""
        
        picture = view.findViewById(R.id.picture)
        picture.setUrl(imgPath)
    }
    
}
