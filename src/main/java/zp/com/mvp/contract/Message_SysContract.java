/*
 * Declares a view that exposes its Activity and takes either a list of RongMessageBeanItem or a
 * no-argument failure signal; the model adds nothing beyond IModel.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import zp.com.mvp.model.api.rong.RongMessageBeanItem;

public interface Message_SysContract {
      interface View extends IView {
          Activity getActivity();
          void setMessageList(List<RongMessageBeanItem> list);
          void setMessageFail();
      }
      
      interface Model extends IModel {
          
      }
}
