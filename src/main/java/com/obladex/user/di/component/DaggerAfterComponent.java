/*
 * Provides each of the seven view models in the after package with an AfterModel. A Builder needs
 * an AppComponent and may take an AfterModule, creating a default otherwise. build passes both to
 * the private constructor, which sets up a memoized provider for AfterService. Each public inject
 * overload forwards to a private helper that builds a new AfterModel from that shared service and
 * AppComponent's app service, then sets it on the view model.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.AfterModel;
import com.obladex.user.data.service.AfterService;
import com.obladex.user.di.module.AfterModule;
import com.obladex.user.di.module.AfterModule_ProvideAfterServiceFactory;
import com.obladex.user.ui.after.AddLogisticsViewModel;
import com.obladex.user.ui.after.AfterCategoryViewModel;
import com.obladex.user.ui.after.AfterDetailViewModel;
import com.obladex.user.ui.after.AfterSelectProductViewModel;
import com.obladex.user.ui.after.AfterViewModel;
import com.obladex.user.ui.after.AppealViewModel;
import com.obladex.user.ui.after.ProcessRecordViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAfterComponent implements AfterComponent {
  private final AfterModule afterModule;

  private final AppComponent appComponent;

  /**
   * Points at this instance so the SwitchingProvider can call the private afterService(). It is
   * set by the field initializer before initialize runs.
   */
  private final DaggerAfterComponent afterComponent = this;

  /**
   * The component's only cached binding. DoubleCheck calls the SwitchingProvider once and keeps
   * the result, so AfterService is created at most once per component.
   */
  private Provider<AfterService> provideAfterServiceProvider;

  private DaggerAfterComponent(AfterModule afterModuleParam, AppComponent appComponentParam) {
    this.afterModule = afterModuleParam;
    this.appComponent = appComponentParam;
    initialize(afterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AfterService afterService() {
    // Runs at the first provideAfterServiceProvider.get(), not at build time. A null Retrofit from
    // AppComponent therefore surfaces as a NullPointerException during the first inject call.
    return AfterModule_ProvideAfterServiceFactory.provideAfterService(afterModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private AfterModel afterModel() {
    // Example: injecting AppealViewModel and ProcessRecordViewModel through one component yields
    // two AfterModel objects; the first call builds AfterService and the second reuses it.
    return new AfterModel(provideAfterServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private void initialize(final AfterModule afterModuleParam, final AppComponent appComponentParam) {
    // Runs after afterModule and appComponent are assigned, because the provider reads them as
    // soon as any inject method is called.
    this.provideAfterServiceProvider = DoubleCheck.provider(new SwitchingProvider<AfterService>(afterComponent, 0));
  }

  @Override
  public void inject(AfterViewModel viewModel) {
    injectAfterViewModel(viewModel);
  }

  @Override
  public void inject(AfterDetailViewModel viewModel) {
    injectAfterDetailViewModel(viewModel);
  }

  @Override
  public void inject(AddLogisticsViewModel viewModel) {
    injectAddLogisticsViewModel(viewModel);
  }

  @Override
  public void inject(AppealViewModel viewModel) {
    injectAppealViewModel(viewModel);
  }

  @Override
  public void inject(AfterSelectProductViewModel viewModel) {
    injectAfterSelectProductViewModel(viewModel);
  }

  @Override
  public void inject(ProcessRecordViewModel viewModel) {
    injectProcessRecordViewModel(viewModel);
  }

  @Override
  public void inject(AfterCategoryViewModel viewModel) {
    injectAfterCategoryViewModel(viewModel);
  }

  /**
   * Each helper returns the view model it was given after setting its model; the public inject
   * overloads ignore the return value.
   */
  private AfterViewModel injectAfterViewModel(AfterViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, afterModel());
    return instance;
  }

  private AfterDetailViewModel injectAfterDetailViewModel(AfterDetailViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, afterModel());
    return instance;
  }

  private AddLogisticsViewModel injectAddLogisticsViewModel(AddLogisticsViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, afterModel());
    return instance;
  }

  private AppealViewModel injectAppealViewModel(AppealViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, afterModel());
    return instance;
  }

  private AfterSelectProductViewModel injectAfterSelectProductViewModel(
      AfterSelectProductViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, afterModel());
    return instance;
  }

  private ProcessRecordViewModel injectProcessRecordViewModel(ProcessRecordViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, afterModel());
    return instance;
  }

  private AfterCategoryViewModel injectAfterCategoryViewModel(AfterCategoryViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, afterModel());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAfterComponent afterComponent;

    private final int id;

    SwitchingProvider(DaggerAfterComponent afterComponent, int id) {
      this.afterComponent = afterComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.user.data.service.AfterService
        return (T) afterComponent.afterService();

        // Only id 0 exists, so reaching here means a SwitchingProvider was made with an id this
        // switch does not handle.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private AfterModule afterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder afterModule(AfterModule afterModule) {
      // Null is rejected here with NullPointerException; to use the default module, skip this
      // setter.
      this.afterModule = Preconditions.checkNotNull(afterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AfterComponent build() {
      // Default module when none was supplied. AppComponent has no default, so build throws
      // IllegalStateException without it.
      if (afterModule == null) {
        this.afterModule = new AfterModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAfterComponent(afterModule, appComponent);
    }
  }
}
