/*
 * Supplies the view models named in its inject methods with a MineModel, built from services that
 * come from the AppComponent's Retrofit instance. A caller sets it up through Builder with an
 * AppComponent and, if wanted, its two modules. The constructor then installs lazy, cached
 * providers for MineService and IntegralService. Each inject call gives its view model a newly
 * built MineModel. Within one component instance, all those MineModels share the same two service
 * objects, but no MineModel is handed to a second view model.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.MineModel;
import com.obladex.user.data.service.IntegralService;
import com.obladex.user.data.service.MineService;
import com.obladex.user.di.module.IntegralModule;
import com.obladex.user.di.module.IntegralModule_ProvideIntegralServiceFactory;
import com.obladex.user.di.module.MineModule;
import com.obladex.user.di.module.MineModule_ProvideMineServiceFactory;
import com.obladex.user.ui.coupon.MyCouponAViewModel;
import com.obladex.user.ui.coupon.MyCouponViewModel;
import com.obladex.user.ui.coupon.OverdueCouponViewModel;
import com.obladex.user.ui.coupon.StoreCouponViewModel;
import com.obladex.user.ui.coupon.UsedCouponViewModel;
import com.obladex.user.ui.mine.MineViewModel;
import com.obladex.user.ui.mine.WebCRMViewModel;
import com.obladex.user.ui.money.AmountRoulesViewModel;
import com.obladex.user.ui.money.MoneyAViewModel;
import com.obladex.user.ui.money.MoneyViewModel;
import com.obladex.user.ui.rebate.CountViewModel;
import com.obladex.user.ui.rebate.OverviewViewModel;
import com.obladex.user.ui.rebate.RebateDetailAViewModel;
import com.obladex.user.ui.rebate.RebateDetailViewModel;
import com.obladex.user.ui.rebate.RebateMineViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineComponent implements MineComponent {
  /**
   * Kept so that mineService() can pass it to the module's provide method when the cached provider
   * first asks for a MineService.
   */
  private final MineModule mineModule;

  /**
   * Set in initialize rather than at declaration, so it is null until the constructor has run.
   * Because it is wrapped by DoubleCheck, the first get() creates the service and later calls
   * return that same object.
   */
  private Provider<MineService> provideMineServiceProvider;

  private final AppComponent appComponent;

  private Provider<IntegralService> provideIntegralServiceProvider;

  private final IntegralModule integralModule;

  /**
   * Passed to each SwitchingProvider. Field initializers run before the constructor body, so this
   * is already set when initialize reads it.
   */
  private final DaggerMineComponent mineComponent = this;

  private DaggerMineComponent(MineModule mineModuleParam,
      IntegralModule integralModuleParam, AppComponent appComponentParam) {
    this.mineModule = mineModuleParam;
    this.appComponent = appComponentParam;
    this.integralModule = integralModuleParam;
    // The module and AppComponent fields are assigned first because the providers built here read
    // them later. This must finish before any inject call, since the providers are null until
    // then.
    initialize(mineModuleParam, integralModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new MineService on every call. A null Retrofit from AppComponent raises a
   * NullPointerException. Only the cached provider calls this, so it runs at most once per
   * component unless the first attempt throws.
   */
  private MineService mineService() {
    return MineModule_ProvideMineServiceFactory.provideMineService(mineModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private IntegralService integralService() {
    // Same pattern as mineService(), using the IntegralModule and the same Retrofit lookup and
    // null check.
    return IntegralModule_ProvideIntegralServiceFactory.provideIntegralService(integralModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  /**
   * Builds a new MineModel on each call. Take two view models injected from one component: they
   * get two distinct MineModel objects that hold the same MineService and IntegralService. The app
   * service is fetched from AppComponent each time and rejected with a NullPointerException if
   * null.
   */
  private MineModel mineModel() {
    return new MineModel(provideMineServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()), provideIntegralServiceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MineModule mineModuleParam,
      final IntegralModule integralModuleParam, final AppComponent appComponentParam) {
    // Ids 0 and 1 must match the case labels in SwitchingProvider.get. Any other id would end in
    // an AssertionError on the first get().
    this.provideMineServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(mineComponent, 0));
    this.provideIntegralServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(mineComponent, 1));
  }

  /**
   * Every public inject overload forwards to a private helper that assigns the model. The instance
   * the helper returns is not used here.
   */
  @Override
  public void inject(MineViewModel viewModel) {
    injectMineViewModel(viewModel);
  }

  @Override
  public void inject(AmountRoulesViewModel viewModel) {
    injectAmountRoulesViewModel(viewModel);
  }

  @Override
  public void inject(WebCRMViewModel viewModel) {
    injectWebCRMViewModel(viewModel);
  }

  @Override
  public void inject(OverviewViewModel viewModel) {
    injectOverviewViewModel(viewModel);
  }

  @Override
  public void inject(CountViewModel viewModel) {
    injectCountViewModel(viewModel);
  }

  @Override
  public void inject(RebateDetailAViewModel viewModel) {
    injectRebateDetailAViewModel(viewModel);
  }

  @Override
  public void inject(RebateDetailViewModel viewModel) {
    injectRebateDetailViewModel(viewModel);
  }

  @Override
  public void inject(RebateMineViewModel viewModel) {
    injectRebateMineViewModel(viewModel);
  }

  @Override
  public void inject(MyCouponAViewModel viewModel) {
    injectMyCouponAViewModel(viewModel);
  }

  @Override
  public void inject(MyCouponViewModel viewModel) {
    injectMyCouponViewModel(viewModel);
  }

  @Override
  public void inject(OverdueCouponViewModel viewModel) {
    injectOverdueCouponViewModel(viewModel);
  }

  @Override
  public void inject(UsedCouponViewModel viewModel) {
    injectUsedCouponViewModel(viewModel);
  }

  @Override
  public void inject(StoreCouponViewModel viewModel) {
    injectStoreCouponViewModel(viewModel);
  }

  @Override
  public void inject(MoneyAViewModel viewModel) {
    injectMoneyAViewModel(viewModel);
  }

  @Override
  public void inject(MoneyViewModel viewModel) {
    injectMoneyViewModel(viewModel);
  }

  /**
   * Hands the view model a fresh MineModel through BaseInjectViewModel_MembersInjector. The
   * helpers below do the same for their own view model types.
   */
  private MineViewModel injectMineViewModel(MineViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private AmountRoulesViewModel injectAmountRoulesViewModel(AmountRoulesViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private WebCRMViewModel injectWebCRMViewModel(WebCRMViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private OverviewViewModel injectOverviewViewModel(OverviewViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private CountViewModel injectCountViewModel(CountViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private RebateDetailAViewModel injectRebateDetailAViewModel(RebateDetailAViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private RebateDetailViewModel injectRebateDetailViewModel(RebateDetailViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private RebateMineViewModel injectRebateMineViewModel(RebateMineViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private MyCouponAViewModel injectMyCouponAViewModel(MyCouponAViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private MyCouponViewModel injectMyCouponViewModel(MyCouponViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private OverdueCouponViewModel injectOverdueCouponViewModel(OverdueCouponViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private UsedCouponViewModel injectUsedCouponViewModel(UsedCouponViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private StoreCouponViewModel injectStoreCouponViewModel(StoreCouponViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private MoneyAViewModel injectMoneyAViewModel(MoneyAViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  private MoneyViewModel injectMoneyViewModel(MoneyViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  /**
   * Collects the constructor arguments. The setters may be called in any order, and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private IntegralModule integralModule;

    private Builder() {
    }

    public Builder mineModule(MineModule module) {
      // Null is rejected at once with a NullPointerException, so a module can only be left out by
      // not calling the setter.
      this.mineModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder integralModule(IntegralModule module) {
      this.integralModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Modules that were not set are replaced by default instances. A missing AppComponent makes
     * checkBuilderRequirement throw an IllegalStateException, so appComponent(...) is the one
     * required setter.
     */
    public MineComponent build() {
      if (mineModule == null) {
        this.mineModule = new MineModule();
      }
      if (integralModule == null) {
        this.integralModule = new IntegralModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(mineModule, integralModule, appComponent);
    }
  }

  /**
   * Maps an integer id to one of the component's service methods, so one class can back several
   * providers. It does no caching itself; the DoubleCheck wrapper in initialize does that.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMineComponent mineComponent;

    private final int id;

    SwitchingProvider(DaggerMineComponent mineComponent, int id) {
      this.mineComponent = mineComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // MineService 
        return (T) mineComponent.mineService();

        case 1: // IntegralService 
        return (T) mineComponent.integralService();

        default: throw new AssertionError(id);
      }
    }
  }
}
