/*
 * Embeds the IM library's conversation list in this screen and sends two search buttons to the
 * friend search activity. When the host activity is created, onActivityCreated builds one
 * ConversationListFragment and gives it a conversation-list URI made from the app's package name.
 * It then adds the list as a child of this fragment. setupFragmentComponent injects the presenter.
 * showMessage and launchActivity pass their argument to ArmsUtils, and the loading and result
 * callbacks do nothing.
 */
package zp.com.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.List;

import zp.com.R;
import zp.com.di.component.DaggerManufacturerMessageComponent;
import zp.com.di.module.ManufacturerMessageModule;
import zp.com.mvp.contract.ManufacturerMessageContract;
import zp.com.mvp.model.api.bean.RongInfoBean;
import zp.com.mvp.presenter.ManufacturerMessagePresenter;
import zp.com.mvp.ui.activity.SearchFriendActivity;

public class ManufacturerMessageFragment extends BaseFragment<ManufacturerMessagePresenter> implements ManufacturerMessageContract.View {

    /**
     * Stays null until onActivityCreated first runs; the null check there stops a repeat call on
     * the same instance from building and adding a second list.
     */
    private ConversationListFragment mConversationListFragment = null;

    public static ManufacturerMessageFragment newInstance() {
        return new ManufacturerMessageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerManufacturerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .manufacturerMessageModule(new ManufacturerMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manufacturer_message, null);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list is created, given its adapter and URI, and committed in that order, so it is
        // configured before the transaction attaches it.
        if (mConversationListFragment == null) {
            mConversationListFragment = new ConversationListFragment();
            mConversationListFragment.onResolveAdapter(getActivity());
            Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") // 设置私聊.
                    .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")
                    .build();
            mConversationListFragment.setUri(uri);
            // This uses the child fragment manager, so the list belongs to this fragment and is
            // placed in R.id.conversationlist of this fragment's own view whenever it is created.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.conversationlist, mConversationListFragment); // R.id.conversationlist 是放置ConversationListFragment的控件ID.
            transaction.commit();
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
        // checkNotNull throws on a null message before any snackbar is shown; the same guard
        // protects the intent in launchActivity.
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

    }

    @OnClick({R.id.m_Search, R.id.message_search})
    public void onViewClicked(View view) {
        // The two search views open SearchFriendActivity with 1 or 2 as its second argument,
        // keeping the two entries apart; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.m_Search:
                SearchFriendActivity.toActivity(getActivity(), 1);
                break;
            case R.id.message_search:
                SearchFriendActivity.toActivity(getActivity(), 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void callBackRongInfo(List<RongInfoBean> rongInfoBeans) {

    }
}
