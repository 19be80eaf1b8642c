/*
 * Shows a searchable list of parts for one vehicle and lets the user add a part to a basket or
 * remove it, open a part's frame diagram, or go to the basket screen. initData reads the vehicle
 * and search values from the launching Intent, may start one or two searches through the
 * presenter, and sets up the list. Search results, basket changes and the diagram path come back
 * through the view contract's CallBack methods. The basket count is shared with other screens
 * through the preference "key_structure", which setNum reads and each basket change writes. mList
 * records the positions added on this screen so that onResume can mark those rows as addable
 * again.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.app.widget.rong.DragPointView;
import zp.com.di.component.DaggerEPCSearch2Component;
import zp.com.di.module.EPCSearch2Module;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.EPCSearch2Contract;
import zp.com.mvp.model.api.assemble.EPCAddBodyBean;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.bean.EPCPartsList;
import zp.com.mvp.presenter.EPCStructureSearch4Presenter;
import zp.com.mvp.ui.adapter.EPCPartsLookListAdapter;

public class EPCStructureSearch4Activity extends BaseActivity<EPCStructureSearch4Presenter> implements EPCSearch2Contract.View {


    @BindView(R.id.epc_search)
    EditText epcSearch;
    @BindView(R.id.rcy_epcLookList)
    RecyclerView rcyEpcLookList;
    /**
     * Loading dialog driven by showLoading and hideLoading.
     */
    private Dialog dialog;
    private EPCPartsLookListAdapter epcPartsLookListAdapter;
    /**
     * Trimmed text from the last keyboard search.
     */
    private String serchStr;
    @BindView(R.id.epc_title)
    TextView epcTitle;
    @BindView(R.id.home_shopCar)
    ImageView homeShopCar;
    @BindView(R.id.structure_num)
    DragPointView strucTureNumView;
    /**
     * One request body reused for every row action. initData sets the vehicle fields once, and
     * each row tap overwrites the part fields before the presenter is called. The same object is
     * also passed to the diagram screen.
     */
    private EPCAddBodyBean bodyBean=new EPCAddBodyBean();
    /**
     * Badge count, kept in step with the "key_structure" preference.
     */
    private int structureNum;
    /**
     * Positions of rows added to the basket since the last list load; CallBackDataSuccess0 clears
     * it and CallBackSuccess2 removes from it.
     */
    private List<Integer> mList=new ArrayList<>();
    /**
     * When this is empty, onResume shows the soft keyboard.
     */
    private String mLauncherType;
    private String reTid;
    private String reVin;
    private String reCarBrandName;
    private String reCareName;
    private String reCarStr;
    private String rePicNum;
    /**
     * A non-empty list from the "_1_6" extra starts a search by several ids.
     */
    private ArrayList<Integer> mTimerIds;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEPCSearch2Component
                .builder()
                .appComponent(appComponent)
                .ePCSearch2Module(new EPCSearch2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dialog=new Dialog(this);
        mLauncherType = getIntent().getStringExtra("EPCAddSearch0Activity");
        // Returns false so the EditText still gets its normal touch handling, such as cursor
        // placement and the keyboard, after it becomes focusable.
        epcSearch.setOnTouchListener((view,e)->{
            epcSearch.setFocusable(true);
            epcSearch.setFocusableInTouchMode(true);
            return false;
        });
        reTid = getIntent().getStringExtra("key_search_car_name_1_1");
        reVin = getIntent().getStringExtra("key_search_car_name_1_2");
        reCarBrandName = getIntent().getStringExtra("key_search_car_name_1_3");
        reCareName = getIntent().getStringExtra("key_search_car_name_1_4");
        reCarStr = getIntent().getStringExtra("key_search_car_name_1_5");
        mTimerIds = getIntent().getIntegerArrayListExtra("key_search_car_name_1_6");
        String mOEM = getIntent().getStringExtra("key_search_car_name_1_7");
        if(mTimerIds!=null&&mTimerIds.size()>0) {
            // Long.valueOf needs reTid to be a decimal number here; a null or non-numeric tid
            // throws NumberFormatException.
            mPresenter.getPartsInfoByLikeNames(mTimerIds,Long.valueOf(reTid),reVin);
        }
        // Both searches are started when both the id list and the OEM extra are present.
        if(!TextUtils.isEmpty(mOEM)){
            mPresenter.getPartsInfoByLikeName(mOEM,reTid,reVin);
        }
        epcTitle.setText(reCarStr);
        bodyBean.settId(reTid);
        bodyBean.setVinCode(reVin);
        bodyBean.setCarBrandName(reCarBrandName);
        bodyBean.setCarName(reCareName);
        // The adapter starts empty; results arrive later through setNewData.
        epcPartsLookListAdapter = new EPCPartsLookListAdapter(new ArrayList<>());
        ArmsUtils.configRecyclerView(rcyEpcLookList,new LinearLayoutManager(this));
        rcyEpcLookList.setAdapter(epcPartsLookListAdapter);
        epcPartsLookListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's values are copied into bodyBean before the clicked id is
                // checked, so the add path and the diagram path both see this row. An empty price
                // is sent as "".
                EPCPartsList epcPartsList = epcPartsLookListAdapter.getData().get(position);
                bodyBean.setFoursPrice(TextUtils.isEmpty(epcPartsList.getPrice())?"":epcPartsList.getPrice());
                bodyBean.setNum(epcPartsList.getPerUseNum());
                bodyBean.setOems(epcPartsList.getKpsCode());
                bodyBean.setProductName(epcPartsList.getKpsName());
                bodyBean.setPicSequence(epcPartsList.getPicSequence());
                rePicNum = epcPartsList.getPicNum();
                switch (view.getId()){
                    case R.id.epc_add_btn://添加
                        // When isAdd is true the row is posted to the basket. Otherwise it is
                        // deleted using the basket id and item id on the row's basket object,
                        // which CallBackSuccess1 attaches after a successful add.
                        if(epcPartsList.isAdd()){
                            mPresenter.postAccessoriesBasket(position,bodyBean);
                        }else {
                            mPresenter.deleteAccessories(position,""+epcPartsList.getBasket().getBasketId(),""+epcPartsList.getBasket().getId());
                        }
                        break;
                    case R.id.icon_framework_img://框架图
                        // rePicNum, saved above, is forwarded together with the returned path in
                        // CallBackDataSuccess3.
                        mPresenter.getEpcImageByPicPath(epcPartsList.getPicPath());
                        break;
                }
            }
        });

        epcSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; any other action
                // returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    DeviceUtils.hideSoftKeyboard(EPCStructureSearch4Activity.this,epcSearch);
                    serchStr = epcSearch.getText().toString().trim();
                    if(!TextUtils.isEmpty(serchStr)){
                        mPresenter.getPartsInfoByLikeName(serchStr,reTid,reVin);
                    }else {
                        // A blank query shows a toast prompt instead of starting a search.
                        ArmsUtils.makeText(EPCStructureSearch4Activity.this,"请输入OEM或配件名");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_structure_search4;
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

    @Override
    public void CallBackDataSuccess0(List<EPCPartsList> partsList) {
        // The recorded positions belong to the old list, so they are dropped before the new
        // results replace it; the badge is then refreshed from the preference.
        mList.clear();
        epcPartsLookListAdapter.setNewData(partsList);
        setNum();
    }

    @Override
    public void CallBackFail0() {
        // On a failed search an empty-state layout is set on the adapter.
        epcPartsLookListAdapter.setEmptyView(R.layout.empty_no_data,rcyEpcLookList);
    }

    @Override
    public void CallBackFail1() {

    }

    @Override
    public void CallBackFail12() {

    }

    /**
     * The stored value must parse as an integer, or Integer.valueOf throws. For example "3" shows
     * the badge with 3, and "0" hides it. The same value is written back unchanged.
     */
    private void setNum(){
        structureNum = Integer.valueOf(DataHelper.getStringSF(this, "key_structure"));
        if(structureNum>0){
            strucTureNumView.setVisibility(View.VISIBLE);
        }else {
            strucTureNumView.setVisibility(View.GONE);
        }
        strucTureNumView.setText(""+structureNum);
        DataHelper.setStringSF(this, "key_structure", ""+structureNum);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setNum();
        // Each recorded position is marked addable and redrawn; every position must still be a
        // valid index into the adapter's data.
        for(int i=0;i<mList.size();i++){
            int index = mList.get(i);
            epcPartsLookListAdapter.getData().get(index).setAdd(true);
            epcPartsLookListAdapter.notifyItemChanged(index);
        }
        // The keyboard is hidden first, then shown again only when mLauncherType is empty.
        DeviceUtils.hideSoftKeyboard(EPCStructureSearch4Activity.this,epcSearch);
        if(TextUtils.isEmpty(mLauncherType)){
            DeviceUtils.showSoftKeyboard(EPCStructureSearch4Activity.this,epcSearch);
             mLauncherType = "";
        }
    }

    @Override
    public void CallBackDataSuccess3(String epcImageByPicPath) {
        // Opens the diagram screen with the image path, the last tapped row's picture number, the
        // vehicle values and bodyBean. bodyBean travels as an Intent extra, so it is Serializable
        // or Parcelable.
        Intent intent=new Intent(this,EPCStructureSearch4_1Activity.class);
        intent.putExtra("key_search_car_name_framework",epcImageByPicPath);
        intent.putExtra("key_search_car_name_framework_1",rePicNum);
        intent.putExtra("key_search_car_name_framework_2",reTid);
        intent.putExtra("key_search_car_name_framework_3",reVin);
        intent.putExtra("key_search_car_name_framework_4",reCarBrandName);
        intent.putExtra("key_search_car_name_framework_5",reCareName);
        intent.putExtra("key_search_car_name_framework_6",bodyBean);
        launchActivity(intent);
    }

    @Override
    public void CallBackSuccess1(int position,EPCAccessoriesBasket epcAccessoriesBasket) {
        // Records the position and attaches the returned basket so a later delete has its ids. The
        // badge takes the count from the response instead of incrementing; for example, a count of
        // 5 shows "5" and stores "5".
        mList.add(position);
        epcPartsLookListAdapter.getData().get(position).setBasket(epcAccessoriesBasket);
        epcPartsLookListAdapter.changDelete(position);
        structureNum = epcAccessoriesBasket.getCount();
        if(structureNum>0){
            strucTureNumView.setVisibility(View.VISIBLE);
        }else {
            strucTureNumView.setVisibility(View.GONE);
        }
        strucTureNumView.setText(""+structureNum);
        DataHelper.setStringSF(this, "key_structure", ""+structureNum);
    }

    @Override
    public void CallBackSuccess2(int postion) {
        epcPartsLookListAdapter.changDelete(postion);
        // The cast selects List.remove(Object), which removes the value: with mList [4, 2] and
        // postion 2 the list becomes [4]. remove(int) would instead try to remove index 2.
        mList.remove((Integer) postion);
        // The count is decremented locally: 1 becomes 0, which hides the badge and stores "0".
        --structureNum;
        if(structureNum>0){
            strucTureNumView.setVisibility(View.VISIBLE);
        }else {
            strucTureNumView.setVisibility(View.GONE);
        }
        strucTureNumView.setText(""+structureNum);
        DataHelper.setStringSF(this, "key_structure", ""+structureNum);
    }

    @OnClick({R.id.home_shopCar, R.id.p_back})
    public void onViewClicked(View view) {
        // The shop-car image opens the basket screen, and the back view finishes this activity.
        switch (view.getId()) {
            case R.id.home_shopCar:
                launchActivity(new Intent(this,EPCPartsBasketActivity.class));
                break;
            case R.id.p_back:
                killMyself();
                break;
        }
    }
}
