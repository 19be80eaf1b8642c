/*
 * Sets up a download screen whose view only exposes its Activity and RxPermissions and whose model
 * declares no methods of its own.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
* 下载
*/


public interface DownloadAppContract {

    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {

    }
}
