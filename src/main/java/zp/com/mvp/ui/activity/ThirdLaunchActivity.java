/*
 * Forwards straight to StartUPActivity and finishes itself, so it never stays on the back stack.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import zp.com.R;

public class ThirdLaunchActivity extends BaseActivity {

    /**
     * Injects nothing, since this activity has no dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Reuses the startup layout, so the screen looks the same during the handoff.
        return R.layout.activity_start_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        startActivity(new Intent(this, StartUPActivity.class));
        // Finishing right away means pressing back from the startup screen does not return here.
        finish();
    }


}
