package com.obladex.third.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {

    /**
     * @param uriList  the selected item {@link Uri} list.
     * @param pathList the selected item file path list.
     */
    void onSelected(List<Uri> uriList, List<String> pathList);
}
