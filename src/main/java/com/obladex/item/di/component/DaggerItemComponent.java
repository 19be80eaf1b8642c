/*
 * Supplies six view model types with an ItemModel. The Builder takes an optional ItemModule and a
 * required AppComponent. The component lazily creates one ItemService, using the module's factory
 * and the AppComponent's Retrofit, and keeps it in a DoubleCheck provider. Every inject overload
 * forwards to a private injector. That injector builds a new ItemModel from the cached ItemService
 * plus the AppComponent's app service, then sets it on the view model in place. The AppComponent
 * is not queried until the first injection.
 */
package com.obladex.item.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.item.data.model.ItemModel;
import com.obladex.item.data.service.ItemService;
import com.obladex.item.di.module.ItemModule;
import com.obladex.item.di.module.ItemModule_ProvideItemServiceFactory;
import com.obladex.item.ui.item.AssembleActivityViewModel;
import com.obladex.item.ui.item.DiscountViewModel;
import com.obladex.item.ui.item.ItemDetailV3ViewModel;
import com.obladex.item.ui.item.MsgPromotionViewModel;
import com.obladex.item.ui.popup.GetCouponV2ViewModel;
import com.obladex.item.ui.popup.cart.GetCouponViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerItemComponent implements ItemComponent {
  /**
   * Because field initializers run before the constructor body, initialize can pass this reference
   * on.
   */
  private final DaggerItemComponent itemComponent = this;

  /**
   * Holds the memoized ItemService. Its first get calls itemService() through the
   * SwitchingProvider, and later gets return the same instance, even across threads.
   */
  private Provider<ItemService> provideItemServiceProvider;

  /**
   * Stored so that itemService() can hand it to the module's provider method when the service is
   * first requested.
   */
  private final ItemModule itemModule;

  private final AppComponent appComponent;

  private DaggerItemComponent(ItemModule itemModuleParam, AppComponent appComponentParam) {
    this.itemModule = itemModuleParam;
    this.appComponent = appComponentParam;
    initialize(itemModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private ItemService itemService() {
    // Retrofit is fetched only here, so it is fetched once per component in practice. If it is
    // null, NullPointerException is thrown and DoubleCheck keeps nothing, so the next injection
    // tries again.
    return ItemModule_ProvideItemServiceFactory.provideItemService(itemModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private ItemModel itemModel() {
    // Each call yields a distinct ItemModel. Two view models therefore never share a model object,
    // though both hold the same ItemService.
    return new ItemModel(provideItemServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private void initialize(final ItemModule itemModuleParam, final AppComponent appComponentParam) {
    // Id 0 is the case in SwitchingProvider.get that maps to itemService().
    this.provideItemServiceProvider = DoubleCheck.provider(new SwitchingProvider<ItemService>(itemComponent, 0));
  }

  @Override
  public void inject(ItemDetailV3ViewModel viewModel) {
    // The private injector returns the instance, but the result is dropped because the view model
    // is modified in place.
    injectItemDetailV3ViewModel(viewModel);
  }

  @Override
  public void inject(DiscountViewModel discountViewModel) {
    injectDiscountViewModel(discountViewModel);
  }

  @Override
  public void inject(MsgPromotionViewModel msgPromotionViewModel) {
    injectMsgPromotionViewModel(msgPromotionViewModel);
  }

  @Override
  public void inject(AssembleActivityViewModel assembleActivityViewModel) {
    injectAssembleActivityViewModel(assembleActivityViewModel);
  }

  @Override
  public void inject(GetCouponViewModel getCouponViewModel) {
    injectGetCouponViewModel(getCouponViewModel);
  }

  @Override
  public void inject(GetCouponV2ViewModel getCouponV2ViewModel) {
    injectGetCouponV2ViewModel(getCouponV2ViewModel);
  }

  private ItemDetailV3ViewModel injectItemDetailV3ViewModel(ItemDetailV3ViewModel instance) {
    // Injecting the same view model twice gives it a second, new ItemModel. It does not reuse the
    // first one.
    BaseInjectViewModel_MembersInjector.inject_model(instance, itemModel());
    return instance;
  }

  private DiscountViewModel injectDiscountViewModel(DiscountViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, itemModel());
    return instance;
  }

  private MsgPromotionViewModel injectMsgPromotionViewModel(MsgPromotionViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, itemModel());
    return instance;
  }

  private AssembleActivityViewModel injectAssembleActivityViewModel(
      AssembleActivityViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, itemModel());
    return instance;
  }

  private GetCouponViewModel injectGetCouponViewModel(GetCouponViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, itemModel());
    return instance;
  }

  private GetCouponV2ViewModel injectGetCouponV2ViewModel(GetCouponV2ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, itemModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerItemComponent itemComponent;

    private final int id;

    SwitchingProvider(DaggerItemComponent itemComponent, int id) {
      this.itemComponent = itemComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.item.data.service.ItemService 
        return (T) itemComponent.itemService();

        // Only id 0 is created in this component, so any other id points to a wiring error, not to
        // bad input.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private ItemModule itemModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder itemModule(ItemModule itemModuleParam) {
      // Setters may be called repeatedly, and the last non-null value wins. Passing null throws at
      // once.
      this.itemModule = Preconditions.checkNotNull(itemModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ItemComponent build() {
      // A module left unset gets a fresh ItemModule, so callers normally only need to supply the
      // AppComponent.
      if(itemModule == null) {
        this.itemModule = new ItemModule();
      }
      // Throws IllegalStateException when appComponent() was never called, before any component is
      // created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerItemComponent(itemModule, appComponent);
    }
  }
}
