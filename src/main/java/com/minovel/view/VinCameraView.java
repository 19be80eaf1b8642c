/*
 * Shows the device camera preview and runs VIN recognition on its frames. The camera is opened on
 * a dedicated handler thread, and each preview frame is handed to a thread pool that calls VINAPI.
 * A shared isStopRecog flag is claimed by a test-and-set before each attempt, released on failure
 * and left set on success, so frames are not recognized in parallel while it is held. On success
 * the view vibrates, can save a 400x80 thumbnail and a crop of the region of interest, and returns
 * the result through the host Activity's setResult and finish. startPreview reads screenWidth and
 * fullHeight, and a successful recognition uses activity, so these should be set first.
 */
package com.minovel.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.minovel.utils.CameraManager;
import com.minovel.utils.ConstantConfig;
import com.minovel.utils.NV21ToARGBUtil;
import com.minovel.utils.StreamUtil;
import com.minovel.vin.VINAPI;

import java.io.File;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 该类实现了android相机预览的实时识别、保存陪本功能
 */

public class VinCameraView extends SurfaceView implements SurfaceHolder.Callback,Camera.PreviewCallback{

    /**
     * Chosen preview size, written in startPreview and read by pool threads for recognition, ROI
     * borders and frame conversion; it stays 0 until a size is chosen.
     */
    public int preWidth=0;
    public int preHeight=0;

    /**
     * Kept so that startPreview can reapply the last orientation choice once the real preview size
     * is known.
     */
    private boolean isVertical=true;//判断横竖屏，true为竖屏
    private SurfaceHolder mHolder;
    private Camera mCamera;
    private CameraHandlerThread mCameraThread;
    private String imagePath;
    private Activity activity;
    /**
     * Serves as both a busy flag and a stop flag: it is true while a frame is being recognized,
     * after a success, or when paused through setIsStopRecog, and frames that arrive while it is
     * true are dropped.
     */
    private volatile boolean isStopRecog=false;
    private VINAPI vinapi=VINAPI.getVinInstance();
    private int stateCode;

    /**
     * Region of interest in preview-frame pixels. It is rebuilt by setIsVerticalRecog and reused
     * to crop the saved area image.
     */
    private int [] borders; //roi边框
    private int fullHeight;//手机屏幕的高度
    private int screenWidth;//手机屏幕的宽度

    private ProcessWithThreadPool processFrameThreadPool;

    public VinCameraView(Context context) {
        this(context,null);
    }

    public VinCameraView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    /**
     * The recognition kernel is initialised once per view. Registering the surface callback makes
     * surfaceCreated open the camera when the surface appears.
     */
    public VinCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stateCode=vinapi.initVinKernal(context);
        Log.e("stateCode",""+stateCode);
        mHolder=getHolder();
        mHolder.addCallback(this);
        processFrameThreadPool = new ProcessWithThreadPool();
    }

    public int getInitKernalCode(){
        return stateCode; //返回初始化内核授权信息
    }

    /** 打开照相机
     */
    private void openCameraOriginal() {
        // Camera.open() opens the first back-facing camera. Any failure leaves mCamera null, which
        // is how getCameraInstance detects that opening failed.
        try {
            mCamera = Camera.open();
            Camera.Parameters params =mCamera.getParameters();
            mCamera.setParameters(params);
        } catch (Exception e) {
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
            return;
        }
    }

    public Camera getCameraInstance(){
        if (mCamera == null) {
            CameraHandlerThread mThread = new CameraHandlerThread("camera thread");
            // The lock on the thread object is held from posting the open task until wait()
            // releases it, so notifyCameraOpened cannot notify before this thread is waiting.
            // Opening on that thread also makes the camera deliver its callbacks, preview frames
            // included, to that thread's looper rather than the UI thread.
            synchronized (mThread) {
                mThread.openCamera();
            }
            // A failed open leaves no camera, so the helper thread is stopped at once; otherwise
            // it is kept so that release can quit it.
            if (mCamera == null) {
                mThread.quit();
            } else {
                mCameraThread = mThread;
            }
        }
        return mCamera;
    }

    /** 初始化照相机
     * @param holder  holder 用于获取surface
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        getCameraInstance();
        if (mCamera != null) {
            startPreview(holder);
        }
    }

    /**
     * A size or format change restarts the preview, so startPreview recomputes the size, the ROI
     * and the display orientation.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null) {
            mCamera.stopPreview();
            startPreview(holder);
        }
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Losing the surface releases the camera and its thread; the next surfaceCreated opens a
        // fresh one.
        release();
    }

    /** 打/关闪光灯
     * @param isOpen  true:打开闪光灯 false：关闪光灯
     */
    public boolean alterFlash(boolean isOpen) {
        boolean isSuccess=false;
        Camera.Parameters params =mCamera.getParameters();
        // Without a flash feature the parameters are left untouched and false is returned. Torch
        // mode keeps the flash lit continuously.
        boolean isFlash=this.getContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash");
        if(isFlash){
            if (isOpen){
                params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            }else {
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            mCamera.setParameters(params);
            isSuccess=true;
        }
        return isSuccess;
    }

    /**
     * Screen height passed to CameraManager when the preview size is chosen.
     */
    public void setFullHeight(int fullHeight){
        this.fullHeight=fullHeight;
    }

    public void setScreenWidth(int screenWidth){
        this.screenWidth = screenWidth;
    }
    /** 开始预览
     * @param holder  holder 用于获取surface
     */
    public void startPreview(SurfaceHolder holder) {
        // The preview size depends on screenWidth and fullHeight. When no size is returned,
        // preWidth and preHeight keep their previous values and the ROI is not rebuilt.
        try {
            mCamera.setPreviewDisplay(holder);
            Camera.Parameters params =mCamera.getParameters();
            List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
            CameraManager manager = new CameraManager();
            Camera.Size previewSize = manager.getAdapterPreviewSize(previewSizes, screenWidth, fullHeight);
            if(previewSize!=null){
                preWidth = previewSize.width;
                preHeight = previewSize.height;
                // Reapplying the stored orientation recomputes the borders and the kernel ROI from
                // the new preview size.
                if (isVertical){
                    setIsVerticalRecog(true);
                }else {
                    setIsVerticalRecog(false);
                }
            }
            params.setPictureFormat(ImageFormat.JPEG);
            params.setPreviewSize(preWidth,preHeight);
            params.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO); // 设置相机场景模式
            //=============聚焦模式（防止模糊部分）=============
            List<String> mFocusModes = params.getSupportedFocusModes(); //获取相机支持的聚焦模式
            if (mFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                // Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE为持续对焦
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else {
                // Continuous video focus is used whenever continuous picture focus is not listed.
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            // Display orientation turns only what is shown on screen; the byte arrays given to
            // onPreviewFrame stay in sensor order, which is why the borders and crops work in
            // frame coordinates.
            if(getResources().getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT) {
                mCamera.setDisplayOrientation(90);//设置相机的显示需要顺时针旋转90度
            }else{
                mCamera.setDisplayOrientation(0);//设置相机的显示需要顺时针旋转0度
            }
            // Registering this view before startPreview makes every frame reach onPreviewFrame on
            // the camera thread.
            mCamera.setPreviewCallback(this);
            mCamera.setParameters(params); //设置相机参数
            mCamera.startPreview(); //开始预览

        } catch (Exception e) {
            // As a fallback, preview restarts with the camera's current parameters, without the
            // chosen size or focus mode. If that also fails, mCamera is released and dropped, so later calls
            // treat the camera as absent.
            try{
                Camera.Parameters params =mCamera.getParameters();
                if(getResources().getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT) {
                    mCamera.setDisplayOrientation(90);//设置相机的显示需要顺时针旋转90度
                }else{
                    mCamera.setDisplayOrientation(0);//设置相机的显示需要顺时针旋转0度
                }
                mCamera.setParameters(params); //设置相机参数
                mCamera.startPreview(); //开始预览
                focus();
            }catch(Exception e1){
                e.printStackTrace();
                mCamera.release();
                mCamera = null;
            }
        }
    }

    /** 释放相机资源
     */
    private void release() {
        // The callback is cleared before stopping, so no further frames are queued while the
        // camera is released.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();//停止预览
            mCamera.release();//释放资源
            mCamera = null;
        }
        if (mCameraThread != null) {
            mCameraThread.quit();
            mCameraThread = null;
        }
    }

    /** 聚焦功能
     */
    public void focus() {
        // autoFocus with a null callback triggers one focus pass and notifies no one.
        if ( mCamera != null ) {
            mCamera.autoFocus(null);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // Frames are not processed here, so recognition never blocks the camera thread.
        processFrameThreadPool.post(data);
    }


    /**
     * Recognition direction passed to the kernel: 1 for portrait, 0 for landscape. It also selects
     * how borders map to the crop rectangle.
     */
    private int orientation; //识别的方向
    private class ProcessWithThreadPool {
        private static final String TAG = "ThreadPool";
        private ThreadPoolExecutor mThreadPool; //线程池执行类
        private BlockingQueue<Runnable> workQueue; //堵塞队列

        public ProcessWithThreadPool() {
            int threadCount = Runtime.getRuntime().availableProcessors();
            workQueue = new LinkedBlockingQueue<Runnable>();
            // Because the queue is unbounded, the executor does not grow past threadCount threads,
            // and the maximum of twice that is never used. Idle threads, core ones included, exit
            // after 10 seconds.
            mThreadPool = new ThreadPoolExecutor(threadCount, threadCount * 2, KEEP_ALIVE_TIME, TIME_UNIT,
                    workQueue);
            mThreadPool.allowCoreThreadTimeOut(true);
        }

        /**
         * A test-and-set under the pool's lock: a frame proceeds only if it flips the flag from
         * false to true, so queued frames that find it set return at once.
         */
        private synchronized boolean tryStartRecog() {
            if (isStopRecog) {
                return false;
            }
            isStopRecog = true;
            return true;
        }

        private static final int KEEP_ALIVE_TIME = 10;
        private final TimeUnit TIME_UNIT = TimeUnit.SECONDS;

        /**
         * Each task captures its own frame array. Tasks queue without limit, and most of them are
         * discarded by tryStartRecog.
         */
        public synchronized void post(final byte[] data) {
            Runnable mCameraTask = new Runnable() {
                @Override
                public void run() {
                    processFrame(data);
                }
            };
            mThreadPool.execute(mCameraTask);
        }

        private void processFrame(byte[] data){
            if (tryStartRecog()){
                // The kernel writes up to 30 result characters into vin and a 400 by 80 thumbnail,
                // 32000 pixels, into rgbData.
                int vinLength = 30;//识别的位数
                int rgbLength = 80* 400;//长400,宽80的陪本大小
                char [] vin = new char[vinLength];//识别的vin
                int []rgbData = new int[rgbLength];
                int count = vinapi.VinRecognizeNV21Android(data,preWidth,preHeight,vin,vinLength,rgbData,orientation);
                // A return of 0 means success. Any other count releases the flag so that the next
                // frame is tried.
                if ((count + "").equals("0")){
                    isStopRecog=true;//识别成功,停止回调
                    //震动表示结束
                    Vibrator vibrator=(Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);

                    String vinResult=vinapi.VinGetResult();
                    Log.e("recogResult",vinResult);
                    String vinThunmbPath="",vinAreaPath="";
                    // Images are saved only when the configured folder already exists; otherwise
                    // both paths stay empty strings in the result.
                    File folder = new File(ConstantConfig.saveImgPath);

                    if (folder.exists() && folder.isDirectory()) {
                        //生成VIN陪本
                        Bitmap vinBitmap = Bitmap.createBitmap(rgbData,400,80, Bitmap.Config.RGB_565);
                        vinThunmbPath = new StreamUtil().saveBitmapFile(vinBitmap,ConstantConfig.saveImgPath,"VIN");
                        vinBitmap.recycle();
                    }

                    if (folder.exists() && folder.isDirectory()) {
                        //生成ROI区域陪本
                        NV21ToARGBUtil util = new NV21ToARGBUtil();
                        // The whole NV21 frame is converted at preview resolution before cropping,
                        // so the borders must lie within preWidth by preHeight.
                        int [] argbData = util.convertYUV420_NV21toARGB8888(data,preWidth,preHeight);
                        Bitmap bitmap = Bitmap.createBitmap(argbData,preWidth,preHeight, Bitmap.Config.RGB_565);

                        if (orientation==0) { //横屏的裁剪，看borders[0]到borders[2]，borders[1]到borders[3]
                            // For a 1280x720 preview, the borders {153, 288, 1049, 432} give a
                            // crop at x 153, y 288 that is 896 wide and 144 high.
                            Bitmap cropBitmap = Bitmap.createBitmap(bitmap, borders[0],borders[1],borders[2] - borders[0], borders[3] - borders[1]);
                            bitmap.recycle();
                            vinAreaPath = new StreamUtil().saveBitmapFile(cropBitmap,ConstantConfig.saveImgPath,"VIN_Y");
                        }else{ //竖屏的裁剪，看borders[1]到borders[3]，borders[0]到borders[2]
                            // For a 1280x720 preview, the borders {0, 473, 720, 652} give a crop
                            // at x 473, y 0 that is 179 wide and 720 high. This band spans the
                            // full frame height and appears horizontal on the rotated portrait
                            // display.
                            Bitmap cropBitmap = Bitmap.createBitmap(bitmap, borders[1], borders[0],borders[3] - borders[1],borders[2] - borders[0]);
                            bitmap.recycle();
                            vinAreaPath = new StreamUtil().saveBitmapFile2(cropBitmap,ConstantConfig.saveImgPath,"VIN_Y");
                        }
                    }

                    //向父级返回结果
                    Intent intent=new Intent();
                    intent.putExtra("vinResult",vinResult);
                    intent.putExtra("vinThumbPath",vinThunmbPath);
                    intent.putExtra("vinAreaPath",vinAreaPath);
                    // This runs on a pool thread, and activity must already have been set through
                    // setActivity.
                    activity.setResult(Activity.RESULT_OK,intent);
                    activity.finish();

                }else{
                    isStopRecog=false;//识别失败，继续回调
                }
            }
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 暂停Ocr的识别
     * @param isStopRecog
     */
    public void setIsStopRecog(boolean isStopRecog){
        // Setting false resumes recognition of incoming frames and setting true drops them; a
        // success leaves the flag true.
        this.isStopRecog=isStopRecog;
    }

    /**
     * 设置横竖屏的识别，并且设置感兴趣区域，以及对生成的陪本大小进行裁剪
     * @param isPort true为竖屏识别
     */
    public void setIsVerticalRecog(boolean isPort){
        // The borders derive from preWidth and preHeight, so calling this before a preview size
        // exists only stores the orientation, which startPreview reapplies later.
        this.isVertical=isPort;
        if (isPort){
            orientation=1; //竖屏识别
            //当orientation为1时，borders[0]<=borders[2],borders[1]<=borders[3]
            borders = new int []{0,(int)(preWidth*0.37),preHeight,(int)(preWidth*0.51)};
            vinapi.VinSetROI(borders,preWidth,preHeight);
        }else{
            orientation=0;
            // The landscape ROI keeps 12% to 82% of the width and the middle band of the height,
            // from 40% to 60%.
            int left = (int)(preWidth*0.12);
            int right = (int)(preWidth*0.82);
            int screenCenter = (int)(preHeight*0.4);
            borders = new int [] {left,screenCenter,right,preHeight-screenCenter};
            vinapi.VinSetROI(borders,preWidth,preHeight);
        }
    }

    /**
     * A thread with its own looper on which the camera is opened. openCamera blocks its caller
     * until the open attempt finishes.
     */
    private class CameraHandlerThread extends HandlerThread {
        Handler mHandler;
        public CameraHandlerThread(String name) {
            super(name);
            start();
            // getLooper waits until the started thread has prepared its looper, so the handler can
            // be used right away.
            mHandler = new Handler(getLooper());
        }
        synchronized void notifyCameraOpened() {
            notify();
        }
        void openCamera() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    openCameraOriginal();
                    notifyCameraOpened();
                }
            });
            try {
                // The caller must hold this object's lock, as getCameraInstance does. An interrupt
                // ends the wait silently, possibly before the open attempt has finished.
                wait();
            } catch (InterruptedException e) {

            }
        }
    }
}
