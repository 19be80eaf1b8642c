/*
 * Shows one bank card list in a RecyclerView, picked from a BankCarListBean by a type passed in
 * through the arguments. The fragment must be created with newInstance, so that initData finds
 * both the bean and the type in the bundle. No dependency injection is done here.
 */
package zp.com.mvp.ui.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import zp.com.R;
import zp.com.mvp.model.api.bean.BankCarListBean;
import zp.com.mvp.ui.adapter.PayBankCarAdapter;

public class BankDescFragment extends BaseFragment {

    @BindView(R.id.rcy_bankList)
    RecyclerView rcyBankList;
    private PayBankCarAdapter adapter;
    private BankCarListBean bean;
    private int mType;

    /**
     * Stores the bean as a Serializable and the position as the list type; position 0 later
     * selects getJjklist.
     */
    public static BankDescFragment newInstance(BankCarListBean bankBean, int position) {
        BankDescFragment fragment = new BankDescFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bankBean", bankBean);
        bundle.putInt("bankType", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bank_desc, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bean = (BankCarListBean) getArguments().getSerializable("bankBean");
        mType = getArguments().getInt("bankType", -1);
        // Type 0 uses getJjklist. Any other value uses getXyklist, including the -1 default when
        // the key is absent.
        if (mType == 0) {
            adapter = new PayBankCarAdapter(bean.getJjklist());
        } else {
            adapter = new PayBankCarAdapter(bean.getXyklist());
        }
        // Sets a vertical LinearLayoutManager on the list before the adapter is attached.
        ArmsUtils.configRecyclerView(rcyBankList, new LinearLayoutManager(getActivity()));
        rcyBankList.setAdapter(adapter);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
