/*
 * Wires the dependencies for ToSellerViewModel. The Builder collects a required AppComponent and
 * an optional ToSellerModule. The constructor then sets up a memoized provider for
 * ToSellerService. Each inject call hands the view model a new ToSellerModel that combines that
 * one cached service with the app component's AppService. build() must run before inject. The
 * Retrofit and AppService are only read from the app component when a model is first needed.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.ToSellerModel;
import com.obladex.user.data.service.ToSellerService;
import com.obladex.user.di.module.ToSellerModule;
import com.obladex.user.di.module.ToSellerModule_ProvideToSellerServiceFactory;
import com.obladex.user.ui.seller.ToSellerViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerToSellerComponent implements ToSellerComponent {
  private final AppComponent appComponent;

  private final ToSellerModule toSellerModule;

  private final DaggerToSellerComponent toSellerComponent = this;

  private Provider<ToSellerService> provideToSellerServiceProvider;

  private DaggerToSellerComponent(ToSellerModule toSellerModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.toSellerModule = toSellerModuleParam;
    initialize(toSellerModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private ToSellerService toSellerService() {
    // Gets Retrofit from the app component and throws NullPointerException if it is null, so the
    // module never receives a null Retrofit.
    return ToSellerModule_ProvideToSellerServiceFactory.provideToSellerService(toSellerModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private ToSellerModel toSellerModel() {
    // A new ToSellerModel is built on every call, so two injected view models get separate models
    // that share one service. A null AppService throws NullPointerException.
    return new ToSellerModel(provideToSellerServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ToSellerModule toSellerModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck keeps the first ToSellerService created, so every injection through this
    // component reuses it instead of building a new one from Retrofit each time.
    this.provideToSellerServiceProvider = DoubleCheck.provider(new SwitchingProvider<ToSellerService>(toSellerComponent, 0));
  }

  @Override
  public void inject(ToSellerViewModel toSellerViewModel) {
    injectToSellerViewModel(toSellerViewModel);
  }

  private ToSellerViewModel injectToSellerViewModel(ToSellerViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, toSellerModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerToSellerComponent toSellerComponent;

    private final int id;

    SwitchingProvider(DaggerToSellerComponent toSellerComponent, int id) {
      this.toSellerComponent = toSellerComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Only id 0 is ever created in initialize. Any other id throws AssertionError.
      switch (id) {
        case 0: // com.obladex.user.data.service.ToSellerService 
        return (T) toSellerComponent.toSellerService();

        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private ToSellerModule toSellerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder toSellerModule(ToSellerModule toSellerModuleParam) {
      this.toSellerModule = Preconditions.checkNotNull(toSellerModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * A missing module falls back to a default instance, but a missing AppComponent throws
     * IllegalStateException here. So appComponent(...) must be called before build().
     */
    public ToSellerComponent build() {
      if (toSellerModule == null) {
        this.toSellerModule = new ToSellerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerToSellerComponent(toSellerModule, appComponent);
    }
  }
}
