package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AutCompany;
import zp.com.mvp.model.api.bean.AutCompanyBean;
import zp.com.mvp.model.api.bean.MemberInfoBean;
import zp.com.mvp.model.api.bean.OrderStatisticsBean;

public interface ManufacturerMyContract {
    interface View extends IView {
        void callBackMemberInfo(MemberInfoBean bean);
        void callBackCompanyInfo(AutCompanyBean bean);
        void callBackOrderStatistics(OrderStatisticsBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MemberInfoBean>> memberInfo();
        /**
         * Returns AutCompany, a different declared type from the AutCompanyBean that
         * callBackCompanyInfo takes; memberId is a plain int.
         */
        Observable<BaseResponse<AutCompany>> getCompanyInfo(int memberId);
        /**
         * Returns an OrderStatisticsBean, the type callBackOrderStatistics takes.
         */
        Observable<BaseResponse<OrderStatisticsBean>> getOrderStatistics();
    }
}
