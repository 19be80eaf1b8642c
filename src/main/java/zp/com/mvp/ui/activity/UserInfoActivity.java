/*
 * Shows a chat user's profile taken from the launching intent. onCreate inflates the layout and
 * binds the views with ButterKnife. initData then fills in the name, phone, business-scope line
 * and portrait, and makes the back icon close the screen.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.model.api.bean.ChatUserSingleBean;

public class UserInfoActivity extends AppCompatActivity{

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_information)
    TextView mTvInformation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Binding must follow setContentView so the ids exist, and precede initData, which writes
        // to the bound fields.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The user arrives as a Serializable ChatUserSingleBean under the extra key_user_info.
            ChatUserSingleBean chatUserSingleBean = (ChatUserSingleBean) intent.getSerializableExtra("key_user_info");
            final String brandCarName = chatUserSingleBean.getBrandCarNames();
            // TextUtils.isEmpty treats null and "" alike, so a missing value shows the 未知
            // placeholder. For example, a brandCarName of "X" gives 经营范围：X, while null gives
            // 经营范围：未知.
            mTvInformation.setText(TextUtils.isEmpty(brandCarName) ? "经营范围：未知" : "经营范围：" + brandCarName);
            final String phone = chatUserSingleBean.getPhone();
            mTvPhone.setText(TextUtils.isEmpty(phone) ? "未知" : phone);
            final String name = chatUserSingleBean.getName();
            mTvName.setText(TextUtils.isEmpty(name) ? "未知" : name);
            GlideUtils.loadImage(this, chatUserSingleBean.getPortrait(), mIvHead);
        }

        // Set outside the intent check, so the back icon closes the screen even when there is no
        // intent.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
