/*
 * Binds the OrderDesc contract types for an activity-scoped graph, returning the view passed to
 * its constructor and exposing an injected OrderDescModel as the Model interface.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.OrderDescContract;
import zp.com.mvp.model.OrderDescModel;

@dagger.Module
public class OrderDescModule {
    /**
     * Fixed at construction and returned as is; a null here makes the view factory throw.
     */
    private OrderDescContract.View view;

    /**
     * 构建OrderDescModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderDescModule(OrderDescContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDescContract.View provideOrderDescView() {
        return this.view;
    }

    /**
     * The activity scope asks Dagger for one model per component, and this method only widens the
     * concrete type to the contract.
     */
    @ActivityScope
    @Provides
    OrderDescContract.Model provideOrderDescModel(OrderDescModel model) {
        return model;
    }
}
