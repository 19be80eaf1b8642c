/*
 * A panel that hosts one emoji tab through EmoticonTabAdapter, starts hidden and relays the tab's
 * emoji and delete taps to the listener set with setIEmojiItemClickListener. showEmojiBoard hides
 * the soft keyboard, then makes the panel visible after 200 ms. hideEmojiBoard cancels that
 * pending show before hiding. The remaining two methods drive the soft keyboard for a given
 * EditText.
 */
package com.obladex.res.widget.emoji;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.List;

public class EmojiView extends LinearLayout {

    private Context mContext;
    private EmoticonTabAdapter mEmotionTabAdapter;

    private IEmojiItemClickListener mIEmojiItemClickListener;
    
    private EmojiTab mEmojiTab;

    private Handler mShowHandler;

    public EmojiView(Context context) {
        this(context, null);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        mEmotionTabAdapter = new EmoticonTabAdapter();
        // 初始化表情资源
        AndroidEmoji.init(mContext);

        EmojiTab emojiTab = new EmojiTab();
        mEmotionTabAdapter.addTab(emojiTab, "emoji");

        mEmotionTabAdapter.setVisibility(View.GONE);
        mEmotionTabAdapter.bindView(this);
        
        List<IEmoticonTab> tabs = mEmotionTabAdapter.getTagTabs("emoji");
        if (tabs != null && tabs.size() > 0) {
        	// The click wiring below needs the tab registered above under the "emoji" tag to come
        	// back from the adapter.
        	mEmojiTab = (EmojiTab)tabs.get(0);
        }
        
        mEmojiTab.setOnItemClickListener(new IEmojiItemClickListener() {
			
			@Override
			public void onEmojiClick(String text) {
				// Taps that arrive before a listener is set are dropped.
				if (mIEmojiItemClickListener != null)
					mIEmojiItemClickListener.onEmojiClick(text);
			}
			
			@Override
			public void onDeleteClick() {
				if (mIEmojiItemClickListener != null)
					mIEmojiItemClickListener.onDeleteClick();
			}
		});
    }
    
    public void showEmojiBoard(EditText editText) {
    	hideInputKeyBoard(editText);
		// 延迟200毫秒后显示表情面板
		if (mShowHandler != null) {
			// Dropping any earlier pending show keeps repeated calls from stacking; the new
			// Handler posts to the calling thread's looper.
			mShowHandler.removeCallbacksAndMessages(null);
		}
		mShowHandler = new Handler();
		mShowHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				
				EmojiView.this.setVisibility(View.VISIBLE);
			}
		}, 200);
    }
    
    public void hideEmojiBoard(EditText editText) {
    	// Hides at once. A show still pending from showEmojiBoard is cancelled first.
    	if (mShowHandler != null) {
    		mShowHandler.removeCallbacksAndMessages(null);
    	}
    	EmojiView.this.setVisibility(View.GONE);
    }
    
    public void hideInputKeyBoard(EditText editText) {
    	InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden by the EditText's window token, so the field need not have focus.
		manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
    
    public void showInputKeyBoard(EditText editText) {
    	
    	// The field is made focusable and focused first, since showSoftInput acts on the view that
    	// has input focus.
    	editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		editText.requestFocusFromTouch();
		InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.showSoftInput(editText, 0);
    }
    
    public void setIEmojiItemClickListener(IEmojiItemClickListener listener) {
    	this.mIEmojiItemClickListener = listener;
    }

}
