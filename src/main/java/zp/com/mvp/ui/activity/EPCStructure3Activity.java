/*
 * Shows the parts drawn in one EPC picture and lets the user add each part to a parts basket or
 * remove it. initData reads the picture and car keys sent by EPCStructure2Activity. It then asks
 * the presenter for the parts list and for the picture's image URL, and prepares a shared request
 * body with the car fields. Item button taps send add or delete requests. The presenter's replies
 * update that row and a basket-count badge, whose value is kept in shared preferences under
 * "key_structure". A scroll listener fades in the header background as the list scrolls.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.app.widget.rong.DragPointView;
import zp.com.di.component.DaggerEPCStructure3Component;
import zp.com.di.module.EPCStructure3Module;
import zp.com.mvp.contract.EPCStructure3Contract;
import zp.com.mvp.model.api.assemble.EPCAddBodyBean;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.bean.EPCSinglePartsList;
import zp.com.mvp.presenter.EPCStructure3Presenter;
import zp.com.mvp.ui.adapter.EPCStructure3Adapter;

public class EPCStructure3Activity extends BaseActivity<EPCStructure3Presenter> implements EPCStructure3Contract.View {

    @BindView(R.id.rcy_partsList)
    RecyclerView rcyPartsList;
    @BindView(R.id.parts_img)
    ImageView partsImg;

    @BindView(R.id.parts_total_name)
    TextView partsTotalName;
    @BindView(R.id.home_shopCar)
    ImageView homeShopCar;
    @BindView(R.id.p_back)
    ImageView pBack;
    @BindView(R.id.shopCarl_num)
    DragPointView shopCarlNum;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * Filled from the key_structure3_* extras in initData and not changed afterwards.
     */
    private String rePicNum, reTid, reType, reVin, reCarBrandName, reCareName, reAssembly, reSubAssembly, reEpcImg, reEpcName;
    private EPCStructure3Adapter epcStructure3Adapter;
    /**
     * One body reused for every add request. The car fields are set once in initData, and the part
     * fields are overwritten on each tap before the request is sent.
     */
    private EPCAddBodyBean bodyBean = new EPCAddBodyBean();
    /**
     * Holds a single URL: the picture path at first, later the URL returned by the presenter. It
     * is passed to the photo viewer.
     */
    private ArrayList<String> imgLists = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEPCStructure3Component.builder()
                .appComponent(appComponent)
                .ePCStructure3Module(new EPCStructure3Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_epcstructure3;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the stored basket count before anything else. onResume runs it again, so the badge
        // matches the stored value whenever the screen returns to the front.
        showTag();
        rePicNum = getIntent().getStringExtra("key_structure3_1");
        reTid = getIntent().getStringExtra("key_structure3_2");
        reType = getIntent().getStringExtra("key_structure3_3");
        reVin = getIntent().getStringExtra("key_structure3_4");
        reAssembly = getIntent().getStringExtra("key_structure3_5");
        reSubAssembly = getIntent().getStringExtra("key_structure3_6");
        reEpcImg = getIntent().getStringExtra("key_structure3_7");
        reEpcName=getIntent().getStringExtra("key_structure3_8");
        reCarBrandName=getIntent().getStringExtra("key_structure3_9");
        reCareName=getIntent().getStringExtra("key_structure3_10");
        // The parts list comes back through CallBackSuccess or CallBackFail.
        mPresenter.getPartsInfoByPicNum(rePicNum, reTid, reType, reVin);

        // The resolved URL comes back through CallBackDataSuccess3, which replaces the image
        // loaded just below.
        mPresenter.getEpcImageByPicPath(reEpcImg);

        bodyBean.settId(reTid);
        bodyBean.setVinCode(reVin);
        bodyBean.setCarBrandName(reCarBrandName);
        bodyBean.setCarName(reCareName);

        partsTotalName.setVisibility(View.VISIBLE);
        partsTotalName.setText(reAssembly + " >" + reSubAssembly + " >" + reEpcName);
        GlideUtils.loadOnlineImage(this, reEpcImg, partsImg);
        imgLists.add(reEpcImg);

        partsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is the only entry, since imgLists always holds exactly one URL.
                PhotoViewActivity.toActivity(EPCStructure3Activity.this,imgLists,0);
            }
        });
        epcStructure3Adapter = new EPCStructure3Adapter(new ArrayList<>());
        ArmsUtils.configRecyclerView(rcyPartsList, new LinearLayoutManager(this));
        rcyPartsList.setAdapter(epcStructure3Adapter);
        epcStructure3Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's fields are copied into the shared body before the button id is
                // checked. A null or empty price is sent as "".
                EPCSinglePartsList epcSinglePartsList = epcStructure3Adapter.getData().get(position);
                bodyBean.setFoursPrice(TextUtils.isEmpty(epcSinglePartsList.getPrice())?"":epcSinglePartsList.getPrice());
                bodyBean.setNum(epcSinglePartsList.getPerUseNum());
                bodyBean.setOems(epcSinglePartsList.getKpsCode());
                bodyBean.setProductName(epcSinglePartsList.getKpsName());
                // Only epc_add_btn is handled, so other child clicks change the body but send
                // nothing.
                switch (view.getId()) {
                    case R.id.epc_add_btn: //加入
                        // isAdd true means the part is not yet in the basket, so it is posted.
                        // Otherwise the basket ids stored on the row by CallBackSuccess1 are used
                        // to delete it, turned into strings by concatenation.
                        if (epcSinglePartsList.isAdd()) {
                            mPresenter.postAccessoriesBasket(position, bodyBean);
                        } else  //将配件从清单中删除
                        {
                            mPresenter.deleteAccessories(position, epcSinglePartsList.getBasket().getBasketId() + "", epcSinglePartsList.getBasket().getId() + "");
                        }
                        break;
                }
            }
        });

        rcyPartsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adds up the total vertical scroll. Scrolling back up gives a negative dy and
                // lowers the sum.
                mDistance += dy;
                float percent = mDistance * 1.0f / maxDistance;
                // Alpha grows with scroll distance over maxDistance. For example, a distance of
                // 124 gives 0.5, so alpha is 127. A distance of 242 gives about 0.976, so alpha is
                // 248 and the gradient drawable replaces the solid colour.
                int alpha = (int) (255 * percent);
                if (alpha >= 248) {
                    llLayout.setBackgroundResource(R.drawable.default_gradient_bg);
                } else {
                    llLayout.setBackgroundColor(Color.argb(alpha, 84, 33, 1));
                }
            }
        });
    }

    int mDistance = 0;
    /**
     * Scroll distance at which the header is fully faded in.
     */
    int maxDistance = 248;


    @Override
    protected void onResume() {
        super.onResume();
        showTag();
    }

    /**
     * Mirrors the badge count. It is loaded from preferences, set from the server's count after an
     * add, and lowered by one after a delete.
     */
    private int structureNum=0;
    private void showTag(){
        String st = DataHelper.getStringSF(this,"key_structure");
        structureNum=Integer.valueOf(st);
        // A count above zero shows the badge with that number; zero or less hides it.
        if(structureNum>0){
            shopCarlNum.setVisibility(View.VISIBLE);
            shopCarlNum.setText(st);
        }else  shopCarlNum.setVisibility(View.GONE);
    }
    @OnClick({R.id.home_shopCar, R.id.p_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_shopCar: //购物车
                Intent intent=new Intent(this,EPCPartsBasketActivity.class);
                launchActivity(intent);
                break;
            // Closes this screen and returns to the previous one.
            case R.id.p_back: //返回
                killMyself();
                break;
        }
    }

    @Override
    public void CallBackSuccess(List<EPCSinglePartsList> epcSinglePartsLists) {
        // An empty result shows the no-data layout instead of replacing the list.
        if (epcSinglePartsLists.size() > 0) {
            epcStructure3Adapter.setNewData(epcSinglePartsLists);
        } else {
            epcStructure3Adapter.setEmptyView(R.layout.empty_no_data, rcyPartsList);
        }

    }

    @Override
    public void CallBackFail() {
        epcStructure3Adapter.setEmptyView(R.layout.empty_no_data, rcyPartsList);
    }

    @Override
    public void CallBackSuccess1(int position, EPCAccessoriesBasket epcAccessoriesBasket) { //加入配件清单成功
        // The returned basket is stored on the row so a later delete has its basketId and id.
        // changDelete then switches the row's button state.
        epcStructure3Adapter.getData().get(position).setBasket(epcAccessoriesBasket);
        epcStructure3Adapter.changDelete(position);
        // The count is taken from the server's reply, not counted locally, and written back to
        // preferences so other visits read the same value.
        structureNum=epcAccessoriesBasket.getCount();
        if(structureNum>0){
            shopCarlNum.setVisibility(View.VISIBLE);
        }else  shopCarlNum.setVisibility(View.GONE);
        shopCarlNum.setText(structureNum+"");
        DataHelper.setStringSF(this,"key_structure",structureNum+"");
    }

    @Override
    public void CallBackFail1() {

    }

    @Override
    public void CallBackSuccess2(int position) {
        epcStructure3Adapter.changDelete(position);
        // After a delete the count is only lowered locally by one. For example, 3 becomes 2, and 1
        // becomes 0, which hides the badge.
        structureNum--;
        if(structureNum>0){
            shopCarlNum.setVisibility(View.VISIBLE);
        }else shopCarlNum.setVisibility(View.GONE);
        shopCarlNum.setText(structureNum+"");
        DataHelper.setStringSF(this,"key_structure",structureNum+"");
    }

    @Override
    public void CallBackFail12() {

    }

    @Override
    public void CallBackDataSuccess3(String url) {
        // Clears the list first so the viewer still gets a single entry, now the resolved URL.
        imgLists.clear();
        imgLists.add(url);
        GlideUtils.loadOnlineImage(this, url, partsImg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

}
