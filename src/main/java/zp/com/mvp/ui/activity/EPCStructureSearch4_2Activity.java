/*
 * Shows the parts found for one vehicle, lets the user add or remove each part from a basket, and
 * opens a part's diagram screen. initData reads the vehicle and query extras and asks the
 * presenter for parts, either by the id list or by a name/OEM string. The presenter answers
 * through the CallBack methods: CallBackDataSuccess0 fills the list, CallBackSuccess1 and
 * CallBackSuccess2 follow a basket add or delete, and CallBackDataSuccess3 opens the diagram
 * screen. The basket badge is kept in step with the preference key "key_structure", which setNum
 * reads and each callback writes back. The shared state is bodyBean, which each row click refills
 * before the presenter call, together with the positions recorded in mList.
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
import android.view.MotionEvent;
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

public class EPCStructureSearch4_2Activity extends BaseActivity<EPCStructureSearch4Presenter> implements EPCSearch2Contract.View {

    @BindView(R.id.epc_search)
    EditText epcSearch;
    @BindView(R.id.rcy_epcLookList)
    RecyclerView rcyEpcLookList;
    @BindView(R.id.epc_title)
    TextView epcTitle;
    @BindView(R.id.home_shopCar)
    ImageView homeShopCar;
    @BindView(R.id.structure_num)
    DragPointView strucTureNumView;
    private EPCPartsLookListAdapter epcPartsLookListAdapter;
    /**
     * Id list from extra "_1_6"; when it is non-empty, initData asks for parts for all of these
     * ids in one call.
     */
    private ArrayList<Integer> mTimerIds;
    private String reVin;
    private String reTid;
    private String reCareName;
    private String reCarBrandName;
    private String reCarStr;
    private String serchStr;
    private String mLauncherType;
    /**
     * Pic number of the row clicked last, kept so CallBackDataSuccess3 can forward it after the
     * image request returns.
     */
    private String rePicNum;
    /**
     * Local copy of the basket count stored as a string under "key_structure"; each change here is
     * written back to that preference.
     */
    private int structureNum;
    private Dialog dialog;
    /**
     * One reused request body: initData sets the vehicle fields once, and each row click
     * overwrites the part fields. It is also passed to the diagram screen, so it carries the part
     * clicked last.
     */
    private EPCAddBodyBean bodyBean = new EPCAddBodyBean();

    /**
     * Adapter positions of the rows added to the basket on this screen. CallBackDataSuccess0
     * clears it because those positions index the list it replaces.
     */
    private List<Integer> mList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_structure_search4;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEPCSearch2Component.builder()
                .appComponent(appComponent)
                .ePCSearch2Module(new EPCSearch2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(this);
        mLauncherType = getIntent().getStringExtra("EPCAddSearch0Activity");
        // Returning false lets the EditText still handle the touch as usual; the listener only
        // turns focus back on first.
        epcSearch.setOnTouchListener((View view, MotionEvent motionEvent) -> {
            epcSearch.setFocusable(true);
            epcSearch.setFocusableInTouchMode(true);
            return false;
        });

        //获取跳转的数据
        reTid = getIntent().getStringExtra("key_search_car_name_1_1");
        reVin = getIntent().getStringExtra("key_search_car_name_1_2");
        reCarBrandName = getIntent().getStringExtra("key_search_car_name_1_3");
        reCareName = getIntent().getStringExtra("key_search_car_name_1_4");
        reCarStr = getIntent().getStringExtra("key_search_car_name_1_5");
        mTimerIds = getIntent().getIntegerArrayListExtra("key_search_car_name_1_6");
        String structureOrPartsName = getIntent().getStringExtra("key_search_car_name_1_7");

        // Both lookups are sent when both the id list and the name extra are present.
        if (mTimerIds != null && mTimerIds.size() > 0) {
            // reTid must be a decimal number here, because Long.valueOf throws on null or any
            // other text.
            mPresenter.getPartsInfoByLikeNames(mTimerIds, Long.valueOf(reTid), reVin);
        }

        if (!TextUtils.isEmpty(structureOrPartsName)) {
            mPresenter.getPartsInfoByLikeName(structureOrPartsName, reTid, reVin);
        }

        epcTitle.setText(reCarStr);
        // The vehicle fields of bodyBean are set once and stay the same for every add request.
        bodyBean.settId(reTid);
        bodyBean.setVinCode(reVin);
        bodyBean.setCarBrandName(reCarBrandName);
        bodyBean.setCarName(reCareName);

        // The adapter starts empty, and CallBackDataSuccess0 later replaces its data.
        epcPartsLookListAdapter = new EPCPartsLookListAdapter(new ArrayList<>());
        ArmsUtils.configRecyclerView(rcyEpcLookList, new LinearLayoutManager(this));
        rcyEpcLookList.setAdapter(epcPartsLookListAdapter);

        epcPartsLookListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's position indexes the adapter's current data, the same list the
                // callbacks use.
                EPCPartsList data = epcPartsLookListAdapter.getData().get(position);
                // A null or empty price is sent as an empty string.
                bodyBean.setFoursPrice(TextUtils.isEmpty(data.getPrice()) ? "" : data.getPrice());
                bodyBean.setNum(data.getPerUseNum());
                bodyBean.setOems(data.getKpsCode());
                bodyBean.setProductName(data.getKpsName());
                bodyBean.setPicSequence(data.getPicSequence());
                // Stored before the request so the later CallBackDataSuccess3 can pass it on.
                rePicNum = data.getPicNum();
                switch (view.getId()) {
                    case R.id.icon_framework_img: //查看大图
                        String path = data.getPicPath();
                        mPresenter.getEpcImageByPicPath(path);
                        break;
                    case R.id.epc_add_btn:
                        // isAdd true sends an add; otherwise the delete uses the basket and item
                        // ids that CallBackSuccess1 attached to the row, turned into strings by
                        // the "" + concatenation.
                        if (data.isAdd()) {
                            // 添加
                            mPresenter.postAccessoriesBasket(position, bodyBean);
                        } else {
                            // 删除
                            mPresenter.deleteAccessories(position, "" + data.getBasket().getBasketId(), "" + data.getBasket().getId());
                        }
                        break;
                }
            }
        });

        epcSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled and consumed (true); any other editor action
                // returns false and keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    DeviceUtils.hideSoftKeyboard(EPCStructureSearch4_2Activity.this, epcSearch);
                    // Input is trimmed, so text made only of spaces counts as empty and shows the
                    // prompt instead of searching.
                    serchStr = epcSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(serchStr)) {
                        mPresenter.getPartsInfoByLikeName(serchStr, reTid, reVin);
                    } else {
                        ArmsUtils.makeText(EPCStructureSearch4_2Activity.this, "请输入OEM或配件名");
                    }
                    return true;
                }
                return false;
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
    public void CallBackDataSuccess0(List<EPCPartsList> epcPartsLists) {
        // Old positions are dropped before the new list arrives, so onResume never marks rows of a
        // replaced list.
        mList.clear();
        epcPartsLookListAdapter.setNewData(epcPartsLists);
        setNum();
    }

    @Override
    public void CallBackFail0() {
        // The existing data stays in place; the empty layout only appears when the adapter has no
        // items.
        epcPartsLookListAdapter.setEmptyView(R.layout.empty_no_data, rcyEpcLookList);
    }

    @Override
    public void CallBackDataSuccess3(String bitmap) {
        // Opens the diagram screen with the image path string, the pic number and vehicle of the
        // clicked row, and bodyBean for adding from there.
        Intent intent = new Intent(this, EPCStructureSearch4_1Activity.class);
        intent.putExtra("key_search_car_name_framework", bitmap);
        intent.putExtra("key_search_car_name_framework_1", rePicNum);
        intent.putExtra("key_search_car_name_framework_2", reTid);
        intent.putExtra("key_search_car_name_framework_3", reVin);
        intent.putExtra("key_search_car_name_framework_4", reCarBrandName);
        intent.putExtra("key_search_car_name_framework_5", reCareName);
        intent.putExtra("key_search_car_name_framework_6", bodyBean);
        launchActivity(intent);
    }

    @Override
    public void CallBackFail12() {
    }

    @Override
    public void CallBackSuccess1(int position, EPCAccessoriesBasket basket) {
        // The position is recorded, and the returned basket is attached to the row so a later
        // delete can read its ids.
        mList.add(position);
        epcPartsLookListAdapter.getData().get(position).setBasket(basket);
        epcPartsLookListAdapter.changDelete(position);
        // The count comes from the server's basket. For example, a count of 3 shows the badge with
        // "3" and stores "3"; a count of 0 hides it.
        structureNum = basket.getCount();
        if (structureNum > 0) {
            strucTureNumView.setVisibility(View.VISIBLE);
        } else {
            strucTureNumView.setVisibility(View.GONE);
        }
        strucTureNumView.setText(structureNum + "");
        DataHelper.setStringSF(this, "key_structure", structureNum + "");
    }

    @Override
    public void CallBackFail1() {
    }

    @Override
    public void CallBackSuccess2(int position) {
        epcPartsLookListAdapter.changDelete(position);
        // The cast calls remove(Object), which deletes the value and not the index. For mList [5,
        // 2] and position 2 it leaves [5], while remove(int 2) would throw.
        mList.remove((Integer) position);
        // The delete callback has no count, so the local value drops by one: 1 becomes 0 and the
        // badge is hidden.
        structureNum--;
        if (structureNum > 0) {
            strucTureNumView.setVisibility(View.VISIBLE);
        } else {
            strucTureNumView.setVisibility(View.GONE);
        }
        strucTureNumView.setText(structureNum + "");
        DataHelper.setStringSF(this, "key_structure", structureNum + "");
    }

    private void setNum() {
        // The preference must hold a decimal integer, because Integer.valueOf throws on null or
        // other text. The value is then written back unchanged.
        structureNum = Integer.valueOf(DataHelper.getStringSF(EPCStructureSearch4_2Activity.this, "key_structure"));
        if (structureNum > 0) {
            strucTureNumView.setVisibility(View.VISIBLE);
        } else {
            strucTureNumView.setVisibility(View.GONE);
        }
        strucTureNumView.setText(structureNum + "");
        DataHelper.setStringSF(this, "key_structure", structureNum + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is read again so a value written under "key_structure" elsewhere shows here on
        // return.
        setNum();
        // Each recorded row is set back to isAdd true and redrawn. The indices stay valid because
        // mList is cleared whenever the data is replaced.
        for (int i = 0; i < mList.size(); i++) {
            int index = mList.get(i);
            epcPartsLookListAdapter.getData().get(index).setAdd(true);
            epcPartsLookListAdapter.notifyItemChanged(index);
        }
    }

    /**
     * The binding class routes both clicks here, and the view id chooses the branch.
     */
    @OnClick({R.id.p_back, R.id.home_shopCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_shopCar:
                Intent intent = new Intent(this, EPCPartsBasketActivity.class);
                launchActivity(intent);
                break;
            case R.id.p_back:
                killMyself();
                break;
        }
    }
}
