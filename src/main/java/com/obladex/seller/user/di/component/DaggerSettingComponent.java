/*
 * Builds a SettingModel and injects it into each of six view model types. Builder takes an
 * optional SettingModule, which gets a default when unset, and a required AppComponent. The
 * constructor installs a caching provider for SettingService before any inject can run. Each
 * inject overload creates its own SettingModel from the shared cached SettingService and the
 * AppComponent's app service, so the view models never share a model but always share the service.
 */
package com.obladex.seller.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.seller.user.data.model.SettingModel;
import com.obladex.seller.user.data.service.SettingService;
import com.obladex.seller.user.di.module.SettingModule;
import com.obladex.seller.user.di.module.SettingModule_ProvideSettingServiceFactory;
import com.obladex.seller.user.ui.setting.AboutViewModel;
import com.obladex.seller.user.ui.setting.SettingViewModel;
import com.obladex.seller.user.ui.setting.UpdateNickNameViewModel;
import com.obladex.seller.user.ui.setting.UpdatePhoneStep1ViewModel;
import com.obladex.seller.user.ui.setting.UpdatePhoneStep2ViewModel;
import com.obladex.seller.user.ui.setting.UpdatePwdViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingComponent implements SettingComponent {
  private final SettingModule settingModule;

  private final AppComponent appComponent;

  // This is assigned before the constructor body calls initialize, because field initializers run
  // first, so the SwitchingProvider never receives a null component.
  private final DaggerSettingComponent settingComponent = this;

  private Provider<SettingService> provideSettingServiceProvider;

  private DaggerSettingComponent(SettingModule settingModuleParam, AppComponent appComponentParam) {
    this.settingModule = settingModuleParam;
    this.appComponent = appComponentParam;
    // Without this call provideSettingServiceProvider would stay null, and the first
    // settingModel() call would fail with a NullPointerException.
    initialize(settingModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private SettingService settingService() {
    // Only the SwitchingProvider calls this, and the DoubleCheck cache around it limits it to one
    // run per component. checkNotNullFromComponent throws if the AppComponent returns a null
    // Retrofit.
    return SettingModule_ProvideSettingServiceFactory.provideSettingService(settingModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private SettingModel settingModel() {
    // Every call yields a fresh SettingModel. The service argument is the cached one, while
    // getAppService() is queried each time and must not return null.
    return new SettingModel(provideSettingServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingModule settingModuleParam,
      final AppComponent appComponentParam) {
    // The provider memoizes: the first get() builds the service, and every later get() returns
    // that same instance.
    this.provideSettingServiceProvider = DoubleCheck.provider(new SwitchingProvider<SettingService>(settingComponent, 0));
  }

  // Java picks among these inject overloads by the argument's static type. Each one delegates to a
  // private method that does the same assignment for a different view model type.
  @Override
  public void inject(SettingViewModel settingViewModel) {
    injectSettingViewModel(settingViewModel);
  }

  @Override
  public void inject(UpdatePhoneStep1ViewModel updatePhoneStep1ViewModel) {
    injectUpdatePhoneStep1ViewModel(updatePhoneStep1ViewModel);
  }

  @Override
  public void inject(UpdatePhoneStep2ViewModel updatePhoneStep2ViewModel) {
    injectUpdatePhoneStep2ViewModel(updatePhoneStep2ViewModel);
  }

  @Override
  public void inject(UpdatePwdViewModel updatePwdViewModel) {
    injectUpdatePwdViewModel(updatePwdViewModel);
  }

  @Override
  public void inject(AboutViewModel aboutViewModel) {
    injectAboutViewModel(aboutViewModel);
  }

  @Override
  public void inject(UpdateNickNameViewModel updateNickNameViewModel) {
    injectUpdateNickNameViewModel(updateNickNameViewModel);
  }

  // The instance is returned to the caller, but the inject overloads ignore the result.
  private SettingViewModel injectSettingViewModel(SettingViewModel instance) {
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

    public Builder settingModule(SettingModule settingModule) {
      // Passing null fails at once here instead of falling back to the default module in build().
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettingComponent build() {
      // SettingModule may be left unset and is then replaced by a new default. The AppComponent is
      // mandatory, so build() throws when it was never supplied.
      if (settingModule == null) {
        this.settingModule = new SettingModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(settingModule, appComponent);
    }
  }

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
      // Only id 0 is created in initialize, so any other id signals inconsistent wiring and throws
      // an AssertionError carrying that id.
      switch (id) {
        case 0: // com.obladex.seller.user.data.service.SettingService 
        return (T) settingComponent.settingService();

        default: throw new AssertionError(id);
      }
    }
  }
}
