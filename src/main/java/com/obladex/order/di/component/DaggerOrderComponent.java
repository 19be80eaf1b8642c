/*
 * Supplies each order-area view model with an OrderModel, using a PayModule, an OrderModule and a
 * required AppComponent. The Builder collects these and build() passes them to the private
 * constructor. There initialize() wraps two SwitchingProvider instances in DoubleCheck, so the
 * order service and the pay service are each created lazily, once per component. Every inject call
 * then builds a fresh OrderModel from those two cached services plus the AppComponent's app
 * service, and sets it on the view model through BaseInjectViewModel_MembersInjector.inject_model.
 */
package com.obladex.order.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.order.data.model.OrderModel;
import com.obladex.order.data.service.OrderService;
import com.obladex.order.data.service.PayService;
import com.obladex.order.di.module.OrderModule;
import com.obladex.order.di.module.OrderModule_ProvideOrderServiceFactory;
import com.obladex.order.di.module.PayModule;
import com.obladex.order.di.module.PayModule_ProvidePayServiceFactory;
import com.obladex.order.ui.confirm.OrderV2ViewModel;
import com.obladex.order.ui.confirm.OrderViewModel;
import com.obladex.order.ui.list.OrderDetailViewModel;
import com.obladex.order.ui.list.OrderListViewModel;
import com.obladex.order.ui.list.OrderLogisticsFragmentViewModel;
import com.obladex.order.ui.list.OrderLogisticsViewModel;
import com.obladex.order.ui.list.OrderSearchResultViewModel;
import com.obladex.order.ui.list.OrderSearchViewModel;
import com.obladex.order.ui.pay.PaySuccessViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderComponent implements OrderComponent {

    private final OrderModule orderModule;
    private final AppComponent appComponent;
    private final PayModule payModule;
    /**
     * Self reference handed to each SwitchingProvider so the providers can call this component's
     * private service methods.
     */
    private final DaggerOrderComponent orderComponent = this;
    /**
     * Set once in initialize(). Because it is wrapped in DoubleCheck, the first get() builds the
     * OrderService and every later call returns that same instance.
     */
    private Provider<OrderService> provideOrderServiceProvider;
    private Provider<PayService> providePayServiceProvider;

    /**
     * Only Builder.build() calls this, after it has replaced missing modules with defaults and
     * rejected a missing AppComponent, so no argument here is null.
     */
    private DaggerOrderComponent(PayModule payModuleParam, OrderModule orderModuleParam,
                                 AppComponent appComponentParam) {
        this.orderModule = orderModuleParam;
        this.appComponent = appComponentParam;
        this.payModule = payModuleParam;
        // Fills both provider fields, which orderModel() reads on every inject call.
        initialize(payModuleParam, orderModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new OrderService from the OrderModule and the AppComponent's Retrofit, and throws a
     * NullPointerException if that Retrofit is null. The component reaches this only through
     * provideOrderServiceProvider, so in practice it runs once.
     */
    private OrderService orderService() {
        return OrderModule_ProvideOrderServiceFactory.provideOrderService(orderModule,
                Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    private PayService payService() {
        return PayModule_ProvidePayServiceFactory.providePayService(payModule,
                Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    /**
     * Creates a new OrderModel per call, so each injected view model gets its own model. The
     * OrderService and PayService passed in are the cached single instances. The app service is
     * read from the AppComponent each time and must not be null.
     */
    private OrderModel orderModel() {
        return new OrderModel(provideOrderServiceProvider.get(),
                Preconditions.checkNotNullFromComponent(appComponent.getAppService()),
                providePayServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PayModule payModuleParam, final OrderModule orderModuleParam,
                            final AppComponent appComponentParam) {
        // Id 0 routes to orderService() and id 1 to payService() in SwitchingProvider.get(). These
        // ids must match the cases there, or get() throws an AssertionError.
        this.provideOrderServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(orderComponent, 0));
        this.providePayServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(orderComponent, 1));
    }

    @Override
    public void inject(OrderViewModel viewModel) {
        injectOrderViewModel(viewModel);
    }

    @Override
    public void inject(OrderListViewModel viewModel) {
        injectOrderListViewModel(viewModel);
    }

    @Override
    public void inject(OrderDetailViewModel viewModel) {
        injectOrderDetailViewModel(viewModel);
    }

    @Override
    public void inject(PaySuccessViewModel viewModel) {
        injectPaySuccessViewModel(viewModel);
    }

    @Override
    public void inject(OrderLogisticsViewModel viewModel) {
        injectOrderLogisticsViewModel(viewModel);
    }

    @Override
    public void inject(OrderLogisticsFragmentViewModel viewModel) {
        injectOrderLogisticsFragmentViewModel(viewModel);
    }

    @Override
    public void inject(OrderSearchResultViewModel model) {
        injectOrderSearchResultViewModel(model);
    }

    @Override
    public void inject(OrderSearchViewModel model) {
        injectOrderSearchViewModel(model);
    }

    @Override
    public void inject(OrderV2ViewModel viewModel) {
        injectOrderV2ViewModel(viewModel);
    }

    /**
     * Sets the view model's model through the shared base injector; inject() ignores the returned
     * instance. Each injectX method below does the same with its own fresh OrderModel.
     */
    private OrderViewModel injectOrderViewModel(OrderViewModel instance) {
        BaseInjectViewModel_MembersInjector.inject_model(instance, orderModel());
        return instance;
    }

    private OrderListViewModel injectOrderListViewModel(OrderListViewModel instance) {
        BaseInjectViewModel_MembersInjector.inject_model(instance, orderModel());
        return instance;
    }

    private OrderDetailViewModel injectOrderDetailViewModel(OrderDetailViewModel instance) {
        BaseInjectViewModel_MembersInjector.inject_model(instance, orderModel());
        return instance;
    }

    private PaySuccessViewModel injectPaySuccessViewModel(PaySuccessViewModel instance) {
        BaseInjectViewModel_MembersInjector.inject_model(instance, orderModel());
        return instance;
    }

    private OrderLogisticsViewModel injectOrderLogisticsViewModel(OrderLogisticsViewModel instance) {
        BaseInjectViewModel_MembersInjector.inject_model(instance, orderModel());
        return instance;
    }

    private OrderLogisticsFragmentViewModel injectOrderLogisticsFragmentViewModel(OrderLogisticsFragmentViewModel instance) {
        BaseInjectViewModel_MembersInjector.inject_model(instance, orderModel());
        return instance;
    }

    private OrderSearchResultViewModel injectOrderSearchResultViewModel(
            OrderSearchResultViewModel instance) {
        BaseInjectViewModel_MembersInjector.inject_model(instance, orderModel());
        return instance;
    }

    private OrderSearchViewModel injectOrderSearchViewModel(OrderSearchViewModel instance) {
        BaseInjectViewModel_MembersInjector.inject_model(instance, orderModel());
        return instance;
    }

    private OrderV2ViewModel injectOrderV2ViewModel(OrderV2ViewModel instance) {
        BaseInjectViewModel_MembersInjector.inject_model(instance, orderModel());
        return instance;
    }

    /**
     * One Provider class that picks a private service method by its integer id, so both service
     * providers can share it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerOrderComponent orderComponent;

        private final int id;

        SwitchingProvider(DaggerOrderComponent orderComponent, int id) {
            this.orderComponent = orderComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0:
                    return (T) orderComponent.orderService();

                case 1:
                    return (T) orderComponent.payService();

                // Reached only for an id not handled above, which initialize() never passes.
                default:
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Each setter rejects null with a NullPointerException, and calling a setter twice keeps the
     * later value.
     */
    public static final class Builder {
        private PayModule payModule;

        private OrderModule orderModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder payModule(PayModule payModule) {
            this.payModule = Preconditions.checkNotNull(payModule);
            return this;
        }

        public Builder orderModule(OrderModule orderModule) {
            this.orderModule = Preconditions.checkNotNull(orderModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Missing modules are replaced with default instances, so only appComponent has to be set.
         * For example, builder().appComponent(app).build() gets a new PayModule and a new
         * OrderModule.
         */
        public OrderComponent build() {
            if (payModule == null) {
                this.payModule = new PayModule();
            }
            if (orderModule == null) {
                this.orderModule = new OrderModule();
            }
            // Throws an IllegalStateException when appComponent() was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOrderComponent(payModule, orderModule, appComponent);
        }
    }
}
