/*
 * Shows the second level of a parts-structure browser. initData reads the assembly, sub-assembly
 * and car lookup keys from the launching Intent, asks the presenter for that sub-assembly's
 * pictures, and shows them in a two-column grid. The presenter answers through CallBackDataSuccess
 * or CallBackDataFail and drives the loading dialog through showLoading and hideLoading. Tapping a
 * picture or the search text leads to one of two flows. When the launch_type extra is present it
 * opens the add-search screens and passes the InquiryCarBean on. Otherwise it opens
 * EPCStructure3Activity or the structure search screen with the car lookup keys.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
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
import zp.com.di.component.DaggerEPCStructure2Component;
import zp.com.di.module.EPCStructure2Module;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.EPCStructure2Contract;
import zp.com.mvp.model.api.bean.EPCTotalToTotalImg;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.presenter.EPCStructure2Presenter;
import zp.com.mvp.ui.adapter.EPCStructure2Adapter;

public class EPCStructure2Activity extends BaseActivity<EPCStructure2Presenter> implements EPCStructure2Contract.View {

    @BindView(R.id.epc_search_text)
    TextView epcSearchText;
    @BindView(R.id.structure_name1)
    TextView structureName1;
    @BindView(R.id.structure_name2)
    TextView structureName2;
    @BindView(R.id.rcy_epcDetails)
    RecyclerView rcyEpcDetailsList;

    /**
     * All set once in initData from Intent extras. launchType picks the flow: null or empty means
     * the plain browse flow, any other text means the add-search flow.
     */
    private String reAssembly, reSubAssembly, reSubAssemblyId, reCarStr, reTid, reType, reVin,launchType,reCarBrandName,reCareName;
    private Dialog dialog;
    /**
     * Only forwarded in the add-search flow; the browse flow never reads it.
     */
    private InquiryCarBean inquiryCarBean;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEPCStructure2Component.builder()
                .appComponent(appComponent)
                .ePCStructure2Module(new EPCStructure2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_epcstructure2;
    }

    private EPCStructure2Adapter structure2Adapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before the presenter request below, so a showLoading call made during that
        // request finds a dialog to show.
        dialog = new Dialog(this);
        reAssembly = getIntent().getStringExtra("key_structure_1");
        reSubAssembly = getIntent().getStringExtra("key_structure_2");
        reSubAssemblyId = getIntent().getStringExtra("key_structure_3");
        reCarStr = getIntent().getStringExtra("key_structure_4");
        reTid = getIntent().getStringExtra("key_structure_5");
        reType = getIntent().getStringExtra("key_structure_6");
        reVin = getIntent().getStringExtra("key_structure_7");
        reCarBrandName= getIntent().getStringExtra("key_structure_8");
        reCareName= getIntent().getStringExtra("key_structure_9");
        inquiryCarBean = (InquiryCarBean) getIntent().getSerializableExtra("key_search_parts_stratus_bean");
        launchType=getIntent().getStringExtra("launch_type");
        setTitle(reCarStr);
        // Breadcrumb split across two views, e.g. assembly "Engine" and sub-assembly "Cooling"
        // give "Engine >" and "Cooling".
        structureName1.setText(reAssembly + " >");
        structureName2.setText(reSubAssembly);

        // Keyed by tid, type, VIN, both names and the sub-assembly id; the list arrives later in
        // CallBackDataSuccess.
        mPresenter.getSubAssemblyImage(reTid, reType, reVin, reAssembly, reSubAssembly, reSubAssemblyId);

        structure2Adapter = new EPCStructure2Adapter(new ArrayList<>());
        // Two pictures per row.
        ArmsUtils.configRecyclerView(rcyEpcDetailsList, new GridLayoutManager(this, 2));
        rcyEpcDetailsList.setAdapter(structure2Adapter);

        structure2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // TextUtils.isEmpty treats null and "" alike, so a missing launch_type extra and
                // an empty one both take the EPCStructure3Activity branch.
                if(!TextUtils.isEmpty(launchType)){
                    Intent intent=new Intent(EPCStructure2Activity.this,EPCAddSearch2Activity.class);
                    intent.putExtra("launch_type",launchType);
                    intent.putExtra("key_search_parts_stratus_bean",inquiryCarBean);
                    // Each value is read from the adapter's current list at the tapped position,
                    // so it matches what the grid shows now.
                    intent.putExtra("key_search_parts_stratus_bean_img_id",structure2Adapter.getData().get(position).getPicNum());
                    intent.putExtra("key_search_parts_stratus_bean_img_url",structure2Adapter.getData().get(position).getImageUrl());
                    // Full path of the chosen picture, e.g. "Engine >Cooling >Radiator", shown as
                    // the title on the next screen.
                    intent.putExtra("key_parts_total_name",reAssembly +" >"+reSubAssembly+" >"+structure2Adapter.getData().get(position).getPicName());
                    launchActivity(intent);
                }else {
                    // The key_structure3_1 to key_structure3_10 extras must keep these exact names
                    // and meanings, because EPCStructure3Activity reads them back one by one in
                    // initData.
                    Intent intent = new Intent(EPCStructure2Activity.this, EPCStructure3Activity.class);
                    intent.putExtra("key_structure3_1", structure2Adapter.getData().get(position).getPicNum());
                    intent.putExtra("key_structure3_2", reTid);
                    intent.putExtra("key_structure3_3", reType);
                    intent.putExtra("key_structure3_4", reVin);
                    intent.putExtra("key_structure3_5", reAssembly);
                    intent.putExtra("key_structure3_6", reSubAssembly);
                    intent.putExtra("key_structure3_7", structure2Adapter.getData().get(position).getPicPath());
                    intent.putExtra("key_structure3_8",structure2Adapter.getData().get(position).getPicName() );
                    intent.putExtra("key_structure3_9",reCarBrandName);
                    intent.putExtra("key_structure3_10",reCareName);
                    launchActivity(intent);
                }

            }
        });

    }
              private void getSearchIntent(){
                  inquiryCarBean = (InquiryCarBean) getIntent().getSerializableExtra("key_search_parts_stratus_bean");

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
        // Throws on a null message before any snackbar is built.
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
    public void CallBackDataSuccess(List<EPCTotalToTotalImg> totalToTotalImgs) {
        // Replaces the whole grid list with the presenter's result.
        structure2Adapter.setNewData(totalToTotalImgs);
    }

    @Override
    public void CallBackDataFail() {
        // Swaps in the no-data layout for the grid.
        structure2Adapter.setEmptyView(R.layout.empty_no_data, rcyEpcDetailsList);
    }

    @OnClick(R.id.epc_search_text)
    public void onViewClicked() {
        // Same launch_type test as the item click. Browse mode opens the structure search with the
        // car keys, and add-search mode opens the first add-search screen with the bean and the
        // car title.
        if (TextUtils.isEmpty(launchType)){
            Intent intent = new Intent(this, EPCStructureSearch4Activity.class);
            intent.putExtra("key_search_car_name_1_1", reTid);
            intent.putExtra("key_search_car_name_1_2", reVin);
            intent.putExtra("key_search_car_name_1_3", reCarBrandName);
            intent.putExtra("key_search_car_name_1_4", reCareName);
            intent.putExtra("key_search_car_name_1_5", reCarStr);
            launchActivity(intent);
        }else {
            Intent intent=new Intent(this,EPCAddSearch1Activity.class);
            intent.putExtra("key_search_parts_bean",inquiryCarBean);
            intent.putExtra("key_car_name_title",reCarStr);
            intent.putExtra("launch_type",launchType);
            launchActivity(intent);
        }
    }
}
