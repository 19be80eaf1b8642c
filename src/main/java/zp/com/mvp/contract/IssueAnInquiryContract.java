/*
 * Pairs a view that exposes its Activity, an RxPermissions instance and a no-argument success
 * callback with a model whose one call takes a vincode String and returns an Observable of
 * BaseResponse wrapping InquiryCarListBean.
 */
package zp.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.InquiryCarListBean;

public interface IssueAnInquiryContract {
  interface View extends IView {
      RxPermissions getRxPermissions();
      Activity getActivity();
      void callBackSuccess();
  }

  interface Model extends IModel {
      Observable<BaseResponse<InquiryCarListBean>> searchVin(String vincode);

  }
}
