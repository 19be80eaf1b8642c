/*
 * Runs the search entry screen: a keyword typed and confirmed with the keyboard's search key, or a
 * tapped history tag, goes into the request bean and is sent to the presenter's get2BSearch. Each
 * search puts the keyword at the head of tagList, and the whole list is written as JSON to device
 * data under "search_tag". The history box is redrawn from that stored JSON on every onResume,
 * after the input and old tag views are cleared. The presenter answers through
 * callBackProductList, which stores the results as JSON under "SP_SEARCH" and opens
 * SearchProductDescActivity with the request bean as an extra; that screen reads both.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.app.utils.GsonUtils;
import zp.com.app.utils.StringHandleUtils;
import zp.com.app.widget.FlowLayout;
import zp.com.di.component.DaggerSearchProductComponent;
import zp.com.di.module.SearchProductModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.SearchProductContract;
import zp.com.mvp.model.api.assemble.SearchProductRequestBean;
import zp.com.mvp.model.api.bean.SearchProductDescBean;
import zp.com.mvp.presenter.SearchProductPresenter;
import zp.com.mvp.ui.heleper.CommonDataHelper;

/**
 * 搜索界面
 */
public class SearchProductActivity extends BaseActivity<SearchProductPresenter> implements SearchProductContract.View {
    @BindView(R.id.flow_Edit)
    EditText flowEdit;
    @BindView(R.id.flow_delete)
    ImageView flowDelete;
    @BindView(R.id.search_history)
    FlowLayout searchHistory;
    @BindView(R.id.search_box)
    LinearLayout searchBox;

    /**
     * In-memory search history, newest first. intShowData replaces it with the deduplicated stored
     * list, and each search adds to its head and writes the whole list back, so stored JSON can
     * hold duplicates until the next read.
     */
    private List<String> tagList = new ArrayList<>();
    //标签数据
    private String tagOldListStr;
    //搜索内容
    private String serchStr;
    private Dialog dialog;
    //请求bean
    private SearchProductRequestBean requestBean= new SearchProductRequestBean();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchProductComponent
                .builder()
                .appComponent(appComponent)
                .searchProductModule(new SearchProductModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_product;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(this);
        // Only these three member types set moduletype; any other value leaves it at whatever a
        // new SearchProductRequestBean starts with.
        String memberType = CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType();
        if ("COMPANY_TYPE_XLC".equals(memberType)) {
            requestBean.setModuletype(2);
        } else if ("COMPANY_TYPE_JXS".equals(memberType)) {
            requestBean.setModuletype(1);
        } else if ("COMPANY_TYPE_PTR".equals(memberType)) {
            requestBean.setModuletype(4);
        }
        // Only the IME search action is handled and consumed with true; other actions return false
        // so the EditText keeps its default handling.
        flowEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    DeviceUtils.hideSoftKeyboard(SearchProductActivity.this, flowEdit);
                    // The text is trimmed, so input made only of spaces counts as empty: it gets a
                    // toast, sends no request, and the action is still consumed.
                    serchStr = flowEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(serchStr)) {
                        // The keyword is written to history before the request goes out, so it is
                        // kept whatever the search returns.
                        saveTag();
                        requestBean.setKw(serchStr);
                        // The result comes back through callBackProductList, which moves on to the
                        // result screen.
                        mPresenter.get2BSearch(requestBean);
                    } else {
                        ArmsUtils.makeText(SearchProductActivity.this, "请输入零件号或商品名称");
                    }
                    return true;
                }
                return false;
            }
        });
        intShowData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // showTag only appends views, so without removeAllViews each return to this screen would
        // stack another copy of the tags under the old ones.
        flowEdit.setText("");
        searchHistory.removeAllViews();
        intShowData();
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
     * 初始化显示列表数据
     */
    private void intShowData() {
        // A missing or empty stored string hides the history box with GONE; otherwise the JSON is
        // parsed, deduplicated and drawn.
        tagOldListStr = (String) DataHelper.getDeviceData(this, "search_tag");
        if (!TextUtils.isEmpty(tagOldListStr)) {
            searchBox.setVisibility(View.VISIBLE);
            tagList = StringHandleUtils.removeDuplicate(GsonUtils.jsonToList(tagOldListStr));
            showTag(tagList, searchHistory);
        } else {
            searchBox.setVisibility(View.GONE);
        }
    }


    /**
     * 标签网格展示
     */
    private void showTag(List<String> list, FlowLayout flowLayout) {

        // Only indexes 0 to 9 are drawn, and empty entries are skipped but still use up an index:
        // with 12 entries where index 3 is empty, 9 tags appear.
        for (int i = 0; i < list.size(); i++) {
            if (i < 10) {
                if (TextUtils.isEmpty(list.get(i))) {
                    continue;
                }
                final TextView tvTag = (TextView) LayoutInflater.from(this).inflate(R.layout.item_search_label_tv, flowLayout, false);
                tvTag.setText(list.get(i));
                tvTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tapped tag is added to the head again without deduplication and saved,
                        // so history ["a","b"] becomes ["b","a","b"] in storage; the visible tags
                        // are not redrawn until the next onResume.
                        tagList.add(0, tvTag.getText().toString());
                        DataHelper.saveDeviceData(SearchProductActivity.this, "search_tag", GsonUtils.objToJson(tagList));
                        requestBean.setKw(tvTag.getText().toString());
                        mPresenter.get2BSearch(requestBean);
                    }
                });
                flowLayout.addView(tvTag);
            }
        }

    }


    /**
     * Reads the text field again instead of taking a parameter, so it must run while the field
     * still holds the searched keyword.
     */
    private void saveTag() {
        serchStr = flowEdit.getText().toString().trim();
        tagList.add(0, serchStr);
        DataHelper.saveDeviceData(SearchProductActivity.this, "search_tag", GsonUtils.objToJson(tagList));
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.flow_Back, R.id.flow_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
//                   后退
            case R.id.flow_Back:
                killMyself();
                break;
            case R.id.flow_delete:
                // Clears history in memory, in storage and on screen. The box is set INVISIBLE,
                // which keeps its space, while intShowData hides an empty history with GONE.
                tagList.clear();
                DataHelper.removeSF(this, "search_tag");
                searchHistory.removeAllViews();
                searchBox.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void callBackProductList(List<SearchProductDescBean> list) {
        Intent intent = new Intent(this, SearchProductDescActivity.class);
        // The result list goes through shared preferences, not the intent;
        // SearchProductDescActivity reads it back from "SP_SEARCH" as its first page.
        DataHelper.setStringSF(SearchProductActivity.this, "SP_SEARCH", new Gson().toJson(list));
        // The request bean, with its keyword, module type and page, rides in the extra
        // "search_tag". The next screen pages further with it, so it must be Serializable.
        intent.putExtra("search_tag", requestBean);
        launchActivity(intent);
    }
}
