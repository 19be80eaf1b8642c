package com.obladex.res.widget.marque;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the rows of an XMarqueeView: one view per data item, bound by position.
 */
public abstract class XMarqueeViewAdapter<T> {

    protected List<T> mDatas;
    private XMarqueeView mMarqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    /**
     * Replaces the items (null empties the list); notifyDataChanged then redraws the view.
     */
    public void setData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public int getItemCount() {
        return mDatas.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    /**
     * @param parent the page holding the row
     */
    public abstract void onBindView(View parent, View view, int position);

    public void notifyDataChanged() {
        if (mMarqueeView != null) {
            mMarqueeView.refresh();
        }
    }

    void attach(XMarqueeView marqueeView) {
        mMarqueeView = marqueeView;
    }
}
