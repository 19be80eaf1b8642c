/*
 * Drives a custom VIN keyboard inside a dialog view. It binds 17 display cells and 36 character
 * keys, and keeps the typed characters in strVin, with character i shown in cell i. A radio group
 * switches between keypad mode and a free-text EditText, and inPutTyp records which mode is
 * active. The complete, OK and paste buttons fill or report strVin, and results go to the
 * OnInputClickListener. That listener is read only when a button is clicked, so setListener must
 * be called before the user can tap complete or OK.
 */
package zp.com.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.library.widget.dialog.DialogViewHolder;

import timber.log.Timber;

import zp.com.R;

public class RecogViewHelper {
    /**
     * In keypad use its length equals the number of filled cells; it is reset by clear, replaced
     * by a paste and overwritten by the complete button.
     */
    private String strVin = "";
    /**
     * True in keypad mode and false in free-text mode; it is sent as the boolean of the
     * two-argument callback.
     */
    private boolean inPutTyp = true;
    /**
     * One display cell per VIN character, indexed 0 to 16 in the order the characters are entered.
     */
    private TextView[] mTvPass = new TextView[17];
    /**
     * Digits 1 to 9 and 0 come first, then the letters in keyboard row order; each key appends its
     * own label text.
     */
    private TextView[] mBtnPass = new TextView[36];
    private ImageView deleteBtn;
    private TextView clearBtn;
    private TextView okBtn;

    private OnInputClickListener listener;
    private RadioGroup radioGroup;
    private RadioButton recTypeInput;
    private LinearLayout recVinBox;
    private LinearLayout recInputBox;
    private EditText recEditCarCode;
    private TextView recComplete;
    private Button mBtPaste;
    private ImageView epcView;

    public RecogViewHelper(Context context, DialogViewHolder holder, int type, String imgUrl) {
        mTvPass[0] = holder.getView(R.id.tv_pass1);
        mTvPass[1] = holder.getView(R.id.tv_pass2);
        mTvPass[2] = holder.getView(R.id.tv_pass3);
        mTvPass[3] = holder.getView(R.id.tv_pass4);
        mTvPass[4] = holder.getView(R.id.tv_pass5);
        mTvPass[5] = holder.getView(R.id.tv_pass6);
        mTvPass[6] = holder.getView(R.id.tv_pass7);
        mTvPass[7] = holder.getView(R.id.tv_pass8);
        mTvPass[8] = holder.getView(R.id.tv_pass9);
        mTvPass[9] = holder.getView(R.id.tv_pass10);
        mTvPass[10] = holder.getView(R.id.tv_pass11);
        mTvPass[11] = holder.getView(R.id.tv_pass12);
        mTvPass[12] = holder.getView(R.id.tv_pass13);
        mTvPass[13] = holder.getView(R.id.tv_pass14);
        mTvPass[14] = holder.getView(R.id.tv_pass15);
        mTvPass[15] = holder.getView(R.id.tv_pass16);
        mTvPass[16] = holder.getView(R.id.tv_pass17);

        mBtnPass[0] = holder.getView(R.id.input_1);
        mBtnPass[1] = holder.getView(R.id.input_2);
        mBtnPass[2] = holder.getView(R.id.input_3);
        mBtnPass[3] = holder.getView(R.id.input_4);
        mBtnPass[4] = holder.getView(R.id.input_5);
        mBtnPass[5] = holder.getView(R.id.input_6);
        mBtnPass[6] = holder.getView(R.id.input_7);
        mBtnPass[7] = holder.getView(R.id.input_8);
        mBtnPass[8] = holder.getView(R.id.input_9);
        mBtnPass[9] = holder.getView(R.id.input_0);
        mBtnPass[10] = holder.getView(R.id.input_q);
        mBtnPass[11] = holder.getView(R.id.input_w);
        mBtnPass[12] = holder.getView(R.id.input_e);
        mBtnPass[13] = holder.getView(R.id.input_r);
        mBtnPass[14] = holder.getView(R.id.input_t);
        mBtnPass[15] = holder.getView(R.id.input_y);
        mBtnPass[16] = holder.getView(R.id.input_u);
        mBtnPass[17] = holder.getView(R.id.input_i);
        mBtnPass[18] = holder.getView(R.id.input_o);
        mBtnPass[19] = holder.getView(R.id.input_p);
        mBtnPass[20] = holder.getView(R.id.input_a);
        mBtnPass[21] = holder.getView(R.id.input_s);
        mBtnPass[22] = holder.getView(R.id.input_d);
        mBtnPass[23] = holder.getView(R.id.input_f);
        mBtnPass[24] = holder.getView(R.id.input_g);
        mBtnPass[25] = holder.getView(R.id.input_h);
        mBtnPass[26] = holder.getView(R.id.input_j);
        mBtnPass[27] = holder.getView(R.id.input_k);
        mBtnPass[28] = holder.getView(R.id.input_l);
        mBtnPass[29] = holder.getView(R.id.input_z);
        mBtnPass[30] = holder.getView(R.id.input_x);
        mBtnPass[31] = holder.getView(R.id.input_c);
        mBtnPass[32] = holder.getView(R.id.input_v);
        mBtnPass[33] = holder.getView(R.id.input_b);
        mBtnPass[34] = holder.getView(R.id.input_n);
        mBtnPass[35] = holder.getView(R.id.input_m);

        deleteBtn = holder.getView(R.id.input_delete);
        clearBtn = holder.getView(R.id.input_clear);
        okBtn = holder.getView(R.id.input_ok);

        radioGroup = holder.getView(R.id.rec_type);
        recTypeInput = holder.getView(R.id.rec_type_input);
        recVinBox = holder.getView(R.id.rec_vin_box);
        recInputBox = holder.getView(R.id.rec_input_box);
        recEditCarCode = holder.getView(R.id.rec_EditCarCode);
        recComplete = holder.getView(R.id.rec_complete);

        mBtPaste = holder.getView(R.id.input_paste);

        // The image is loaded only when a URL is given and the current layout contains epcView;
        // layouts without that view are skipped by the null check.
        if (!TextUtils.isEmpty(imgUrl)) {
            Timber.e("图片失败地址：" + imgUrl);
            epcView = holder.getView(R.id.epcView);
            if (null != epcView) {
                Glide.with(context).load(imgUrl).into(epcView);
            }
        }

        // Type 1 hides the free-text option and shows the keypad; any other type gives focus and a
        // cursor to the edit field instead.
        if (type == 1) {
            recTypeInput.setVisibility(View.GONE);
            recVinBox.setVisibility(View.VISIBLE);
        } else {
            recEditCarCode.setFocusable(true);
            recEditCarCode.setFocusableInTouchMode(true);
            recEditCarCode.setCursorVisible(true);
            recEditCarCode.requestFocus();
        }

        // Switching modes updates inPutTyp and shows or hides the soft keyboard to match the box
        // that becomes visible.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rec_type_vin:
                        inPutTyp = true;
                        recVinBox.setVisibility(View.VISIBLE);
                        recInputBox.setVisibility(View.GONE);
                        DeviceUtils.hideSoftKeyboard(context, recEditCarCode);
                        break;
                    case R.id.rec_type_input:
                        inPutTyp = false;
                        recVinBox.setVisibility(View.GONE);
                        recInputBox.setVisibility(View.VISIBLE);
                        DeviceUtils.showSoftKeyboard(context, recEditCarCode);
                        break;

                }
            }
        });

        recComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces strVin with whatever is in the edit field, with no length check, and
                // does not update the keypad cells.
                strVin = recEditCarCode.getText().toString();
                DeviceUtils.hideSoftKeyboard(context, recEditCarCode);
                listener.onInputFinish(strVin, inPutTyp);
            }
        });

        for (TextView textView : mBtnPass) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // strVin can be longer than 17 after the complete button copies free text, so
                    // key presses are ignored in that state as well as when it is full.
                    if (strVin.length() > 17) {
                        return;
                    }
                    if (strVin.length() == 17) {
                        Timber.e("当前输入Vin码：" + strVin);
                        return;
                    }
                    // Example: with "ABC" entered, tapping D makes strVin "ABCD", length 4, so
                    // mTvPass[3] shows D.
                    strVin += textView.getText().toString();
                    mTvPass[strVin.length() - 1].setText(textView.getText().toString());
                }
            });

        }

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last cell is cleared before strVin is shortened, because its index comes
                // from the old length: "ABCD" clears mTvPass[3] and leaves "ABC". Nothing happens
                // when strVin is empty.
                if (strVin.length() > 0) {
                    mTvPass[strVin.length() - 1].setText("");
                    strVin = strVin.substring(0, strVin.length() - 1);
                }

            }
        });

        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strVin = "";
                // Empties all 17 cells, whatever strVin held before.
                for (int i = 0; i < 17; i++) {
                    mTvPass[i].setText("");
                }
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 sends only the string, which RecogDialog checks against 17; other types
                // also send the mode flag.
                if (type == 1) {
                    listener.onInputFinish(strVin);
                } else {
                    listener.onInputFinish(strVin, inPutTyp);
                }
            }
        });


        mBtPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that spaces or a line break copied with the VIN do not fail the
                // checks below.
                String s = getTextFromClip(context).trim();
                if (TextUtils.isEmpty(s)) {
                    ArmsUtils.makeText(context, "粘贴板内容为空");
                    return;
                }
                //不包含特殊字符
                if (!isLetterDigit(s)) {
                    ArmsUtils.makeText(context, "VIN码不能包含特殊字符");
                    return;
                }
                // Only exactly 17 characters replace the input; for example, a 16-character paste
                // shows a format toast and keeps what was already entered.
                if (s.length() != 17) {
                    ArmsUtils.makeText(context, "VIN码格式不正确");
                } else {
                    strVin = s;
                    // Each pasted character goes to its own cell, so the cells match the new
                    // strVin.
                    for (int i = 0; i < 17; i++) {
                        char c = s.charAt(i);
                        mTvPass[i].setText(String.format("%s", c));
                    }
                }
            }
        });
    }


    public void setListener(OnInputClickListener listener) {
        this.listener = listener;
    }


    /**
     * Hides the radio option for free-text input if that view exists in the layout.
     */
    public void gone() {
        if (null != recTypeInput) {
            recTypeInput.setVisibility(View.GONE);
        }
    }

    public interface OnInputClickListener {
        void onInputFinish(String strVin);

        void onInputFinish(String vin, boolean key);
    }

    /**
     * 判断字符串是否只由字母和数字组成
     */
    public static boolean isLetterDigit(String string) {
        // Accepts only ASCII letters and digits, and at least one of them; the empty string
        // returns false.
        return string.matches("^[a-z0-9A-Z]+$");
    }

    /**
     * 获取剪切板内容
     */
    public String getTextFromClip(Context context) {
        // Returns "" when the clipboard has no primary clip or its first item has no text, and
        // never returns null, so the caller can trim without a null check.
        ClipboardManager p_clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!p_clipboard.hasPrimaryClip()) {
            return "";
        }
        // 非文本内容（如图片、链接）时没有文字
        CharSequence text = p_clipboard.getPrimaryClip().getItemAt(0).getText();
        if (text == null) {
            return "";
        }
        String copy_content = text.toString();
        return copy_content;
    }
}
