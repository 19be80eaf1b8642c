/*
 * Wires the address list, new-address and edit-address view models to an AddressModel. A Builder
 * must receive an AppComponent, while the AddressModule is optional. After build, every inject
 * overload delegates to a private helper that creates a fresh AddressModel and sets it on the view
 * model. The models share one AddressService, which is built from the module and AppComponent's
 * Retrofit the first time any model is made and then kept for the life of this component.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.AddressModel;
import com.obladex.user.data.service.AddressService;
import com.obladex.user.di.module.AddressModule;
import com.obladex.user.di.module.AddressModule_ProvideAddressServiceFactory;
import com.obladex.user.ui.address.AddressEditViewModel;
import com.obladex.user.ui.address.AddressNewViewModel;
import com.obladex.user.ui.address.AddressViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddressComponent implements AddressComponent {
  private final AddressModule addressModule;

  private final AppComponent appComponent;

  private final DaggerAddressComponent addressComponent = this;

  /**
   * Assigned once in initialize, called from the constructor, before any inject call can read it.
   * DoubleCheck makes concurrent first calls still produce a single service.
   */
  private Provider<AddressService> provideAddressServiceProvider;

  private DaggerAddressComponent(AddressModule addressModuleParam, AppComponent appComponentParam) {
    this.addressModule = addressModuleParam;
    this.appComponent = appComponentParam;
    initialize(addressModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AddressService addressService() {
    // The Retrofit instance must be non-null; a null from AppComponent throws NullPointerException
    // at the first injection.
    return AddressModule_ProvideAddressServiceFactory.provideAddressService(addressModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private AddressModel addressModel() {
    // Not cached: each call returns a new AddressModel, though provideAddressServiceProvider.get()
    // returns the same service every time after the first.
    return new AddressModel(provideAddressServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private void initialize(final AddressModule addressModuleParam, final AppComponent appComponentParam) {
    this.provideAddressServiceProvider = DoubleCheck.provider(new SwitchingProvider<AddressService>(addressComponent, 0));
  }

  @Override
  public void inject(AddressViewModel viewModel) {
    injectAddressViewModel(viewModel);
  }

  @Override
  public void inject(AddressNewViewModel viewModel) {
    injectAddressNewViewModel(viewModel);
  }

  @Override
  public void inject(AddressEditViewModel viewModel) {
    injectAddressEditViewModel(viewModel);
  }

  private AddressViewModel injectAddressViewModel(AddressViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, addressModel());
    return instance;
  }

  /**
   * Like the other two helpers, this builds its own AddressModel, so view models injected through
   * one component share only the service, not a model.
   */
  private AddressNewViewModel injectAddressNewViewModel(AddressNewViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, addressModel());
    return instance;
  }

  private AddressEditViewModel injectAddressEditViewModel(AddressEditViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, addressModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAddressComponent addressComponent;

    private final int id;

    SwitchingProvider(DaggerAddressComponent addressComponent, int id) {
      this.addressComponent = addressComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.user.data.service.AddressService
        return (T) addressComponent.addressService();

        // Any id other than 0 throws AssertionError; initialize creates only id 0.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private AddressModule addressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addressModule(AddressModule addressModule) {
      // Rejects null at once with NullPointerException. Leaving this setter uncalled instead lets
      // build supply a default module.
      this.addressModule = Preconditions.checkNotNull(addressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddressComponent build() {
      if (addressModule == null) {
        this.addressModule = new AddressModule();
      }
      // IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddressComponent(addressModule, appComponent);
    }
  }
}
