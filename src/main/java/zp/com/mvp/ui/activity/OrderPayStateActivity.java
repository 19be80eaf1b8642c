/*
 * Shows a payment status screen: initData reads "pay_state" from the launching intent and picks
 * the icon and text for it.
 */
package zp.com.mvp.ui.activity;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import zp.com.R;

public class OrderPayStateActivity extends BaseActivity {
    @BindView(R.id.pay_state_img)
    ImageView payStateImg;
    @BindView(R.id.pay_state_text)
    TextView  payStateText;
    private int payState=-1;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to -1 when the extra is absent. Any state other than 100 or 10 leaves the
        // layout's own image and text.
        payState = getIntent().getIntExtra("pay_state",-1);
        if (payState == 100){
            payStateImg.setImageResource(R.mipmap.icon_pay_wait);
            payStateText.setText("请尽快支付\n超过48小时未支付订单会自动取消");
        }else if (payState == 10l){
            payStateImg.setImageResource(R.mipmap.icon_pay_wait);
            payStateText.setText("交易处理中...\n后台已经在很努力的处理你的订单了");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_state;
    }

    /**
     * No component is built here, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
