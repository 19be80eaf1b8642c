package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import zp.com.mvp.contract.EPCSearchContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.EPCGetImgAndType;
import zp.com.mvp.model.api.service.EPCService;

/**
 * Data source for EPCSearchContract. Each call gets EPCService from the repository manager and
 * returns its Observable unchanged.
 */
@ActivityScope
public class EPCSearchModel extends BaseModel implements EPCSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EPCSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are null after onDestroy. No method in this class reads them.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Epc获取图片和分类
     */
    @Override
    public Observable<BaseResponse<EPCGetImgAndType>> getEpcModel(){
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getEpcModel();
    }

    /**
     * 按配件名查询配件信息
     * @param keyWord 配件名
     * @param tid 车型id,转为数字
     * @param vin 车架号
     */
    @Override
    public Observable<BaseResponse> getPartsInfoByLikeName(String keyWord, String tid, String vin) {
        // Long.valueOf runs before the request, so "12" becomes 12L. A null, empty or non-numeric
        // tid throws NumberFormatException synchronously to the caller.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).getPartsInfoByLikeName(keyWord, Long.valueOf(tid), vin);
    }

    /**
     * 零件匹配
     * @param req body
     */
    @Override
    public Observable<BaseResponse> postMatching(RequestBody req){
        // The body is forwarded exactly as the caller built it. Nothing is added here.
        return mRepositoryManager.obtainRetrofitService(EPCService.class).postMatching(req);
    }

}
