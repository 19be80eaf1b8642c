package com.obladex.res.widget.emoji;

/**
 * Clicks on the emoji board: an emoji, or the delete key.
 */
public interface IEmojiItemClickListener {

    void onEmojiClick(String text);

    void onDeleteClick();
}
