/*
 * Shows a full-width bottom popup listing Positions rows with in-stock or out-of-stock labels. The
 * constructor sets the layout and then bindEvent attaches the adapter and the clicks. Tapping a
 * row hands that item to the optional listener and then dismisses; the cancel row only dismisses.
 * Apart from the adapter used, it matches the assemble variant.
 */
package com.obladex.base.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.obladex.base.R;
import com.obladex.base.entity.Positions;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectPositionPopup extends BasePopupWindow {


    public SelectPositionPopup(Context context, List<Positions> data) {
        super(context);

        setContentView(R.layout.popup_select_position);

        setWidth(ScreenUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        bindEvent(data);
    }

    /**
     * The adapter lives only in this method; the click lambda captures it to find the tapped item
     * by position.
     */
    private void bindEvent(List<Positions> data) {
        SelectPositionAdapter mAdapter = new SelectPositionAdapter(data);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        // The listener gets the item before dismiss runs.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            listener(mAdapter.getData().get(position));
            dismiss();
        });

        // Cancelling dismisses without any callback.
        findViewById(R.id.ll_cancel).setOnClickListener(view -> dismiss());
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper
                .asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper
                .asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    // 监听 ↓
    private IOnSelectPositionListener mListener;

    /**
     * Called once with the tapped item each time a row is chosen.
     */
    public interface IOnSelectPositionListener {
        void onSelected(Positions data);
    }

    public void setOnSelectPositionListener(IOnSelectPositionListener listener) {
        mListener = listener;
    }

    private void listener(Positions data) {
        if (mListener != null) {
            mListener.onSelected(data);
        }
    }
}
