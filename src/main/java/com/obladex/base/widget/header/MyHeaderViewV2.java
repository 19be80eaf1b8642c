/*
 * A status-line header for SmartRefreshLayout built from my_header_view_v2. The constructor
 * inflates that layout and keeps its tv_refresh TextView. The two library callbacks then rewrite
 * that one view's text as the refresh moves through pulling, release-ready, refreshing and
 * finished.
 */
package com.obladex.base.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.obladex.base.R;

public class MyHeaderViewV2 extends InternalAbstract {
    /**
     * These labels are shared across instances and mutable; a new value shows up on the next state
     * change that reads it.
     */
    public static String REFRESH_HEADER_PULLING = "下拉刷新...";
    public static String REFRESH_HEADER_LOADING = "刷新中...";
    public static String REFRESH_HEADER_RELEASE = "松开刷新";
    public static String REFRESH_HEADER_FINISH = "刷新成功";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    private TextView mTitleText;

    public MyHeaderViewV2(Context context) {
        // Chains to the three-argument constructor with null attributes and style 0, so all
        // creation paths inflate the same layout.
        this(context, null);
    }

    public MyHeaderViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.my_header_view_v2, this);
        mTitleText = (TextView) findViewById(R.id.tv_refresh);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {

        if (success) {
            mTitleText.setText(REFRESH_HEADER_FINISH);
        } else {
            mTitleText.setText(REFRESH_HEADER_FAILED);
        }
        super.onFinish(layout, success);
        // The returned value is the delay in milliseconds before the library closes the header,
        // which keeps the result label readable.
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
            // Any other state leaves the text unchanged.
            default:
                break;
        }
    }

}
