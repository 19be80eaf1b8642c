/*
 * Supplies the settings view models named in its inject methods with a SettingModel. A caller
 * builds it through Builder, giving an AppComponent and optionally a SettingModule. The
 * constructor installs one lazy, cached SettingService provider, created from the AppComponent's
 * Retrofit instance on first use. Each inject call builds a new SettingModel around that shared
 * service and the AppComponent's app service.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.SettingModel;
import com.obladex.user.data.service.SettingService;
import com.obladex.user.di.module.SettingModule;
import com.obladex.user.di.module.SettingModule_ProvideSettingServiceFactory;
import com.obladex.user.ui.setting.AboutViewModel;
import com.obladex.user.ui.setting.MessageManagerViewModel;
import com.obladex.user.ui.setting.SettingViewModel;
import com.obladex.user.ui.setting.UpdateNickNameViewModel;
import com.obladex.user.ui.setting.UpdatePayViewModel;
import com.obladex.user.ui.setting.UpdatePhoneStep1ViewModel;
import com.obladex.user.ui.setting.UpdatePhoneStep2ViewModel;
import com.obladex.user.ui.setting.UpdatePwdViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  private final SettingModule settingModule;

  /**
   * Null until initialize runs in the constructor. Because DoubleCheck wraps it, the
   * SettingService is created once and reused by every SettingModel from this component.
   */
  private Provider<SettingService> provideSettingServiceProvider;

  private final AppComponent appComponent;

  /**
   * Passed to the SwitchingProvider. Field initializers run before the constructor body, so it is
   * set by the time initialize uses it.
   */
  private final DaggerSettingComponent settingComponent = this;

  private DaggerSettingComponent(SettingModule settingModuleParam,
      AppComponent appComponentParam) {
    this.settingModule = settingModuleParam;
    this.appComponent = appComponentParam;
    // Must run after the fields above are assigned and before any inject call, since the provider
    // field is null until it does.
    initialize(settingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new SettingService per call, throwing a NullPointerException if AppComponent returns a
   * null Retrofit. Only the cached provider calls it.
   */
  private SettingService settingService() {
    return SettingModule_ProvideSettingServiceFactory.provideSettingService(settingModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  /**
   * Builds a new SettingModel per call. For example, injecting SettingViewModel and then
   * AboutViewModel yields two models that share one SettingService. The app service is looked up
   * again each time and must not be null.
   */
  private SettingModel settingModel() {
    return new SettingModel(provideSettingServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingModule settingModuleParam,
      final AppComponent appComponentParam) {
    // Id 0 must match the only case in SwitchingProvider.get; any other id would fail with an
    // AssertionError on first use.
    this.provideSettingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(settingComponent, 0));
  }

  @Override
  public void inject(SettingViewModel viewModel) {
    injectSettingViewModel(viewModel);
  }

  @Override
  public void inject(UpdatePayViewModel viewModel) {
    injectUpdatePayViewModel(viewModel);
  }

  @Override
  public void inject(UpdatePhoneStep1ViewModel viewModel) {
    injectUpdatePhoneStep1ViewModel(viewModel);
  }

  @Override
  public void inject(UpdatePhoneStep2ViewModel viewModel) {
    injectUpdatePhoneStep2ViewModel(viewModel);
  }

  @Override
  public void inject(UpdatePwdViewModel viewModel) {
    injectUpdatePwdViewModel(viewModel);
  }

  @Override
  public void inject(MessageManagerViewModel viewModel) {
    injectMessageManagerViewModel(viewModel);
  }

  @Override
  public void inject(AboutViewModel viewModel) {
    injectAboutViewModel(viewModel);
  }

  @Override
  public void inject(UpdateNickNameViewModel viewModel) {
    injectUpdateNickNameViewModel(viewModel);
  }

  /**
   * Every helper here passes a fresh SettingModel through BaseInjectViewModel_MembersInjector. The
   * public inject methods ignore the instance it returns.
   */
  private SettingViewModel injectSettingViewModel(SettingViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, settingModel());
    return instance;
  }

  private UpdatePayViewModel injectUpdatePayViewModel(UpdatePayViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, settingModel());
    return instance;
  }

  private UpdatePhoneStep1ViewModel injectUpdatePhoneStep1ViewModel(
      UpdatePhoneStep1ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, settingModel());
    return instance;
  }

  private UpdatePhoneStep2ViewModel injectUpdatePhoneStep2ViewModel(
      UpdatePhoneStep2ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, settingModel());
    return instance;
  }

  private UpdatePwdViewModel injectUpdatePwdViewModel(UpdatePwdViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, settingModel());
    return instance;
  }

  private MessageManagerViewModel injectMessageManagerViewModel(MessageManagerViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, settingModel());
    return instance;
  }

  private AboutViewModel injectAboutViewModel(AboutViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, settingModel());
    return instance;
  }

  private UpdateNickNameViewModel injectUpdateNickNameViewModel(UpdateNickNameViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, settingModel());
    return instance;
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingModule(SettingModule module) {
      // Null is refused immediately with a NullPointerException rather than left for build() to
      // replace with a default.
      this.settingModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * An unset SettingModule is replaced by a default instance. An unset AppComponent makes
     * checkBuilderRequirement throw an IllegalStateException.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        this.settingModule = new SettingModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(settingModule, appComponent);
    }
  }

  /**
   * Selects the service factory method by id. Caching comes from the DoubleCheck wrapper around
   * it, not from this class.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerSettingComponent settingComponent;

    private final int id;

    SwitchingProvider(DaggerSettingComponent settingComponent, int id) {
      this.settingComponent = settingComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // SettingService 
        return (T) settingComponent.settingService();

        default: throw new AssertionError(id);
      }
    }
  }
}
