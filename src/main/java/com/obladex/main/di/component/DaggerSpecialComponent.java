/*
 * Injects SpecialViewModel with a new SpecialModel built from the AppComponent's app service.
 * Unlike the other components it keeps no module and no cached provider, so successive injections
 * share nothing but the AppComponent. build only requires that an AppComponent was set.
 */
package com.obladex.main.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.main.data.model.SpecialModel;
import com.obladex.main.di.module.SpecialModule;
import com.obladex.main.ui.apply.SpecialViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSpecialComponent implements SpecialComponent {
  private final AppComponent appComponent;

  private final DaggerSpecialComponent specialComponent = this;

  private DaggerSpecialComponent(AppComponent appComponentParam) {
    // No provider is set up: nothing here is cached between injections.
    this.appComponent = appComponentParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  private SpecialModel specialModel() {
    // A new model on each call; a null app service from the AppComponent throws
    // NullPointerException.
    return new SpecialModel(Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  @Override
  public void inject(SpecialViewModel specialViewModel) {
    injectSpecialViewModel(specialViewModel);
  }

  @CanIgnoreReturnValue
  private SpecialViewModel injectSpecialViewModel(SpecialViewModel instance) {
    // Hands the new model to the base view model's injector and returns the same instance.
    BaseInjectViewModel_MembersInjector.inject_model(instance, specialModel());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * @deprecated This module need not be constructed by Dagger. Keeping this method only to
     *     preserve backwards-compatibility. Usage of this method is no-op. You do not have to call
     *     this method
     */
    @Deprecated
    public Builder specialModule(SpecialModule specialModule) {
      // The module is only null-checked and then dropped; passing it changes nothing in the built
      // component.
      Preconditions.checkNotNull(specialModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SpecialComponent build() {
      // Throws IllegalStateException if appComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpecialComponent(appComponent);
    }
  }
}
