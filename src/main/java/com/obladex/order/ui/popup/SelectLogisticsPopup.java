/*
 * Shows a bottom popup as wide as the screen that lets the user pick one of two logistics options.
 * The constructor stores the starting position, and initView() binds the parallel id arrays to
 * views and wires row clicks to update(), which moves the enabled text and checked box together.
 * The confirm button reports currentPosition to the listener and closes the popup; the close
 * button only dismisses.
 */
package com.obladex.order.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obladex.order.R;

import io.rong.imkit.utils.RongUtils;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 快递选择弹窗
 */
public class SelectLogisticsPopup extends BasePopupWindow {


    /**
     * Index i here matches index i of tvs and cbs and the position values in rls.
     */
    private TextView[] tvViews = new TextView[2];
    private CheckBox[] cbViews = new CheckBox[2];

    //textView 控件id
    private int[] tvs = new int[]{R.id.tv_1, R.id.tv_2};
    //checkBox 控件id
    private int[] cbs = new int[]{R.id.cb_1, R.id.cb_2};


    /**
     * Must be 0 or 1; any other starting value makes initView() throw an
     * ArrayIndexOutOfBoundsException.
     */
    private int currentPosition = 0;

    /**
     * 可点击布局id 与选项位置的对应
     */
    private Map<Integer, Integer> rls = new HashMap<Integer, Integer>() {{
        put(R.id.rl_1, 0);
        put(R.id.rl_2, 1);
    }};

    public SelectLogisticsPopup(Context context, int currentPosition) {
        super(context);
        setContentView(R.layout.popup_select_logistics);
        setWidth(RongUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        this.currentPosition = currentPosition;
        initView();
    }

    /**
     * 初始化控件与点击事件
     */
    private void initView() {
        for (int i = 0; i < tvViews.length; i++) {
            tvViews[i] = findViewById(tvs[i]);
            cbViews[i] = findViewById(cbs[i]);
        }

        // Only the starting option is set here; the other option keeps the state its layout gives
        // it.
        tvViews[currentPosition].setEnabled(true);
        cbViews[currentPosition].setChecked(true);

        for (Map.Entry<Integer, Integer> entry : rls.entrySet()) {
            findViewById(entry.getKey()).setOnClickListener(
                    view -> update(entry.getValue())
            );
        }

        findViewById(R.id.bt_confirm).setOnClickListener(view -> {
            // Reports the choice before dismissing. Nothing is reported if no listener was set.
            listener(currentPosition);
            dismiss();
        });

        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
    }

    /**
     * 切换选中按钮的状态
     */
    private void update(int position) {
        // Tapping the already selected row does nothing, so a choice is never cleared. Example: at
        // position 0, tapping rl_2 calls update(1), which enables tv_2, checks cb_2, disables
        // tv_1, unchecks cb_1 and sets currentPosition to 1.
        if (currentPosition != position) {
            tvViews[position].setEnabled(true);
            cbViews[position].setChecked(true);
            tvViews[currentPosition].setEnabled(false);
            cbViews[currentPosition].setChecked(false);
            currentPosition = position;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }


    public interface IOnSelectLogisticsListener {
        void onSelected(int position);
    }

    private IOnSelectLogisticsListener listener;

    public void setOnSelectedListener(IOnSelectLogisticsListener listener) {
        this.listener = listener;
    }

    private void listener(int position) {
        if (listener != null) {
            listener.onSelected(position);
        }
    }
}
