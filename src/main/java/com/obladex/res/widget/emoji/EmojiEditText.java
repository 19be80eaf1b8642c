/*
 * An EditText that takes emoji and delete taps from an attached EmojiView, toggles the soft
 * keyboard on touch, and rewrites its content through AndroidEmoji whenever the inserted text is
 * an emoji. After every change it reports a text count to a listener. setEmojiView must be called
 * before use, since it stores the panel and installs the click, touch and text listeners that read
 * it. The input connection is adjusted so the keyboard shows a send action key.
 */
package com.obladex.res.widget.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;

/**
 * 功能描述: 支持表情输入的EditText
 *
 */
public class EmojiEditText extends EditText {

    private EmojiView mEmojiView;
    private TextCountListener mListener;
    private TouchListener mTouchListener;

    public EmojiEditText(Context context) {
        this(context, null);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * Must come before any touch, since the touch listener installed by init reads mEmojiView;
     * each call installs another set of listeners.
     */
    public void setEmojiView(EmojiView view) {
    	mEmojiView = view;
        init();
    }
    
    private void init() {
        mEmojiView.setIEmojiItemClickListener(new IEmojiItemClickListener() {
			
			@Override
			public void onEmojiClick(String text) {
				// Inserts at the selection start and moves the caret just past the inserted text,
				// e.g. caret 3 plus a two-char emoji gives caret 5.
				int start = getSelectionStart(); 
                getText().insert(start, text); 
                setSelection(start + text.length());
			}
			
			@Override
			public void onDeleteClick() {
				
                // 删除逻辑
                int start = getSelectionStart();
                Editable editable = getText();
                // Looks at the two chars before the caret so a two-unit emoji goes in one tap:
                // with "a😀" and caret 3, chars 1..3 are removed. Otherwise a single char is
                // removed, and nothing at caret 0.
                if (start >= 2 && AndroidEmoji.isEmoji(editable.subSequence(start - 2, start).toString())) {
                	editable.delete(start - 2, start);
                }	else {
                	if (start >= 1) {
                	    editable.delete(start - 1, start);
                	}
                }
			}
		});
        
        this.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
				if (mEmojiView.getVisibility() == View.VISIBLE) {
					mEmojiView.hideInputKeyBoard(EmojiEditText.this);
				} else {
					mEmojiView.showInputKeyBoard(EmojiEditText.this);
				}
				}
				// Passing the event on keeps normal caret placement. On finger-up, the soft
				// keyboard is hidden while the panel shows and shown otherwise.
				return EmojiEditText.super.onTouchEvent(event);
			}
		});
        
        this.addTextChangedListener(new TextWatcher() {
            int start;
            int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remembers the changed range so afterTextChanged can read just the inserted text.
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setImeOptions(EditorInfo.IME_ACTION_SEND);
                String str = editable.subSequence(start, start + count)
                        .toString();
                if (AndroidEmoji.isEmoji(str)) {
                    // The watcher is detached while setText runs, since setText fires the watchers
                    // again and would re-enter this method.
                    removeTextChangedListener(this);
                    int selection = getSelectionEnd();
                    String string = AndroidEmoji.replaceEmojiWithText(editable.toString());
                    setText(AndroidEmoji.ensure(string), TextView.BufferType.SPANNABLE);
                    // The caret is clamped into the new text, e.g. an old caret of 10 over a new
                    // length of 8 lands at 8.
                    setSelection(Math.max(0, Math.min(selection, getText().length())));
                    addTextChangedListener(this);
                }
                // Counted on the final text, so the listener sees the count after any rewrite.
                int ss = AndroidEmoji.getTextCount(getText().toString());
                if (mListener != null) {
                    mListener.countListener(ss);
                }
            }
        });
    }
    
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Keeps the low eight action bits; when bit 4 is among them they are cleared and replaced
        // by 4, the send action, e.g. 0x10000006 becomes 0x10000004.
        int i = outAttrs.imeOptions & 255;
        if ((i & 4) != 0) {
            outAttrs.imeOptions &= i ^ outAttrs.imeOptions;
            outAttrs.imeOptions |= 4;
        }
        // 去掉 IME_FLAG_NO_ENTER_ACTION，使键盘显示动作键
        if ((0x40000000 & outAttrs.imeOptions) != 0) {
            outAttrs.imeOptions &= 0xbfffffff;
        }
        return connection;
    }
    
    /**
     * Adds one per UTF-16 char whatever its UTF-8 byte count, so "a中" gives 2; an encoding failure
     * stops the loop and returns the count so far.
     */
    public static int stringLength(String str) {
        int valueLength = 0;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            String temp = str.substring(i, i + 1);
            try {
                int byteLength = temp.getBytes("utf-8").length;
                if (byteLength == 1) {
                    valueLength += 1;
                }
                if (byteLength > 1) {
                    valueLength += 1;
                }
            } catch (UnsupportedEncodingException e) {
            	e.printStackTrace();
                break;
            }
        }
        return valueLength;
    }
    
    public interface TouchListener {
    	void touchListener();
    }
    
    public void setTouchListener(TouchListener listener) {
    	this.mTouchListener = listener;
    }
    
    public interface TextCountListener {
        void countListener(int count);
    }

    public void setTextCountListener(TextCountListener listener) {
        this.mListener = listener;
    }
}
