/*
 * Search screen for chat contacts that runs in one of two modes, chosen by the int passed through
 * toActivity. With type 1 the query goes to the presenter, and the paged server results come back
 * through callBackChatList. Tapping such a result records the user in the shared contact cache and
 * asks the presenter for the chat name, and callBackChatSuccess closes the screen. Any other type,
 * including the -1 default, filters the cached contact list from CommonDataHelper by name and
 * opens a RongIM private chat when a row is tapped. The search listener, the load-more callback
 * and the result callback all share serchStr and currentPage.
 */
package zp.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import zp.com.R;
import zp.com.di.component.DaggerSearchFriendComponent;
import zp.com.di.module.SearchFriendModule;
import zp.com.mvp.contract.SearchFriendContract;
import zp.com.mvp.model.api.bean.ChatListBean;
import zp.com.mvp.model.api.bean.Chat_UserBean;
import zp.com.mvp.model.api.bean.RongInfoBean;
import zp.com.mvp.presenter.SearchFriendPresenter;
import zp.com.mvp.ui.adapter.ChatUserAdapter;
import zp.com.mvp.ui.heleper.CommonDataHelper;

public class SearchFriendActivity extends BaseActivity<SearchFriendPresenter> implements SearchFriendContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.s_Edit)
    EditText sEdit;
    @BindView(R.id.rcy_ChatList)
    RecyclerView rcyChatList;
    private int sType;
    private ChatUserAdapter userAdapter;
    /**
     * Backing list given to the adapter when it is created; local search clears and refills it,
     * while remote results are handed to the adapter straight from the response.
     */
    private List<Chat_UserBean> beanList;
    /**
     * Last trimmed query; onLoadMoreRequested reuses it so that later pages belong to the same
     * search as page 1.
     */
    private String serchStr;
    /**
     * Page number of the remote search, starting at 1. It is reset to 1 for each new query and
     * incremented before each load-more request.
     */
    private int currentPage;

    /**
     * The context is used only to build the Intent, and ArmsUtils starts it; initData reads
     * searchType back under the same key.
     */
    public static void toActivity(Context context, int searchType) {
        Intent intent = new Intent(context, SearchFriendActivity.class);
        intent.putExtra("key_search", searchType);
        ArmsUtils.startActivity(intent);
    }

    public SearchFriendActivity() {
        this.beanList = new ArrayList<>();
        this.currentPage = 1;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_friend;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchFriendComponent
                .builder()
                .appComponent(appComponent)
                .searchFriendModule(new SearchFriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Gives -1 when the extra is missing, which falls into the local-search branch.
        sType = getIntent().getIntExtra("key_search", -1);

        if (sType == 1) {//联系人
            userAdapter = new ChatUserAdapter(beanList);
            ArmsUtils.configRecyclerView(rcyChatList, new LinearLayoutManager(this));
            rcyChatList.setAdapter(userAdapter);
            userAdapter.setEmptyView(R.layout.empty_no_data, rcyChatList);
            // Only the remote mode registers load-more, because a local search yields its whole
            // result list at once.
            userAdapter.setOnLoadMoreListener(this, rcyChatList);

            userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Position indexes the adapter's current data, which after a remote search is
                    // the response list rather than beanList.
                    Chat_UserBean bean = userAdapter.getData().get(position);
                    // If a cached contact list exists, the tapped user is added to it, unless already present, before the
                    // presenter is asked for the chat name. Later local searches can then find
                    // that user.
                    if (CommonDataHelper.getSingleton().getRongInfoBeans() != null) {
                        List<RongInfoBean> rongInfoBeans = CommonDataHelper.getSingleton().getRongInfoBeans();
                        boolean exists = false;
                        for (RongInfoBean info : rongInfoBeans) {
                            if (Objects.equals(info.getMemberId(), bean.getMemberId())) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            RongInfoBean newInfo = new RongInfoBean();
                            newInfo.setPortrait(bean.getHeadImage());
                            newInfo.setName(bean.getLoginName());
                            newInfo.setMemberId(bean.getMemberId());
                            newInfo.setImAccid(bean.getImAccid());
                            rongInfoBeans.add(newInfo);
                        }
                        CommonDataHelper.getSingleton().setRongInfoBeans(rongInfoBeans);
                    }
                    // Sends only the member id; the screen closes only when callBackChatSuccess is
                    // invoked.
                    mPresenter.getChatName(bean.getMemberId());
                }
            });

            sEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Handles only the keyboard's search action; every other action returns false,
                    // so default handling still applies.
                    if (i == EditorInfo.IME_ACTION_SEARCH) {
                        DeviceUtils.hideSoftKeyboard(SearchFriendActivity.this, sEdit);
                        serchStr = sEdit.getText().toString().trim();
                        if (!TextUtils.isEmpty(serchStr)) {
                            // Resetting to 1 makes callBackChatList replace the rows instead of
                            // appending to them.
                            currentPage = 1;
                            mPresenter.getMemberList(serchStr, currentPage);
                        } else {
                            ArmsUtils.makeText(SearchFriendActivity.this, "请输入联系人姓名或企业名");
                        }
                        return true;
                    }
                    return false;
                }
            });
        } else {//通讯录本地搜索
            // Same adapter setup as the remote mode but with no load-more and no item listener;
            // searchLocalFriend attaches the listener once it has results.
            userAdapter = new ChatUserAdapter(beanList);
            ArmsUtils.configRecyclerView(rcyChatList, new LinearLayoutManager(this));
            rcyChatList.setAdapter(userAdapter);
            userAdapter.setEmptyView(R.layout.empty_no_data, rcyChatList);

            sEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        DeviceUtils.hideSoftKeyboard(SearchFriendActivity.this, sEdit);
                        serchStr = sEdit.getText().toString().trim();
                        if (!TextUtils.isEmpty(serchStr)) {
                            searchLocalFriend(serchStr);
                        } else {
                            ArmsUtils.makeText(SearchFriendActivity.this, "请输入联系人姓名或企业名");
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Keeps each cached contact whose name contains keyword as a case-sensitive substring and
     * shows it as a Chat_UserBean row. Example: with cached names Acme Parts and Best Parts, the
     * keyword Parts matches both and the keyword parts matches neither. When the cache is null,
     * beanList is still cleared but no rows are set and no click listener is attached.
     */
    private void searchLocalFriend(String keyword) {
        beanList.clear();
        final List<RongInfoBean> rongInfoBeans = CommonDataHelper.getSingleton().getRongInfoBeans();
        if (rongInfoBeans != null) {
            // Rows are built in the same order as this list, so the click handler can use a row
            // position to reach the matching contact.
            final List<RongInfoBean> newRongInfoBeans = new ArrayList<>();
            for (int i = 0; i < rongInfoBeans.size(); i++) {
                if (rongInfoBeans.get(i).getName().contains(keyword)) {
                    newRongInfoBeans.add(rongInfoBeans.get(i));
                }
            }
            for (int i = 0; i < newRongInfoBeans.size(); i++) {
                Chat_UserBean bean = new Chat_UserBean();

                // imAccid is not copied into the row; the click handler reads it from
                // newRongInfoBeans instead.
                bean.setHeadImage(newRongInfoBeans.get(i).getPortrait());
                bean.setLoginName(newRongInfoBeans.get(i).getName());
                bean.setMemberId(newRongInfoBeans.get(i).getMemberId());

                beanList.add(bean);
            }

            userAdapter.setNewData(beanList);
            // Replaced on every search, so the listener always indexes the latest filtered list.
            userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    RongIM.getInstance().startPrivateChat(SearchFriendActivity.this, newRongInfoBeans.get(position).getImAccid(), newRongInfoBeans.get(position).getName());
                }
            });
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        DeviceUtils.hideSoftKeyboard(this, sEdit);
        finish();
    }

    /**
     * Chooses how to merge from currentPage: page 1 replaces the rows, a later page with users
     * appends them, and a later page with none calls loadMoreEnd. Example: a search loads page 1
     * with 20 users, which replace the list. Scrolling asks for page 2, which returns 5, and they
     * are appended. Page 3 returns 0, so load-more is marked as ended.
     */
    @Override
    public void callBackChatList(ChatListBean bean) {
        if (currentPage == 1) {
            userAdapter.setNewData(bean.getUserList());
            userAdapter.loadMoreComplete();
        } else if (currentPage > 1 && bean.getUserList().size() > 0) {
            userAdapter.addData(bean.getUserList());
            userAdapter.loadMoreComplete();
        }
        if (currentPage > 1 && bean.getUserList().size() == 0) {
            userAdapter.loadMoreEnd();
        }
    }

    @Override
    public void callBackChatSuccess() {
        killMyself();
    }

    @OnClick(R.id.s_Back)
    public void onViewClicked() {
        killMyself();
    }

    /**
     * Increments before requesting, so the page sent is the same one callBackChatList checks when
     * the reply arrives.
     */
    @Override
    public void onLoadMoreRequested() {
        currentPage++;
        mPresenter.getMemberList(serchStr, currentPage);
    }
}
