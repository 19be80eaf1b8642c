/*
 * Extends the uCrop crop screen with a bottom strip of five aspect-ratio choices. The strip is
 * inflated from activity_crop and pinned to the bottom of the ucrop_photobox layout, unless the
 * intent extra "hide" is true. Tapping a choice updates the enabled state of its text and button
 * and disables the other four. It then pushes the matching ratio into the superclass's private
 * GestureCropImageView through reflection. The lls, tvs, bts and ratios arrays share one index, so
 * entry i of each belongs to the same choice.
 */
package com.obladex.third.matisse.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.obladex.third.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CropActivity extends UCropActivity {
    private View view;
    private int current = R.id.ll_3;
    private int[] lls = new int[]{R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5};
    private int[] bts = new int[]{R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5};
    private int[] tvs = new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5};
    private List<LinearLayout> llView = new ArrayList<>();
    private List<TextView> tvView = new ArrayList<>();
    private List<Button> btView = new ArrayList<>();
    // 0 keeps the source image's aspect ratio
    private float[] ratios = new float[]{1, 3f / 4f, 0f, 2f / 3f, 16f / 9f};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The parent is null, so the strip gets its sizing from the LayoutParams built below;
        // initView reads from this view even when the strip is never added.
        view = LayoutInflater.from(this).inflate(R.layout.activity_crop, null, false);
        RelativeLayout.LayoutParams ruleMode = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ruleMode.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.ucrop_photobox);
        // Without the "hide" extra the default is false, so the strip shows; when it is hidden the
        // views are still looked up and given listeners.
        if (!getIntent().getBooleanExtra("hide", false)) {
            layout.addView(view, ruleMode);
        }

        initView();
    }

    private void initView() {
        // The loop fills llView, tvView and btView in step with the five-entry id arrays, so list
        // index i matches ratios[i].
        for (int i = 0; i < 5; i++) {
            LinearLayout linearLayout = view.findViewById(lls[i]);
            llView.add(linearLayout);
            TextView textView = view.findViewById(tvs[i]);
            tvView.add(textView);
            Button button = view.findViewById(bts[i]);
            btView.add(button);
        }
        llView.get(0).setOnClickListener(v -> updateState(0));
        llView.get(1).setOnClickListener(v -> updateState(1));
        llView.get(2).setOnClickListener(v -> updateState(2));
        llView.get(3).setOnClickListener(v -> updateState(3));
        llView.get(4).setOnClickListener(v -> updateState(4));
    }

    /**
     * Enables the text and button at the chosen index and disables every other one; setRatio runs
     * only when the selection differs from current, so a second tap on index 4 does not reapply
     * 16/9.
     */
    private void updateState(int selected) {
        for (int i = 0; i < lls.length; i++) {
            if (i == selected) {
                if (current != selected) {
                    setRatio(ratios[i]);
                    tvView.get(i).setEnabled(true);
                    btView.get(i).setEnabled(true);
                }
            } else {
                tvView.get(i).setEnabled(false);
                btView.get(i).setEnabled(false);
            }
        }
        current = selected;
    }

    /**
     * 设置比例
     *
     * @param ratio
     */
    public void setRatio(float ratio) {
        Field field;
        try {
            // The field is found by its private name in UCropActivity, so a renamed or missing
            // field throws; the catch below only prints the error, and the crop ratio stays
            // unchanged.
            field = getClass().getSuperclass().getDeclaredField("mGestureCropImageView");
            field.setAccessible(true);
            GestureCropImageView cropImg = (GestureCropImageView) field.get(this);
            cropImg.setTargetAspectRatio(ratio);
            // After the target ratio changes, this refits the image so that it fills the new crop
            // frame.
            cropImg.setImageToWrapCropBounds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
