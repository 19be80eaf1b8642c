/*
 * Builds the fragment-scoped pieces of an order list screen: the view passed in, an empty list of
 * OrderListBean, a vertical list layout manager, an OrderAdapter and the list model. The adapter
 * provider takes the list as a dependency, so Dagger must build the list binding before the
 * adapter. The layout manager reads the activity from the stored view, so that view must already
 * be attached when the layout manager is requested.
 */
package zp.com.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import zp.com.mvp.contract.OrderListContract;
import zp.com.mvp.model.OrderListModel;
import zp.com.mvp.model.api.bean.OrderListBean;
import zp.com.mvp.ui.adapter.OrderAdapter;

@dagger.Module
public class OrderListModule {
    /**
     * Used both as the provided view and as the source of the activity for the layout manager.
     */
    private OrderListContract.View view;

    /**
     * 构建OrderListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderListModule(OrderListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    OrderListContract.View provideOrderListView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    List<OrderListBean> provideOrderItemList() {
        // Starts empty and is fragment-scoped, so every injection point in one component receives
        // this same list instance.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The view's activity serves as the Context; LinearLayoutManager built with only a context
        // lays items out vertically.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    OrderAdapter provideOrderAdapter(List<OrderListBean> beans) {
        // The adapter is built on the scoped list, which is the same instance handed to other
        // injection points of List<OrderListBean> in this component.
        return new OrderAdapter(beans);
    }


    @FragmentScope
    @Provides
    OrderListContract.Model provideOrderListModel(OrderListModel model) {
        return model;
    }
}
