/*
 * Lets the user search parts for one car and pick some to add. initData reads the car and a
 * starting part list from the launching Intent. The search box sends the trimmed query to the
 * presenter, and the presenter's callbacks refill or update the adapter. Tapping a row's add
 * button toggles that part in partsBodyBeans and resets the count label to the stored num plus
 * partNum; the submit button is enabled only while partNum is above zero. Submitting, or receiving
 * an event tagged key_add_parts_2, posts partsBodyBeans under key_add_parts_1 and finishes the
 * screen.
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
import android.widget.Button;
import android.widget.EditText;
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

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import zp.com.R;
import zp.com.app.utils.EventBusUtils;
import zp.com.di.component.DaggerEPCSearchSingleComponent;
import zp.com.di.module.EPCSearchSingleModule;
import zp.com.mvp.contract.EPCSearchSingleContract;
import zp.com.mvp.model.api.assemble.EPCAddBodyBean;
import zp.com.mvp.model.api.assemble.InquiryPartsBodyBean;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.bean.EPCPartsList;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.presenter.EPCAddSearch1Presenter;
import zp.com.mvp.ui.adapter.EPCSearchSingleAdapter;

/**
 * 配件库查列表
 */
public class EPCAddSearch1Activity extends BaseActivity<EPCAddSearch1Presenter> implements EPCSearchSingleContract.View {

    @BindView(R.id.epc_search)
    EditText epcSearch;
    @BindView(R.id.epc_parts_num)
    TextView epcPartsNum;
    @BindView(R.id.epc_parts_iss)
    Button epcPartsIss;
    @BindView(R.id.rcy_searchList)
    RecyclerView rcySearchList;

    private EPCSearchSingleAdapter singleAdapter;
    /**
     * Starts empty, then initData replaces it with the list from the Intent extra, and the adapter
     * is built on that list.
     */
    private ArrayList<EPCPartsList> partsLists = new ArrayList<>();
    /**
     * Car taken from the Intent; its id or tid becomes the car id used in bodyBean and in every
     * search request.
     */
    private InquiryCarBean inquiryCarBean;
    /**
     * Only its emptiness matters here: empty or missing picks getId, anything else picks getTid;
     * it is also passed on to the details screen.
     */
    private String launchType;
    /**
     * Filled with the car fields once in initData, then overwritten with the tapped row's price,
     * count, code and name on every row-button click.
     */
    private EPCAddBodyBean bodyBean = new EPCAddBodyBean();
    private String mCarName;
    /**
     * Count read from shared preferences under key_add_parts_num; the label shows num + partNum,
     * so 3 stored and 2 picked here shows 5件.
     */
    private int num;
    /**
     * Net number of parts toggled on in this screen: each add raises it by one and each removal
     * lowers it by one.
     */
    private int partNum = 0;
    /**
     * Parts chosen here, in tap order; this is the list the submit button and the key_add_parts_2
     * handler post.
     */
    private List<InquiryPartsBodyBean> partsBodyBeans = new ArrayList<>();//多个配件
    private String serchStr;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_epcsearch_single; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEPCSearchSingleComponent
                .builder()
                .appComponent(appComponent)
                .ePCSearchSingleModule(new EPCSearchSingleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        num = DataHelper.getIntergerSF(this, "key_add_parts_num");
        // partNum is still 0 here, so the first label shows the stored count alone.
        epcPartsNum.setText(String.format("%d件", num + partNum));//显示配件个数

        //获取焦点
        epcSearch.setFocusable(true);
        epcSearch.setFocusableInTouchMode(true);
        epcSearch.requestFocus();

        partsLists = getIntent().getParcelableArrayListExtra("key_search_parts_list");
        inquiryCarBean = (InquiryCarBean) getIntent().getSerializableExtra("key_search_parts_bean");
        mCarName = getIntent().getStringExtra("key_car_name_title");
        launchType = getIntent().getStringExtra("launch_type");
        // The title falls back to 查配件 when no car name was passed.
        setTitle(!TextUtils.isEmpty(mCarName) ? mCarName : "查配件");

        // Without a car, bodyBean keeps no car id, VIN, brand or name.
        if (inquiryCarBean != null) {
            if (TextUtils.isEmpty(launchType)) {
                bodyBean.settId(inquiryCarBean.getId() + "");
            } else {
                bodyBean.settId(inquiryCarBean.getTid() + "");
            }
            bodyBean.setVinCode(inquiryCarBean.getVinCode());
            bodyBean.setCarBrandName(inquiryCarBean.getCarBrandName());
            bodyBean.setCarName(inquiryCarBean.getName());
        }

        singleAdapter = new EPCSearchSingleAdapter(partsLists);
        ArmsUtils.configRecyclerView(rcySearchList, new LinearLayoutManager(this));
        rcySearchList.setAdapter(singleAdapter);
        singleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The row is read from the adapter rather than partsLists, because search results
                // replace the adapter's data through setNewData.
                EPCPartsList mPartsList = singleAdapter.getData().get(position);
                bodyBean.setFoursPrice(TextUtils.isEmpty(mPartsList.getPrice()) ? "" : mPartsList.getPrice());
                bodyBean.setNum(mPartsList.getPerUseNum());
                bodyBean.setOems(mPartsList.getKpsCode());
                bodyBean.setProductName(mPartsList.getKpsName());

                switch (view.getId()) {
                    case R.id.epc_add_btn://添加
                        // The row's isAdd state picks the branch: true builds and counts a new
                        // entry, false removes one matching entry and lowers the count;
                        // changDelete is called on the row either way.
                        if (mPartsList.isAdd()) {
                            InquiryPartsBodyBean bodyBean = new InquiryPartsBodyBean();
                            // The keyword joins the trimmed name and the untrimmed code with a
                            // space; the removal branch rebuilds the same string to find this
                            // entry.
                            bodyBean.setKeyword(mPartsList.getKpsName().trim() + " " + mPartsList.getKpsCode());
                            bodyBean.setOems(mPartsList.getKpsCode().trim());
                            // parseInt throws NumberFormatException if the per-use count is not a
                            // plain integer string.
                            bodyBean.setNum(Integer.parseInt(mPartsList.getPerUseNum()));
                            partsBodyBeans.add(bodyBean);

                            ++partNum;
                            singleAdapter.changDelete(position);
                        } else {
                            // Drops the first list entry whose keyword equals the one built when
                            // the part was added, so partNum goes down by exactly one.
                            for (int i = 0; i < partsBodyBeans.size(); i++) {
                                if ((mPartsList.getKpsName().trim() + " " + mPartsList.getKpsCode()).equals(partsBodyBeans.get(i).getKeyword())) {
                                    partsBodyBeans.remove(i);
                                    break;
                                }
                            }
                            --partNum;
                            singleAdapter.changDelete(position);
                        }
                        // Example: with num 3, two adds and one removal leave partNum at 1, so the
                        // label shows 4件.
                        epcPartsNum.setText(String.format("%d件", num + partNum));//显示配件个数
                        //只要添加过配件，就可以进行提交操作
                        if (partNum > 0) {
                            epcPartsIss.setEnabled(true);
                        } else {
                            epcPartsIss.setEnabled(false);
                        }
                        break;
                    case R.id.epc_check_btn://查看详情
                        // The details screen gets the car, the launch type, and this row's picture
                        // id, picture path and whole part object.
                        Intent intent = new Intent(EPCAddSearch1Activity.this, EPCAddSearch2_1Activity.class);
                        intent.putExtra("launch_type", launchType);
                        intent.putExtra("key_search_parts_stratus_bean", inquiryCarBean);
                        intent.putExtra("key_search_parts_stratus_bean_img_id", mPartsList.getPicNum());
                        intent.putExtra("key_search_parts_stratus_bean_img_url", mPartsList.getPicPath());
                        intent.putExtra("key_search_head", mPartsList);
                        launchActivity(intent);
                        break;
                }
            }
        });

        epcSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is consumed; other editor actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    DeviceUtils.hideSoftKeyboard(EPCAddSearch1Activity.this, epcSearch);//隐藏软键盘

                    serchStr = epcSearch.getText().toString().trim();

                    // An empty trimmed query only shows a toast and sends no request.
                    if (!TextUtils.isEmpty(serchStr)) {
                        String carId;
                        // The car id is chosen by the same launchType rule as in initData.
                        if (TextUtils.isEmpty(launchType)) {
                            carId = inquiryCarBean.getId() + "";
                        } else {
                            carId = inquiryCarBean.getTid() + "";
                        }

                        // The results come back through CallBackInputSearchSuccess or
                        // CallBackInputSearchFail.
                        mPresenter.getPartsInfoByLikeName(serchStr, carId, inquiryCarBean.getVinCode());
                    } else {
                        ArmsUtils.makeText(EPCAddSearch1Activity.this, "请输入OEM或配件名");
                    }

                    return true;
                }
                return false;
            }
        });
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

    @Override
    public void CallBackInputSearchSuccess(List<EPCPartsList> mPartsLists) {

        // This replaces the adapter's whole list; partsBodyBeans and partNum are left untouched,
        // so parts chosen from earlier results stay counted.
        singleAdapter.setNewData(mPartsLists);
    }

    @Override
    public void CallBackInputSearchFail() {
        // The adapter data is left as it is; only the empty-data layout is attached to the list.
        singleAdapter.setEmptyView(R.layout.empty_no_data, rcySearchList);
    }

    @Override
    public void CallBackAddSuccess(int position, EPCAccessoriesBasket data) {
        // position must still index the adapter's current data, since the row is looked up again
        // by index here.
        singleAdapter.getData().get(position).setBasket(data);
        singleAdapter.changDelete(position);
    }

    @Override
    public void CallBackAddFail1() {

    }

    @Override
    public void CallBackDeleteSuccess(int position) {
        singleAdapter.changDelete(position);
    }

    @Override
    public void CallBackDeleteFail() {

    }

    @OnClick(R.id.epc_parts_iss)
    public void onViewClicked() {
        //向上一页面传递数据
        EventBusUtils.getInstance().sendEventBus(partsBodyBeans, "key_add_parts_1");
        // After posting the chosen parts, this opens AddPartsActivity and then finishes this
        // screen.
        launchActivity(new Intent(EPCAddSearch1Activity.this, AddPartsActivity.class));
        killMyself();
    }

    /**
     * The payload is cast to a List without a check, so a payload that is not a list throws
     * ClassCastException; the received parts are appended after the ones chosen here before the
     * merged list is reposted.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "key_add_parts_2")
    private void mainEPCSearchList2(Object infoList) {
        List<InquiryPartsBodyBean> bodyBeans = (List<InquiryPartsBodyBean>) infoList;
        partsBodyBeans.addAll(bodyBeans);

        EventBusUtils.getInstance().sendEventBus(partsBodyBeans, "key_add_parts_1");
        killMyself();
    }
}
