/*
 * Supplies BuyViewModel with a PayModel built from a lazily created PayService and the
 * AppComponent's app service. The Builder fills in a default PayModule when none is set and
 * requires an AppComponent. build() passes both to the private constructor, whose initialize()
 * wraps a SwitchingProvider in DoubleCheck. Each inject call then builds a new PayModel around the
 * one cached PayService and sets it on the view model.
 */
package com.obladex.order.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.order.data.model.PayModel;
import com.obladex.order.data.service.PayService;
import com.obladex.order.di.module.PayModule;
import com.obladex.order.di.module.PayModule_ProvidePayServiceFactory;
import com.obladex.user.ui.buy.BuyViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPayComponent implements PayComponent {

    private final PayModule payModule;
    private final AppComponent appComponent;
    private final DaggerPayComponent payComponent = this;
    /**
     * Wrapped in DoubleCheck, so payService() runs on the first get() and its result is reused for
     * every later PayModel from this component.
     */
    private Provider<PayService> providePayServiceProvider;

    private DaggerPayComponent(PayModule payModuleParam, AppComponent appComponentParam) {
        this.payModule = payModuleParam;
        this.appComponent = appComponentParam;
        initialize(payModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    private PayService payService() {
        return PayModule_ProvidePayServiceFactory.providePayService(payModule,
                Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    /**
     * New PayModel per call. A null app service from the AppComponent makes
     * checkNotNullFromComponent throw a NullPointerException.
     */
    private PayModel payModel() {
        return new PayModel(providePayServiceProvider.get(),
                Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PayModule payModuleParam, final AppComponent appComponentParam) {
        // Id 0 is the only case SwitchingProvider.get() handles; any other id throws an
        // AssertionError.
        this.providePayServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(payComponent, 0));
    }

    @Override
    public void inject(BuyViewModel viewModel) {
        injectBuyViewModel(viewModel);
    }

    private BuyViewModel injectBuyViewModel(BuyViewModel instance) {
        BaseInjectViewModel_MembersInjector.inject_model(instance, payModel());
        return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerPayComponent payComponent;

        private final int id;

        SwitchingProvider(DaggerPayComponent payComponent, int id) {
            this.payComponent = payComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0:
                    return (T) payComponent.payService();

                default:
                    throw new AssertionError(id);
            }
        }
    }

    public static final class Builder {
        private PayModule payModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder payModule(PayModule payModule) {
            this.payModule = Preconditions.checkNotNull(payModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Only appComponent is mandatory: an unset payModule becomes a new PayModule, and a
         * missing appComponent throws an IllegalStateException.
         */
        public PayComponent build() {
            if (payModule == null) {
                this.payModule = new PayModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPayComponent(payModule, appComponent);
        }
    }
}
