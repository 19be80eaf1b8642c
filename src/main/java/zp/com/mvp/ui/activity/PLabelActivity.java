/*
 * Lists a product's shop service labels. toActivity puts the ProductBean in the launch intent
 * under "key_label". initData reads it back, takes the shop's service label list and shows it in a
 * vertical RecyclerView through LabelAdapter.
 */
package zp.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.ProductBean;
import zp.com.mvp.model.api.bean.Product_Shop_LableBean;
import zp.com.mvp.ui.adapter.LabelAdapter;

public class PLabelActivity extends BaseActivity {
    @BindView(R.id.rcy_label)
    RecyclerView rcyLabel;
    private LabelAdapter     labelAdapter;
    private List<Product_Shop_LableBean> beanList = new ArrayList<>();

    /**
     * The bean travels as an intent extra that initData reads back with getSerializableExtra under
     * the same key, so it must be serializable.
     */
    public static void toActivity(Context context, ProductBean iProductBean){
        Intent intent = new Intent(context, PLabelActivity.class);
        intent.putExtra("key_label",iProductBean);
        ArmsUtils.startActivity(intent);
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ProductBean iProductBean = (ProductBean) getIntent().getSerializableExtra("key_label");
        // Replaces the field's empty initial list, so the adapter works on the shop's own list
        // object. This requires the passed product and its shop to be non-null.
        beanList =  iProductBean.getShop().getServiceLabelList();
        labelAdapter = new LabelAdapter(beanList);
        ArmsUtils.configRecyclerView(rcyLabel, new LinearLayoutManager(this));
        rcyLabel.setAdapter(labelAdapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_plabel;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }



}
