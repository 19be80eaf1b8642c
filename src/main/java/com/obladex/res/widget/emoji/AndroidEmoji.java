package com.obladex.res.widget.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji the board offers (Unicode emoticons U+1F600..U+1F64F, drawn by the system font) and
 * text helpers that treat one emoji as one character.
 */
public class AndroidEmoji {

    private static final List<String> sEmojis = new ArrayList<>();

    /**
     * Fills the emoji list once; later calls do nothing.
     */
    public static synchronized void init(Context context) {
        if (!sEmojis.isEmpty()) {
            return;
        }
        for (int cp = 0x1F600; cp <= 0x1F64F; cp++) {
            sEmojis.add(new String(Character.toChars(cp)));
        }
    }

    static List<String> getEmojiList() {
        return sEmojis;
    }

    private static boolean isEmojiCodePoint(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF);
    }

    /**
     * Whether text is exactly one emoji.
     */
    public static boolean isEmoji(String text) {
        return text != null && !text.isEmpty() && text.codePointCount(0, text.length()) == 1
                && isEmojiCodePoint(text.codePointAt(0));
    }

    /**
     * Drops the variation selectors (U+FE0E, U+FE0F) that may follow an emoji, so every emoji is
     * a single code point.
     */
    public static String replaceEmojiWithText(String input) {
        if (input == null) {
            return "";
        }
        return input.replace("\uFE0E", "").replace("\uFE0F", "");
    }

    /**
     * The text with its emoji enlarged a little, to sit level with the letters around them.
     */
    public static CharSequence ensure(String input) {
        SpannableString spannable = new SpannableString(input == null ? "" : input);
        int i = 0;
        while (i < spannable.length()) {
            int cp = Character.codePointAt(spannable, i);
            int size = Character.charCount(cp);
            if (isEmojiCodePoint(cp)) {
                spannable.setSpan(new RelativeSizeSpan(1.2f), i, i + size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += size;
        }
        return spannable;
    }

    /**
     * Characters in text, an emoji counting as one.
     */
    public static int getTextCount(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }
}
