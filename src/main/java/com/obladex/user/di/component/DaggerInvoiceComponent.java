/*
 * Supplies InvoiceViewModel with an InvoiceModel that combines an InvoiceService and the
 * AppComponent's app service. The module's provider method makes the service from the
 * AppComponent's Retrofit, and a DoubleCheck-wrapped SwitchingProvider caches it. The service is
 * therefore built on the first inject and reused afterwards. A component must be created through
 * the builder with an AppComponent before inject is called.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.InvoiceModel;
import com.obladex.user.data.service.InvoiceService;
import com.obladex.user.di.module.InvoiceModule;
import com.obladex.user.di.module.InvoiceModule_ProvideInvoiceServiceFactory;
import com.obladex.user.ui.invoice.InvoiceViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvoiceComponent implements InvoiceComponent {
  private final DaggerInvoiceComponent invoiceComponent = this;

  /**
   * Set during construction by initialize; invoiceModel relies on it being non-null.
   */
  private Provider<InvoiceService> provideInvoiceServiceProvider;

  private InvoiceModule invoiceModule;

  private AppComponent appComponent;

  private DaggerInvoiceComponent(InvoiceModule invoiceModuleParam,
      AppComponent appComponentParam) {
    this.invoiceModule = invoiceModuleParam;
    this.appComponent = appComponentParam;
    initialize(invoiceModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reached only through the cached provider, so it runs at most once per component; a null
   * Retrofit throws a NullPointerException.
   */
  private InvoiceService invoiceService() {
    return InvoiceModule_ProvideInvoiceServiceFactory.provideInvoiceService(invoiceModule,
        Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  /**
   * Builds a new model per call; the app service is requested on each call, while the invoice
   * service is the cached one. A null app service throws a NullPointerException.
   */
  private InvoiceModel invoiceModel() {
    return new InvoiceModel(provideInvoiceServiceProvider.get(),
        Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InvoiceModule invoiceModuleParam,
      final AppComponent appComponentParam) {

    this.provideInvoiceServiceProvider =
        DoubleCheck.provider(new SwitchingProvider<InvoiceService>(invoiceComponent, 0));
  }

  @Override
  public void inject(InvoiceViewModel model) {
    injectInvoiceViewModel(model);

  }

  private InvoiceViewModel injectInvoiceViewModel(InvoiceViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, invoiceModel());
    return instance;
  }

  public static final class Builder {
    private InvoiceModule invoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null immediately with a NullPointerException.
     */
    public Builder invoiceModule(InvoiceModule invoiceModule) {
      this.invoiceModule = Preconditions.checkNotNull(invoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module becomes a new InvoiceModule; a missing AppComponent makes
     * checkBuilderRequirement throw an IllegalStateException.
     */
    public InvoiceComponent build() {
      if (invoiceModule == null) {
        this.invoiceModule = new InvoiceModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvoiceComponent(invoiceModule, appComponent);
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerInvoiceComponent invoiceComponent;

    private final int id;

    SwitchingProvider(DaggerInvoiceComponent invoiceComponent, int id) {
      this.invoiceComponent = invoiceComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.user.data.service.InvoiceService 
        return (T) invoiceComponent.invoiceService();

        // Only id 0 is ever created, so any other id fails with an AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }
}
