/*
 * Shows a full-screen panel that lists companies with their item counts. The user can either keep
 * the default all selection or pick a single company. The beans' select flags are the shared
 * state: the all and reset buttons set every flag, a row tap leaves only the tapped row set, and
 * the ok button reads the flags back. isDefault records which of the two modes the last action
 * chose, and ok turns it into either -1 or merchant ids for the listener.
 */
package zp.com.dialog;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.library.widget.dialog.CommonDialog;
import com.library.widget.dialog.DialogViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.InquiryDescShopCountListBean;

public class InguiryDialog {

    private CommonDialog commonDialog;
    private Context mContext;
    private RecyclerView rcyCompanyList;
    private InqueryCimpanyAdapter adapter;
    private int flag = 0;
    /**
     * True until a row is tapped, and set back to true by the all and reset buttons. A new
     * instance starts in all mode.
     */
    private boolean isDefault= true;

    /**
     * listener must be non-null, because ok calls it without a check. Selection state is written
     * into the beans held by the adapter.
     */
    public void showDialog(Context context, List<InquiryDescShopCountListBean> bean, onClickListener listener) {
        this.mContext = context;
        commonDialog = new CommonDialog(mContext, R.layout.dialog_inguiry_sideedge) {
            @Override
            public void convert(DialogViewHolder holder) {
                rcyCompanyList = holder.getView(R.id.rcy_companyList);
                adapter = new InqueryCimpanyAdapter(bean);
                ArmsUtils.configRecyclerView(rcyCompanyList, new LinearLayoutManager(context));
                rcyCompanyList.setAdapter(adapter);
                final ImageView imageView = holder.getView(R.id.ing_all);

                // The all icon ends up checked only when every bean is selected. For states true,
                // false, true it is set to checked at index 0, then set to normal at index 1, and
                // the loop stops. An empty list leaves the layout's own image.
                for (int i = 0; i < bean.size(); i++) {
                    if (!bean.get(i).isSelectState()) {
                        imageView.setImageResource(R.mipmap.icon_orderparts_normal);
                        break;
                    } else {
                        imageView.setImageResource(R.mipmap.icon_orderparts_check);
                    }
                }
                holder.setOnClick(R.id.select_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isDefault= true;
                        selectDefaultAll(true);
                        imageView.setImageResource(R.mipmap.icon_orderparts_check);
                    }
                });

                holder.setOnClick(R.id.ing_company_Reset, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isDefault= true;
                        selectDefaultAll(true);
                        imageView.setImageResource(R.mipmap.icon_orderparts_check);
                    }
                });

                holder.setOnClick(R.id.ing_company_ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // -1 means no specific merchant was picked
                        if (isDefault){
                            listener.getSellerMerchantId(-1);
                        }else {
                            // After a row tap exactly one bean is selected, so this reports a
                            // single merchant id.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (adapter.getData().get(i).isSelectState()){
                                    listener.getSellerMerchantId(adapter.getData().get(i).getMerchantId());
                                }
                            }
                        }
                        commonDialog.dismiss();
                        commonDialog = null;
                    }
                });

                // A tap turns off all mode. singleSelect returns false for any position within the
                // list, so the all icon shows as unchecked after an ordinary row tap.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        isDefault = false;
                        if (singleSelect(position)){
                            imageView.setImageResource(R.mipmap.icon_orderparts_check);
                        }else {
                            imageView.setImageResource(R.mipmap.icon_orderparts_normal);
                        }
                    }
                });
            }
        }.fullScreen().fromRightToMiddle().setCanceledOnTouchOutside(false).showDialog();
    }

    /**
     * Sets every item to selected and redraws the whole list.
     */
    private void selectDefaultAll(boolean selected){
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelectState(selected);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Selects only the item at the given position; returns true when no item matched it.
     */
    private boolean  singleSelect(int position){
        // Example: with three rows, position 1 gives the flags false, true, false and returns
        // false. Position 5 clears every flag and returns true.
        boolean noneMatched = true;
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelectState(false);
            if (i == position) {
                adapter.getData().get(i).setSelectState(true);
                noneMatched = false ;
            }
        }
        adapter.notifyDataSetChanged();
        return noneMatched;
    }

    public class InqueryCimpanyAdapter extends BaseQuickAdapter<InquiryDescShopCountListBean, BaseViewHolder> {

        public InqueryCimpanyAdapter(@Nullable List<InquiryDescShopCountListBean> data) {
            super(R.layout.item_dialog_inguriy_company, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InquiryDescShopCountListBean item) {
            // The row mark mirrors the bean's select flag. The count is formatted with %d, so
            // getCount must return an integral type; a count of 5 shows as "5 个".
            if (item.isSelectState()) {
                helper.setImageResource(R.id.item_company_select, R.mipmap.icon_orderparts_check);
            } else {
                helper.setImageResource(R.id.item_company_select, R.mipmap.icon_orderparts_normal);
            }
            helper.setText(R.id.item_company_num, String.format("%d 个", item.getCount()));
            helper.setText(R.id.item_company, item.getCompanyName());
        }
    }

    /**
     * Receives -1 for the all selection, otherwise the merchant id of each selected row.
     */
    public interface onClickListener {
        void getSellerMerchantId(int id);
    }

}
