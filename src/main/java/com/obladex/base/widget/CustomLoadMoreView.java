/*
 * Points the list adapter's load-more footer at its layout and at the child view that stands for
 * each footer state; every returned id must name a view inside that layout.
 */
package com.obladex.base.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.obladex.base.R;

/**
 * 列表加载更多的底部: loading, failed (tap to retry) and no-more-data rows.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.custom_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
