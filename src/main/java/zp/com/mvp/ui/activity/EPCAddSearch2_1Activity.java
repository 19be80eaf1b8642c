/*
 * Shows the parts listed for one parts diagram of an inquiry car, lets the user pick parts from
 * that list, and passes the picks on to AddPartsActivity. initData reads the car bean, the
 * optional head part and the image URL and id from the Intent, then asks the presenter for the
 * part rows and for the diagram image. The presenter answers through CallBackSuccess, which fills
 * the adapter, and through CallBackDataSuccess3, which swaps the preview image. Taps on a row's
 * add button update partsBodyBeans and partNum together. The submit button posts the picked list
 * on the event bus, opens AddPartsActivity and closes this screen.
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
import android.view.View;
import android.widget.Button;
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
import zp.com.app.utils.EventBusUtils;
import zp.com.app.utils.GlideUtils;
import zp.com.di.component.DaggerEPCIssSearchComponent;
import zp.com.di.module.EPCIssSearchModule;
import zp.com.mvp.contract.EPCIssSearchContract;
import zp.com.mvp.model.api.assemble.EPCAddBodyBean;
import zp.com.mvp.model.api.assemble.InquiryPartsBodyBean;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.bean.EPCPartsList;
import zp.com.mvp.model.api.bean.EPCSinglePartsList;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.presenter.EPCAddSearch2Presenter;
import zp.com.mvp.ui.adapter.EPCIssSearchAdapter;

/**
 * 零部件查询列表 数据显示 二层
 *
 */
public class EPCAddSearch2_1Activity extends BaseActivity<EPCAddSearch2Presenter> implements EPCIssSearchContract.View {


    @BindView(R.id.rcy_partsList)
    RecyclerView rcyPartsList;
    @BindView(R.id.p_back)
    ImageView pBack;

    private EPCIssSearchAdapter searchAdapter;
    @BindView(R.id.epc_parts_iss)
    Button epcPartsIss;
    @BindView(R.id.epc_parts_num)
    TextView epcPartsNum;
    /**
     * Receives the car fields in initData and, on every row child click, that row's price,
     * quantity, code and name; each click overwrites the previous row's values.
     */
    private EPCAddBodyBean bodyBean = new EPCAddBodyBean();
    /**
     * Number of parts picked on this screen. It is incremented and decremented only next to an add
     * to or removal from partsBodyBeans, so it always equals that list's size.
     */
    private int partNum = 0;
    /**
     * Parts picked on this screen, in the order they were added; each entry's keyword is the key
     * used to find it again when the part is removed.
     */
    private List<InquiryPartsBodyBean> partsBodyBeans = new ArrayList<>();

    /**
     * These views are looked up with findViewById in initData rather than bound through
     * annotations, so they are only usable after that call.
     */
    private ImageView parts_img;
    private LinearLayout search4_box;
    private TextView search4_name;
    private TextView search4_price;
    private TextView search4_Serialnumber;
    private TextView search4_number;

    private EPCPartsList ePCPartsList;
    private InquiryCarBean inquiryCarBean;
    private String launchType;
    private String reEpcImg;
    private String rePicNum;
    private String reVin;
    private String reTid;
    private String reType;
    /**
     * Always holds a single image path for PhotoViewActivity: the URL from the Intent at first,
     * then whatever CallBackDataSuccess3 delivers.
     */
    private ArrayList<String> imgLists = new ArrayList<>();
    /**
     * Count already stored under key_add_parts_num, read once in initData; the label always shows
     * this count plus partNum.
     */
    private int mNum;

    /**
     * Builds the component with a module tied to this view and injects it, which supplies the
     * mPresenter that initData calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEPCIssSearchComponent
                .builder()
                .appComponent(appComponent)
                .ePCIssSearchModule(new EPCIssSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_epciss_search_1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The label starts at the stored count plus zero. For example, a stored 3 shows "3"
        // followed by the unit suffix.
        mNum = DataHelper.getIntergerSF(this, "key_add_parts_num");
        epcPartsNum.setText(String.format("%d件", mNum + partNum));

        parts_img=findViewById(R.id.parts_img);
        search4_box=findViewById(R.id.search4_box);
        search4_name=findViewById(R.id.search4_name);
        search4_price=findViewById(R.id.search4_price);
        search4_Serialnumber=findViewById(R.id.search4_Serialnumber);
        search4_number=findViewById(R.id.search4_number);

        // The car bean extra must be present; it is dereferenced right away. Its numeric id
        // becomes a string by appending "".
        inquiryCarBean = (InquiryCarBean) getIntent().getSerializableExtra("key_search_parts_stratus_bean");
        ePCPartsList = getIntent().getParcelableExtra("key_search_head");
        bodyBean.settId(inquiryCarBean.getId()+"");
        bodyBean.setVinCode(inquiryCarBean.getVinCode());
        bodyBean.setCarBrandName(inquiryCarBean.getCarBrandName());
        bodyBean.setCarName(inquiryCarBean.getName());

        launchType = getIntent().getStringExtra("launch_type");
        reEpcImg=getIntent().getStringExtra("key_search_parts_stratus_bean_img_url");
        rePicNum=getIntent().getStringExtra("key_search_parts_stratus_bean_img_id");
        // The request type is fixed at "1" for every request from this screen.
        reType="1";
        reVin=inquiryCarBean.getVinCode();
        // When a launch_type extra is present, the request uses the car's tid; otherwise it uses
        // the car's own id.
        if (!TextUtils.isEmpty(launchType)) {
            reTid=inquiryCarBean.getTid()+"";
        }
        else{
            reTid=inquiryCarBean.getId()+"";
        }
        // The two requests are independent. Their results come back through CallBackSuccess (rows)
        // and CallBackDataSuccess3 (image path).
        mPresenter.getPartsInfoByPicNum(rePicNum,reTid,reType,reVin);
        mPresenter.getEpcImageByPicPath(reEpcImg);


        search4_box.setVisibility(View.VISIBLE);
        GlideUtils.loadOnlineImage(this,reEpcImg,parts_img);
        // The URL is added to imgLists before any callback, so tapping the image can open the
        // preview right away.
        imgLists.add(reEpcImg);
        parts_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewActivity.toActivity(EPCAddSearch2_1Activity.this, imgLists, 0);
            }
        });


        // The adapter starts empty and gets rows only when CallBackSuccess arrives.
        searchAdapter = new EPCIssSearchAdapter(new ArrayList<>());
        ArmsUtils.configRecyclerView(rcyPartsList, new LinearLayoutManager(this));
        rcyPartsList.setAdapter(searchAdapter);

        // SNAP_TO_START makes the smooth scroll stop with the target row at the top of the list,
        // not just somewhere in view.
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(rcyPartsList.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        // The header row is filled, and its serial number made tappable, only when launch_type is
        // non-empty and a head part was passed; otherwise the header stays blank.
        if (!TextUtils.isEmpty(launchType)) {
            if(ePCPartsList!=null) {
                search4_name.setText(ePCPartsList.getKpsName());
                search4_Serialnumber.setText(ePCPartsList.getPicSequence());
                search4_number.setText(ePCPartsList.getPerUseNum());
                search4_price.setText(TextUtils.isEmpty(ePCPartsList.getPrice())?"--":ePCPartsList.getPrice());
                // scroll the list to the part with the same picture sequence
                search4_Serialnumber.setOnClickListener(v -> {
                    // When no row has the same picture sequence, getPosition returns 0, so the tap
                    // scrolls to the top. The same scroller instance is reused on each tap.
                    int targetPosition= getPosition(ePCPartsList);
                    linearSmoothScroller.setTargetPosition(targetPosition);
                    rcyPartsList.getLayoutManager().startSmoothScroll(linearSmoothScroller);
                });
            }

        }
        pBack.setOnClickListener(v -> {
            finish();
        });
        // Every child click first copies the row's fields into bodyBean; only a click on
        // epc_add_btn changes the selection and the submit button state.
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EPCSinglePartsList singlePartsList = searchAdapter.getData().get(position);
                bodyBean.setFoursPrice(TextUtils.isEmpty(singlePartsList.getPrice()) ? "" : singlePartsList.getPrice());
                bodyBean.setNum(singlePartsList.getPerUseNum());
                bodyBean.setOems(singlePartsList.getKpsCode());
                bodyBean.setProductName(singlePartsList.getKpsName());

                if (view.getId() == R.id.epc_add_btn) {
                    // isAdd() true takes the add path. The keyword is the trimmed name, a space
                    // and the code, for example "Oil filter ABC123". The removal branch rebuilds
                    // the same string to find the entry, so both must stay in the same format.
                    if (singlePartsList.isAdd()) {
                        InquiryPartsBodyBean partsBodyBean = new InquiryPartsBodyBean();
                        partsBodyBean.setKeyword(singlePartsList.getKpsName().trim() + " " + singlePartsList.getKpsCode());
                        partsBodyBean.setOems(singlePartsList.getKpsCode().trim());
                        // The row's per-use number must parse as an int for the part to be added.
                        partsBodyBean.setNum(Integer.parseInt(singlePartsList.getPerUseNum()));
                        partsBodyBeans.add(partsBodyBean);
                        partNum++;
                        searchAdapter.changDelete(position);
                    } else {
                        // Only the first entry whose keyword matches is removed. If none matches,
                        // the list and partNum stay as they are, but the adapter is still given
                        // the position.
                        for (int i = 0; i < partsBodyBeans.size(); i++) {
                            if ((singlePartsList.getKpsName().trim() + " " + singlePartsList.getKpsCode()).equals(partsBodyBeans.get(i).getKeyword())) {
                                partsBodyBeans.remove(i);
                                partNum--;
                                break;
                            }
                        }
                        searchAdapter.changDelete(position);
                    }

                    // The submit button is enabled only while at least one part is picked on this
                    // screen.
                    if (partNum > 0)
                        epcPartsIss.setEnabled(true);
                    else
                        epcPartsIss.setEnabled(false);

                }
                // Runs after every child click, including clicks on views other than the add
                // button, and redraws the total.
                setNum(partNum);
            }
        });
    }

    /**
     * Shows the stored count plus num. For example, mNum 3 with num 2 shows 5.
     */
    private void setNum(int num) {
        epcPartsNum.setText(String.format("%d件", mNum + num));
    }

    /**
     * Linear scan that returns the first row whose picture sequence equals the head part's.
     * TextUtils.equals treats two nulls as equal. If nothing matches, the result is 0.
     */
    private int getPosition (EPCPartsList ePCPartsList){
        for (int i = 0; i < searchAdapter.getData().size(); i++) {
            if(TextUtils.equals(ePCPartsList.getPicSequence(),searchAdapter.getData().get(i).getPicSequence())){
                return i;
            }
        }
        return 0;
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

    /**
     * Reached through the debounced listener the binding class installs on p_back; it closes the
     * screen.
     */
    @OnClick({R.id.p_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.p_back:
                killMyself();
                break;
        }
    }

    /**
     * Replaces all rows with the new data. Picks already in partsBodyBeans and partNum are kept.
     */
    @Override
    public void CallBackSuccess(List<EPCSinglePartsList> datas) {
        searchAdapter.setNewData(datas);
    }

    /**
     * Posts the picked list under key_add_parts_1, then starts AddPartsActivity with the car bean
     * and VIN, and finishes this screen.
     */
    @OnClick(R.id.epc_parts_iss)
    public void onViewClicked() {
        EventBusUtils.getInstance().sendEventBus(partsBodyBeans, "key_add_parts_1");
        Intent intent = new Intent(this, AddPartsActivity.class);
        intent.putExtra("inq_parts", inquiryCarBean);
        intent.putExtra("inq_parts_vin", reVin);
        launchActivity(intent);
        killMyself();
    }

    /**
     * postion must still be valid in the adapter's current data. The returned basket is stored on
     * that row, and the position is passed to the adapter.
     */
    @Override
    public void CallBackAddSuccess(int postion, EPCAccessoriesBasket accessoriesBasket) {
        EPCSinglePartsList singlePartsList=searchAdapter.getData().get(postion);
        singlePartsList.setBasket(accessoriesBasket);
        searchAdapter.changDelete(postion);
    }


    @Override
    public void CallBackAddFail1() {

    }

    @Override
    public void CallBackDeleteFail() {

    }

    @Override
    public void CallBackDeleteSuccess(int postion) {
        searchAdapter.changDelete(postion);
    }

    @Override
    public void CallBackFail() {

    }

    /**
     * Replaces the single preview entry with the returned path and reloads the image, so later
     * taps preview this path instead of the Intent URL.
     */
    @Override
    public void CallBackDataSuccess3(String data) {
        imgLists.clear();
        imgLists.add(data);
        GlideUtils.loadOnlineImage(this,data,parts_img);

    }


}
