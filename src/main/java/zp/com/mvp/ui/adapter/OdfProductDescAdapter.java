/*
 * Binds one product line of a shop: image, name, unit price, optional warranty text, and either
 * +/- buttons with a quantity field or a read-only "X n" label. The buttons change goodsNum on the
 * bound bean in place and then call OnChangeListener with the row's adapter position and new
 * quantity. The parent adapter uses that call to redraw the shop total.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.library.utils.CharacterUtils;

import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.model.api.bean.InquiryToOrderProductBean;

public class OdfProductDescAdapter extends
        BaseQuickAdapter<InquiryToOrderProductBean, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it refers only to the quantity field of the last bound row.
     */
    private EditText editText;
    private OnChangeListener listener;
    /**
     * Set by the parent after construction; rows bound before that call use the default true.
     */
    private boolean showControl = true;

    public OdfProductDescAdapter( @Nullable List<InquiryToOrderProductBean> data) {
        super(R.layout.item_order_confirm_child, data);
    }

    /**
     * 是否显示加减控制
     * @param showControl
     */
    public void setShowControl(boolean showControl) {
        this.showControl = showControl;
    }


    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryToOrderProductBean item) {
        //图片加载
        GlideUtils.loadOnlineImage(mContext, item.getGoodsImage(), (ImageView) helper.getView(R.id.odf_desc_img));
        //名称
        helper.setText(R.id.odf_desc_name, item.getGoodsName());
        //单价
        helper.setText(R.id.odf_desc_price, String.format("¥ %s", CharacterUtils.doubleRound(item.getGoodsPrice())));
        //自定义内容
        TextView textView = helper.getView(R.id.item_odc_content);
        // The warranty is cast to String, so any non-null value must be a String.
        if (item.getWarranty() != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText((String) item.getWarranty());
        } else {
            textView.setVisibility(View.GONE);
        }
        //库存及选择框
        if (showControl){
            //隐藏库存
            helper.getView(R.id.odf_desc_stock_no).setVisibility(View.INVISIBLE);
            //显示加减
            helper.getView(R.id.odf_desc_stock_box).setVisibility(View.VISIBLE);

        }else {
            helper.setText(R.id.odf_desc_stock_no, String.format("X %s", String.valueOf(item.getGoodsNum()) ));
            //显示库存
            helper.getView(R.id.odf_desc_stock_no).setVisibility(View.VISIBLE);
            //隐藏加减
            helper.getView(R.id.odf_desc_stock_box).setVisibility(View.INVISIBLE);
        }
        // The quantity field is filled in both modes, even when its box is hidden.
        editText = helper.getView(R.id.odf_desc_num);
        editText.setText( String.valueOf(item.getGoodsNum()) );


        //减
        helper.getView(R.id.odf_desc_jian).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The quantity never drops below 1: at 1 the click does nothing and no
                        // callback fires. The listener is called without a null check, so
                        // setOnChangeListener must run before the user clicks.
                        int num = item.getGoodsNum();
                        if (num > 1) {
                            item.setGoodsNum(--num);
                            helper.setText(R.id.odf_desc_num, String.valueOf(num));
                            listener.currentChangNumListener(helper.getAdapterPosition(), item.getGoodsNum());
                        }
                    }
                }
        );
        //加
        helper.getView(R.id.odf_desc_jia).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int num = item.getGoodsNum();
                        // Stock is the cap, read as a Double or as a boxed integer. With stock 5.0
                        // and quantity 4 a click makes 5, and the next click only shows the
                        // max-stock toast.
                        int maxNum = 0;
                        //库存即最大可选数量
                        if (item.getStock() instanceof Double) {
                            maxNum = ((Double) item.getStock()).intValue();
                        } else {
                            maxNum = (int) item.getStock();
                        }
                        if (num < maxNum) {
                            item.setGoodsNum(++num);
                            helper.setText(R.id.odf_desc_num, String.valueOf(num));
                            listener.currentChangNumListener(helper.getAdapterPosition(), item.getGoodsNum());
                        } else {
                            ArmsUtils.makeText(mContext, "已达到最大库存数！");
                        }
                    }
                }
        );




    }


    /**
     * currentPosition is the product row's adapter position inside this nested list.
     */
    public interface OnChangeListener {
        void currentChangNumListener(int currentPosition, int currentNum);
    }

}
