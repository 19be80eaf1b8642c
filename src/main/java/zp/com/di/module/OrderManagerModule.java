/*
 * Binds the OrderManager contract types for an activity-scoped graph, returning the view given to
 * its constructor and exposing an injected OrderManagerModel as the Model interface.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.OrderManagerContract;
import zp.com.mvp.model.OrderManagerModel;

@dagger.Module
public class OrderManagerModule {
    /**
     * Assigned only in the constructor and returned unchanged; a null value makes the view factory
     * throw.
     */
    private OrderManagerContract.View view;

    /**
     * 构建OrderManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderManagerModule(OrderManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderManagerContract.View provideOrderManagerView() {
        return this.view;
    }

    /**
     * The activity scope asks Dagger for one model per component; this method only narrows the
     * concrete type to the contract.
     */
    @ActivityScope
    @Provides
    OrderManagerContract.Model provideOrderManagerModel(OrderManagerModel model) {
        return model;
    }
}
