/*
 * Pairs three view callbacks with three model calls: the banner and recommended-goods lists arrive
 * as typed BaseResponse lists, while the count call returns an untyped BaseResponse.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.RecommendBannerBean;
import zp.com.mvp.model.api.bean.RecommendGoodsBean;

public interface ManufacturerHomeContract {
    interface View extends IView {
        void callBackRecommendBannerSuccess(List<RecommendBannerBean> list);
        void callBackRecommendSuccess(List<RecommendGoodsBean> list);
        void callBackEPCStructureNumSuccess(int count);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<RecommendBannerBean>>> getRecommendBanner(String position);
        Observable<BaseResponse<List<RecommendGoodsBean>>> getRecommendGoods();
        /**
         * The raw BaseResponse carries no payload type, so the int that
         * callBackEPCStructureNumSuccess takes has to be read out of it by the caller.
         */
        Observable<BaseResponse> findAccessoriesCount();
    }
}
