/*
 * Wraps a list of Chat_UserBean entries. The getter returns the stored list itself, which is null
 * until set.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class ChatListBean {
    private List<Chat_UserBean> userList;

    public List<Chat_UserBean> getUserList() {
        return userList;
    }

    public void setUserList(List<Chat_UserBean> userList) {
        this.userList = userList;
    }
}
