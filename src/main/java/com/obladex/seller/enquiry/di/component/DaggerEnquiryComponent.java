/*
 * Builds the enquiry screens' object graph and fills the model field of four enquiry view models.
 * Builder collects an EnquiryModule, which is created at build time when none was given, and a
 * required AppComponent. The constructor wraps service creation in a double-checked provider, so
 * one EnquiryService is made on first use and then reused. Each inject call builds a fresh
 * EnquiryModel from that shared service plus the app service from AppComponent, and hands it to
 * BaseInjectViewModel_MembersInjector.
 */
package com.obladex.seller.enquiry.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.seller.enquiry.data.model.EnquiryModel;
import com.obladex.seller.enquiry.data.service.EnquiryService;
import com.obladex.seller.enquiry.ui.enquiry.EnquiryDetailViewModel;
import com.obladex.seller.enquiry.ui.enquiry.EnquiryFormViewModel;
import com.obladex.seller.enquiry.ui.enquiry.EnquiryResultViewModel;
import com.obladex.seller.enquiry.ui.enquiry.EnquiryViewModel;
import com.obladex.seller.home.di.module.EnquiryModule;
import com.obladex.seller.home.di.module.EnquiryModule_ProvideServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEnquiryComponent implements EnquiryComponent {
  // Self reference handed to SwitchingProvider so that it can call back into the private factory
  // methods.
  private final DaggerEnquiryComponent enquiryComponent = this;

  // Assigned in initialize during construction, so it is set before any inject call can run.
  private Provider<EnquiryService> provideServiceProvider;

  private final EnquiryModule enquiryModule;

  private final AppComponent appComponent;

  private DaggerEnquiryComponent(EnquiryModule enquiryModuleParam,
      AppComponent appComponentParam) {
    this.enquiryModule = enquiryModuleParam;
    this.appComponent = appComponentParam;
    initialize(enquiryModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private EnquiryService enquiryService() {
    // Reads Retrofit from AppComponent and fails fast if it is null; because this runs only
    // through provideServiceProvider, it runs once.
    return EnquiryModule_ProvideServiceFactory.provideService(enquiryModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private EnquiryModel enquiryModel() {
    // Not cached: every call creates a new EnquiryModel, while the EnquiryService inside it is the
    // single instance from provideServiceProvider.
    return new EnquiryModel(provideServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EnquiryModule enquiryModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck memoizes the value: the first get calls SwitchingProvider id 0, and every later
    // get returns the same service, with thread-safe lazy creation.
    this.provideServiceProvider = DoubleCheck.provider(new SwitchingProvider<EnquiryService>(enquiryComponent, 0));
  }

  @Override
  public void inject(EnquiryViewModel viewModel) {
    injectEnquiryViewModel(viewModel);
  }

  @Override
  public void inject(EnquiryFormViewModel viewModel) {
    injectEnquiryFormViewModel(viewModel);
  }

  @Override
  public void inject(EnquiryDetailViewModel viewModel) {
    injectEnquiryDetailViewModel(viewModel);
  }

  @Override
  public void inject(EnquiryResultViewModel viewModel) {
    injectEnquiryResultViewModel(viewModel);
  }

  private EnquiryViewModel injectEnquiryViewModel(EnquiryViewModel instance) {
    // Each view model gets its own EnquiryModel; calling inject again on the same instance assigns
    // a newly built model.
    BaseInjectViewModel_MembersInjector.inject_model(instance, enquiryModel());
    return instance;
  }

  private EnquiryFormViewModel injectEnquiryFormViewModel(EnquiryFormViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, enquiryModel());
    return instance;
  }

  private EnquiryDetailViewModel injectEnquiryDetailViewModel(EnquiryDetailViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, enquiryModel());
    return instance;
  }

  private EnquiryResultViewModel injectEnquiryResultViewModel(EnquiryResultViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, enquiryModel());
    return instance;
  }

  public static final class Builder {
    private EnquiryModule enquiryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder enquiryModule(EnquiryModule enquiryModule) {
      // A null argument is rejected at once with a NullPointerException rather than at build time.
      this.enquiryModule = Preconditions.checkNotNull(enquiryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EnquiryComponent build() {
      // EnquiryModule is optional: a default one is created when none was set.
      if (enquiryModule == null) {
        this.enquiryModule = new EnquiryModule();
      }
      // AppComponent is required; build throws IllegalStateException if appComponent was never
      // called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEnquiryComponent(enquiryModule, appComponent);
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerEnquiryComponent enquiryComponent;

    private final int id;

    SwitchingProvider(DaggerEnquiryComponent enquiryComponent, int id) {
      this.enquiryComponent = enquiryComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Id 0 is the only key, matching the one provider made in initialize; any other id throws
      // AssertionError.
      switch (id) {
        case 0: // com.obladex.seller.enquiry.data.service.EnquiryService 
        return (T) enquiryComponent.enquiryService();

        default: throw new AssertionError(id);
      }
    }
  }
}
