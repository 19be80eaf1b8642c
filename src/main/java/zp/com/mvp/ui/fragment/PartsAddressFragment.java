/*
 * A fragment for picking an address in up to three levels. It asks the presenter for the top level
 * with getPrInfo("", "1") and shows the answer in a list. Each tap appends the chosen name to a
 * buffer, adds a label row to adrBox and, for the first two levels, requests the next level by the
 * chosen code. The presenter answers through callBackAdressList, which refills the list the
 * adapter shows. The counter flag decides which level a tap belongs to. The confirm button posts
 * the collected names and the second-level code on the event bus, then leaves.
 */
package zp.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.app.utils.EventBusUtils;
import zp.com.di.component.DaggerPartsAddressComponent;
import zp.com.di.module.PartsAddressModule;
import zp.com.mvp.contract.PartsAddressContract;
import zp.com.mvp.model.api.bean.Address_AreaBean;
import zp.com.mvp.presenter.PartsAddressPresenter;
import zp.com.mvp.ui.adapter.AddPartsAddressAdapter;

public class PartsAddressFragment extends BaseFragment<PartsAddressPresenter> implements PartsAddressContract.View {
    @BindView(R.id.adr_cancel)
    ImageView adrCancel;
    @BindView(R.id.adr_box)
    LinearLayout adrBox;
    @BindView(R.id.adr_descList)
    RecyclerView adrDescList;

    /**
     * Counts item taps: 0 selects the first-level branch, 1 the second, 2 the third, and higher
     * values do nothing but grow.
     */
    private int flag = 0;
    /**
     * Set only by a second-level tap with a non-empty code, so it stays "" if none was taken and
     * the posted payload then ends in a bare comma.
     */
    private String citCode = "";
    /**
     * Gets each of the first three tapped names plus a space; tapping A, B, C gives "A B C ".
     */
    private StringBuffer buffer = new StringBuffer();
    private AddPartsAddressAdapter adapter;
    /**
     * The one list instance the adapter shows; callBackAdressList refills it in place instead of
     * replacing it.
     */
    private List<Address_AreaBean> list = new ArrayList<>();
    private View viewDesc = null;
    private TextView viewText, nameText;

    public static PartsAddressFragment newInstance() {
        return new PartsAddressFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPartsAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .partsAddressModule(new PartsAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_parts_address, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // callBackAdressList dereferences adapter, so this request relies on the reply arriving
        // after the adapter below is assigned.
        mPresenter.getPrInfo("", "1");

        adapter = new AddPartsAddressAdapter(list);
        ArmsUtils.configRecyclerView(adrDescList, new LinearLayoutManager(getActivity()));
        adrDescList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Inflated with no parent so a fresh row is made per tap and attached to adrBox by
                // hand below.
                viewDesc = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_item_address_desc, null);
                viewText = viewDesc.findViewById(R.id.placeholder_view);
                nameText = viewDesc.findViewById(R.id.placeholder_desc);
                // Reads from the adapter's data, which is the list last filled by
                // callBackAdressList, so position matches the level currently shown.
                String name = PartsAddressFragment.this.adapter.getData().get(position).getName();
                String code = PartsAddressFragment.this.adapter.getData().get(position).getCode();
                // The name is added even when a later branch skips the tap for an empty code, so
                // the buffer can hold a name with no label row.
                if (flag <= 2) {
                    buffer.append(name + " ");
                }
                // The first tap always requests level "2" for the chosen code, with no check on
                // whether the code is empty.
                if (flag == 0) {
                    mPresenter.getPrInfo(code, "2");
                    viewText.setText("省------>");
                    nameText.setText(name);
                    adrBox.addView(viewDesc);
                } else if (flag == 1) {
                    // An empty code skips the request and the row, but flag still advances below,
                    // so the next tap is treated as third level.
                    if (!TextUtils.isEmpty(code)) {
                        citCode = code;
                        mPresenter.getPrInfo(code, "3");
                        viewText.setText("市------>");
                        nameText.setText(name);
                        adrBox.addView(viewDesc);
                    }
                } else if (flag == 2) {
                    // The third level sends no request; the list keeps showing these items and
                    // later taps only raise flag.
                    if (!TextUtils.isEmpty(code)) {
                        viewText.setText("区------>");
                        nameText.setText(name);
                        adrBox.addView(viewDesc);
                    }
                }
                flag++;
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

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

    }

    @Override
    public void callBackAdressList(List<Address_AreaBean> list) {
        // Clearing and refilling the shared list keeps the adapter's reference valid before it is
        // handed back through setNewData.
        this.list.clear();
        this.list.addAll(list);
        adapter.setNewData(this.list);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.adr_cancel, R.id.adr_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.adr_cancel:
                // Cancel leaves without posting, so the buffered selection is dropped.
                getActivity().onBackPressed();
                break;
            case R.id.adr_ok:
                // Posts names and city code joined by a comma, e.g. "A B C ,code2", under the key
                // "addparts_select_address".
                EventBusUtils.getInstance().sendEventBus(buffer.toString() + "," + citCode, "addparts_select_address");
                getActivity().onBackPressed();
                break;
        }
    }
}
