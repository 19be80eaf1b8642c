/*
 * Shows one part's details in a header box, a diagram image loaded from a URL extra, and a list of
 * parts that the presenter fetches by picture number, tId, type and VIN. initData reads the intent
 * extras, starts the fetch and wires the list; the presenter answers through the CallBack methods.
 * Tapping a row's add button posts or deletes a basket entry. The success callbacks update that
 * row, a list of remembered positions and a basket count stored as text under the key_structure
 * preference. showTag draws that count as a badge, and onResume resets the remembered rows after a
 * visit to the basket screen.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import zp.com.di.component.DaggerEPCPartsListComponent;
import zp.com.di.module.EPCPartsListModule;
import zp.com.mvp.contract.EPCStructureSearch4_1Contract;
import zp.com.mvp.model.api.assemble.EPCAddBodyBean;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.bean.EPCSinglePartsList;
import zp.com.mvp.presenter.EPCStructureSearch4_1Presenter;
import zp.com.mvp.ui.adapter.EPCISSPartsListAdapter;

/**
 * initData calls mPresenter straight away, so setupActivityComponent must already have filled it
 * through injection.
 */
public class EPCStructureSearch4_1Activity extends BaseActivity<EPCStructureSearch4_1Presenter> implements EPCStructureSearch4_1Contract.View {

    @BindView(R.id.home_shopCar)
    ImageView homeShopCar;
    @BindView(R.id.shopCarl_num)
    DragPointView shopCarlNum;
    @BindView(R.id.rcy_epcpartslist)
    RecyclerView rcyEpcpartslist;
    @BindView(R.id.parts_img)
    ImageView partsImg;
    @BindView(R.id.search4_name)
    TextView search4Name;
    @BindView(R.id.search4_price)
    TextView search4Price;
    @BindView(R.id.search4_Serialnumber)
    TextView search4Serialnumber;
    @BindView(R.id.search4_number)
    TextView search4Number;
    @BindView(R.id.search4_box)
    LinearLayout search4Box;
    private EPCISSPartsListAdapter listAdapter;


    /**
     * In-memory copy of the key_structure count: showTag reloads it, and each basket callback adds
     * or subtracts one and writes it back.
     */
    private int structureNum;


    /**
     * Filled once from intent extras in initData; reType is never reassigned here, so every parts
     * query sends "1".
     */
    private String reEpcImg,reCareName,reTid,reCarBrandName,reVin,rePicNum;
    private String reType="1";
    /**
     * Holds only the diagram URL, so the photo screen always opens at index 0.
     */
    private ArrayList<String> imgLists=new ArrayList<>();
    /**
     * One request body reused for every row tap: initData sets the car fields once, and each tap
     * overwrites the part fields before calling the presenter. bodyBeanShow is the part passed in
     * as a Parcelable; it fills the header, and its picSequence is the scroll target.
     */
    private EPCAddBodyBean bodyBean=new EPCAddBodyBean();
    private EPCAddBodyBean bodyBeanShow=new EPCAddBodyBean();
    /**
     * List positions added to the basket while this screen lives. After a visit to the basket,
     * onResume marks them addable again and forgets them.
     */
    private List<Integer> mList=new ArrayList<>();
    /**
     * Set when the basket icon opens the basket screen; onResume writes it into each remembered
     * row and then resets it.
     */
    private boolean mBasketOpened;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view, and inject fills mPresenter.
        DaggerEPCPartsListComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .ePCPartsListModule(new EPCPartsListModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_epcparts_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Runs before the extras are read, so the badge shows the stored count as soon as the
        // screen is built.
        showTag();
        reEpcImg = getIntent().getStringExtra("key_search_car_name_framework");
        rePicNum = getIntent().getStringExtra("key_search_car_name_framework_1");
        reTid = getIntent().getStringExtra("key_search_car_name_framework_2");
        reVin = getIntent().getStringExtra("key_search_car_name_framework_3");
        reCarBrandName=getIntent().getStringExtra("key_search_car_name_framework_4");
        reCareName = getIntent().getStringExtra("key_search_car_name_framework_5");
        bodyBeanShow=getIntent().getParcelableExtra("key_search_car_name_framework_6");
        // Only starts the request; the list is filled later in CallBackSuccess, so the header
        // below is drawn before any rows exist.
        mPresenter.getPartsInfoByPicNum(rePicNum,reTid,reType,reVin);

        bodyBean.settId(reTid);
        bodyBean.setVinCode(reVin);
        bodyBean.setCarBrandName(reCarBrandName);
        bodyBean.setCarName(reCareName);

        search4Box.setVisibility(View.VISIBLE);
        search4Name.setText(bodyBeanShow.getProductName());
        // A null or empty price shows "--" instead of a blank field.
        search4Price.setText(TextUtils.isEmpty(bodyBeanShow.getFoursPrice())?"--":bodyBeanShow.getFoursPrice());
        search4Serialnumber.setText(bodyBeanShow.getPicSequence());
        search4Number.setText(bodyBeanShow.getNum());

        GlideUtils.loadOnlineImage(this, reEpcImg, partsImg);
        imgLists.add(reEpcImg);
        partsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoViewActivity.toActivity(EPCStructureSearch4_1Activity.this,imgLists,0);
            }
        });

        listAdapter=new EPCISSPartsListAdapter(new ArrayList<>());
        ArmsUtils.configRecyclerView(rcyEpcpartslist,new LinearLayoutManager(this));
        // Scrolls so the target row lands at the top of the list rather than just into view.
        LinearSmoothScroller scroller = new LinearSmoothScroller(rcyEpcpartslist.getContext()) {
            //终点的停留位置
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        search4Serialnumber.setOnClickListener(view -> {
            // getPosition returns 0 when no row matches, so tapping before the list loads scrolls
            // to the first row.
            int po=getPosition(bodyBeanShow);
            Log.d("test34_1Activity",po+"");
            //给scroller的targetPosition赋值
            scroller.setTargetPosition(po);
            //执行滚动
            rcyEpcpartslist.getLayoutManager().startSmoothScroll(scroller);
        });
        rcyEpcpartslist.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's price (blank when empty), per-use count, kpsCode and kpsName
                // are copied into bodyBean before the switch, so this happens for any child click,
                // not only the add button.
                EPCSinglePartsList bean= (EPCSinglePartsList) listAdapter.getData().get(position);
                bodyBean.setFoursPrice(TextUtils.isEmpty(bean.getPrice())?"":bean.getPrice());
                bodyBean.setNum(bean.getPerUseNum());
                bodyBean.setOems(bean.getKpsCode());
                bodyBean.setProductName(bean.getKpsName());
                switch (view.getId()){
                    case R.id.epc_add_btn:
                        // isAdd true means the row is not in the basket yet, so it is posted;
                        // otherwise its stored basket record supplies both ids, turned into
                        // strings, for the delete. Both calls carry position so the callback can
                        // update that row.
                        if (bean.isAdd()){
                            mPresenter.postAccessoriesBasket(position,bodyBean);
                        }else {
                            mPresenter.deleteAccessories(position,""+bean.getBasket().getBasketId(),""+bean.getBasket().getId());
                        }
                        break;
                        default:break;
                }
            }
        });
    }

    /**
     * Linear scan that returns the first row whose picSequence equals the target's (two nulls
     * count as equal), else 0. Example: sequences "3","5","5" with target "5" give 1.
     */
    private int getPosition(EPCAddBodyBean bodyBean){
        for (int i=0;i<listAdapter.getData().size();i++){
            if (TextUtils.equals(bodyBean.getPicSequence(),listAdapter.getData().get(i).getPicSequence())){
                return i;
            }
        }
        return 0;
    }
    @Override
    protected void onResume() {
        super.onResume();
        showTag();
        // Each remembered row takes mBasketOpened as its add flag. After a basket visit it is
        // true, so the rows become addable again and are forgotten. On any other resume it is
        // false, so those rows stay in delete mode.
        for (int i=0;i<mList.size();i++){
            int position=mList.get(i);
            listAdapter.getData().get(position).setAdd(mBasketOpened);
            listAdapter.notifyItemChanged(position);
        }
        if (mBasketOpened) mList.clear();
        mBasketOpened = false;
    }

    private void showTag() {
        String numS= DataHelper.getStringSF(this,"key_structure");
        // The preference must hold decimal text; the badge is shown only when the count is above
        // zero.
        structureNum=Integer.valueOf(numS);
        if (structureNum>0){
            shopCarlNum.setVisibility(View.VISIBLE);
            shopCarlNum.setText(numS);
        }else {
            shopCarlNum.setVisibility(View.GONE);
        }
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

    @OnClick({R.id.p_back, R.id.home_shopCar,  R.id.epc_parts_iss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.p_back:
               killMyself();
                break;
            case R.id.home_shopCar:
                // Set before launching so that onResume, on return, knows the basket screen was
                // visited.
                mBasketOpened = true;
                launchActivity(new Intent(this, EPCPartsBasketActivity.class));
                break;

            case R.id.epc_parts_iss:
                break;

        }
    }

    @Override
    public void CallBackSuccess(List<EPCSinglePartsList> musicLists) {
        listAdapter.setNewData(musicLists);
        // The empty view is set only for a null result, not for an empty list.
        if (musicLists==null){
            listAdapter.setEmptyView(R.layout.empty_no_data,rcyEpcpartslist);
        }
    }

    @Override
    public void CallBackSuccess1(int position,EPCAccessoriesBasket bean) {
        // The position is remembered for onResume, and the basket record is kept on the row
        // because a later delete reads its ids from it. Example: a stored "2" becomes 3, is saved
        // as "3" and shown on the badge.
        mList.add(position);
        listAdapter.getData().get(position).setBasket(bean);
        listAdapter.changDelete(position);
        structureNum=structureNum+1;
        shopCarlNum.setText(structureNum+"");
        DataHelper.setStringSF(this,"key_structure",structureNum+"");
        showTag();
    }

    @Override
    public void CallBackSuccess2(int position) {
        // Boxing makes this remove by value, not by index. Example: with [4, 1], removing position
        // 1 leaves [4], not [1].
        mList.remove(Integer.valueOf(position));
        listAdapter.changDelete(position);
        // When the count drops to 0, the showTag call below hides the badge.
        structureNum=structureNum-1;
        shopCarlNum.setText(structureNum+"");
        DataHelper.setStringSF(this,"key_structure",structureNum+"");
        showTag();
    }

    @Override
    public void CallBackFail() {


    }

    @Override
    public void CallBackFail1() {

    }

    @Override
    public void CallBackFail12() {

    }

    static class ViewHolder {
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
