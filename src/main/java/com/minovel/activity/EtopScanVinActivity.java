/*
 * Drives the VIN scanning screen: a camera preview with a scan frame, an animated scan line, a
 * flash toggle and a hint label, switched between portrait and landscape framing. onCreate
 * inflates the layout, and initView reads the screen size before starting in vertical mode, since
 * every margin depends on that size. The title's right button flips isVertical and tells the
 * camera view which orientation to recognize in. onStart re-enables recognition and shows a failed
 * OCR kernel code in the hint label.
 */
package com.minovel.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minovel.utils.ConstantConfig;
import com.minovel.utils.FullHeightUtils;
import com.minovel.utils.ToastUtil;
import com.minovel.view.VinCameraView;
import com.minovel.view.VinScanRectView;
import com.minovel.vinlibrary.R;

import java.io.File;

/**
 * 功能描述：车架号VIN码扫描界面
 */

public class EtopScanVinActivity extends AppCompatActivity implements View.OnClickListener {

    private VinCameraView mCameraView;
    private ImageButton mTitleIbBack;
    private TextView mTitleTvHead;
    private ImageButton mTitleIbChange;

    /**
     * Screen size from getMetrics, read once in initView; both framing helpers place views at
     * fractions of heightPixels.
     */
    private int heightPixels;
    private int widthPixels;

    private VinScanRectView mRectview;
    private ImageView mIvvScanLine;
    private ImageView mIvhScanLine;
    private LinearLayout mLlFlashLight;
    private ImageView mIvFlashLight;
    private TextView mTvCue;

    /**
     * Starts true to match the initVerticalView call in initView, and only onClick toggles it.
     */
    private boolean isVertical = true;
    /**
     * Mirrors the flash state and changes only when alterFlash reports success.
     */
    private boolean isOpenFlash = false;

    /**
     * Kept so that switching framing can cancel the other mode's scan-line animation; each stays
     * null until its mode is first shown.
     */
    private TranslateAnimation verticalAnimation;
    private TranslateAnimation horizontalAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.etop_activity_scan_vin);
        initView();
    }

    private void initView() {
        mCameraView = (VinCameraView) findViewById(R.id.aevs_vin_cameraview);
        mTitleIbBack = (ImageButton) findViewById(R.id.etop_title_ib_left);
        mTitleTvHead = (TextView) findViewById(R.id.etop_title_tv_head);
        mTitleIbChange = (ImageButton) findViewById(R.id.etop_title_ib_right);

        mRectview = (VinScanRectView) findViewById(R.id.aevs_vsrv_rectview);
        mIvvScanLine = (ImageView) findViewById(R.id.aevs_ivv_scanline);
        mIvhScanLine = (ImageView) findViewById(R.id.aevs_ivh_scanline);
        mLlFlashLight = (LinearLayout) findViewById(R.id.aevs_ll_flashlight);
        mIvFlashLight = (ImageView) findViewById(R.id.aevs_iv_flashlight);
        mTvCue = (TextView) findViewById(R.id.aevs_tv_cue);

        // Real display height in pixels, system bars included, passed to the camera view; it is 0
        // if the reflective lookup fails.
        int heightDpi = FullHeightUtils.getHeightDpi(this);
        DisplayMetrics metric = new DisplayMetrics();
        // getMetrics reports the usable area, which can be shorter than the real height read above
        // when a navigation bar takes space.
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        heightPixels = metric.heightPixels;
        widthPixels = metric.widthPixels;

        mTitleTvHead.setText("车架号VIN码识别");

        mCameraView.setFullHeight(heightDpi);
        mCameraView.setScreenWidth(widthPixels);
        mCameraView.setActivity(this);
        // Must follow the metric reads, because every margin it sets is a fraction of heightPixels
        // and would otherwise be 0.
        initVerticalView();


        // Creates the shared image folder when it is absent or is not a directory.
        File root = new File(ConstantConfig.saveImgPath);
        if (!root.exists() || !root.isDirectory()) {
            root.mkdirs();
        }

        mTitleIbBack.setOnClickListener(this);
        mTitleIbChange.setOnClickListener(this);
        mLlFlashLight.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears the stop flag each time the screen becomes visible; a nonzero kernel code
        // replaces the hint text with the activation error.
        mCameraView.setIsStopRecog(false);
        int kernalCode = mCameraView.getInitKernalCode();
        if (kernalCode != 0) {
            mTvCue.setText("OCR核心激活失败，ErrorCode:" + kernalCode);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.etop_title_ib_left) {
            finish();
        } else if (id == R.id.etop_title_ib_right) {
            // The layout is switched before the camera view's recognition orientation, and
            // isVertical is flipped last so the next click takes the other branch.
            if (isVertical) {
                initHorizontalView();
                mCameraView.setIsVerticalRecog(false);
                isVertical = false;
            } else {
                initVerticalView();
                mCameraView.setIsVerticalRecog(true);
                isVertical = true;
            }
        } else if (id == R.id.aevs_ll_flashlight) {
            // alterFlash is asked for the opposite state; only on true do isOpenFlash and the icon
            // change, otherwise the flag stays as it was and a toast says the device has no flash.
            boolean flashflag = mCameraView.alterFlash(!isOpenFlash);
            if (flashflag) {
                isOpenFlash = !isOpenFlash;
                mIvFlashLight.setBackgroundResource(isOpenFlash ? R.mipmap.etop_vin_flash_light_on : R.mipmap.etop_vin_flash_light);
            } else {
                ToastUtil.show(EtopScanVinActivity.this, "当前设备不支持闪光灯");
            }
        }
    }

    /**
     * 初始化设置调整成横拍取景
     */
    private void initHorizontalView() {
        //闪光灯位置修改
        RelativeLayout.LayoutParams flashlayoutParams = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        // Example: with heightPixels 1920 the flash sits (int)(1920*0.83)=1593 px from the top,
        // the cue at 835 px and the horizontal scan line at 864 px.
        flashlayoutParams.topMargin = (int) (heightPixels * 0.83);
        mLlFlashLight.setLayoutParams(flashlayoutParams);
        //描述位置修改
        RelativeLayout.LayoutParams cuelayoutParams = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        cuelayoutParams.topMargin = (int) (heightPixels * 0.435);
        mTvCue.setLayoutParams(cuelayoutParams);
        // Rotated 90 degrees so the hint reads along the landscape frame.
        mTvCue.setRotation(90);
        //水平动画启动位置修改
        RelativeLayout.LayoutParams hlayoutParams = (RelativeLayout.LayoutParams) mIvhScanLine.getLayoutParams();
        hlayoutParams.topMargin = (int) (heightPixels * 0.45);
        mIvhScanLine.setLayoutParams(hlayoutParams);
        //竖直动画清除
        if (verticalAnimation != null) {
            verticalAnimation.cancel();
            mIvvScanLine.clearAnimation();
            mIvvScanLine.invalidate();
            mIvvScanLine.setVisibility(View.GONE);
        }
        //水平动画开始播放
        horizontalAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.125f, Animation.RELATIVE_TO_PARENT, 0.125f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        horizontalAnimation.setDuration(950);
        horizontalAnimation.setRepeatMode(Animation.REVERSE);
        horizontalAnimation.setRepeatCount(Animation.INFINITE);
        mIvhScanLine.startAnimation(horizontalAnimation);
        mIvhScanLine.setVisibility(View.VISIBLE);
        //扫描框设置成横拍
        mRectview.setIsVertical(false);
    }

    /**
     * 初始化设置成竖拍取景
     */
    private void initVerticalView() {
        //闪光灯位置修改
        RelativeLayout.LayoutParams flashLayoutParams = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        // Example: heightPixels 1920 gives a flash margin of 998 px, a cue margin of 787 px and a
        // scan-line margin of 800 px.
        flashLayoutParams.topMargin = (int) (heightPixels * 0.52);
        mLlFlashLight.setLayoutParams(flashLayoutParams);
        //描述位置修改
        RelativeLayout.LayoutParams cuelayoutParams = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        cuelayoutParams.topMargin = (int) (heightPixels * 0.41);
        mTvCue.setLayoutParams(cuelayoutParams);
        mTvCue.setRotation(0);
        mRectview.setIsVertical(true);
        //竖直动画启动位置修改
        RelativeLayout.LayoutParams vlayoutParams = (RelativeLayout.LayoutParams) mIvvScanLine.getLayoutParams();
        vlayoutParams.topMargin = (int) (heightPixels * 0.417);
        mIvvScanLine.setLayoutParams(vlayoutParams);
        //水平动画清除
        if (horizontalAnimation != null) {
            horizontalAnimation.cancel();
            mIvhScanLine.clearAnimation();
            mIvhScanLine.invalidate();
            mIvhScanLine.setVisibility(View.GONE);
        }
        //竖直动画开始播放
        verticalAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -0.07f, Animation.RELATIVE_TO_PARENT, 0.07f);
        verticalAnimation.setDuration(1000);
        verticalAnimation.setRepeatMode(Animation.REVERSE);
        verticalAnimation.setRepeatCount(Animation.INFINITE);
        mIvvScanLine.startAnimation(verticalAnimation);
        mIvvScanLine.setVisibility(View.VISIBLE);
    }

}
