/*
 * Declares an empty view and model pair; both carry only the members inherited from IView and
 * IModel.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ManufacturerPublishContract {
      interface View extends IView {
          
      }
      
      interface Model extends IModel {
          
      }
}
