/*
 * Lets the user edit an invoice header and taxpayer number. initData asks the presenter for stored
 * invoice info, and callBackInvoiceInfo keeps the returned bean and fills both inputs. Saving
 * rejects an empty input, fills a reused request bean with type 1 and the loaded id if there is
 * one, and passes the bean to the presenter. The presenter's reply arrives in
 * callBackPostInvoiceSave, which either reloads or publishes the updated bean and closes the
 * activity.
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
import zp.com.di.component.DaggerInvOrdinaryComponent;
import zp.com.di.module.InvOrdinaryModule;
import zp.com.mvp.contract.InvOrdinaryContract;
import zp.com.mvp.model.api.assemble.InvoiceRequestBean;
import zp.com.mvp.model.api.bean.VoiceInvoiceBean;
import zp.com.mvp.presenter.InvOrdinaryPresenter;

/**
 * 普通发票
 */
public class InvOrdinaryFragment extends BaseFragment<InvOrdinaryPresenter> implements InvOrdinaryContract.View {

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay; newInstance calls it.
     */
    public InvOrdinaryFragment() {
    }

    @BindView(R.id.inv_ordEditText)
    EditText invOrdEditText;
    @BindView(R.id.inv_ordEditNum)
    EditText invOrdEditNum;

    public static InvOrdinaryFragment newInstance() {
        return new InvOrdinaryFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerInvOrdinaryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .invOrdinaryModule(new InvOrdinaryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inv_ordinary, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getMemberInvoiceInfo();
    }

    /**
     * The same bean is reused across saves, so fields and an id set by an earlier save are still
     * present when the next request is built.
     */
    private InvoiceRequestBean requestBean = new InvoiceRequestBean();

    private String mName, mCdoe;
    /**
     * Stays null until callBackInvoiceInfo runs, and it decides whether a save carries an id and
     * which branch the save reply takes.
     */
    private VoiceInvoiceBean invoiceBean;

    @OnClick(R.id.inv_save)
    public void onViewClicked() {

        // The inputs are checked in order, and the first empty one shows its toast and stops the
        // save. Text made only of spaces passes, because TextUtils.isEmpty tests only for null or
        // zero length.
        mName = invOrdEditText.getText().toString();
        mCdoe = invOrdEditNum.getText().toString();

        if (TextUtils.isEmpty(mName)) {
            ArmsUtils.makeText(getActivity(), "发票抬头不能为空！");
            return;
        }

        if (TextUtils.isEmpty(mCdoe)) {
            ArmsUtils.makeText(getActivity(), "纳税人识别号不能为空！");
            return;
        }

        requestBean.setInvHeader(mName);
        requestBean.setIdCode(mCdoe);

        if (invoiceBean != null)
            requestBean.setId(invoiceBean.getId());

        // Type 1 marks this form; the special-invoice form sends 0 and posts under its own tag.
        requestBean.setType(1);
        mPresenter.saveInvOrdinaryInfo(requestBean);
    }

    @Override
    public void callBackPostInvoiceSave() {
        // If nothing was loaded before the save, fetch again and stay open. Otherwise copy back
        // header, taxpayer number and type, post the bean under tag "invoice_0" and close the activity.
        if (invoiceBean == null) {
            mPresenter.getMemberInvoiceInfo();
        } else {
            invoiceBean.setInvHeader(requestBean.getInvHeader());
            invoiceBean.setIdCode(mCdoe);
            invoiceBean.setType(requestBean.getType());
            EventBusUtils.getInstance().sendEventBus(invoiceBean, "invoice_0");
            getActivity().finish();
        }
    }

    @Override
    public void callBackInvoiceInfo(VoiceInvoiceBean invoiceBean) {
        // Expects a non-null bean, since its getters are read straight after it is stored.
        this.invoiceBean = invoiceBean;
        invOrdEditText.setText(invoiceBean.getInvHeader());
        invOrdEditNum.setText(invoiceBean.getIdCode());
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
    public void launchActivity(@NonNull Intent intent) {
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
