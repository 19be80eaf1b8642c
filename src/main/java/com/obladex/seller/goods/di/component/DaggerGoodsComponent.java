/*
 * Wires dependency injection for GoodsViewModel from a GoodsModule and a required AppComponent.
 * inject fills the view model's model member with a new GoodsModel, which wraps the GoodsService
 * held by provideServiceProvider. That provider is a DoubleCheck around a SwitchingProvider with
 * id 0. Its first get calls goodsService, which asks GoodsModule for a service built from
 * appComponent's Retrofit, and later gets return that same instance for the life of this
 * component.
 */
package com.obladex.seller.goods.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.seller.goods.data.model.GoodsModel;
import com.obladex.seller.goods.data.service.GoodsService;
import com.obladex.seller.goods.di.module.GoodsModule;
import com.obladex.seller.goods.di.module.GoodsModule_ProvideServiceFactory;
import com.obladex.seller.goods.ui.goods.GoodsViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGoodsComponent implements GoodsComponent {
  private final DaggerGoodsComponent goodsComponent = this;

  // Set once in initialize, which the constructor calls, and shared by every goodsModel call.
  private Provider<GoodsService> provideServiceProvider;

  private final GoodsModule goodsModule;

  private final AppComponent appComponent;

  private DaggerGoodsComponent(GoodsModule goodsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.goodsModule = goodsModuleParam;
    initialize(goodsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new DaggerGoodsComponent.Builder();
  }

  private GoodsService goodsService() {
    // Throws if the AppComponent hands back a null Retrofit, rather than passing null on to the
    // module.
    return GoodsModule_ProvideServiceFactory.provideService(goodsModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private GoodsModel goodsModel() {
    // Each injection gets its own GoodsModel, while the GoodsService inside it is the cached one.
    return new GoodsModel(provideServiceProvider.get());
  }

  private void initialize(final GoodsModule goodsModuleParam, final AppComponent appComponentParam) {
    this.provideServiceProvider = DoubleCheck.provider(new SwitchingProvider<GoodsService>(goodsComponent, 0));
  }

  @Override
  public void inject(GoodsViewModel viewModel) {
    injectGoodsViewModel(viewModel);
  }

  private GoodsViewModel injectGoodsViewModel(GoodsViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, goodsModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerGoodsComponent goodsComponent;

    private final int id;

    SwitchingProvider(DaggerGoodsComponent goodsComponent, int id) {
      this.goodsComponent = goodsComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Only id 0 exists; any other id means a wiring mismatch and throws AssertionError.
      switch (id) {
        case 0: // com.obladex.seller.goods.data.service.GoodsService 
        return (T) goodsComponent.goodsService();

        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private GoodsModule goodsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsModule(GoodsModule goodsModule) {
      this.goodsModule = Preconditions.checkNotNull(goodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsComponent build() {
      // The module is optional and defaults to a new instance, while appComponent is mandatory and
      // build fails without it.
      if (goodsModule == null) {
        this.goodsModule = new GoodsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsComponent(goodsModule, appComponent);
    }
  }
}
