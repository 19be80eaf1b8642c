/*
 * Declares only a verification success callback; the model side adds nothing to IModel.
 */
package zp.com.mvp.contract.common;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CheckVerifyContract {
    interface  View extends IView  {
        void callBackVerifySuccess();
    }
    interface  Model extends IModel {
    }

}
