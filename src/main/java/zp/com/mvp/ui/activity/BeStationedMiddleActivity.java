/*
 * Screen the user reaches once registration succeeds. It has no presenter and loads no data;
 * tapping the be_ok button opens a dialog with two choices. Either choice opens
 * BeStationedStep2Activity with a page_type extra, 0 for the first choice and 1 for the second,
 * then finishes this screen so that back navigation skips it.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import zp.com.R;
import zp.com.dialog.Dialog;

public class BeStationedMiddleActivity extends BaseActivity {
    /**
     * Empty, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_middle;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @OnClick(R.id.be_ok)
    public void onViewClicked() {
        new Dialog(this).showBeStationeDialog(new Dialog.OnBeStationeDialogListener() {
            @Override
            public void onBeStationedStep1Click() {
                Intent intent = new Intent(BeStationedMiddleActivity.this, BeStationedStep2Activity.class);
                intent.putExtra("page_type",0);
                ArmsUtils.startActivity(intent);
                BeStationedMiddleActivity.this.finish();
            }

            @Override
            public void onBeStationedStep2Click() {
                Intent intent = new Intent(BeStationedMiddleActivity.this, BeStationedStep2Activity.class);
                intent.putExtra("page_type",1);
                ArmsUtils.startActivity(intent);
                BeStationedMiddleActivity.this.finish();
            }
        });
    }
}
