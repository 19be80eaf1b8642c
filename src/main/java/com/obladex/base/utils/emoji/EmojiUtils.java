/*
 * Turns bracketed emoji codes in text into image spans. The constructor loads the code names and
 * their drawable ids from two array resources. getEmojiText calls checkFaceInText, which fills two
 * parallel lists with each known code and its index, then sets one ImageSpan per match and clears
 * the lists for the next call.
 */
package com.obladex.base.utils.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.blankj.utilcode.util.LogUtils;
import com.obladex.base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtils {
    private Context mContext;
    private List<String> mTextList;
    private TypedArray ta;
    /**
     * Filled by checkFaceInText and emptied by getEmojiText; holds matched codes in text order,
     * each at the same index as its start position in facePositionList.
     */
    private LinkedList<String> faceTabList = new LinkedList<>();
    private LinkedList<Integer> facePositionList = new LinkedList<>();
    private List<FaceInfo> mFaceInfoList = new ArrayList<>();

    public EmojiUtils(Context context) {
        this.mContext = context;
        prepareChatFace();
    }

    /**
     * 判断文本中是否包含表情的方法
     *
     * @param text 文本内容
     */
    private boolean checkFaceInText(String text) {
        if (text == null || text.equals("")) {
            return false;
        }
        String original = text;
        // Quotes are removed before matching; toOriginalIndex maps positions found in the stripped
        // text back to the original.
        if (text.contains("\"")) {
            text = text.replaceAll("\"", "");
        }
        // Lazily matches one to three characters between square brackets; only matches listed in
        // mTextList are kept.
        Pattern p = Pattern.compile("\\[.{1,3}?\\]");
        Matcher m = p.matcher(text);
        while (m.find()) {
            if (mTextList.contains(m.group())) {
                faceTabList.add(m.group());
                facePositionList.add(toOriginalIndex(original, m.start()));
            }
        }

        return faceTabList.size() > 0 && facePositionList.size() > 0 && faceTabList.size() == facePositionList.size();
    }

    /**
     * Counts non-quote characters until the stripped index is reached: a"[x] strips to a[x], and
     * stripped index 1 maps to original index 2. Returns the original length if the index is never
     * reached.
     */
    private static int toOriginalIndex(String original, int strippedIndex) {
        int count = 0;
        for (int i = 0; i < original.length(); i++) {
            if (original.charAt(i) == '"') {
                continue;
            }
            if (count == strippedIndex) {
                return i;
            }
            count++;
        }
        return original.length();
    }

    /**
     * 准备好表情数据
     */
    private void prepareChatFace() {

        if (mContext == null) {
            return;
        }

        String[] faceText = mContext.getResources().getStringArray(R.array.zp_customer_emoji);
        mTextList = Arrays.asList(faceText);
        // The i-th drawable id here pairs with the i-th name above, so both arrays must list faces
        // in the same order; a missing entry gives -1.
        ta = mContext.getResources().obtainTypedArray(mContext.getResources().getIdentifier("customer_emoji", "array", mContext.getPackageName()));

        for (int i = 0; i < faceText.length; i++) {
            FaceInfo item = new FaceInfo();
            item.setFaceName(faceText[i]);
            item.setFaceResource(ta.getResourceId(i, -1));
            mFaceInfoList.add(item);
        }
        ta.recycle();
    }

    public SpannableString getEmojiText(String text) {
        SpannableString str = new SpannableString(text);
        ImageSpan span;
        if (checkFaceInText(text)) {
            for (int i = 0; i < faceTabList.size(); i++) {
                for (int j = 0; j < mFaceInfoList.size(); j++) {
                    // Each FaceInfo with an equal name adds a span that starts at the code's
                    // original position and covers the code's length.
                    if (faceTabList.get(i).equals(mFaceInfoList.get(j).faceName)) {
                        LogUtils.e("face", faceTabList.get(i), mFaceInfoList.get(j).faceName, str);
                        span = new ImageSpan(mContext, mFaceInfoList.get(j).faceResource);
                        int startPos = facePositionList.get(i);
                        int endPos = startPos + faceTabList.get(i).length();
                        str.setSpan(span, startPos, endPos, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }

            faceTabList.clear();
            facePositionList.clear();
        }

        return str;
    }

    /**
     * 表情对象
     */
    class FaceInfo {
        private String faceName;
        private int faceResource;

        public String getFaceName() {
            return faceName;
        }

        public void setFaceName(String faceName) {
            this.faceName = faceName;
        }

        public int getFaceResource() {
            return faceResource;
        }

        public void setFaceResource(int faceResource) {
            this.faceResource = faceResource;
        }
    }
}
