/*
 * Shows a full-width bottom popup where the user picks a payment method for a price, and can see a
 * rebate line and an optional group-buy countdown. A constructor filters the payment list, sets
 * the displayed price and then calls initView, which binds the views, fills the list adapter and
 * wires the clicks. The adapter's position field is the shared state: row taps move it, and the
 * confirm button reads it. Every exit goes through listener(), which passes a pay type and card id
 * to the optional IOnSelectPayListener.
 */
package com.obladex.base.widget.dialog;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding3.view.RxView;
import com.obladex.base.R;
import com.obladex.base.databinding.PopupSelectPayBinding;
import com.obladex.base.entity.SelectPayEntity;
import com.obladex.base.module.arouter.ArouterCenter;
import com.obladex.res.widget.countdown.CountdownView;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectPayPopup extends BasePopupWindow {
    /**
     * Bound from the inflated content view; it supplies the price text fields and the add-bank
     * row.
     */
    private PopupSelectPayBinding mBinding;
    private List<SelectPayEntity> mData;
    private SelectPayAdapter mAdapter;
    private IOnSelectPayListener mListener;
    /**
     * The amount shown in the price text; in the six-argument constructor it is already reduced by
     * the rebate.
     */
    private Double price;
    private Double rebate;
    private boolean isAssemble;
    /**
     * Passed unchanged to the countdown view, and only when isAssemble is true.
     */
    private long time;

    private String trackOrderCode;

    private String trackPrice;



    public void setTrackOrderCode(String trackOrderCode) {
        this.trackOrderCode = trackOrderCode;
    }

    public void setTrackPrice(String trackPrice) {
        this.trackPrice = trackPrice;
    }


    public SelectPayPopup(Context context, Double price, List<SelectPayEntity> data, boolean isAssemble, long time, Double rebate) {
        super(context);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).type == 3) {
                    data.remove(i);
                    break;
                }
            }
        } else {
            // Entries of type 3 are removed from the caller's own list before the adapter sees
            // them, so the caller's list changes too.
            data.removeIf(selectPayEntity -> selectPayEntity.type == 3);
        }


        setContentView(R.layout.popup_select_pay);
        // Must follow setContentView, because the binding attaches to the view that call inflated.
        mBinding = DataBindingUtil.bind(getContentView());

        setWidth(ScreenUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);

        // A null or zero rebate leaves the price as given. Otherwise BigDecimal does the
        // subtraction, so 100.0 minus 19.9 gives exactly 80.1 instead of a binary rounding
        // residue.
        if (rebate == null || rebate == 0) {
            this.price = price;
        } else {
            this.price = BigDecimal.valueOf(price)
                    .subtract(BigDecimal.valueOf(rebate)).doubleValue();
        }

        this.rebate = rebate;

        mData = data;
        this.isAssemble = isAssemble;
        this.time = time;

        // Back and outside touches do nothing, so the popup closes only through the close icon or
        // a confirm.
        setBackPressEnable(false);
        setOutSideDismiss(false);

        // Runs last because it reads rebate, isAssemble, time, price and mData, which are all set
        // above.
        initView();
    }

    /**
     * Same setup as the six-argument constructor, except that price is stored as passed, with no
     * rebate subtracted; the rebate line is still shown.
     */
    public SelectPayPopup(Context context, Double price, List<SelectPayEntity> data, boolean isAssemble, long time, Double rebate,int isRepair) {
        super(context);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).type == 3) {
                    data.remove(i);
                    break;
                }
            }
        } else {
            data.removeIf(selectPayEntity -> selectPayEntity.type == 3);
        }


        setContentView(R.layout.popup_select_pay);
        mBinding = DataBindingUtil.bind(getContentView());

        setWidth(ScreenUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);

        if (rebate == null || rebate == 0) {
            this.price = price;
        } else {
            this.price = price;
        }

        this.rebate = rebate;

        mData = data;
        this.isAssemble = isAssemble;
        this.time = time;

        setBackPressEnable(false);
        setOutSideDismiss(false);

        initView();
    }

    public SelectPayAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * initView builds its own adapter for the RecyclerView, so a later call here changes only the
     * adapter that confirm reads from.
     */
    public void setAdapter(SelectPayAdapter adapter) {
        mAdapter = adapter;
    }

    private void initView() {
        // The close icon reports pay type -1 with a null card id.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            listener(-1, null);
        });

        //获取按钮点击事件
        Button mBtConfirm = findViewById(R.id.bt_confirm);
        // throttleFirst lets the first tap through and drops any further taps for 3 seconds.
        RxView.clicks(mBtConfirm)
                .throttleFirst(3, TimeUnit.SECONDS)//3秒内多次点击仅生效一次
                .subscribe(unit -> {
                    // Reads the row at the adapter's position field, which the item-click handler
                    // keeps pointing at the selected row.
                    SelectPayEntity selectPayEntity = mAdapter.getData().get(mAdapter.position);
                    listener(selectPayEntity.type, selectPayEntity.id);
                    // For types 1 and 1000 the popup stays open after the listener is told; any
                    // other type dismisses it.
                    if (selectPayEntity.type == 1 || selectPayEntity.type == 1000) {
                        // 这两种支付方式不关闭弹窗
                    } else {
                        dismiss();
                    }

                });




        // This row and rows of type -1 both open the new-bank-card screen with argument 1.
        mBinding.addBankLine.setOnClickListener(view -> ArouterCenter.INSTANCE.launchNewBankCard(1));
        RecyclerView recyclerView = findViewById(R.id.recycler);
        LinearLayout assembleLayout = findViewById(R.id.ll_assemble);
        CountdownView cv = findViewById(R.id.cv);
        TextView tvRebate = findViewById(R.id.tv_rebate);
        if (rebate == null || rebate == 0) {
            tvRebate.setVisibility(View.GONE);
        } else {
            tvRebate.setVisibility(View.VISIBLE);
            tvRebate.setText(String.format("返利抵扣-¥%.2f", rebate));
        }

        if (isAssemble) {
            assembleLayout.setVisibility(View.VISIBLE);
            cv.start(time);
        } else {
            assembleLayout.setVisibility(View.GONE);
        }



        // For example, 80.1 formats to "80.10" and splits into "80" and "50", giving the price
        // "80" and the dot part ".50". If the formatted text has no '.', the dot part falls back
        // to ".00" and havePriceDot is false.
        String[] strs = String.format("%.2f", price).split("\\.");
        mBinding.setPrice(strs[0]);
        mBinding.setPriceDot(strs.length > 1 ? "." + strs[1] : ".00");
        mBinding.setHavePriceDot(strs.length > 1);


        mAdapter = new SelectPayAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A type -1 row works as an add-card link, not as a selectable method.
            if (mAdapter.getData().get(position).type == -1) {
                ArouterCenter.INSTANCE.launchNewBankCard(1);
            } else {
                // Disabled rows and the row already selected are ignored, so tapping again cannot
                // clear the selection.
                if (!mAdapter.getData().get(position).enable) return;

                if (mAdapter.getData().get(position).selected) return;
                mAdapter.getData().get(position).selected = true;
                mAdapter.notifyItemChanged(position);

                // The previous row is cleared only after the new one is marked; position is
                // updated last, so confirm reads the new row.
                if (mAdapter.getData().get(mAdapter.position).selected) {
                    mAdapter.getData().get(mAdapter.position).selected = false;
                    mAdapter.notifyItemChanged(mAdapter.position);
                }
                mAdapter.position = position;
            }
        });
    }

    /**
     * Slides the popup in from the bottom, and the dismiss animation slides it back down.
     */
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

    public interface IOnSelectPayListener {
        /**
         * payType -1 with a null cardId means the popup was closed without a choice.
         */
        void onSelected(int payType, Long cardId);
    }

    public void setOnSelectedListener(IOnSelectPayListener listener) {
        mListener = listener;
    }

    private void listener(int payType, Long cardId) {
        // With no listener set, selections and closes are silently dropped.
        if (mListener != null) {
            mListener.onSelected(payType, cardId);
        }
    }
}
