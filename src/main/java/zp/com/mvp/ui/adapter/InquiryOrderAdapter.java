/*
 * Renders inquiry-order rows with the formatted order number, title, description, a cancel button,
 * up to three thumbnails and the creation date. The cancel button shows only for inquiry state 1,
 * and its clicks go to the child-click listener. addView rebuilds the thumbnail strip from the
 * detail list on every bind.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.library.utils.DateUtils;

import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.model.api.bean.InquiryOrderListBean;
import zp.com.mvp.model.api.bean.InquiryOrderListImgBean;

public class InquiryOrderAdapter extends BaseQuickAdapter<InquiryOrderListBean, BaseViewHolder> {
    public InquiryOrderAdapter(@Nullable List<InquiryOrderListBean> data) {
        super(R.layout.item_inquiry, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryOrderListBean item) {
        helper.setText(R.id.item_inq_order, String.format(mContext.getString(R.string.inq_order), item.getOrderSn()));
        // Falls back to getFittsFor only when getCarName is null; an empty car name is still shown
        // as is.
        helper.setText(R.id.item_title, item.getCarName() != null ? item.getCarName() : item.getFittsFor());
        helper.setText(R.id.item_desc, item.getTitles());
        if (item.getInquiryState() == 1) {
            helper.getView(R.id.item_cancel).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the row, so the other views do not shift
            // between states.
            helper.getView(R.id.item_cancel).setVisibility(View.INVISIBLE);
        }
        LinearLayout linearLayout = helper.getView(R.id.item_box_Img);
        if (item.getDetailList() != null && item.getDetailList().size() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            addView(linearLayout, item.getDetailList());
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        helper.setText(R.id.item_date, DateUtils.formatDate(item.getCreatedDate(), "yyyy年MM月dd日 HH时mm分ss秒"));
        helper.addOnClickListener(R.id.item_cancel);
    }

    private void addView(LinearLayout view, List<InquiryOrderListImgBean> images) {
        // Clearing first is needed because recycled rows still hold the previous item's
        // thumbnails; without it images would pile up.
        view.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            // The loop stops after index 2, so at most three images are added. A list of five
            // shows its first three.
            if (i > 2) break;
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each thumbnail is 60dp square converted to pixels. The 10 left margin is in raw
            // pixels, not dp.
            linearParams.width = ArmsUtils.dip2px(mContext, 60);
            linearParams.height = ArmsUtils.dip2px(mContext, 60);
            linearParams.setMargins(10, 0, 0, 0);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadOnlineImage(mContext, images.get(i).getImage(), imageView);
            imageView.setLayoutParams(linearParams);
            view.addView(imageView);
        }

    }
}
