/*
 * Click listener that drops rapid repeats: onClick calls onSingleClick when more than timeInterval
 * ms (3000 by default) have passed since the last accepted click, and onFastClick otherwise.
 */
package zp.com.app;

import android.view.View;

/**
 * ================================================
 * Description:防止快速重复点击的 OnClickListener
 * ================================================
 */

public abstract class CustomClickListener implements View.OnClickListener{
    private long timeInterval = 3000;   //快速点击间隔
    private long mLastClickTime;    //上次点击时间

    public CustomClickListener(){
    }

    public CustomClickListener(long timeInterval){
        this.timeInterval = timeInterval;
    }


    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        //若大于间隔时间则为点击事件
        if(nowTime - mLastClickTime > timeInterval){
            onSingleClick();
            // Only accepted clicks reset the clock. With 3000 ms, taps at 0, 2000 and 3100 ms run
            // fire, fast, fire.
            mLastClickTime = nowTime;
        } else{    //快速点击
            onFastClick();
        }
    }

    /**
     * 点击事件
     */
    protected abstract void onSingleClick();

    /**
     * 快速点击事件
     */
    protected abstract void onFastClick();
}
