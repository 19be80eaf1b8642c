/*
 * Edits a list of parts, each row holding a keyword field, a quantity field, its 1-based index and
 * a delete button. On each bind, the TextWatcher left on a field by the previous bind is removed
 * and the text is set. A new watcher is then attached and kept in the field's tag, and edits write
 * into the item at the holder's layout position. Delete taps pass that position to the
 * OnDeleteClickListener. getDataBody returns the adapter's data list, including those edits.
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

public class AgainTextAdapter extends BaseQuickAdapter<InquiryPartsBodyBean, BaseViewHolder> {

    private OnDeleteClickListener listener;

    public void setOnClickDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public AgainTextAdapter(@Nullable List<InquiryPartsBodyBean> data) {
        super(R.layout.include_parts_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, InquiryPartsBodyBean item) {
        String name = "";
        // The OEM codes are appended after a space only when keyword and codes are both non-empty;
        // otherwise only the keyword is used.
        if (!TextUtils.isEmpty(item.getKeyword()) && !TextUtils.isEmpty(item.getOems())) {
            name = item.getKeyword() + " " + item.getOems();
        } else {
            name = item.getKeyword();
        }
        final EditText keywordEdit = helper.getView(R.id.parts_productName);
        // The tag holds the watcher from the previous bind. Removing it before the text is set
        // stops that watcher from writing the shown text into the item.
        if (keywordEdit.getTag() instanceof TextWatcher) {
            keywordEdit.removeTextChangedListener((TextWatcher) keywordEdit.getTag());
        }
        // Names over 20 characters are cut: a 25-character name shows its first 20 characters
        // followed by "...".
        if (name.length() > 20) {
            helper.setText(R.id.parts_productName, name.substring(0, 20) + "...");
        } else {
            helper.setText(R.id.parts_productName, name);
        }
        helper.setText(R.id.parts_productNum, item.getNum() + "");
        // Layout position is 0-based, so the first row shows 1.
        helper.setText(R.id.parts_itemNum, String.valueOf(helper.getLayoutPosition() + 1));
        //非经销商时提示可输入配件名称或零件号
        if (CommonDataHelper.getSingleton().getMemberInfoBean() != null) {
            if (!"COMPANY_TYPE_JXS".equals(CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType())) {
                keywordEdit.setHint("请输入配件名称或零件号");
            }
        }

        TextWatcher keywordWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String k = keywordEdit.getText().toString().trim();
                // The position is read when the text changes, not captured at bind time, so the
                // item is looked up where the row sits at that moment. The keyword is written only
                // when the trimmed text differs from it.
                if (!TextUtils.equals(getData().get(helper.getLayoutPosition()).getKeyword(), k)) {
                    getData().get(helper.getLayoutPosition()).setKeyword(k);
                }
            }
        };
        keywordEdit.addTextChangedListener(keywordWatch);
        // Keeping the watcher in the tag lets the next bind of this reused view find it and remove
        // it.
        keywordEdit.setTag(keywordWatch);

        final EditText numEdit = helper.getView(R.id.parts_productNum);
        if (numEdit.getTag() instanceof TextWatcher) {
            numEdit.removeTextChangedListener((TextWatcher) numEdit.getTag());
        }
        TextWatcher numWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The stored count is compared as text, so "3" against a count of 3 is no change
                // and nothing is written.
                String n = numEdit.getText().toString().trim();
                // Empty text, or text that is not a whole number an int can hold, leaves the count
                // as it is.
                if (!TextUtils.isEmpty(n) && !TextUtils.equals(getData().get(helper.getLayoutPosition()).getNum() + "", n)) {
                    try {
                        getData().get(helper.getLayoutPosition()).setNum(Integer.valueOf(n));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        };
        numEdit.addTextChangedListener(numWatch);
        numEdit.setTag(numWatch);

        helper.getView(R.id.parts_productDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time; the listener must be set before any delete
                // tap.
                listener.deleteClick(helper.getLayoutPosition());
            }
        });
    }

    /**
     * Returns the adapter's own data list rather than a copy, holding whatever the text watchers
     * have written.
     */
    public List<InquiryPartsBodyBean> getDataBody() {
        return mData;
    }

    public interface OnDeleteClickListener {
        void deleteClick(int pos);
    }
}
