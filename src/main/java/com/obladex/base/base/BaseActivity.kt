/*
 * Base activity for data-binding screens: it creates the binding, builds the ViewModel from the
 * second generic type argument, and relays the ViewModel's UI events to loading dialogs, popups,
 * navigation and finishing. onCreate fixes the order: screen density is adjusted first, then
 * subclass hooks run around binding setup, and a floating back-to-home button is added last. Photo
 * picking and camera helpers request storage or camera permission through RxPermissions and offer
 * the app settings page when it is denied. onDestroy undoes the RxBus registration, the binding
 * and the density callback.
 */
package com.obladex.base.base

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.umeng.analytics.MobclickAgent
import com.obladex.base.HomeWatcherReceiver
import com.obladex.base.R
import com.obladex.base.constant.Constants
import com.obladex.base.ext.selectPhoto
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showLoading
import com.obladex.base.ext.takePhoto
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.AppManager
import java.lang.reflect.ParameterizedType
import razerdp.basepopup.BasePopupWindow
import top.zibin.luban.Luban

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : RxAppCompatActivity(), IBaseView {
    // BarColor
    open var isLightMode = true
    /**
     * If a subclass leaves this empty, initTitle fills it from the layout's title view; otherwise
     * initTitle writes it into that view.
     */
    open var title = ""

    lateinit var binding: V
    /**
     * The property getter is renamed for the JVM so that the explicit getViewModel below can use
     * the plain name without a signature clash; the same holds for context and getContext.
     */
    @get:JvmName("getViewModelValue")
    lateinit var viewModel: VM

    fun getViewModel(): VM = viewModel
    /**
     * Binding variable id returned by initVariableId, kept so refreshLayout can set the ViewModel
     * again.
     */
    private var viewModelId: Int = 0
    var loading: BasePopupWindow? = null
    var popup: BasePopupWindow? = null
    private var mHomeKeyReceiver: HomeWatcherReceiver? = null
    @get:JvmName("getContextValue")
    lateinit var context: Context
        protected set

    fun getContext(): Context = context
    var toolbarTitle: TextView? = null
    // 返回主页的悬浮按钮
    var backToHomePageView: ImageView? = null

    var globalBottomMargin: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: density goes before setContentView so inflation uses the adjusted
        // metrics, binding and ViewModel exist before the UI event observers are registered,
        // initTitle runs after initData so a subclass can set title there, and setHomeView runs
        // last because it adds to the inflated content.
        super.onCreate(savedInstanceState)
        setCustomDensity(this@BaseActivity, application)
        context = this
        BarUtils.setStatusBarLightMode(window, isLightMode)
        initBarColor()
        initBar()
        initParam()
        initViewDataBinding(savedInstanceState)
        registerUIChangeLiveDataCallBack()
        initData()
        initTitle()
        initView()
        initViewObservable()
        viewModel.registerRxBus()
        setHomeView()
    }

    /**
     * Slides the home button 85 pixels to the right when flag is true and back to its resting
     * place when false; it does nothing if no button was created.
     */
    fun animal(flag: Boolean) {
        if (backToHomePageView == null) {
            return
        }
        if (flag) {
            val containerAnim = ObjectAnimator.ofFloat(backToHomePageView, "translationX", 0.0f, 85.0f)
            containerAnim.start()
        } else {
            val containerAnim = ObjectAnimator.ofFloat(backToHomePageView, "translationX", 85.0f, 0.0f)
            containerAnim.start()
        }
    }

    /**
     * 设置 是否显示返回主页面的悬浮按钮
     */
    private fun setHomeView() {
        // Class.forName throws ClassNotFoundException if the named class is not on the classpath;
        // the manufacture user type picks its own main activity instead.
        var homeActivity = AppManager.getAppManager().getActivity(Class.forName("com.obladex.main.ui.main.MainActivity"))
        if (Constants.USER_TYPE.isManufacture()) {
            homeActivity = AppManager.getAppManager().getActivity(Class.forName("com.obladex.manufacture.ui.ManufactureMainActivity"))
        }
        val stack = AppManager.getAppManager().activityStack
        val size = stack.size
        var targetIndex = 0
        // Finds the first stack index holding the home activity; targetIndex stays 0 if none
        // matches.
        run loop@{
            stack.forEachIndexed { index, activity ->
                if (activity == homeActivity) {
                    LogUtils.e("stack.forEachIndexed", "index = $index", "activity = ${activity.componentName}")
                    targetIndex = index
                    return@loop
                }
            }
        }
        // The button appears only when more than four activities sit at or above the home
        // activity, e.g. stack size 6 with home at index 1 gives 5, so it is shown; with size 5
        // and index 1 it is not.
        if (size - targetIndex <= 4) {
            return
        }
        if (!stack.contains(homeActivity)) {
            return
        }
        // A layout with a coordinator root gets the inflated button instead, and the plain
        // ImageView below is then skipped.
        if (addGlobalBackFloatButton()) {
            return
        }

        val decorView = window.decorView

        backToHomePageView = ImageView(applicationContext).apply {
            setImageResource(R.mipmap.ic_fhuy)
        }
        backToHomePageView

                ?.setOnClickListener {
                    LogUtils.e("backToHomePageView", "backToHomePageView = ${Constants.USER_TYPE.isManufacture()}")
                    if (Constants.USER_TYPE.isManufacture()) {
                        ArouterCenter.launchManufactureMain()
                    } else {
                        ArouterCenter.launchMain()
                    }
                }
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // Pinned to the bottom-right of the content FrameLayout, 132dp above the bottom edge.
        params.gravity = Gravity.BOTTOM or Gravity.RIGHT
        params.bottomMargin = ConvertUtils.dp2px(132F)
        backToHomePageView?.layoutParams = params
        (decorView.findViewById<View>(android.R.id.content) as FrameLayout).addView(backToHomePageView)
    }

    /**
     * Returns true only when the layout has coordinator_root_layout; the inflated layout is
     * attached to that root, and the cast means the fab's parent there must be a LinearLayout.
     */
    open fun addGlobalBackFloatButton(): Boolean {
        val rootView = findViewById<CoordinatorLayout>(R.id.coordinator_root_layout)

        if (rootView != null) {
            val view =
                layoutInflater.inflate(R.layout.layout_back_home, rootView, true).findViewById<ImageView>(R.id.fab)
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = ConvertUtils.dp2px(132F)

            view.layoutParams = params
            view.setOnClickListener {
                if (Constants.USER_TYPE.isManufacture()) {
                    ArouterCenter.launchManufactureMain()
                } else {
                    ArouterCenter.launchMain()
                }
            }
            LogUtils.e("rootView", "add float button")
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Umeng session tracking runs only when HttpConstants.IS_DOMAIN is set; onPause applies
        // the same check so the calls stay paired.
        if (HttpConstants.IS_DOMAIN) {
            MobclickAgent.onResume(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (HttpConstants.IS_DOMAIN) {
            MobclickAgent.onPause(this)
        }
    }

    open fun initBar() {

    }

    open fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white), true)
    }

    open fun initTitle() {
        // Prefers tv_toolbar_title and falls back to tv_title; if neither exists, toolbarTitle
        // stays null and the title calls do nothing.
        toolbarTitle = findViewById(R.id.tv_toolbar_title)
        if (toolbarTitle == null) {
            toolbarTitle = findViewById(R.id.tv_title)
        }
        if (title.isEmpty()) {
            title = toolbarTitle?.text?.toString() ?: ""
        } else {
            toolbarTitle?.text = title
        }
    }

    open fun initRefresh() {
    }

    open fun initListener() {
    }

    open fun initAdapter() {
    }

    /**
     * Default view setup runs refresh, listener and adapter hooks in that order; overriding
     * initView without calling super skips all three.
     */
    open fun initView() {
        initRefresh()
        initListener()
        initAdapter()
    }

    fun setToolbarTitle(text: String) {
        toolbarTitle?.text = text
    }

    private fun initViewDataBinding(savedInstanceState: Bundle?) {
        // The binding is created from the subclass layout id before initViewModel, and the
        // ViewModel must exist before setVariable and the lifecycle observer use it.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState)) as V
        viewModelId = initVariableId()
        initViewModel()
        binding.setVariable(viewModelId, viewModel)
        lifecycle.addObserver(viewModel)
        // Hands this activity to the ViewModel as its RxLifecycle provider.
        viewModel.injectLifecycleProvider(this)
        binding.root
        val toolbar = findViewById<Toolbar>(R.id.tool_bar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        if (ivBack != null) {
            // The back icon hides the soft keyboard before finishing.
            ivBack.setOnClickListener {
                KeyboardUtils.hideSoftInput(this)
                finish()
            }
        }
    }

    /**
     * The bundle travels nested under the "bundle" extra rather than merged into the intent
     * extras.
     */
    fun startActivity(clazz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, clazz)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    /**
     * ContainerActivity reads the fragment class name from the "fragment" extra and an optional
     * bundle from "bundle".
     */
    fun startContainerActivity(canonicalName: String, bundle: Bundle? = null) {
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    /**
     * Setting the same variable again makes the binding rebind its expressions.
     */
    fun refreshLayout() {
        binding.setVariable(viewModelId, viewModel)
    }

    abstract fun initContentView(savedInstanceState: Bundle?): Int

    abstract fun initVariableId(): Int

    override fun initParam() {
    }

    override fun initData() {
    }

    override fun initViewObservable() {
    }

    //注册ViewModel与View的契约UI回调事件
    private fun registerUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.mUC.showDialogEvent.observe(this) { showDialog() }
        //加载对话框消失
        viewModel.mUC.dismissDialogEvent.observe(this) { dismissDialog() }
        //跳入新页面
        viewModel.mUC.startActivityEvent.observe(this) { params ->
            val clazz = params["CLASS"] as Class<*>
            val bundle = params["BUNDLE"] as? Bundle
            startActivity(clazz, bundle)
        }
        //跳入 Container 页面
        viewModel.mUC.startContainerActivityEvent.observe(this) { params ->
            val canonicalName = params["CANONICAL_NAME"] as String
            val bundle = params["BUNDLE"] as? Bundle
            startContainerActivity(canonicalName, bundle)
        }
        //关闭页面
        viewModel.mUC.finishEvent.observe(this) {
            // Hides the keyboard first so it does not stay open after the window closes.
            KeyboardUtils.hideSoftInput(this)
            finish()
        }
        //返回上一层
        viewModel.mUC.onBackPressedEvent.observe(this) { onBackPressed() }
        //空布局事件，此处不处理
        viewModel.mUC.showEmptyEvent.observe(this) {
        }
        //错误布局事件，此处不处理
        viewModel.mUC.showErrorEvent.observe(this) {
        }
        //加载弹窗
        viewModel.mUC.showPopupEvent.observe(this) { showPopup() }
        //消除弹窗
        viewModel.mUC.dismissPopupEvent.observe(this) { dismissPopup() }
    }

    override fun onDestroy() {
        // ViewModel and binding cleanup run before super.onDestroy; the density callback
        // registered in setCustomDensity is removed here.
        KeyboardUtils.hideSoftInput(this)
        viewModel.removeRxBus()
        binding.unbind()
        densityCallbacks?.let { application.unregisterComponentCallbacks(it) }
        super.onDestroy()
    }

    fun showDialog() {
        // Reuses the existing loading popup; on the first call it creates one with showLoading,
        // stores it in loading and shows it.
        loading?.showPopupWindow() ?: showLoading()
                .also {
                    loading = it
                    it.showPopupWindow()
                }
    }

    fun dismissDialog() {
        loading?.dismiss()
    }

    fun showPopup() {
        popup?.showPopupWindow()
    }

    fun dismissPopup() {
        // Dismisses only a popup that is currently showing; a null popup does nothing.
        if (popup?.isShowing == true) {
            popup?.dismiss()
        }
    }

    /**
     * 根据泛型参数创建 ViewModel
     */
    private fun initViewModel() {
        // 得到 VM 泛型类的类型
        val type = javaClass.genericSuperclass as ParameterizedType
        // Index 1 is VM in BaseActivity<V, VM>, which works only when the direct superclass is
        // BaseActivity with concrete types; otherwise viewModel is never set and the first access
        // in onCreate throws UninitializedPropertyAccessException.
        val modelClass =
            type.actualTypeArguments[1]
        if (modelClass is Class<*>) {
            //获得 VM类
            viewModel = ViewModelProviders.of(this).get(modelClass as Class<VM>)
        }
    }

    /**
     * 选中图片
     */

    fun phone(code: Int = 2, maxSelectable: Int = 1, crop: Boolean = true, circle: Boolean = false) {
        // With storage permission already granted, the photo directory is ensured and selection
        // starts at once; otherwise the request result decides between selection and a dialog
        // leading to the app settings page.
        val rxPermission = RxPermissions(this)
        if (rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            FileUtils.createOrExistsDir(Constants.PHOTO_PATH)
            selectPhoto(maxSelectable, crop, circle, code)
        } else {
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { aBoolean ->
                if (aBoolean) {
                    FileUtils.createOrExistsDir(Constants.PHOTO_PATH)
                    selectPhoto(maxSelectable, crop, circle, code)
                } else {
                    showBasicDialog(
                        title = "\u63d0\u793a",
                        content = "\u5e94\u7528\u9700\u8981\u5b58\u50a8\u6743\u9650\u4e3a\u60a8\u63d0\u4f9b\u670d\u52a1\uff0c\u662f\u5426\u53bb\u8bbe\u7f6e?"
                    ) {
                        // 打开应用详情设置页
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                    }
                }
            }
        }
    }

    /**
     * photo and code are passed on to takePhoto; both permissions must be granted, and the
     * combined RxPermissions request emits true only if every requested permission is granted.
     */
    fun camera(photo: String, code: Int = 1) {
        val rxPermission = RxPermissions(this)
        val hasCamera = rxPermission.isGranted(Manifest.permission.CAMERA)
        val hasStorage = rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (hasCamera && hasStorage) {
            FileUtils.createOrExistsDir(Constants.PHOTO_PATH)
            takePhoto(photo, code)
        } else {
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        FileUtils.createOrExistsDir(Constants.PHOTO_PATH)
                        takePhoto(photo, code)
                    } else {
                        showBasicDialog(
                            title = "\u63d0\u793a",
                            content = "\u5e94\u7528\u9700\u8981\u76f8\u673a\u548c\u5b58\u50a8\u6743\u9650\u4e3a\u60a8\u63d0\u4f9b\u670d\u52a1\uff0c\u662f\u5426\u53bb\u8bbe\u7f6e?"
                        ) {
                            // 打开应用详情设置页
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                        }
                    }
                }
        }
    }

    /**
     * Returns the configured builder so the caller adds its own listener and launches it; the
     * output goes to Constants.PHOTO_PATH, and ignoreBy(1000) is the size threshold below which
     * Luban leaves a file uncompressed.
     */
    fun luban(paths: List<String>): Luban.Builder {
        return Luban.with(this)
            .load(paths)
            .ignoreBy(1000)
            .setTargetDir(Constants.PHOTO_PATH)
    }

    /**
     * Zero means the original metrics have not been captured yet, which is checked on the first
     * setCustomDensity call for this instance.
     */
    private var sNoncompatDensity: Float = 0F
    private var sNoncompatScaledDensity: Float = 0F
    private var densityCallbacks: ComponentCallbacks? = null

    open fun setCustomDensity(activity: Activity, application: Application) {
        val appDisplayMetrics = application.resources.displayMetrics
        // Captures the unmodified density and scaled density once and keeps the scaled value
        // current when the user's font scale changes.
        if (sNoncompatDensity == 0f) {
            sNoncompatDensity = appDisplayMetrics.density
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    if (newConfig.fontScale > 0) {
                        sNoncompatScaledDensity = application.resources.displayMetrics.scaledDensity
                    }
                }

                override fun onLowMemory() {

                }
            }.also { densityCallbacks = it })
        }

        // 以 360dp 屏宽为基准适配
        val targetDensity = appDisplayMetrics.widthPixels / 360f
        val targetScaleDensity = targetDensity * (sNoncompatScaledDensity / sNoncompatDensity)
        val targetDensityDpi = (160 * targetDensity).toInt()

        // Both the application and activity metrics are overwritten so resources loaded through
        // either context use the same scale.
        appDisplayMetrics.density = targetDensity.toFloat()
        appDisplayMetrics.scaledDensity = targetScaleDensity
        appDisplayMetrics.densityDpi = targetDensityDpi

        val activityDisplayMetrics = activity.resources.displayMetrics
        activityDisplayMetrics.density = targetDensity.toFloat()
        activityDisplayMetrics.scaledDensity = targetScaleDensity
        activityDisplayMetrics.densityDpi = targetDensityDpi
    }

    /**
     * Listens for ACTION_CLOSE_SYSTEM_DIALOGS, which the system broadcasts when the home or
     * recents key closes system dialogs.
     */
    open fun registerHomeKeyReceiver(context: Context) {
        LogUtils.i("HomeReceiver", "registerHomeKeyReceiver")
        mHomeKeyReceiver = HomeWatcherReceiver()
        val homeFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        context.registerReceiver(mHomeKeyReceiver, homeFilter)
    }

    /**
     * Does nothing if registerHomeKeyReceiver was never called, so the two calls must be made on
     * the same context.
     */
    open fun unregisterHomeKeyReceiver(context: Context) {
        LogUtils.i("HomeReceiver", "unregisterHomeKeyReceiver")
        if (null != mHomeKeyReceiver) {
            context.unregisterReceiver(mHomeKeyReceiver)
        }
    }
}
