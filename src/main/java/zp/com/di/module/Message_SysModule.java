/*
 * Supplies everything an activity-scoped message list needs: the Message_SysContract view given to
 * the constructor, the model implementation, an item list, a layout manager and an adapter. The
 * list from provideRongMessageBeanItemList is the argument of provideRongMessageAdapter, so under
 * one scoped component the adapter holds the same ArrayList that other injectees of the list
 * receive. The layout manager is built from view.getActivity(), so the view must be able to return
 * its activity when that binding is first resolved.
 */
package zp.com.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import zp.com.mvp.contract.Message_SysContract;
import zp.com.mvp.model.Message_SysModel;
import zp.com.mvp.model.api.rong.RongMessageBeanItem;
import zp.com.mvp.ui.adapter.RongMessageAdapter;

/**
 * ================================================
 * 融云
 * <p>
 * ================================================
 */
@dagger.Module
public class Message_SysModule {
    /**
     * Set once by the constructor; it is returned by the view binding and read by
     * provideLayoutManager.
     */
    private Message_SysContract.View view;

    /**
     * 构建Message_SysModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public Message_SysModule(Message_SysContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    Message_SysContract.View provideMessage_SysView() {
        return this.view;
    }

    /**
     * Starts empty; within one scoped component, adding to this list adds to the adapter's data as
     * well.
     */
    @ActivityScope
    @Provides
    List<RongMessageBeanItem> provideRongMessageBeanItemList() {
        return new ArrayList<>();
    }

    /**
     * LinearLayoutManager lays items out vertically unless told otherwise.
     */
    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Receives the scoped list rather than creating its own, which keeps the adapter and the list
     * holders in sync.
     */
    @ActivityScope
    @Provides
    RongMessageAdapter provideRongMessageAdapter(List<RongMessageBeanItem> list) {

        return new RongMessageAdapter(list);
    }

    @ActivityScope
    @Provides
    Message_SysContract.Model provideMessage_SysModel(Message_SysModel model) {
        return model;
    }
}
