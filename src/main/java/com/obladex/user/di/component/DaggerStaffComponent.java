/*
 * Supplies StaffViewModel and StaffEditViewModel with a StaffModel that wraps a StaffService. The
 * service is built from the AppComponent's Retrofit instance on first use and then cached for the
 * life of the component. Builder requires an AppComponent and creates a default StaffModule when
 * none is given.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.StaffModel;
import com.obladex.user.data.service.StaffService;
import com.obladex.user.di.module.StaffModule;
import com.obladex.user.di.module.StaffModule_ProvideStaffServiceFactory;
import com.obladex.user.ui.staff.StaffEditViewModel;
import com.obladex.user.ui.staff.StaffViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStaffComponent implements StaffComponent {
  private final StaffModule staffModule;

  /**
   * Null until initialize runs. The DoubleCheck wrapper makes every later get() return the
   * StaffService created by the first one.
   */
  private Provider<StaffService> provideStaffServiceProvider;

  private final AppComponent appComponent;

  /**
   * Already set when the constructor body calls initialize, because field initializers run first.
   */
  private final DaggerStaffComponent staffComponent = this;

  private DaggerStaffComponent(StaffModule staffModuleParam,
      AppComponent appComponentParam) {
    this.staffModule = staffModuleParam;
    this.appComponent = appComponentParam;
    initialize(staffModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new StaffService per call, with a NullPointerException if Retrofit is null. It is
   * reached only through the cached provider.
   */
  private StaffService staffService() {
    return StaffModule_ProvideStaffServiceFactory.provideStaffService(staffModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  /**
   * Unlike the other models, StaffModel takes only the service and nothing else from AppComponent.
   * A new model is made for each injection, while the service is shared.
   */
  private StaffModel staffModel() {
    return new StaffModel(provideStaffServiceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final StaffModule staffModuleParam, final AppComponent appComponentParam) {
    this.provideStaffServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(staffComponent, 0));
  }

  @Override
  public void inject(StaffViewModel viewModel) {
    injectStaffViewModel(viewModel);
  }

  @Override
  public void inject(StaffEditViewModel viewModel) {
    injectStaffEditViewModel(viewModel);
  }

  /**
   * Both helpers hand a fresh StaffModel to the view model through
   * BaseInjectViewModel_MembersInjector.
   */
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

    public Builder staffModule(StaffModule module) {
      this.staffModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * An unset StaffModule becomes a default instance. An unset AppComponent triggers an
     * IllegalStateException from checkBuilderRequirement.
     */
    public StaffComponent build() {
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
      switch (id) {
        case 0: // StaffService 
        return (T) staffComponent.staffService();

        default: throw new AssertionError(id);
      }
    }
  }
}
