/*
 * Supplies cart view models with a CartModel through Dagger. A Builder collects an optional
 * CartModule and a required AppComponent. Each inject call builds a new CartModel from two things:
 * one CartService, created on first use from the AppComponent's Retrofit and then cached by a
 * DoubleCheck provider, and the AppComponent's app service. Nothing is read from the AppComponent
 * until the first injection, so a component can be built before Retrofit is usable, as long as it
 * is ready by then.
 */
package com.obladex.item.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.item.data.model.CartModel;
import com.obladex.item.data.service.CartService;
import com.obladex.item.di.module.CartModule;
import com.obladex.item.di.module.CartModule_ProvideCartServiceFactory;
import com.obladex.item.ui.cart.CartV2ViewModel;
import com.obladex.item.ui.cart.CartViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCartComponent implements CartComponent {
  /**
   * The field initializer runs before the constructor body, so this reference already exists when
   * initialize hands it to the SwitchingProvider.
   */
  private final DaggerCartComponent cartComponent = this;

  /**
   * DoubleCheck runs cartService() on the first get and returns that same CartService afterwards,
   * so every CartModel from this component shares one service.
   */
  private Provider<CartService> provideCartServiceProvider;

  private final CartModule cartModule;

  private final AppComponent appComponent;

  private DaggerCartComponent(CartModule cartModuleParam, AppComponent appComponentParam) {
    this.cartModule = cartModuleParam;
    this.appComponent = appComponentParam;
    initialize(cartModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private CartService cartService() {
    // Reached only through the SwitchingProvider. A null Retrofit throws NullPointerException
    // here, and because nothing is cached, the next get tries again.
    return CartModule_ProvideCartServiceFactory.provideCartService(cartModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private CartModel cartModel() {
    // A new CartModel is built on every call. Java evaluates arguments left to right, so a
    // CartService failure surfaces before the app service is even looked up.
    return new CartModel(provideCartServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private void initialize(final CartModule cartModuleParam, final AppComponent appComponentParam) {
    this.provideCartServiceProvider = DoubleCheck.provider(new SwitchingProvider<CartService>(cartComponent, 0));
  }

  @Override
  public void inject(CartViewModel cartViewModel) {
    injectCartViewModel(cartViewModel);
  }

  @Override
  public void inject(CartV2ViewModel cartV2ViewModel) {
    injectCartV2ViewModel(cartV2ViewModel);
  }

  private CartViewModel injectCartViewModel(CartViewModel instance) {
    // Any failure while building the model happens before inject_model runs, which leaves the view
    // model without a model.
    BaseInjectViewModel_MembersInjector.inject_model(instance, cartModel());
    return instance;
  }

  private CartV2ViewModel injectCartV2ViewModel(CartV2ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, cartModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerCartComponent cartComponent;

    private final int id;

    SwitchingProvider(DaggerCartComponent cartComponent, int id) {
      this.cartComponent = cartComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.item.data.service.CartService 
        return (T) cartComponent.cartService();

        // initialize only creates id 0, so reaching this line means a provider was constructed
        // with an id this switch has no case for.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private CartModule cartModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cartModule(CartModule cartModuleParam) {
      // A null argument fails immediately, so a null module can never fall through to the default
      // that build() supplies.
      this.cartModule = Preconditions.checkNotNull(cartModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public CartComponent build() {
      // With the module unset, build() uses a new CartModule, but a missing AppComponent makes
      // checkBuilderRequirement throw IllegalStateException.
      if(cartModule == null) {
        this.cartModule = new CartModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCartComponent(cartModule, appComponent);
    }
  }
}
