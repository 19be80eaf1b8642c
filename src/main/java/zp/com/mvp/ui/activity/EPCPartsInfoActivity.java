/*
 * Shows the parts matched for one vehicle in a pull-to-refresh list. The user can tick parts or
 * type a search term, and either the ticked part ids or the term are handed to
 * EPCStructureSearch4_2Activity. initData reads the request body, vehicle bean and title from the
 * launching Intent, asks the presenter for matches, and wires up the adapter and listeners. The
 * presenter answers through showEPCPartsType, showLoading, hideLoading and showFail. Tick state is
 * kept both on each EPCPartsType item and in mList, and the count label and send button follow
 * mList's size. onRefresh goes back to page 1, sends the request again and clears every selection.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.di.component.DaggerEPCPartsInfoComponent;
import zp.com.di.module.EPCPartsInfoModule;
import zp.com.mvp.contract.EPCPartsInfoContract;
import zp.com.mvp.model.api.assemble.EPCMchBodyBean;
import zp.com.mvp.model.api.bean.EPCPartsType;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.presenter.EPCPartsInfoPresenter;
import zp.com.mvp.ui.adapter.EPCPartsInfoAdapter;

public class EPCPartsInfoActivity extends BaseActivity<EPCPartsInfoPresenter> implements EPCPartsInfoContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.epc_search)
    EditText epcSearch;
    @BindView(R.id.epc_parts_num)
    TextView epcPartsNum;
    @BindView(R.id.epc_parts_iss)
    Button epcPartsIss;
    @BindView(R.id.rcy_searchList)
    RecyclerView rcySearchList;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ref_view)
    SwipeRefreshLayout refView;
    private EPCPartsInfoAdapter mAdapter;
    /**
     * Holds the last trimmed search term; it is set only when the keyboard's search action fires.
     */
    private String serchStr = "";
    /**
     * This empty bean is replaced in initData by the Intent extra, and onRefresh changes its page
     * before sending it again.
     */
    private EPCMchBodyBean mBodyBean = new EPCMchBodyBean();
    /**
     * Only onRefresh writes this, and it always writes 1.
     */
    private int currentPage = 1;
    private InquiryCarBean inquiryCarBean;//上一页传入的车型实体类
    private String mCarName;
    /**
     * Parts the user has ticked, in the order they were ticked; their ids become the array sent by
     * the send button.
     */
    private List<EPCPartsType> mList = new ArrayList<>();
    /**
     * Gates the spinner in showLoading; it starts true and onRefresh sets it true again.
     */
    private boolean refresh = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEPCPartsInfoComponent
                .builder()
                .appComponent(appComponent)
                .ePCPartsInfoModule(new EPCPartsInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refView.setOnRefreshListener(this);
        mBodyBean = (EPCMchBodyBean) getIntent().getSerializableExtra("key_epc_mch_body_bean");
        inquiryCarBean = (InquiryCarBean) getIntent().getSerializableExtra("key_car_name");
        mCarName = getIntent().getStringExtra("key_car_name_title");
        // Uses the fixed title when the title extra is missing or empty.
        setTitle(TextUtils.isEmpty(mCarName) ? "查配件" : mCarName);

        // Results come back through showEPCPartsType, which replaces the adapter's data wholesale.
        mPresenter.postMatching(mBodyBean);
        mAdapter = new EPCPartsInfoAdapter(new ArrayList<>());
        ArmsUtils.configRecyclerView(rcySearchList, new LinearLayoutManager(this));
        rcySearchList.setAdapter(mAdapter);
        // This layout is shown whenever the adapter's data list is empty, including before the
        // first result arrives.
        mAdapter.setEmptyView(R.layout.empty_no_data, rcySearchList);

        // The row's CheckBox state decides whether the item is added to or removed from mList, so
        // the view, the item's flag and the selection list change together; for example, ticking
        // two rows and then unticking one leaves "1件" with the button still enabled.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckBox checkBox = view.findViewById(R.id.cb_check);
            EPCPartsType item = mAdapter.getItem(position);
            if (!checkBox.isChecked()) {  //没有该项
                checkBox.setChecked(true);
                item.setChecked(true);
                mList.add(item);

            } else { //有该项

                checkBox.setChecked(false);
                item.setChecked(false);
                mList.remove(item);
            }

            if (mList != null) {
                int size = mList.size();
                // The label is the selection count followed by 件, e.g. three ticks give "3件"; the
                // button is enabled only while at least one part is ticked.
                epcPartsNum.setText(String.valueOf(size) + "件");
                if (size > 0) {
                    epcPartsIss.setEnabled(true);
                } else {
                    epcPartsIss.setEnabled(false);
                }
            }
            // Rebinds the row so it draws from the item's updated checked flag.
            mAdapter.notifyItemChanged(position);

        });
        //搜索
        epcSearch.setOnEditorActionListener((v, actionId, event) -> {

            // Only the search action is consumed; other editor actions return false and keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                DeviceUtils.hideSoftKeyboard(this, epcSearch);
                // Because the text is trimmed, input made only of spaces counts as empty and gets
                // the prompt instead of a search.
                serchStr = epcSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(serchStr)) {
                    Intent it = new Intent(this, EPCStructureSearch4_2Activity.class);
                    //下一页接收的参数: tid VIN 车品牌 车车系 标题 搜索词
                    it.putExtra("key_search_car_name_1_1", "" + mBodyBean.getTid());
                    it.putExtra("key_search_car_name_1_2", mBodyBean.getVin());
                    // Brand and series are sent as null when no vehicle bean came with the Intent.
                    it.putExtra("key_search_car_name_1_3", inquiryCarBean == null ? null : inquiryCarBean.getCarBrandName());
                    it.putExtra("key_search_car_name_1_4", inquiryCarBean == null ? null : inquiryCarBean.getName());
                    it.putExtra("key_search_car_name_1_5", mCarName);
                    // This route sends the term under key 1_7, while the send button sends part
                    // ids under 1_6, so the next screen gets one or the other.
                    it.putExtra("key_search_car_name_1_7", serchStr);

                    launchActivity(it);

                } else {
                    ArmsUtils.makeText(this, "请输入OEM或配件名");
                }
                return true;
            }
            return false;
        });

        epcPartsIss.setOnClickListener(v -> {
            //产生配件id的数组传给下一页
            if (mList == null || mList.size() == 0) {
                ArmsUtils.makeText(this, "请选择配件");
                return;
            }

            // Part ids are collected in tick order, e.g. ticking parts with ids 7 then 3 sends [7,
            // 3].
            ArrayList<Integer> arrayList = new ArrayList<>();
            for (EPCPartsType bean : mList) {
                arrayList.add(bean.getZhengshiPartsId());
            }

            Intent intent = new Intent(this, EPCStructureSearch4_2Activity.class);
            //下一页接收的参数: tid VIN 车品牌 车车系 标题 配件id
            intent.putExtra("key_search_car_name_1_1", "" + mBodyBean.getTid());
            intent.putExtra("key_search_car_name_1_2", mBodyBean.getVin());
            intent.putExtra("key_search_car_name_1_3", inquiryCarBean == null ? null : inquiryCarBean.getCarBrandName());
            intent.putExtra("key_search_car_name_1_4", inquiryCarBean == null ? null : inquiryCarBean.getName());
            intent.putExtra("key_search_car_name_1_5", mCarName);
            intent.putIntegerArrayListExtra("key_search_car_name_1_6", arrayList);

            launchActivity(intent);
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_epcparts_info;
    }

    @Override
    public void showLoading() {
        // The spinner shows only while refresh is set; hideLoading and showFail both turn it off.
        if (refresh) {
            refView.setRefreshing(true);
        }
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

    @Override
    public void onRefresh() {
        refresh = true;
        // Load-more is switched off first so a pull-down cannot run alongside a page-append
        // request.
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        currentPage = 1;
        mBodyBean.setPage(currentPage);
        mPresenter.postMatching(mBodyBean);
        // Flags are cleared on the items before mList is emptied; otherwise rows bound later would
        // still draw as ticked.
        for (EPCPartsType bean : mList) {
            bean.setChecked(false);
        }
        mList.clear();
        mAdapter.notifyDataSetChanged();
        // Resets the label and button to match the now empty selection, as the click handler would
        // for zero ticks.
        epcPartsNum.setText(String.valueOf(0) + "件");
        epcPartsIss.setEnabled(false);

    }

    @Override
    public void showEPCPartsType(List<EPCPartsType> mList, int totalPage) {
        mAdapter.setNewData(mList);
    }

    @Override
    public void showFail() {
        // Only stops the spinner; the adapter keeps whatever data it already had.
        refView.setRefreshing(false);

    }


}
