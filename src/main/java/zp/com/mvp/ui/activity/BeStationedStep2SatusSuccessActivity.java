/*
 * Shows a fixed success layout; it sets up no dependency injection and loads no data, so nothing
 * needs to run before or after it is displayed.
 */
package zp.com.mvp.ui.activity;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import zp.com.R;

public class BeStationedStep2SatusSuccessActivity extends BaseActivity {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_be_stationed_step2_satus_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


    }
}
