/*
 * Binds editable inquiry part rows and writes name and quantity edits straight back into the bound
 * InquiryPartsBodyBean, so getDataBody returns the list with the user's input. Each EditText keeps
 * its current TextWatcher in its view tag. On rebind the old watcher is removed before the new one
 * is added, so a recycled view stops writing into the item it showed before. The delete button
 * hands the row position to the listener from setOnClickDeleteListener, which must be set before
 * it is tapped.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.assemble.InquiryPartsBodyBean;
import zp.com.mvp.ui.heleper.CommonDataHelper;

public class TextAdapter extends BaseQuickAdapter<InquiryPartsBodyBean, BaseViewHolder> {

    /**
     * 获取列表Body值
     */
    public List<InquiryPartsBodyBean> getDataBody() {
        // Returns the adapter's own list rather than a copy, so it reflects edits already made
        // through the watchers.
        return mData;
    }

    private OnDeleteClickListener listener;

    public void setOnClickDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public TextAdapter(@Nullable List<InquiryPartsBodyBean> data) {
        super(R.layout.include_parts_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, InquiryPartsBodyBean item) {
        final EditText nameView = helper.getView(R.id.parts_productName);
        // 去除上一次的监听器
        if (nameView.getTag() instanceof TextWatcher) {
            nameView.removeTextChangedListener((TextWatcher) nameView.getTag());
        }
        String k = item.getKeyword();
        // A keyword over 20 characters shows its first 20 plus "...": a 25-character keyword shows
        // 20 characters and the ellipsis.
        if (k.length() > 20) {
            helper.setText(R.id.parts_productName, k.substring(0, 20) + "...");
        } else {
            helper.setText(R.id.parts_productName, k);
        }
        helper.setText(R.id.parts_productNum, String.valueOf(item.getNum()));
        // The row label counts from 1, so layout position 0 shows "1".
        helper.setText(R.id.parts_itemNum, String.valueOf(helper.getLayoutPosition() + 1));
        // The hint changes only when member info is loaded and the member type differs from
        // "COMPANY_TYPE_JXS"; otherwise the layout's own hint stays.
        if (CommonDataHelper.getSingleton().getMemberInfoBean() != null) {
            if (!"COMPANY_TYPE_JXS".equals(CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType())) {
                nameView.setHint("请输入配件名称或零件号");
            }
        }
        // 设置最新的监听器
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = nameView.getText().toString().trim();
                // Looks the item up by the holder's layout position at edit time, so the write
                // goes to the item the holder shows now. Equal text skips the write.
                if (!TextUtils.equals(getData().get(helper.getLayoutPosition()).getKeyword(), value)) {
                    getData().get(helper.getLayoutPosition()).setKeyword(value);
                }
            }
        };
        nameView.addTextChangedListener(nameWatcher);
        nameView.setTag(nameWatcher);
        final EditText numView = helper.getView(R.id.parts_productNum);
        // 去除上一次的监听器
        if (numView.getTag() instanceof TextWatcher) {
            numView.removeTextChangedListener((TextWatcher) numView.getTag());
        }
        // 设置最新的监听器
        TextWatcher numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = numView.getText().toString().trim();
                // An empty field leaves the stored number unchanged, so clearing the box keeps the
                // last valid count.
                if (!TextUtils.isEmpty(value)) {
                    // Compares as text: a num of 5 and "5" skip the write, while "05" differs,
                    // parses to 5 and is set again.
                    if (!TextUtils.equals(getData().get(helper.getLayoutPosition()).getNum() + "", value)) {
                        // Text that is not an integer, such as "-" or a number beyond int range,
                        // is ignored and the previous count stays.
                        try {
                            getData().get(helper.getLayoutPosition()).setNum(Integer.valueOf(value));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
        };
        numView.addTextChangedListener(numWatcher);
        numView.setTag(numWatcher);
        helper.getView(R.id.parts_productDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.deleteClick(helper.getLayoutPosition());
            }
        });
    }

    public interface OnDeleteClickListener {
        void deleteClick(int position);
    }
}
