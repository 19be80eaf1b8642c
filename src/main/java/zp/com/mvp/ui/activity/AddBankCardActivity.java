/*
 * Lets the user add a bank card in two steps handled by the injected presenter: on start it
 * requests the bank list, and callBackBankList turns the reply into one BankDescFragment per tab
 * title. Tapping next validates the typed number, stores it in mCardNum and asks the presenter to
 * check it. callBackCheckBank then opens BindBankCardActivity with that stored number and the
 * check result. The screen closes itself when a bind_pay_confirm event arrives, so the flow ends
 * once binding is confirmed elsewhere.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.library.widget.tab.TabLayout;
import com.library.widget.tab.TabPageAdapter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import zp.com.R;
import zp.com.di.component.DaggerAddBankCardComponent;
import zp.com.di.module.AddBankCardModule;
import zp.com.mvp.contract.AddBankCardContract;
import zp.com.mvp.model.api.bean.BankCarListBean;
import zp.com.mvp.model.api.bean.BankCheckBean;
import zp.com.mvp.presenter.AddBankCardPresenter;
import zp.com.mvp.ui.fragment.BankDescFragment;

public class AddBankCardActivity extends BaseActivity<AddBankCardPresenter> implements AddBankCardContract.View {
    @BindView(R.id.card_id)
    EditText cardId;
    @BindView(R.id.toolbar_save)
    TextView toolbarSave;
    @BindView(R.id.OnlineVisitsTab)
    TabLayout OnlineVisitsTab;
    @BindView(R.id.OnlineVisitsVp)
    ViewPager OnlineVisitsVp;


    /**
     * Tab labels (debit card, credit card); their count sets how many fragments are built, and
     * each fragment receives its index.
     */
    private String[] titles = {"储蓄卡", "信用卡"};
    /**
     * Set on every next tap before validation and read later by callBackCheckBank, so the number
     * passed on is whatever was typed at the most recent tap.
     */
    private String mCardNum = "";

    @SuppressWarnings("unchecked cast")
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddBankCardComponent
                .builder()
                .appComponent(appComponent)
                .addBankCardModule(new AddBankCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getBankList();

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void callBackBankList(BankCarListBean bankcardlist) {
        //Fragment集合
        Fragment[] mFragments = new Fragment[titles.length];
        for (int i = 0; i < titles.length; i++) {
            mFragments[i] = BankDescFragment.newInstance(bankcardlist, i);
        }
        // A limit of 2 covers both pages, so neither tab's fragment is torn down when switching.
        OnlineVisitsVp.setOffscreenPageLimit(2);
        OnlineVisitsVp.setAdapter(new TabPageAdapter(getSupportFragmentManager(), titles, mFragments));

        OnlineVisitsTab.setNeedSwitchAnimation(true);

        OnlineVisitsTab.setIndicatorWidthWrapContent(true);

        OnlineVisitsTab.setupWithViewPager(OnlineVisitsVp);
    }

    @Override
    public void callBackCheckBank(BankCheckBean presetCard) {
        Intent intent = new Intent(this, BindBankCardActivity.class);
        // Uses the stored mCardNum rather than rereading the field, so edits made while the check
        // was pending are not sent.
        intent.putExtra("bank_cardid",mCardNum);
        intent.putExtra("bank_bean", presetCard);
        launchActivity(intent);
    }

    @OnClick(R.id.card_next)
    public void onViewClicked() {
        if (checkData())
            mPresenter.checBank(mCardNum);
    }

    private boolean checkData() {
        mCardNum = cardId.getText().toString();
        if (TextUtils.isEmpty(mCardNum)) {
            ArmsUtils.makeText(this, "银行卡号不能为空！");
            return false;
        } else if (mCardNum.length() < 10 || mCardNum.length() > 20) {
            ArmsUtils.makeText(this, "请输入正确的银行卡号!");
            return false;
        }

        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * The payload is ignored and only the tag matters; ThreadMode.POST runs this on the thread
     * that posted the event.
     */
    @Subscriber(tag = "bind_pay_confirm", mode = ThreadMode.POST)
    private void mainEvent(Object data) {
        killMyself();
    }
}
