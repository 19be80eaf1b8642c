package com.obladex.res.widget.emoji;

import android.content.Context;
import android.view.View;

/**
 * One page of the emoticon board.
 */
public interface IEmoticonTab {

    View obtainTabPager(Context context);
}
