/*
 * Shows a paged, pull-to-refresh list of basket entries, one per car with its part details. From
 * the list the user can open a car's structure screen, send its parts on to an add-parts screen,
 * or delete one car, all entries or a single part. Requests go through the injected presenter, and
 * results come back through CallBackSuccess for list pages and CallBackSuccess2 for deletions. The
 * fields currentPage and operation are shared state: currentPage decides whether a page replaces
 * or extends the list, and operation, set before a delete is requested, tells CallBackSuccess2
 * which local removal to mirror.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.app.utils.GsonUtils;
import zp.com.di.component.DaggerPartsBasketComponent;
import zp.com.di.module.PartsBasketModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.PartsBasketContract;
import zp.com.mvp.model.api.assemble.InquiryPartsBodyBean;
import zp.com.mvp.model.api.bean.EPCBasket;
import zp.com.mvp.model.api.bean.EPCBasket_List;
import zp.com.mvp.model.api.bean.EPCBasket_List_Bean;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.presenter.PartsBasketPresenter;
import zp.com.mvp.ui.adapter.PartsBasketAdapter;
import zp.com.mvp.ui.heleper.CommonDataHelper;

/**
 * Acts as the presenter's view, the swipe-refresh listener and the adapter's load-more listener,
 * so all three callback paths land on this one instance.
 */
public class EPCPartsBasketActivity extends BaseActivity<PartsBasketPresenter> implements PartsBasketContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.baseket_right_text)
    TextView baseketRightText;
    @BindView(R.id.rcy_baseketList)
    RecyclerView rcyBaseketList;
    @BindView(R.id.ref_view)
    SwipeRefreshLayout refView;

    /**
     * The 1-based page last requested: onRefresh resets it to 1, onLoadMoreRequested increments
     * it, and CallBackFail steps it back when a later page fails.
     */
    private int currentPage = 1;

    private PartsBasketAdapter partsBasketAdapter;

    private int operation = 1;//1 删单条车的配件；2.删全部；3.删单条配件
    /**
     * Adapter position of the car row targeted by operation 1; CallBackSuccess2 removes the row at
     * this position.
     */
    private int singleDeletePosition;
    /**
     * Row index of the part that was long-pressed for operation 3, paired with childPosition
     * below.
     */
    private int groupPosition;
    private int childPosition;
    /**
     * Id of the car entry whose child view was tapped last, sent as a string to
     * deleteAccessoriesSingleCar; it stays -1 until such a tap.
     */
    private int basketId = -1;

    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPartsBasketComponent
                .builder()
                .appComponent(appComponent)
                .partsBasketModule(new PartsBasketModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_parts_basket;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(this);

        refView.setOnRefreshListener(this);

        onRefresh();

        partsBasketAdapter = new PartsBasketAdapter(new ArrayList<>());
        ArmsUtils.configRecyclerView(rcyBaseketList, new LinearLayoutManager(this));
        rcyBaseketList.setAdapter(partsBasketAdapter);
        // BaseQuickAdapter calls onLoadMoreRequested when the list is scrolled to its end.
        partsBasketAdapter.setOnLoadMoreListener(this, rcyBaseketList);

        partsBasketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a car descriptor from the row, blanking the fields the basket does not
                // carry, and opens the structure screen with it under key_car_name. Here the
                // descriptor's id is the row's tId, whereas the parts_iss path sets id and tid
                // separately.
                EPCBasket_List bean = partsBasketAdapter.getData().get(position);
                InquiryCarBean inquiryCarBean = new InquiryCarBean();
                inquiryCarBean.setAutoMakerName("");
                inquiryCarBean.setCarBrandName(bean.getCarBrandName());
                inquiryCarBean.setCarLineName("");
                inquiryCarBean.setCarStyleName("");
                inquiryCarBean.setCode("");
                inquiryCarBean.setId(bean.gettId());
                inquiryCarBean.setName(bean.getCarName());
                inquiryCarBean.setYearStyle("");
                inquiryCarBean.setVinCode(bean.getVinCode());
                Intent intent = new Intent(EPCPartsBasketActivity.this, EPCStructure1Activity.class);
                intent.putExtra("key_car_name", inquiryCarBean);
                launchActivity(intent);
            }
        });

        partsBasketAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id and position are stored before the switch, so that the confirmation
                // dialog and CallBackSuccess2 can use them later.
                basketId = partsBasketAdapter.getData().get(position).getId();
                singleDeletePosition = position;
                switch (view.getId()) {
                    case R.id.parts_delete:
                        // Only operation is set here; the delete request is sent when the dialog's
                        // right button is pressed.
                        operation = 1;
                        String carName = partsBasketAdapter.getData().get(position).getCarName();
                        showDialog("您确定要删除【" + carName + "】的配件信息吗？");
                        break;

                    case R.id.parts_iss:
                        // A member whose type equals COMPANY_TYPE_PTR gets the stationing dialog
                        // instead, and no parts are forwarded.
                        if (!"COMPANY_TYPE_PTR".equals(CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType())) {
                            EPCBasket_List bean = partsBasketAdapter.getData().get(position);
                            // Each detail becomes an inquiry item whose keyword is the product
                            // name and the OEM code joined by a space. For example, product
                            // "Filter" with OEMs "123" gives the keyword "Filter 123".
                            for (int i = 0; i < bean.getDetailList().size(); i++) {
                                EPCBasket_List_Bean inner = bean.getDetailList().get(i);
                                InquiryPartsBodyBean innerOne = new InquiryPartsBodyBean();
                                innerOne.setKeyword(inner.getProductName() + " " + inner.getOems());
                                innerOne.setNum(inner.getNum());
                                innerOne.setOems(inner.getOems());
                                innerOne.setDetailId(inner.getId());
                                partsBodyBeans.add(innerOne);
                            }
                            //填充车辆数据
                            InquiryCarBean inquiryCarBean = new InquiryCarBean();
                            inquiryCarBean.setAutoMakerName("");
                            inquiryCarBean.setCarBrandName(bean.getCarBrandName());
                            inquiryCarBean.setCarLineName("");
                            inquiryCarBean.setCarStyleName("");
                            inquiryCarBean.setCode("");
                            inquiryCarBean.setId(bean.getId());
                            inquiryCarBean.setTid((long) bean.gettId());
                            inquiryCarBean.setName(bean.getCarName());
                            inquiryCarBean.setYearStyle("");
                            inquiryCarBean.setVinCode(bean.getVinCode());
                            Intent intent = new Intent(EPCPartsBasketActivity.this, AddPartsActivity.class);
                            intent.putExtra("inq_parts", inquiryCarBean);
                            intent.putExtra("inq_parts_vin", bean.getVinCode());//EPC的车
                            // The collected items travel as one JSON string under key_add_parts_3,
                            // next to the car descriptor and its VIN.
                            intent.putExtra("key_add_parts_3", GsonUtils.objToJson(partsBodyBeans));
                            launchActivity(intent);

                            // After the hand-off, the car's basket entry is deleted without
                            // confirmation and this screen closes. Operation 1 makes
                            // CallBackSuccess2 remove the row at singleDeletePosition if that
                            // callback runs.
                            operation = 1;
                            mPresenter.deleteAccessoriesSingleCar(basketId + "");
                            killMyself();
                        } else {
                            // Both dialog buttons open the same stationing screen and differ only
                            // in the page_type extra, 0 or 1.
                            dialog.showBeStationeDialog(new Dialog.OnBeStationeDialogListener() {
                                @Override
                                public void onBeStationedStep1Click() {
                                    Intent intent = new Intent(EPCPartsBasketActivity.this, BeStationedStep2Activity.class);
                                    intent.putExtra("page_type", 0);
                                    ArmsUtils.startActivity(intent);
                                }

                                @Override
                                public void onBeStationedStep2Click() {
                                    Intent intent = new Intent(EPCPartsBasketActivity.this, BeStationedStep2Activity.class);
                                    intent.putExtra("page_type", 1);
                                    ArmsUtils.startActivity(intent);
                                }
                            });
                        }

                        break;
                }

            }
        });

        partsBasketAdapter.setLongClickLister(new PartsBasketAdapter.OnLongClickLister() {
            @Override
            public void onItemChildLongClick(int groupPosition, int childPosition) {
                // A long press deletes one part at once, with no confirmation. The two indexes are
                // kept so that CallBackSuccess2 can remove the part locally.
                operation = 3;
                EPCPartsBasketActivity.this.groupPosition = groupPosition;
                EPCPartsBasketActivity.this.childPosition = childPosition;

                // The delete call takes two ids from the pressed detail: the basket id it belongs
                // to and its own detail id.
                String basketId = "" + partsBasketAdapter.getData().get(groupPosition).getDetailList().get(childPosition).getBasketId();
                String basketDetailId = "" + partsBasketAdapter.getData().get(groupPosition).getDetailList().get(childPosition).getId();
                mPresenter.deleteAccessories(basketId, basketDetailId);
            }
        });

        partsBasketAdapter.setEmptyView(R.layout.empty_no_data, rcyBaseketList);
    }

    @Override
    public void showLoading() {
        // Loading is shown only through the swipe-refresh spinner.
        refView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refView.setRefreshing(false);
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

    @OnClick({R.id.baseket_back, R.id.baseket_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.baseket_back:
                killMyself();
                break;
            case R.id.baseket_right_text:
                // With no rows, a toast is shown and the delete-all dialog does not open.
                if (partsBasketAdapter.getData().size() == 0) {
                    ArmsUtils.makeText(this, "配件篮为空");
                } else {
                    operation = 2;
                    showDialog("您确定要删除全部配件信息吗？");
                }
                break;
        }
    }

    @Override
    public void CallBackSuccess(EPCBasket bean) {
        if (bean.getBasketList() != null) {
            Log.d("test", bean.getBasketList().size() + "");
            if (currentPage == 1) {
                partsBasketAdapter.setNewData(bean.getBasketList());
                partsBasketAdapter.loadMoreComplete();
            } else if (currentPage > 1 && bean.getBasketList().size() > 0) {
                partsBasketAdapter.addData(bean.getBasketList());
                partsBasketAdapter.loadMoreComplete();
            } else {
                partsBasketAdapter.loadMoreEnd();
            }
        } else {
            partsBasketAdapter.loadMoreEnd();
        }
    }

    @Override
    public void CallBackSuccess2() {
        if (operation == 1) {
            partsBasketAdapter.remove(singleDeletePosition);
        } else if (operation == 2) {
            partsBasketAdapter.getData().clear();
        } else if (operation == 3) {
            // For operation 3, a car whose only detail was deleted loses its whole row. Otherwise
            // only the detail at childPosition is removed from that row's detail list.
            for (int i = 0; i < partsBasketAdapter.getData().size(); i++) {
                if (i == groupPosition) {
                    if (partsBasketAdapter.getData().get(groupPosition).getDetailList().size() == 1) {
                        partsBasketAdapter.remove(groupPosition);
                    } else {
                        for (int j = 0; j < partsBasketAdapter.getData().get(groupPosition).getDetailList().size(); j++) {
                            if (j == childPosition) {
                                partsBasketAdapter.getData().get(groupPosition).getDetailList().remove(j);
                            }
                        }
                    }
                }
            }
        }

        // Redraws the list after every branch, including operation 2, which clears the data list
        // directly without an adapter notification.
        partsBasketAdapter.notifyDataSetChanged();
    }

    @Override
    public void CallBackFail() {
        // A failed first page shows the empty view. A failed later page undoes the increment, so
        // the next attempt asks for the same page, and load-more is ended.
        if (currentPage == 1) {
            partsBasketAdapter.setEmptyView(R.layout.empty_no_data, rcyBaseketList);
        } else {
            currentPage--;
            partsBasketAdapter.loadMoreEnd();
        }
    }

    @Override
    public void CallBackFail12() {

    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1, which CallBackSuccess treats as a replacement of
        // the list.
        currentPage = 1;
        mPresenter.findBasketList(currentPage);
    }

    @Override
    public void onLoadMoreRequested() {
        currentPage++;
        mPresenter.findBasketList(currentPage);
    }

    private void showDialog(String title) {
        // The left button only closes the dialog; the right one sends the delete for operation 1
        // or 2. Operation 3 never goes through this dialog.
        dialog.showDialog("提示", title, "取消", "确认", new Dialog.OnDialogListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {

                if (operation == 1) {
                    mPresenter.deleteAccessoriesSingleCar(basketId + "");
                } else if (operation == 2) {
                    mPresenter.deleteAccessoriesAll();
                }
            }
        });
    }

    /**
     * Inquiry items gathered in the parts_iss branch and serialised to JSON for the add-parts
     * screen.
     */
    private List<InquiryPartsBodyBean> partsBodyBeans = new ArrayList<>();

}
