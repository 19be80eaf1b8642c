/*
 * Builds the application's object graph. Two modules supply the pieces, and initialize links one
 * memoizing provider for each shared object; the public getters and inject methods then read from
 * those providers. Network objects flow from OkHttpHelper to OkHttpClient, which joins
 * RetrofitHelper in a Retrofit, which yields the AppService. The Context flows to the AppDatabase,
 * which yields three DAOs. Each view model passed to an inject method receives a fresh model
 * object built around these shared service and DAO instances. Callers obtain a component through
 * builder() or create(), and the constructor runs initialize before any getter can be reached.
 */
package com.obladex.base.di.component;

import android.content.Context;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.data.dao.CarBrandDao;
import com.obladex.base.data.dao.CarSeriesDao;
import com.obladex.base.data.dao.PartInfoDao;
import com.obladex.base.data.local.AppDatabase;
import com.obladex.base.data.model.BankModel;
import com.obladex.base.data.model.BrandCarSearchModel;
import com.obladex.base.data.model.BrandModel;
import com.obladex.base.data.model.CarNameModel;
import com.obladex.base.data.model.CarSeriesModel;
import com.obladex.base.data.model.CarSeriesSearchModel;
import com.obladex.base.data.model.CouponModel;
import com.obladex.base.data.model.VinErrorModel;
import com.obladex.base.data.service.AppService;
import com.obladex.base.di.module.ApiModule;
import com.obladex.base.di.module.ApiModule_ProvideAppServiceFactory;
import com.obladex.base.di.module.ApiModule_ProvideHttpClientFactory;
import com.obladex.base.di.module.ApiModule_ProvideHttpRetrofitFactory;
import com.obladex.base.di.module.ApiModule_ProvideOkHttpHelperFactory;
import com.obladex.base.di.module.ApiModule_ProvideRetrofitHelperFactory;
import com.obladex.base.di.module.AppModule;
import com.obladex.base.di.module.AppModule_ProvideCarBrandDaoFactory;
import com.obladex.base.di.module.AppModule_ProvideCarSeriesDaoFactory;
import com.obladex.base.di.module.AppModule_ProvideContextFactory;
import com.obladex.base.di.module.AppModule_ProvidePartInfoDaoFactory;
import com.obladex.base.di.module.AppModule_ProvideRoomDBFactory;
import com.obladex.base.http.OkHttpHelper;
import com.obladex.base.http.RetrofitHelper;
import com.obladex.base.ui.popup.coupon.GetCouponViewModel;
import com.obladex.base.ui.viewmodel.BankViewModel;
import com.obladex.base.ui.viewmodel.BrandCarSearchViewModel;
import com.obladex.base.ui.viewmodel.BrandCarViewModel;
import com.obladex.base.ui.viewmodel.BrandViewModel;
import com.obladex.base.ui.viewmodel.CarNameViewModel;
import com.obladex.base.ui.viewmodel.CarSeriesSearchViewModel;
import com.obladex.base.ui.viewmodel.CarSeriesViewModel;
import com.obladex.base.ui.viewmodel.ViewErrorViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is assigned once in initialize and wrapped by DoubleCheck. The first get()
   * runs the module method, and later calls return that same object for the life of this
   * component.
   */
  private Provider<Context> provideContextProvider;

  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private Provider<OkHttpHelper> provideOkHttpHelperProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Retrofit> provideHttpRetrofitProvider;

  private Provider<AppService> provideAppServiceProvider;

  private Provider<AppDatabase> provideRoomDBProvider;

  private Provider<PartInfoDao> providePartInfoDaoProvider;

  private Provider<CarBrandDao> provideCarBrandDaoProvider;

  private Provider<CarSeriesDao> provideCarSeriesDaoProvider;

  private final DaggerAppComponent appComponent = this;

  /**
   * Private so that instances come only from Builder.build, which always passes two non-null
   * modules.
   */
  private DaggerAppComponent(AppModule appModuleParam, ApiModule apiModuleParam) {

    initialize(appModuleParam, apiModuleParam);

  }

  /**
   * Use the builder when a module must be supplied by the caller, for example an AppModule
   * carrying a Context.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), so both modules come from their no-argument constructors.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Each model helper builds a new model on every call while reusing the shared service or DAO, so
   * no two view models share a model object.
   */
  private BankModel bankModel() {
    return new BankModel(provideAppServiceProvider.get());
  }

  private BrandModel brandModel() {
    return new BrandModel(provideAppServiceProvider.get(), provideCarBrandDaoProvider.get());
  }

  private CarSeriesModel carSeriesModel() {
    return new CarSeriesModel(provideAppServiceProvider.get(), provideCarSeriesDaoProvider.get()
    );
  }

  private CarNameModel carNameModel() {
    return new CarNameModel(provideAppServiceProvider.get());
  }

  /**
   * The two search models are built with only a DAO and no AppService, unlike the other models
   * here.
   */
  private BrandCarSearchModel brandCarSearchModel() {
    return new BrandCarSearchModel(provideCarBrandDaoProvider.get());
  }

  private CarSeriesSearchModel carSeriesSearchModel() {
    return new CarSeriesSearchModel(provideCarSeriesDaoProvider.get());
  }

  private VinErrorModel vinErrorModel() {
    return new VinErrorModel(provideAppServiceProvider.get());
  }

  private CouponModel couponModel() {
    return new CouponModel(provideAppServiceProvider.get());
  }

  /**
   * Order matters: each factory stores the provider reference it receives at create time, so a
   * provider must be assigned before it is passed on. Moving the OkHttpClient line above the
   * OkHttpHelper line would hand that factory a null reference, and its get() would then fail.
   */
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    // The two helper providers depend only on the module, so they can come first.
    this.provideRetrofitHelperProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitHelperFactory.create(apiModuleParam));
    this.provideOkHttpHelperProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpHelperFactory.create(apiModuleParam));
    // The client factory reads the OkHttpHelper singleton, and the Retrofit below reuses this one
    // client.
    this.provideHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideHttpClientFactory.create(apiModuleParam, provideOkHttpHelperProvider));
    this.provideHttpRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideHttpRetrofitFactory.create(apiModuleParam, provideRetrofitHelperProvider, provideHttpClientProvider));
    this.provideAppServiceProvider = DoubleCheck.provider(ApiModule_ProvideAppServiceFactory.create(apiModuleParam, provideHttpRetrofitProvider));
    // On the database side, the Room database is built from the module's Context, and all three
    // DAO providers below share that single database instance.
    this.provideRoomDBProvider = DoubleCheck.provider(AppModule_ProvideRoomDBFactory.create(appModuleParam, provideContextProvider));
    this.providePartInfoDaoProvider = DoubleCheck.provider(AppModule_ProvidePartInfoDaoFactory.create(appModuleParam, provideRoomDBProvider));
    this.provideCarBrandDaoProvider = DoubleCheck.provider(AppModule_ProvideCarBrandDaoFactory.create(appModuleParam, provideRoomDBProvider));
    // The DAO providers depend only on the database provider, so their relative order is free, but
    // each must follow the line that assigns it.
    this.provideCarSeriesDaoProvider = DoubleCheck.provider(AppModule_ProvideCarSeriesDaoFactory.create(appModuleParam, provideRoomDBProvider));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    // Returns the same Retrofit instance that backs the AppService, not a new one.
    return provideHttpRetrofitProvider.get();
  }

  @Override
  public AppService getAppService() {
    // getAppService and the models share one AppService object, so every caller receives the same
    // instance.
    return provideAppServiceProvider.get();
  }

  @Override
  public PartInfoDao getPartInfoDao() {
    return providePartInfoDaoProvider.get();
  }

  /**
   * Each inject method delegates to its private helper and ignores the returned value; the
   * argument itself is the object worked on.
   */
  @Override
  public void inject(BankViewModel bankViewModel) {
    injectBankViewModel(bankViewModel);
  }

  @Override
  public void inject(BrandViewModel brandViewModel) {
    injectBrandViewModel(brandViewModel);
  }

  @Override
  public void inject(BrandCarViewModel brandCarViewModel) {
    injectBrandCarViewModel(brandCarViewModel);
  }

  @Override
  public void inject(CarSeriesViewModel carSeriesViewModel) {
    injectCarSeriesViewModel(carSeriesViewModel);
  }

  @Override
  public void inject(CarNameViewModel carNameViewModel) {
    injectCarNameViewModel(carNameViewModel);
  }

  @Override
  public void inject(BrandCarSearchViewModel brandCarSearchViewModel) {
    injectBrandCarSearchViewModel(brandCarSearchViewModel);
  }

  @Override
  public void inject(CarSeriesSearchViewModel carSeriesSearchViewModel) {
    injectCarSeriesSearchViewModel(carSeriesSearchViewModel);
  }

  @Override
  public void inject(ViewErrorViewModel viewModel) {
    injectViewErrorViewModel(viewModel);
  }

  @Override
  public void inject(GetCouponViewModel viewModel) {
    injectGetCouponViewModel(viewModel);
  }

  /**
   * Passes a newly built model to the member injector used by every view model here, then returns
   * the same instance it was given.
   */
  private BankViewModel injectBankViewModel(BankViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, bankModel());
    return instance;
  }

  private BrandViewModel injectBrandViewModel(BrandViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, brandModel());
    return instance;
  }

  /**
   * BrandCarViewModel gets the same model type as BrandViewModel but a separate BrandModel object,
   * because brandModel() builds a new one on each call.
   */
  private BrandCarViewModel injectBrandCarViewModel(BrandCarViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, brandModel());
    return instance;
  }

  private CarSeriesViewModel injectCarSeriesViewModel(CarSeriesViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, carSeriesModel());
    return instance;
  }

  private CarNameViewModel injectCarNameViewModel(CarNameViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, carNameModel());
    return instance;
  }

  private BrandCarSearchViewModel injectBrandCarSearchViewModel(BrandCarSearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, brandCarSearchModel());
    return instance;
  }

  private CarSeriesSearchViewModel injectCarSeriesSearchViewModel(CarSeriesSearchViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, carSeriesSearchModel());
    return instance;
  }

  /**
   * The pairing here, not the names, decides which model each view model receives;
   * ViewErrorViewModel gets a VinErrorModel.
   */
  private ViewErrorViewModel injectViewErrorViewModel(ViewErrorViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, vinErrorModel());
    return instance;
  }

  private GetCouponViewModel injectGetCouponViewModel(GetCouponViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, couponModel());
    return instance;
  }

  /**
   * Collects the optional modules. Any module left unset is replaced with one from its no-argument
   * constructor at build time.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on a null module, so passing null cannot be used
      // to ask for the default.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Each call builds a separate component with its own singletons, even when it reuses the same
     * module objects.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(appModule, apiModule);
    }
  }
}
