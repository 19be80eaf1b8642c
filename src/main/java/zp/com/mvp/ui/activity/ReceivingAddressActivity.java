/*
 * Lists the user's saved addresses in a RecyclerView, loaded through the presenter. The
 * odf_select_address extra picks one of two modes. With 10001, tapping an address posts it on the
 * event bus under select_address and closes the screen. Otherwise a long press asks for
 * confirmation and then deletes. In both modes a child click opens NewAddressActivity to edit that
 * address, and the toolbar button opens it to add one. Any address_list event reloads the list.
 */
package zp.com.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.Serializable;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import zp.com.R;
import zp.com.app.utils.EventBusUtils;
import zp.com.di.component.DaggerReceivingAddressComponent;
import zp.com.di.module.ReceivingAddressModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.ReceivingAddressContract;
import zp.com.mvp.model.api.bean.ManagerAddressBean;
import zp.com.mvp.presenter.ReceivingAddressPresenter;
import zp.com.mvp.ui.adapter.AddressAdapter;

/**
 * 收货地址列表
 */
public class ReceivingAddressActivity extends BaseActivity<ReceivingAddressPresenter> implements ReceivingAddressContract.View {


    /**
     * Filled by the inject call in setupActivityComponent. initData uses it, so injection must
     * have happened first.
     */
    @Inject
    AddressAdapter addressAdapter;

    @BindView(R.id.rcy_AddressList)
    RecyclerView rcyAddressList;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_save)
    TextView toolbarSave;

    /**
     * Created at the start of initData. showLoading and hideLoading depend on it already existing.
     */
    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity as the contract's View, which lets the presenter call
        // back into the screen.
        DaggerReceivingAddressComponent
                .builder()
                .appComponent(appComponent)
                .receivingAddressModule(new ReceivingAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_receiving_address;
    }

    private int mOrderSelectAddress;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        dialog = new Dialog(this);

        // The default is -100 when the extra is absent. Only 10001 switches the screen to picking
        // mode.
        mOrderSelectAddress = getIntent().getIntExtra("odf_select_address", -100);

        toolbarTitle.setText("选择收货地址");
        toolbarSave.setText("添加新的地址");

        mPresenter.getAddressList();
        ArmsUtils.configRecyclerView(rcyAddressList, new LinearLayoutManager(this));
        rcyAddressList.setAdapter(addressAdapter);


        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // 从订单进入时，选中地址后回传并关闭
                if (mOrderSelectAddress == 10001) {

                    // Posts the tapped item itself to subscribers of select_address, then closes
                    // so control returns to the screen that opened this one.
                    EventBusUtils.getInstance().sendEventBus(addressAdapter.getData().get(position), "select_address");

                    killMyself();
                }
            }
        });


        addressAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {

                // Long-press delete is offered only when the screen is not in picking mode. Both
                // branches return false, so the long press is reported as not consumed.
                if (mOrderSelectAddress != 10001) {

                    dialog.showDialog("提示", "确认删除该条收货地址吗？", "取消", "确认", new Dialog.OnDialogListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            // The position is saved in a field because callBackDeleteSuccess takes
                            // no arguments. A second confirmed delete before the first one answers
                            // overwrites it.
                            mAdapterPosition = position;
                            // The address id, not the row position, is what goes to the presenter.
                            mPresenter.deleteAddress(((ManagerAddressBean) addressAdapter.getData().get(position)).getId());
                        }
                    });
                }
                return false;
            }
        });


        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(ReceivingAddressActivity.this, NewAddressActivity.class);

                // address_type 1 together with address_bean opens the editor on an existing
                // address. The cast requires the item class to implement Serializable, or it
                // throws here.
                intent.putExtra("address_type", 1);

                intent.putExtra("address_bean", (Serializable) addressAdapter.getData().get(position));

                launchActivity(intent);
            }
        });

    }

    @Override
    public void showLoading() {
       dialog.showLoadDialog();
    }

    @Override
    public void hideLoading() {
        dialog.hidDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it reaches the snackbar.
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

    @OnClick(R.id.toolbar_save)
    public void onViewClicked() {

        Intent intent = new Intent(this, NewAddressActivity.class);
        // address_type 0 with no bean opens the editor for a new address.
        intent.putExtra("address_type", 0);
        launchActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * Position of the row waiting to be deleted, set in the confirm callback.
     */
    private int mAdapterPosition;

    /**
     * 删除操作返回
     */
    @Override
    public void callBackDeleteSuccess() {
        // Removes the stored row from the adapter directly instead of reloading the whole list.
        addressAdapter.remove(mAdapterPosition);
    }

    /**
     * Any post tagged address_list reloads the list, whatever its payload. POST mode runs this on
     * the thread that posted the event.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "address_list")
    private void mainEvent(Object o) {

        mPresenter.getAddressList();
    }
}
