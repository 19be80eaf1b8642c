/*
 * Lists parts-basket entries as one card per vehicle, showing the brand logo, name and VIN, and
 * nests a PartsBasketDetailsAdapter with that vehicle's parts. The delete and other action buttons
 * are child clicks for the host. A long press on a part goes to the OnLongClickLister given to
 * setLongClickLister, and a tap on a part opens EPCStructure1Activity for the vehicle.
 */
package zp.com.mvp.ui.adapter;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.model.api.bean.EPCBasket_List;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.ui.activity.EPCStructure1Activity;

public class PartsBasketAdapter extends BaseQuickAdapter<EPCBasket_List, BaseViewHolder> {

    public void setLongClickLister(OnLongClickLister longClickLister) {
        this.longClickLister = longClickLister;
    }

    private OnLongClickLister longClickLister;

    public PartsBasketAdapter(@Nullable List<EPCBasket_List> data) {
        super(R.layout.item_parts_totals, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EPCBasket_List item) {

        GlideUtils.loadOnlineImage(mContext, item.getCarBrandLogo(), (ImageView) helper.getView(R.id.parts_brandName));
        helper.setText(R.id.parts_name, item.getCarBrandName() + " " + item.getCarName());
        helper.setText(R.id.parts_details, item.getVinCode());

        helper.addOnClickListener(R.id.parts_delete);
        helper.addOnClickListener(R.id.parts_iss);

        RecyclerView rcy = helper.getView(R.id.rcy_partsTypeList);
        // A new nested adapter is built on every bind, so a recycled card shows this entry's own
        // detail list.
        PartsBasketDetailsAdapter adapter = new PartsBasketDetailsAdapter(item.getDetailList());
        ArmsUtils.configRecyclerView(rcy, new LinearLayoutManager(mContext));
        rcy.setAdapter(adapter);

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the card position and the part's position within it. The listener is read
                // at press time, so setLongClickLister must be called before any long press.
                // Returning false reports the press as not consumed.
                longClickLister.onItemChildLongClick(helper.getAdapterPosition(), position);
                return false;
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry is looked up again by the card's current position instead of using the
                // bound item, so it follows the card if rows moved after binding.
                EPCBasket_List item = mData.get(helper.getAdapterPosition());
                // A basket entry supplies only brand, name, id and VIN. The other InquiryCarBean
                // fields are set to empty strings, and the bean goes to the structure screen under
                // key_car_name.
                InquiryCarBean bean = new InquiryCarBean();
                bean.setAutoMakerName("");
                bean.setCarBrandName(item.getCarBrandName());
                bean.setCarLineName("");
                bean.setCarStyleName("");
                bean.setCode("");
                bean.setId(item.gettId());
                bean.setName(item.getCarName());
                bean.setYearStyle("");
                bean.setVinCode(item.getVinCode());

                Intent intent = new Intent(mContext, EPCStructure1Activity.class);
                intent.putExtra("key_car_name", bean);
                ArmsUtils.startActivity(intent);
            }
        });

    }

    /**
     * one is the outer card position; two is the position of the pressed part within that card.
     */
    public interface OnLongClickLister {
        void onItemChildLongClick(int one, int two);
    }
}
