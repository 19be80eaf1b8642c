/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a single status line. The constructor
 * inflates the layout and keeps its TextView. onStateChanged sets the pulling, release and
 * refreshing labels, and onFinish sets the success or failure label.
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

public class MyHeaderView extends InternalAbstract {
    /**
     * These are public and non-final, so reassigning one changes the text of every instance from
     * the next callback on.
     */
    public static String REFRESH_HEADER_PULLING = "下拉刷新...";
    public static String REFRESH_HEADER_LOADING = "刷新中...";
    public static String REFRESH_HEADER_RELEASE = "松开刷新";
    public static String REFRESH_HEADER_FINISH = "刷新成功";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    private TextView mTitleText;

    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.my_header_view, this);
        // The inflated layout must contain tv_refresh; otherwise the field stays null and both
        // callbacks fail when they set text.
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
        // The library waits this many milliseconds before retracting the header, so the finish
        // label stays visible for half a second.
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
            // Other states keep the current text; onFinish supplies the result label.
            default:
                break;
        }
    }

}
