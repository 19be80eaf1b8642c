/*
 * Declares a view with a ChatListBean callback and a no-argument success callback, and a model
 * that pages members by loginName and int page.
 */
package zp.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ChatListBean;

public interface SearchFriendContract {
      interface View extends IView {
          void callBackChatList(ChatListBean list);
          void callBackChatSuccess();
      }
      
      interface Model extends IModel {
          /**
           * loginName is a String and page an int, so the compiler rejects these two arguments in
           * swapped order.
           */
          Observable<BaseResponse<ChatListBean>> getMemberList(String loginName, int page);
          /**
           * Two int arguments in this order; swapping targetId and memberId still compiles.
           */
          Observable<BaseResponse> getChatName(int targetId, int memberId);
      }
}
