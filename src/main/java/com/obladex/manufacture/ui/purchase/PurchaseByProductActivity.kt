/*
 * Shows a purchase form as a bottom-anchored window and passes the launch arguments to the
 * PurchaseFragment declared in its layout. The window is sized to the screen width and to the app
 * screen height minus the status bar. Arguments come from the Bundle stored under "bundle", and
 * activity results are forwarded to the fragment.
 */
package com.obladex.manufacture.ui.purchase

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.base.entity.ItemDetailEntity
import com.obladex.base.ext.gson
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.PurchasePostEntity
import io.rong.imkit.utils.StatusBarUtil

class PurchaseByProductActivity : AppCompatActivity() {
    private var purchaseFragment: PurchaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mf_purchase_product_activity)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val params = window.attributes
        params.width = ScreenUtils.getScreenWidth()
        // Subtracting the status bar height lets the bottom-aligned window end just below the
        // status bar.
        params.height = ScreenUtils.getAppScreenHeight() - StatusBarUtil.getStatusBarHeight(this)
        params.gravity = Gravity.BOTTOM
        window.attributes = params
        val bundle = intent.getBundleExtra("bundle")
        // Without a bundle, type defaults to TYPE_PRODUCT and both ids default to -1. A bundle
        // that lacks those keys gives 0 for the ids instead.
        val type = bundle?.getInt("type", PurchasePostEntity.TYPE_PRODUCT)?:PurchasePostEntity.TYPE_PRODUCT
        val factoryProductId = bundle?.getLong("id")?:-1L
        val sellerId = bundle?.getLong("seller_id")?:-1L
        // detail arrives as a JSON string; Gson returns null when it is missing.
        val detail = gson().fromJson(bundle?.getString("detail"), ItemDetailEntity::class.java)
        purchaseFragment =
            supportFragmentManager.findFragmentById(R.id.purchase_fragment) as PurchaseFragment?
        purchaseFragment?.setPurchaseType(type, factoryProductId, sellerId, detail)
        LogUtils.e("PurchaseByProductActivity","type = $type")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results delivered to this activity reach the fragment only through this call.
        purchaseFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The View parameter matches the signature Android requires for a layout onClick handler.
     */
    fun close(view: View) {
        finish()
    }

    fun hiddenSoft() {
        KeyboardUtils.hideSoftInput(this)
    }
}
