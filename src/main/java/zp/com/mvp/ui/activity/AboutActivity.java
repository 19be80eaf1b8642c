/*
 * Shows an about screen with the app's version name; with nothing injected, its component setup is
 * empty.
 */
package zp.com.mvp.ui.activity;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;

import zp.com.R;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.a_version)
    TextView aVersion;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills the version name into the localized a_versionName format string, so that string
        // needs a placeholder such as %s for the name to appear.
        aVersion.setText(String.format(ArmsUtils.getString(this, R.string.a_versionName), DeviceUtils.getVersionName(this)));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

}
