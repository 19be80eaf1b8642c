/*
 * Binds the OrderConfirm2Contract view and model for an activity-scoped graph. The view is the
 * instance passed to the constructor, and the model interface maps to an OrderConfirm2Model that
 * Dagger constructs and injects.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.OrderConfirm2Contract;
import zp.com.mvp.model.OrderConfirm2Model;

@dagger.Module
public class OrderConfirm2Module {
    /**
     * Set only by the constructor; provideOrderConfirm2View returns this same reference.
     */
    private OrderConfirm2Contract.View view;

    /**
     * 构建OrderConfirm2Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderConfirm2Module(OrderConfirm2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderConfirm2Contract.View provideOrderConfirm2View() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    OrderConfirm2Contract.Model provideOrderConfirm2Model(OrderConfirm2Model model) {
        return model;
    }
}
