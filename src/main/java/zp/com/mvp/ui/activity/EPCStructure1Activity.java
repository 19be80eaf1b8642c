/*
 * Lists a vehicle's assemblies and their sub-assemblies in an expandable list, and opens
 * EPCStructure2Activity for a tapped sub-assembly or a search screen from the search text.
 * initData reads the vehicle bean and an optional launch type from the Intent, builds the title,
 * picks the tid and asks the presenter for assemblies. The answer arrives in CallBackDataSuccess,
 * which stores the groups that the child-click handler reads and refreshes the adapter. When a
 * launch type is present, it decides which id becomes the tid, is passed on to later screens, and
 * routes the search click to EPCAddSearch1Activity instead of EPCStructureSearch4Activity.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.di.component.DaggerEPCStructureComponent;
import zp.com.di.module.EPCStructureModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.EPCStructureContract;
import zp.com.mvp.model.api.bean.EPCTotalToTotal;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.presenter.EPCStructure1Presenter;
import zp.com.mvp.ui.adapter.ExPandableListViewAdapter;

public class EPCStructure1Activity extends BaseActivity<EPCStructure1Presenter> implements EPCStructureContract.View {

    @BindView(R.id.rcy_zongcheng)
    ExpandableListView rcyZongcheng;
    /**
     * Written only in CallBackDataSuccess; the child-click handler reads from it by group and
     * child position.
     */
    private List<EPCTotalToTotal> epcTotalToTotals;
    private String reTid;
    private String reType;
    private String reVin;
    /**
     * These three are overwritten on every child click with the tapped group's and sub-assembly's
     * values.
     */
    private String reAssembly;
    private String reSubAssembly;
    private String reSubAssemblyId;
    private String reCarStr;
    private String reCarBrandName; //车品牌
    private String reCareName; //车车系
    private Dialog dialog;
    private InquiryCarBean inquiryCarBean;//上一页传入的车型实体类
    private String launchType; //发跳转的启动类型

    private ExPandableListViewAdapter exPandableListViewAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEPCStructureComponent
                .builder()
                .appComponent(appComponent)
                .ePCStructureModule(new EPCStructureModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(this);
        inquiryCarBean = (InquiryCarBean) getIntent().getSerializableExtra("key_car_name");
        launchType = getIntent().getStringExtra("launch_type");
        // Each non-empty part is followed by a space and empty parts are skipped; e.g. brand B, no
        // style, year Y and series S give "B Y S " with a trailing space.
        StringBuffer stringBuffer = new StringBuffer()
                .append(TextUtils.isEmpty(inquiryCarBean.getCarBrandName()) ? "" : inquiryCarBean.getCarBrandName() + " ")//品牌
                .append(TextUtils.isEmpty(inquiryCarBean.getCarStyleName()) ? "" : inquiryCarBean.getCarStyleName() + " ")//车款
                .append(TextUtils.isEmpty(inquiryCarBean.getYearStyle()) ? "" : inquiryCarBean.getYearStyle() + " ")//年款
                .append(TextUtils.isEmpty(inquiryCarBean.getName()) ? "" : inquiryCarBean.getName() + " ");//车车系

        reCarBrandName = inquiryCarBean.getCarBrandName();
        reCareName = inquiryCarBean.getName();
        reCarStr = stringBuffer.toString();

        //这里的 tid 根据启动类型判断
        if (!TextUtils.isEmpty(launchType)) {
            // With a launch type the tid comes from the bean's tid; without one it comes from the
            // bean's id.
            reTid = "" + inquiryCarBean.getTid();
        } else {
            reTid = "" + inquiryCarBean.getId();
        }
        // Starts as "1" and is replaced by the type returned in CallBackDataSuccess, so later
        // child clicks send the presenter's value.
        reType = "1";
        reVin = inquiryCarBean.getVinCode();

        setTitle(reCarStr);
        //请求总成数据
        mPresenter.getAssemblyByVinOrTid(reTid, reType, reVin);
        exPandableListViewAdapter = new ExPandableListViewAdapter(this, new ArrayList<>());
        rcyZongcheng.setAdapter(exPandableListViewAdapter);
        //去掉默认的分组指示器

        rcyZongcheng.setGroupIndicator(null);
        rcyZongcheng.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false lets the list expand or collapse the group itself.
                return false;
            }
        });
        rcyZongcheng.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                //获取二级数据
                reAssembly = epcTotalToTotals.get(groupPosition).getAssmeblyName();
                // Both positions index the same list the adapter was given in CallBackDataSuccess,
                // so rows and data line up.
                reSubAssembly = epcTotalToTotals.get(groupPosition).getSubAssmeblys().get(childPosition).getSubAssmeblyName();
                reSubAssemblyId = "" + epcTotalToTotals.get(groupPosition).getSubAssmeblys().get(childPosition).getSubAssmeblyId();


                //传递参数  父总成 子总成 子总成ID 标题 ID 类型 VIN
                Intent it = new Intent(EPCStructure1Activity.this, EPCStructure2Activity.class);
                it.putExtra("key_structure_1", reAssembly);
                it.putExtra("key_structure_2", reSubAssembly);
                it.putExtra("key_structure_3", reSubAssemblyId);
                it.putExtra("key_structure_4", reCarStr);
                it.putExtra("key_structure_5", reTid);
                it.putExtra("key_structure_6", reType);
                it.putExtra("key_structure_7", reVin);
                //车品牌 车车系
                it.putExtra("key_structure_8", reCarBrandName);
                it.putExtra("key_structure_9", reCareName);
                //如果启动类型有值就向下一页传递
                if (!TextUtils.isEmpty(launchType)) {
                    it.putExtra("launch_type", launchType);
                    it.putExtra("key_search_parts_stratus_bean", inquiryCarBean);
                }
                launchActivity(it);

                // The click is reported as not handled, so the list's own child-click handling
                // still runs.
                return false;
            }
        });

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_epcstructure;
    }

    @Override
    public void showLoading() {
        // The dialog is created at the start of initData, before the presenter request that
        // triggers this.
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
     * Bound to the search text by the view binding, which wraps the call in a debouncing listener.
     */
    @OnClick(R.id.epc_search_text)
    public void onViewClicked() {

        if (TextUtils.isEmpty(launchType)) {
            //去搜索界面
            Intent it = new Intent(this, EPCStructureSearch4Activity.class);
            //下一页接收的参数: tid VIN 车品牌 车车系 标题
            it.putExtra("key_search_car_name_1_1", reTid);
            it.putExtra("key_search_car_name_1_2", reVin);
            it.putExtra("key_search_car_name_1_3", reCarBrandName);
            it.putExtra("key_search_car_name_1_4", reCareName);
            it.putExtra("key_search_car_name_1_5", reCarStr);
            launchActivity(it);
        } else {
            //有启动类型时去添加搜索界面
            Intent it = new Intent(this, EPCAddSearch1Activity.class);
            it.putExtra("key_search_parts_bean", inquiryCarBean);
            it.putExtra("key_car_name_title", reCarStr);
            it.putExtra("launch_type", launchType);
            launchActivity(it);
        }


    }

    @Override
    public void CallBackDataSuccess(String type, List<EPCTotalToTotal> epcTotalToTotals) {
        this.epcTotalToTotals = epcTotalToTotals;
        // Both values are kept so that later child clicks read the current groups and type.
        reType = type;

        // The same list reference is given to the adapter, which keeps click positions in step
        // with epcTotalToTotals.
        exPandableListViewAdapter.flashData(epcTotalToTotals);
    }

}
