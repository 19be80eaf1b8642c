/*
 * Binds the OrderConfirm contract types for an activity-scoped graph, handing out the view given
 * to its constructor and exposing an injected OrderConfirmModel as the Model interface.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.OrderConfirmContract;
import zp.com.mvp.model.OrderConfirmModel;

@dagger.Module
public class OrderConfirmModule {
    /**
     * Set once in the constructor and returned unchanged; if it is null, the view factory's null
     * check throws.
     */
    private OrderConfirmContract.View view;

    /**
     * 构建OrderConfirmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderConfirmModule(OrderConfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderConfirmContract.View provideOrderConfirmView() {
        return this.view;
    }

    /**
     * The activity scope asks Dagger to keep one model per component, and this method only narrows
     * the concrete type to the contract.
     */
    @ActivityScope
    @Provides
    OrderConfirmContract.Model provideOrderConfirmModel(OrderConfirmModel model) {
        return model;
    }
}
