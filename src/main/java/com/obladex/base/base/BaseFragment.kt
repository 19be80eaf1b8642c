/*
 * Runs a data-bound fragment's lifecycle for its subclasses. onCreate runs initParam, and
 * onCreateView inflates the layout whose id the subclass returns. onViewCreated resolves the
 * ViewModel, wires its UI events and calls the hooks. The mUC events are observed with the view's
 * lifecycle owner, so they stop at onDestroyView, which also removes the RxBus registration and
 * unbinds. The photo helpers request permissions with RxPermissions before opening the gallery or
 * camera. luban prepares compression into the photo directory.
 */
package com.obladex.base.base

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.FileUtils
import com.obladex.base.constant.Constants
import com.obladex.base.ext.selectPhoto
import com.obladex.base.ext.takePhoto
import com.tbruyelle.rxpermissions2.RxPermissions
import top.zibin.luban.Luban
import com.obladex.base.ext.showLoading
import java.lang.reflect.ParameterizedType
import razerdp.basepopup.BasePopupWindow

/**
 * The fragment counterpart of BaseActivity: the layout from initContentView is bound to the
 * ViewModel of the class's second type argument, then initData, initView and
 * initViewObservable run, in that order.
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : Fragment(), IBaseView {
    lateinit var binding: V
    @get:JvmName("getViewModelValue")
    lateinit var viewModel: VM
    var rootView: View? = null
    /**
     * Kept so that refreshLayout rebinds under the same id that initVariableId returned.
     */
    private var viewModelId = 0
    var loading: BasePopupWindow? = null

    /**
     * Explicit getter. The property's own getter is renamed to getViewModelValue to avoid a JVM
     * clash with this function.
     */
    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initContentView must return a layout resource id. binding is assigned here, so using it
        // before onCreateView throws.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewDataBinding()
        registerUIChangeLiveDataCallBack()
        initBar()
        initData()
        initView()
        initViewObservable()
        // registerRxBus runs after all the hooks. removeRxBus in onDestroyView undoes it, once per
        // view.
        viewModel.registerRxBus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.removeRxBus()
        binding.unbind()
    }

    private fun initViewDataBinding() {
        viewModelId = initVariableId()
        // The direct superclass must have concrete type arguments with the ViewModel second. If a
        // type variable stands there, the cast to Class fails.
        val type = javaClass.genericSuperclass as ParameterizedType
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProviders.of(this).get(type.actualTypeArguments[1] as Class<VM>)
        binding.setVariable(viewModelId, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The observer is added to the fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
    }

    private fun registerUIChangeLiveDataCallBack() {
        viewModel.mUC.showDialogEvent.observe(viewLifecycleOwner) { showDialog() }
        viewModel.mUC.dismissDialogEvent.observe(viewLifecycleOwner) { dismissDialog() }
        // The event map's CLASS entry must be a Class. A missing or non-Bundle BUNDLE entry
        // becomes null, and then no extra is added.
        viewModel.mUC.startActivityEvent.observe(viewLifecycleOwner) { params ->
            startActivity(params["CLASS"] as Class<*>, params["BUNDLE"] as? Bundle)
        }
        viewModel.mUC.finishEvent.observe(viewLifecycleOwner) { activity?.finish() }
        viewModel.mUC.onBackPressedEvent.observe(viewLifecycleOwner) { activity?.onBackPressed() }
    }

    /**
     * The bundle goes in as one extra under "bundle", as ContainerActivity reads it. It is not
     * merged into the intent's extras.
     */
    fun startActivity(clazz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(requireContext(), clazz)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    fun showDialog() {
        // The first call creates the popup with showLoading and keeps it, and later calls show the
        // same popup again.
        loading?.showPopupWindow() ?: requireActivity().showLoading().also {
            loading = it
            it.showPopupWindow()
        }
    }

    fun dismissDialog() {
        loading?.dismiss()
    }

    /**
     * Gives the binding the same ViewModel again under viewModelId, so the layout is bound to it
     * anew.
     */
    fun refreshLayout() {
        binding.setVariable(viewModelId, viewModel)
    }

    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    abstract fun initVariableId(): Int

    override fun initParam() {
    }

    override fun initData() {
    }

    override fun initViewObservable() {
    }

    open fun initBar() {
    }

    open fun initRefresh() {
    }

    open fun initListener() {
    }

    open fun initAdapter() {
    }

    /** The adapter comes first: a page's initRefresh may load at once into it (CircleFragment). */
    open fun initView() {
        initAdapter()
        initRefresh()
        initListener()
    }

    /** Picks photos from the gallery; the result reaches this fragment's onActivityResult with code. */
    fun phone(code: Int = 2, maxSelectable: Int = 1, crop: Boolean = true, circle: Boolean = false) {
        // A denied permission ends silently. PHOTO_PATH is created first if it does not exist.
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted) {
                FileUtils.createOrExistsDir(Constants.PHOTO_PATH)
                selectPhoto(maxSelectable, crop, circle, code)
            }
        }
    }

    /** Takes a photo into the file photo; the result reaches this fragment's onActivityResult with code. */
    fun camera(photo: String, code: Int = 1) {
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted) {
                FileUtils.createOrExistsDir(Constants.PHOTO_PATH)
                takePhoto(photo, code)
            }
        }
    }

    /**
     * ignoreBy(1000) leaves files of up to 1000 KB uncompressed. The builder is returned without
     * being started.
     */
    fun luban(paths: List<String>): Luban.Builder {
        return Luban.with(requireContext())
            .load(paths)
            .ignoreBy(1000)
            .setTargetDir(Constants.PHOTO_PATH)
    }
}
