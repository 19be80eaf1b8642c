/*
 * Injects a StaffModel into StaffViewModel and StaffEditViewModel. Builder takes an optional
 * StaffModule, which gets a default when absent, and the required AppComponent. The constructor
 * sets up a cached StaffService provider before returning. Each inject builds a separate
 * StaffModel around the one cached StaffService and the AppComponent's app service, then sets it
 * on the view model through the base member injector.
 */
package com.obladex.seller.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.seller.user.data.model.StaffModel;
import com.obladex.seller.user.data.service.StaffService;
import com.obladex.seller.user.di.module.StaffModule;
import com.obladex.seller.user.di.module.StaffModule_ProvideStaffServiceFactory;
import com.obladex.seller.user.ui.staff.StaffEditViewModel;
import com.obladex.seller.user.ui.staff.StaffViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStaffComponent implements StaffComponent {
  private final StaffModule staffModule;

  private final AppComponent appComponent;

  private final DaggerStaffComponent staffComponent = this;

  private Provider<StaffService> provideStaffServiceProvider;

  private DaggerStaffComponent(StaffModule staffModuleParam, AppComponent appComponentParam) {
    this.staffModule = staffModuleParam;
    this.appComponent = appComponentParam;
    // This must come before any inject call, because staffModel() reads
    // provideStaffServiceProvider, which is null until initialize runs.
    initialize(staffModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private StaffService staffService() {
    // This runs at most once per component, because its only caller is the SwitchingProvider
    // behind DoubleCheck. A null Retrofit from the AppComponent makes it throw.
    return StaffModule_ProvideStaffServiceFactory.provideStaffService(staffModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private StaffModel staffModel() {
    // Both staff view models get distinct StaffModel objects from this method, yet the first
    // argument is the same cached service each time. A null app service throws here.
    return new StaffModel(provideStaffServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final StaffModule staffModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck remembers the first StaffService produced and returns it on each later get().
    this.provideStaffServiceProvider = DoubleCheck.provider(new SwitchingProvider<StaffService>(staffComponent, 0));
  }

  @Override
  public void inject(StaffViewModel staffViewModel) {
    injectStaffViewModel(staffViewModel);
  }

  @Override
  public void inject(StaffEditViewModel staffEditViewModel) {
    injectStaffEditViewModel(staffEditViewModel);
  }

  private StaffViewModel injectStaffViewModel(StaffViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, staffModel());
    return instance;
  }

  private StaffEditViewModel injectStaffEditViewModel(StaffEditViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, staffModel());
    return instance;
  }

  public static final class Builder {
    private StaffModule staffModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder staffModule(StaffModule staffModule) {
      // A null module is rejected at once, so the default in build() applies only when this setter
      // is never called.
      this.staffModule = Preconditions.checkNotNull(staffModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StaffComponent build() {
      // Leaving the module unset is allowed and yields a default one. Leaving the AppComponent
      // unset makes the following check throw.
      if (staffModule == null) {
        this.staffModule = new StaffModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStaffComponent(staffModule, appComponent);
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerStaffComponent staffComponent;

    private final int id;

    SwitchingProvider(DaggerStaffComponent staffComponent, int id) {
      this.staffComponent = staffComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // initialize creates only id 0, so any other id throws an AssertionError with that id.
      switch (id) {
        case 0: // com.obladex.seller.user.data.service.StaffService 
        return (T) staffComponent.staffService();

        default: throw new AssertionError(id);
      }
    }
  }
}
