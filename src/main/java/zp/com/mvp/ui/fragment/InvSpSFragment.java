/*
 * Lets the user edit a full invoice record: header, taxpayer number, phone, bank name, account and
 * address. initData asks the presenter for stored info, and callBackInvoiceInfo keeps the bean and
 * fills all six inputs. Saving rejects the first empty input, copies all six values into a reused
 * request bean with type 0 and the loaded id if there is one, and sends the bean to the presenter.
 * The save reply in callBackPostInvoiceSave reloads when nothing was loaded; otherwise it updates
 * the loaded bean, publishes it and closes the activity.
 */
package zp.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import zp.com.R;
import zp.com.app.utils.EventBusUtils;
import zp.com.di.component.DaggerInvSpSComponent;
import zp.com.di.module.InvSpSModule;
import zp.com.mvp.contract.InvSpSContract;
import zp.com.mvp.model.api.assemble.InvoiceRequestBean;
import zp.com.mvp.model.api.bean.VoiceInvoiceBean;
import zp.com.mvp.presenter.InvSpSPresenter;

/**
 * 特殊发票
 */
public class InvSpSFragment extends BaseFragment<InvSpSPresenter> implements InvSpSContract.View {

    /**
     * The framework needs this constructor to re-create the fragment, so it must stay public and
     * take no arguments.
     */
    public InvSpSFragment() {
    }

    public static InvSpSFragment newInstance() {
        return new InvSpSFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // initData dereferences mPresenter, so this injection has to finish before initData runs.
        DaggerInvSpSComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .invSpSModule(new InvSpSModule(this))
                .build()
                .inject(this);
    }

    /**
     * These fields are set by the view binding class after inflation and set back to null on
     * unbind.
     */
    @BindView(R.id.inv_sp_name)
    EditText invSpName;
    @BindView(R.id.inv_sp_code)
    EditText invSpCode;
    @BindView(R.id.inv_sp_phone)
    EditText invSpPhone;
    @BindView(R.id.inv_sp_bank)
    EditText invSpBank;
    @BindView(R.id.inv_sp_bankCardId)
    EditText invSpBankCardId;
    @BindView(R.id.inv_sp_address)
    EditText invSpAddress;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inv_sp, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getMemberInvoiceInfo();
    }

    /**
     * Shared across saves. Each valid save overwrites every field, but the id changes only once an
     * invoice has been loaded.
     */
    private InvoiceRequestBean requestBean = new InvoiceRequestBean();
    private String mName, mSpCode, mPhone, mBank, mCardId, mAddress;
    private VoiceInvoiceBean invoiceBean;

    @OnClick(R.id.inv_save)
    public void onViewClicked() {
        // All six values are read before any check runs. The checks follow screen order, so only
        // the first empty field's toast shows per press, and spaces alone count as filled.
        mName = invSpName.getText().toString();
        mSpCode = invSpCode.getText().toString();
        mPhone = invSpPhone.getText().toString();
        mBank = invSpBank.getText().toString();
        mCardId = invSpBankCardId.getText().toString();
        mAddress = invSpAddress.getText().toString();

        if (TextUtils.isEmpty(mName)) {
            ArmsUtils.makeText(getActivity(), "发票抬头不能为空！");
            return;
        }

        if (TextUtils.isEmpty(mSpCode)) {
            ArmsUtils.makeText(getActivity(), "纳税人识别号不能为空！");
            return;
        }

        if (TextUtils.isEmpty(mPhone)) {
            ArmsUtils.makeText(getActivity(), "手机号不能为空！");
            return;
        }

        if (TextUtils.isEmpty(mBank)) {
            ArmsUtils.makeText(getActivity(), "银行名称不能为空！");
            return;
        }

        if (TextUtils.isEmpty(mCardId)) {
            ArmsUtils.makeText(getActivity(), "银行卡号不能为空！");
            return;
        }

        if (TextUtils.isEmpty(mAddress)) {
            ArmsUtils.makeText(getActivity(), "地址不能为空！");
            return;
        }

        requestBean.setInvHeader(mName);
        requestBean.setIdCode(mSpCode);
        requestBean.setRegisterPhone(mPhone);
        requestBean.setBankName(mBank);
        requestBean.setAccount(mCardId);
        requestBean.setRegisterAddress(mAddress);

        // Without a loaded invoice, no id is set here, so the request carries whatever id it
        // already held.
        if (invoiceBean != null)
            requestBean.setId(invoiceBean.getId());

        // Type 0 marks this form; the ordinary form sends 1.
        requestBean.setType(0);
        mPresenter.saveInvOrdinaryInfo(requestBean);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void callBackPostInvoiceSave() {
        // If nothing was loaded before the save, fetch again and stay open. Otherwise copy back
        // all saved fields into invoiceBean. Then post the bean under tag "invoice_1" and close
        // the activity.
        if (invoiceBean == null) {
            mPresenter.getMemberInvoiceInfo();
        } else {
            invoiceBean.setInvHeader(requestBean.getInvHeader());
            invoiceBean.setIdCode(requestBean.getIdCode());
            invoiceBean.setRegisterPhone(requestBean.getRegisterPhone());
            invoiceBean.setBankName(requestBean.getBankName());
            invoiceBean.setAccount(requestBean.getAccount());
            invoiceBean.setRegisterAddress(requestBean.getRegisterAddress());
            invoiceBean.setType(requestBean.getType());
            EventBusUtils.getInstance().sendEventBus(invoiceBean, "invoice_1");
            getActivity().finish();
        }
    }

    @Override
    public void callBackInvoiceInfo(VoiceInvoiceBean invoiceBean) {
        // Expects a non-null bean, because its getters are read right after it is stored.
        this.invoiceBean = invoiceBean;
        invSpName.setText(invoiceBean.getInvHeader());
        invSpCode.setText(invoiceBean.getIdCode());
        invSpPhone.setText(invoiceBean.getRegisterPhone());
        invSpBank.setText(invoiceBean.getBankName());
        invSpBankCardId.setText(invoiceBean.getAccount());
        invSpAddress.setText(invoiceBean.getRegisterAddress());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
