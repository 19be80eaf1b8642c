/*
 * Shows the shopping cart as factory groups, each holding company groups of seller goods, and lets
 * the user select goods, change quantities, delete, chat with a shop and place an order.
 * intHttpData asks carToastPresenter for the list, and callBackListSuccess loads the reply into
 * ShopCarAdapter. Selection state and the total price are worked out by ProductDetailsHelper from
 * the adapter's data. The edit flag switches the bottom button between ordering and deleting. An
 * order runs address list, then city code in the address callbacks, then getOrderLoad, then the
 * confirmation screen; a delete reloads the list and the cart count.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.library.utils.CharacterUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.utils.AppUtils;
import zp.com.app.utils.EventBusUtils;
import zp.com.app.utils.GsonUtils;
import zp.com.di.component.DaggerShopCarComponent;
import zp.com.di.module.ShopCarModule;
import zp.com.di.module.common.ChangeShopCarGoodsNumModule;
import zp.com.di.module.common.ShopCarToastModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.ShopCarContract;
import zp.com.mvp.contract.common.ChangeShopCarGoodsNumContract;
import zp.com.mvp.contract.common.ShopCarToastContract;
import zp.com.mvp.model.api.assemble.OrderProductRequestBean;
import zp.com.mvp.model.api.assemble.ShopCarFactoryBean;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.PChatServiceBean;
import zp.com.mvp.model.api.bean.ShopCar_Goods_goodsBean;
import zp.com.mvp.presenter.ShopCarPresenter;
import zp.com.mvp.presenter.common.ChangeShopCarGoodsNumPresenter;
import zp.com.mvp.presenter.common.ShopCarNumPresenter;
import zp.com.mvp.ui.adapter.ShopCarAdapter;
import zp.com.mvp.ui.adapter.ShopCarChildGoodsAdapter;
import zp.com.mvp.ui.heleper.CommonDataHelper;
import zp.com.mvp.ui.heleper.ProductDetailsHelper;
import zp.com.mvp.ui.heleper.onClickListener.onShopCarClickListener;

/**
 * 功能 购物车列表
 */
public class ShopCarActivity extends BaseActivity<ShopCarPresenter> implements ShopCarContract.View
        , ShopCarToastContract.View, ShopCarToastContract.ViewNum, ChangeShopCarGoodsNumContract.View {
    @BindView(R.id.p_check_box)
    CheckBox pCheckBox;
    @BindView(R.id.shopcar_price)
    TextView shopcarPrice;
    @BindView(R.id.shopcar_price_box)
    LinearLayout shopcarPriceBox;
    @BindView(R.id.shopcar_PlaceOrder_Delete)
    TextView shopcarPlaceOrderDelete;
    @BindView(R.id.shopcar_right_text)
    TextView shopcarRightText;
    @BindView(R.id.rcy_pList)
    RecyclerView rcyPList;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.shop_xiadan_box)
    LinearLayout shopXiadanBox;
    /**
     * Given to the adapter at construction; later loads replace the adapter's data through
     * setNewData, so every calculation reads carAdapter.getData() rather than this field.
     */
    private List<ShopCarFactoryBean> factoryBeanList = new ArrayList<>();
    private ShopCarAdapter carAdapter;
    /**
     * Mirrors the checkbox state; the change listener also runs when onSingleSelectClickListener
     * calls setChecked, so programmatic changes update it too.
     */
    private boolean allSelectFlag = false;
    /**
     * True while editing; decides whether the bottom button orders or deletes, and
     * callBackListSuccess reapplies edit mode from it after a reload.
     */
    private boolean editChangeFlag = false;//编辑状态
    /**
     * Set after a successful delete so the next list load stays in edit mode; it is cleared only
     * when the user leaves edit mode.
     */
    private boolean isDeltet =false;//删除商品后刷新
    //更新购物车数量接口
    @Inject
    ChangeShopCarGoodsNumPresenter chageNumPresenter;
    /**
     * Member type; "COMPANY_TYPE_JXS" selects type 1 and anything else, null included, selects
     * type 2 in every cart request.
     */
    private String hitStr;

    @Inject
    ShopCarNumPresenter numPresenter;
    //购物车列表接口
    @Inject
    zp.com.mvp.presenter.common.ShopCarPresenter carToastPresenter;
    /**
     * Built when the bottom button is pressed, then given a city code by one of the address
     * callbacks before it is sent to getOrderLoad.
     */
    private OrderProductRequestBean requestBean;
    private Dialog dialog;
    /**
     * Held between the getChatService request and its callback, where it becomes the chat title.
     */
    private String mShopName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This activity is passed to every module because it implements each contract's view
        // interface; inject then fills all four presenter fields.
        DaggerShopCarComponent
                .builder()
                .appComponent(appComponent)
                .shopCarToastModule(new ShopCarToastModule(this, this))
                .changeShopCarGoodsNumModule(new ChangeShopCarGoodsNumModule(this))
                .shopCarModule(new ShopCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before the first request, since showLoading and hideLoading use it.
        dialog = new Dialog(this);
        // Must be read before intHttpData, which uses it to pick the request type.
        hitStr = CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType();
        AppUtils.getUApp(this,"Shopping-cart");
        intHttpData();

        carAdapter = new ShopCarAdapter(factoryBeanList);
        ArmsUtils.configRecyclerView(rcyPList, new LinearLayoutManager(this));
        rcyPList.setAdapter(carAdapter);
//      监听单选和全选
        carAdapter.setOnShopCarClickListener(new onShopCarClickListener() {
            @Override
            public void onSingleSelectClickListener() {
                //判断单选后  全选框是否要勾选
                boolean auSeletState = ProductDetailsHelper.getSingleton().changeSelectHandleData(carAdapter.getData());
                pCheckBox.setChecked(auSeletState);

                //选中商品后重新计算总价格
                double allPrice = ProductDetailsHelper.getSingleton().changeSelectHandlePrice(carAdapter.getData());
                shopcarPrice.setText(String.format("¥ %s",
                        CharacterUtils.doubleRound(allPrice)));
            }

            @Override
            public void onChildGoodsAdapterClickListener(ShopCarChildGoodsAdapter childGoodsAdapter, int childPosition) {
                //删除，仅编辑状态下可用
                if (shopcarRightText.getText().toString().equals("编辑")) {
                    return;
                }
                deleteShopCardDialog(childGoodsAdapter, childPosition);
            }

            @Override
            public void onClearClickListener() {
                //清空购物车
                if ("COMPANY_TYPE_JXS".equals(hitStr)) {
                    mPresenter.deleteShopCartGoods(ProductDetailsHelper.getSingleton().getGoodsNoIds(), 1);
                } else {
                    mPresenter.deleteShopCartGoods(ProductDetailsHelper.getSingleton().getGoodsNoIds(), 2);
                }
            }

            @Override
            public void onShopChatClickListener(int shopId, String shopName) {
                mShopName = shopName;
                mPresenter.getChatService(shopId);
            }

            @Override
            public void onASClickListener(int arfacturepos, int companyPos, int shopPos, int number, int goodsId) {
                Timber.e("当前第" + arfacturepos + "模块，第" + companyPos + "组" + ",输入：" + number + "件，" + "当前商品ID："
                        + goodsId + ",当前实际库存：" + carAdapter.getData().get(arfacturepos).getCommpanyBeans().get(companyPos)
                        .getSellerGoods().get(shopPos).getStock());
                // The typed quantity is capped at stock before it is sent; for example 12 typed
                // with stock 8 sends and stores 8.
                int newShopNum = updateShopNumHandleData(arfacturepos, companyPos, shopPos, number, goodsId);
                if ("COMPANY_TYPE_JXS".equals(hitStr)) {
                    //更新商品数量
                    chageNumPresenter.changeShopCartGoods(newShopNum, goodsId, 1);
                } else {
                    //更新商品数量
                    chageNumPresenter.changeShopCartGoods(newShopNum, goodsId, 2);
                }

                //输入商品数量后重新计算总价格
                double allPrice = ProductDetailsHelper.getSingleton().changeSelectHandlePrice(carAdapter.getData());
                shopcarPrice.setText(String.format("¥ %s",
                        CharacterUtils.doubleRound(allPrice)));
            }
        });
        // Android runs this change listener before the click listener below, so allSelectFlag
        // already holds the new state when the click handler reads it.
        pCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                allSelectFlag = isChecked;
            }
        });

        pCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (carAdapter != null) {
                    //全选
                    ProductDetailsHelper.getSingleton().allSelectHandleData(carAdapter.getData(), allSelectFlag);
                    carAdapter.notifyDataSetChanged();
                }
                //选中商品后重新计算总价格
                double allPrice = ProductDetailsHelper.getSingleton().changeSelectHandlePrice(carAdapter.getData());
                shopcarPrice.setText(String.format("¥ %s",
                        CharacterUtils.doubleRound(allPrice)));
            }
        });
    }

    //计算新的商品数量，不超过库存
    private int updateShopNumHandleData(int fac_pos, int com_pos, int goods_pos, int num, int goods_id) {
        // Stays 0 when any of the three indexes misses, and 0 is then sent as the quantity.
        int newShopNum = 0;
        // Walks factory, then company, then goods index; only the item at all three positions is
        // changed. Example: positions 1, 0, 2 with stock 5 and input 7 store and return 5. Input
        // at or below stock, including 0 or negative, passes unchanged.
        for (int i = 0; i < carAdapter.getData().size(); i++) {
            if (i == fac_pos) {
                for (int j = 0; j < carAdapter.getData().get(i).getCommpanyBeans().size(); j++) {
                    if (j == com_pos) {
                        for (int k = 0; k < carAdapter.getData().get(i).getCommpanyBeans().get(j).getSellerGoods().size(); k++) {
                            if (k == goods_pos) {
                                ShopCar_Goods_goodsBean _bean = carAdapter.getData().get(i)
                                        .getCommpanyBeans().get(j).getSellerGoods().get(k);
                                if (num > _bean.getStock()) {
                                    newShopNum = _bean.getStock();
                                } else {
                                    newShopNum = num;
                                }
                                _bean.setNumber(newShopNum);
                            }
                        }
                    }
                }
            }
        }

        return newShopNum;
    }

    private void deleteShopCardDialog(final ShopCarChildGoodsAdapter childGoodsAdapter, final int childPosition) {

        // The right button is the confirm action; the left one only closes the dialog.
        dialog.showDialog("提示", "确认删除当前所选购物车商品？", "取消", "确认", new Dialog.OnDialogListener() {
            @Override
            public void onRightClick() {
                if ("COMPANY_TYPE_JXS".equals(hitStr)) {
                    mPresenter.deleteShopCartGoods(childGoodsAdapter.getData().get(childPosition).getId(), 1);
                } else {
                    mPresenter.deleteShopCartGoods(childGoodsAdapter.getData().get(childPosition).getId(), 2);
                }
                // Recomputed from the local data before the delete reply arrives;
                // callBackDeleteGoodsSuccess later resets the total to 0.00.
                double allPrice = ProductDetailsHelper.getSingleton().changeSelectHandlePrice(carAdapter.getData());
                shopcarPrice.setText(String.format("¥ %s",
                        CharacterUtils.doubleRound(allPrice)));

            }

            @Override
            public void onLeftClick() {
            }
        });
    }

    /**
     * The first argument is 1 in both calls; only the type argument depends on hitStr.
     */
    private void intHttpData() {
        if ("COMPANY_TYPE_JXS".equals(hitStr)) {
            carToastPresenter.getShopCardetail(1, 1);
        } else {
            carToastPresenter.getShopCardetail(1, 2);
        }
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

    /**
     * One handler for the back button, the bottom order/delete button and the edit toggle.
     */
    @OnClick({R.id.shopcar_back, R.id.shopcar_PlaceOrder_Delete, R.id.shopcar_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shopcar_back:
                killMyself();
                break;
            case R.id.shopcar_PlaceOrder_Delete:
                //有选中商品时确单，编辑状态下删除选中商品
                if (!AppUtils.isFastClick()) {
                    return;
                }
                // Both values are computed in either mode; requestBean is used only on the order
                // path.
                boolean seletState = ProductDetailsHelper.getSingleton().getSeletState(carAdapter.getData());
                requestBean = ProductDetailsHelper.getSingleton().selectOrderLoad(carAdapter.getData());
                if (!editChangeFlag) {
                    if (seletState) {
                        // Starts the order chain: the address reply fills requestBean's city code
                        // and then requests the order preview.
                        mPresenter.getAddressList();

                    } else {
                        ArmsUtils.makeText(this, "您还未选中商品哦!");
                    }
                } else {
                    if (seletState) {
                        if ("COMPANY_TYPE_JXS".equals(hitStr)) {
                            mPresenter.deleteShopCartGoods(ProductDetailsHelper.getSingleton().getDeleteGoodsId(carAdapter.getData()), 1);
                        } else {
                            mPresenter.deleteShopCartGoods(ProductDetailsHelper.getSingleton().getDeleteGoodsId(carAdapter.getData()), 2);
                        }
                    } else {
                        ArmsUtils.makeText(this, "您还未选中商品哦!");
                    }
                }

                break;
            case R.id.shopcar_right_text:

                if (carAdapter != null) {
                    if (editChangeFlag) {
                        // Leaving edit mode also clears isDeltet, so the next reload does not
                        // force edit mode back on.
                        isDeltet =false;
                        editChangeFlag = false;
                        carAdapter.setEditNum(editChangeFlag);
                        shopcarRightText.setText("编辑");
                        shopcarPlaceOrderDelete.setText("去下单");
                        shopcarPriceBox.setVisibility(View.VISIBLE);
                    } else {
                        editChangeFlag = true;
                        carAdapter.setEditNum(editChangeFlag);
                        shopcarRightText.setText("完成");
                        shopcarPlaceOrderDelete.setText("删除");
                        // INVISIBLE rather than GONE keeps the price area's space, so the bar
                        // layout does not shift.
                        shopcarPriceBox.setVisibility(View.INVISIBLE);
                    }

                }
                break;
        }
    }

    @Override
    public void callBackListSuccess(List<ShopCarFactoryBean> data) {
        // An empty list hides the list and the bottom bar and blanks the edit label, so the edit
        // toggle shows no text.
        if (data.size() > 0) {
            emptyView.setVisibility(View.GONE);
            shopXiadanBox.setVisibility(View.VISIBLE);
            // The label is reset on every load. After a delete or while in edit mode it is switched
            // back to "完成" to keep edit mode, which the child delete check reads.
            shopcarRightText.setText("编辑");
            rcyPList.setVisibility(View.VISIBLE);
            carAdapter.setNewData(data);
            // Either a recent delete or active edit mode puts the adapter back into edit mode
            // after setNewData.
            if (isDeltet || editChangeFlag){
                carAdapter.setEditNum(true);
                shopcarRightText.setText("完成");
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            shopXiadanBox.setVisibility(View.GONE);
            shopcarRightText.setText("");
            rcyPList.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackDefaultAddressSuccess(ManagerAddressListBean data) {
        // A null bean or an empty list leaves the city code unchanged, so the order goes ahead
        // only if requestBean already had one.
        if (data != null && data.getMemberAddresstList().size() > 0) {
            boolean noDefault = true;
            // The loop does not stop at the first match, so with several default addresses the
            // last one's city code wins.
            for (int i = 0; i < data.getMemberAddresstList().size(); i++) {
                if (data.getMemberAddresstList().get(i).isDefaulted()) {
                    noDefault = false;
                    requestBean.setCityCode(data.getMemberAddresstList().get(i).getCityCode());
                }
            }
            if (noDefault) {
                //如果没有默认地址，使用注册公司地址
                String cityCode = CommonDataHelper.getSingleton().getMemberInfoBean().getCompany().getCityCode();
                requestBean.setCityCode(cityCode);
            }
        }

        Timber.e(GsonUtils.objToJson(requestBean));
        // The order preview is requested only when a city code was found.
        if (!TextUtils.isEmpty(requestBean.getCityCode())) {

            mPresenter.getOrderLoad(requestBean);
        }
    }

    @Override
    public void callBackAddressRegisterSuccess(String cityCode) {
        // Sets the city code from this callback directly, replacing any earlier value.
        requestBean.setCityCode(cityCode);
        Timber.e(GsonUtils.objToJson(requestBean));
        if (!TextUtils.isEmpty(requestBean.getCityCode())) {
            mPresenter.getOrderLoad(requestBean);
        }
    }

    @Override
    public void callBackOKOrderDescSuccess(InquiryToOrderBean bean) {
        //确单成功跳转确认订单页面
        Intent intent = new Intent(this, OrderConfirm2Activity.class);
        // The extra "2" marks the order as started from the cart; the total is reset since the
        // selection has been sent.
        intent.putExtra("shopcar_product_list", bean);
        intent.putExtra("shopcar_buy_state", "2");//2购物车发起购买
        launchActivity(intent);
        //更新总价
        shopcarPrice.setText(String.format("¥ %s", "0.00"));
    }

    @Override
    public void callBackDeleteGoodsSuccess() {
        ArmsUtils.makeText(this, "删除商品成功！");
        // Reloads the list and requests the new cart count; the total shows 0.00 until the user
        // selects again.
        intHttpData();
        //删除购物车获取商品数量
        isDeltet = true;
        numPresenter.getShopCarNum();
        shopcarPrice.setText(String.format("¥ %s", "0.00"));
    }

    @Override
    public void callBackPChatServiceSuccess(PChatServiceBean chatServiceBean) {
        RongIM.getInstance().startPrivateChat(this, chatServiceBean.getImAccid(), mShopName);
    }

    /**
     * Any event posted with this tag reloads the cart list.
     */
    @Subscriber(tag = "shopcar_goods_list", mode = ThreadMode.POST)
    private void mainEvent(Object obj) {
        //刷新购物车列表
        intHttpData();
    }

    @OnClick(2131296812)
    public void onViewClicked() {
        killMyself();
    }

    /**
     * Nothing to do here: updateShopNumHandleData has already stored the capped quantity locally.
     */
    @Override
    public void callBackChangSuccess() {

    }

    @Override
    public void callBackNumSuccestt(int num) {
        // Saves the count under "shopcar_home_toast_refresh" and posts it with the same tag so the
        // home screen badge updates.
        DataHelper.setIntergerSF(this, "shopcar_home_toast_refresh", num);
        //刷新首页购物车消息
        EventBusUtils.getInstance().sendEventBus(num, "shopcar_home_toast_refresh");
    }
}
