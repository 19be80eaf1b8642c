package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import zp.com.mvp.contract.SearchFriendContract;
import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ChatListBean;
import zp.com.mvp.model.api.service.ChatService;

/**
 * Lives for one activity scope. Both member search and chat-name lookup go through ChatService.
 */
@ActivityScope
public class SearchFriendModel extends BaseModel implements SearchFriendContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Calls super first, then drops both references. After destroy the fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ChatListBean>> getMemberList(String loginName, int page) {
        // Always passes the fixed value 10 between loginName and page, so callers can only choose the
        // loginName and the page.
        return mRepositoryManager.obtainRetrofitService(ChatService.class).getMemberList(loginName,10,page);
    }

    @Override
    public Observable<BaseResponse> getChatName(int targetId, int memberId) {
        // Forwards targetId and memberId unchanged. The response is the raw BaseResponse type.
        return mRepositoryManager.obtainRetrofitService(ChatService.class).getChatName(targetId, memberId);
    }
}
