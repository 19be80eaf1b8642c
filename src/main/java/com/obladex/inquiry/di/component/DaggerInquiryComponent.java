/*
 * Supplies each inquiry screen's view model with an InquiryModel, which it stores through
 * BaseInjectViewModel_MembersInjector.inject_model. The Builder requires an AppComponent and
 * creates a default InquiryModule if none was given. The constructor keeps both objects and calls
 * initialize, which wraps the service provider in DoubleCheck, so the InquiryService built from
 * the app's Retrofit instance is created at most once per component. Every inject call then builds
 * a new InquiryModel around that shared service, using the AppService and PartInfoDao from the
 * AppComponent.
 */
package com.obladex.inquiry.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.inquiry.data.model.InquiryModel;
import com.obladex.inquiry.data.service.InquiryService;
import com.obladex.inquiry.di.module.InquiryModule;
import com.obladex.inquiry.di.module.InquiryModule_ProvideInquiryServiceFactory;
import com.obladex.inquiry.ui.form.InquiryDetailContentViewModel;
import com.obladex.inquiry.ui.form.InquiryDetailViewModel;
import com.obladex.inquiry.ui.form.InquiryFormListViewModel;
import com.obladex.inquiry.ui.publish.AddPartCarViewModel;
import com.obladex.inquiry.ui.publish.AddPartInfoViewModel;
import com.obladex.inquiry.ui.publish.AddPartRemarksViewModel;
import com.obladex.inquiry.ui.publish.AddPartViewModel;
import com.obladex.inquiry.ui.publish.PublishViewModel;
import com.obladex.inquiry.ui.publish.SelectShopViewModel;
import com.obladex.inquiry.ui.publish.v2.ExactInquiryViewModel;
import com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel;
import com.obladex.inquiry.ui.publish.v2.InquiryViewModel;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerInquiryComponent implements InquiryComponent {
  /**
   * Not final because initialize assigns it after the constructor has stored its fields.
   * inquiryModel dereferences it, so no inject call may run before initialize.
   */
  private Provider<InquiryService> provideInquiryServiceProvider;

  private final InquiryModule inquiryModule;

  private final AppComponent appComponent;

  /**
   * A self-reference handed to SwitchingProvider so the provider can call back into
   * inquiryService.
   */
  private final DaggerInquiryComponent inquiryComponent = this;

  private DaggerInquiryComponent(
      InquiryModule inquiryModuleParam,
      AppComponent appComponentParam) {
    this.inquiryModule = inquiryModuleParam;
    this.appComponent = appComponentParam;

    initialize(inquiryModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private InquiryService inquiryService() {
    // Reached only through SwitchingProvider id 0, so the DoubleCheck wrapper caches its result.
    // checkNotNullFromComponent throws NullPointerException if the AppComponent returns a null
    // Retrofit.
    return InquiryModule_ProvideInquiryServiceFactory.provideInquiryService(
            inquiryModule, checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private InquiryModel inquiryModel() {
    // A new InquiryModel is built on every call, so two view models never share a model but always
    // share the cached InquiryService. Null AppService or PartInfoDao from the AppComponent throws
    // at this point.
    return new InquiryModel(
            provideInquiryServiceProvider.get(),
            checkNotNullFromComponent(appComponent.getAppService()),
            checkNotNullFromComponent(appComponent.getPartInfoDao()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InquiryModule inquiryModuleParam,
      final AppComponent appComponentParam) {

    // DoubleCheck keeps the first value returned by get() and hands it out on later calls, locking
    // so that concurrent first calls still create a single service. Id 0 selects the
    // InquiryService case in SwitchingProvider.get.
    this.provideInquiryServiceProvider =
        DoubleCheck.provider(new SwitchingProvider<InquiryService>(inquiryComponent, 0 ));
  }

  /**
   * Each of the twelve inject overloads is picked by the argument's static type. Each one
   * delegates to a private helper that performs the same single step.
   */
  @Override
  public void inject(PublishViewModel viewModel) {
    injectPublishViewModel(viewModel);
  }

  @Override
  public void inject(AddPartViewModel viewModel) {
    injectAddPartViewModel(viewModel);
  }

  @Override
  public void inject(AddPartInfoViewModel viewModel) {
    injectAddPartInfoViewModel(viewModel);
  }

  @Override
  public void inject(AddPartRemarksViewModel viewModel) {
    injectAddPartRemarksViewModel(viewModel);
  }

  @Override
  public void inject(SelectShopViewModel viewModel) {
    injectSelectShopViewModel(viewModel);
  }

  @Override
  public void inject(AddPartCarViewModel viewModel) {
    injectAddPartCarViewModel(viewModel);
  }

  @Override
  public void inject(InquiryDetailViewModel viewModel) {
    injectInquiryDetailViewModel(viewModel);
  }

  @Override
  public void inject(InquiryDetailContentViewModel viewModel) {
    injectInquiryDetailContentViewModel(viewModel);
  }

  @Override
  public void inject(InquiryFormListViewModel viewModel) {
    injectInquiryFormListViewModel(viewModel);
  }

  @Override
  public void inject(InquiryViewModel viewModel) {
    injectInquiryViewModel(viewModel);
  }

  @Override
  public void inject(FastInquiryViewModel viewModel) {
    injectFastInquiryViewModel(viewModel);
  }

  @Override
  public void inject(ExactInquiryViewModel viewModel) {
    injectExactInquiryViewModel(viewModel);
  }

  /**
   * The return value is ignored by inject. The helper only sets the model field, using a freshly
   * built InquiryModel.
   */
  private PublishViewModel injectPublishViewModel(PublishViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, inquiryModel());
    return instance;
  }

  private AddPartViewModel injectAddPartViewModel(AddPartViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, inquiryModel());
    return instance;
  }

  private AddPartInfoViewModel injectAddPartInfoViewModel(AddPartInfoViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, inquiryModel());
    return instance;
  }

  private AddPartRemarksViewModel injectAddPartRemarksViewModel(AddPartRemarksViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, inquiryModel());
    return instance;
  }

  private SelectShopViewModel injectSelectShopViewModel(SelectShopViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, inquiryModel());
    return instance;
  }

  private AddPartCarViewModel injectAddPartCarViewModel(AddPartCarViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, inquiryModel());
    return instance;
  }

  private InquiryDetailViewModel injectInquiryDetailViewModel(InquiryDetailViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, inquiryModel());
    return instance;
  }

  private InquiryDetailContentViewModel injectInquiryDetailContentViewModel(
      InquiryDetailContentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, inquiryModel());
    return instance;
  }

  private InquiryFormListViewModel injectInquiryFormListViewModel(
      InquiryFormListViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, inquiryModel());
    return instance;
  }

  private InquiryViewModel injectInquiryViewModel(InquiryViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, inquiryModel());
    return instance;
  }

  private FastInquiryViewModel injectFastInquiryViewModel(FastInquiryViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, inquiryModel());
    return instance;
  }

  private ExactInquiryViewModel injectExactInquiryViewModel(ExactInquiryViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, inquiryModel());
    return instance;
  }

  public static final class Builder {
    private InquiryModule inquiryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder inquiryModule(InquiryModule inquiryModule) {
      // A null argument is rejected here at once instead of later at build time.
      this.inquiryModule = checkNotNull(inquiryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public InquiryComponent build() {
      // The module is optional; without one, a default InquiryModule is created so inquiryService
      // always has a module to call.
      if (inquiryModule == null) {
        this.inquiryModule = new InquiryModule();
      }
      // An AppComponent is required. If appComponent was never called, checkBuilderRequirement
      // throws IllegalStateException naming AppComponent.
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInquiryComponent(inquiryModule, appComponent);
    }
  }

  /**
   * Produces a binding chosen by the integer id, routing get() back into the component's private
   * factory methods.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerInquiryComponent inquiryComponent;

    private final int id;

    SwitchingProvider(DaggerInquiryComponent inquiryComponent, int id) {
      this.inquiryComponent = inquiryComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Id 0 is the only case, and it is used by initialize for the InquiryService provider.
      switch (id) {
        case 0: // com.obladex.inquiry.data.service.InquiryService 
        return (T) inquiryComponent.inquiryService();

        // Any other id means the provider was constructed with an unknown id, and fails with an
        // AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
