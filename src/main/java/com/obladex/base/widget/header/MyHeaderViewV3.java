/*
 * A status-line header for SmartRefreshLayout that reuses the my_header_view_v2 layout and forces
 * white label text. The constructor inflates the layout, keeps the tv_refresh TextView and colours
 * it once. onStateChanged and onFinish then only change its text, so the colour persists across
 * refreshes.
 */
package com.obladex.base.widget.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.obladex.base.R;

public class MyHeaderViewV3 extends InternalAbstract {
    /**
     * These are mutable static labels shared by all instances; changes apply from the next
     * callback that reads them.
     */
    public static String REFRESH_HEADER_PULLING = "下拉刷新...";
    public static String REFRESH_HEADER_LOADING = "刷新中...";
    public static String REFRESH_HEADER_RELEASE = "松开刷新";
    public static String REFRESH_HEADER_FINISH = "刷新成功";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    private TextView mTitleText;

    public MyHeaderViewV3(Context context) {
        this(context, null);
    }

    public MyHeaderViewV3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.my_header_view_v2, this);
        mTitleText = (TextView) findViewById(R.id.tv_refresh);
        // The colour is set once here and never reset by the callbacks, so it overrides whatever
        // colour the layout declares for tv_refresh.
        mTitleText.setTextColor(Color.WHITE);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {

        if (success) {
            mTitleText.setText(REFRESH_HEADER_FINISH);
        } else {
            mTitleText.setText(REFRESH_HEADER_FAILED);
        }
        super.onFinish(layout, success);
        // The library holds the finished header for this many milliseconds before retracting it.
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            // Remaining states keep the previous text.
            default:
                break;
        }
    }

}
