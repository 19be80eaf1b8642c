/*
 * Gives SettingActivity its presenter, building that presenter and its dependencies on first use.
 * SettingModule provides the screen-side bindings, the contract model and view, and AppComponent
 * provides the shared ones. A concrete SettingModel comes from the repository manager and gets
 * Gson and Application; the module wraps it, the presenter is built from that contract model plus
 * the view, and then four framework fields are set. Each provider keeps its first result, so
 * repeated inject() calls reuse the same objects.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.SettingModule;
import zp.com.di.module.SettingModule_ProvideSettingModelFactory;
import zp.com.di.module.SettingModule_ProvideSettingViewFactory;
import zp.com.mvp.contract.SettingContract;
import zp.com.mvp.model.SettingModel;
import zp.com.mvp.model.SettingModel_Factory;
import zp.com.mvp.model.SettingModel_MembersInjector;
import zp.com.mvp.presenter.SettingPresenter;
import zp.com.mvp.presenter.SettingPresenter_MembersInjector;
import zp.com.mvp.ui.activity.SettingActivity;

/**
 * Object graph of SettingActivity (what Dagger generates for SettingComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * All app-wide values here come from this component: repository manager, Gson, Application,
   * error handler, app manager and image loader.
   */
  private final AppComponent appComponent;

  private final SettingModule settingModule;

  /**
   * Shared with the contract-model provider, so the module wraps the same SettingModel this
   * provider caches.
   */
  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingContract.Model> provideSettingModelProvider;

  private Provider<SettingContract.View> provideSettingViewProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Private so the only way in is Builder.build(), which checks both arguments first.
   */
  private DaggerSettingComponent(SettingModule settingModuleParam, AppComponent appComponentParam) {
    this.settingModule = settingModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas dereference provider fields at call time, so their textual order does not matter;
   * they just must all exist before the first inject(). DoubleCheck lets each run once and caches
   * its result for the component's lifetime.
   */
  private void initialize() {
    this.settingModelProvider = DoubleCheck.provider(() -> injectSettingModel(SettingModel_Factory.newSettingModel(appComponent.repositoryManager())));
    this.provideSettingModelProvider = DoubleCheck.provider(() -> SettingModule_ProvideSettingModelFactory.proxyProvideSettingModel(settingModule, settingModelProvider.get()));
    this.provideSettingViewProvider = DoubleCheck.provider(() -> SettingModule_ProvideSettingViewFactory.proxyProvideSettingView(settingModule));
    // Asking for the presenter builds the model chain and the view first, since both are
    // constructor arguments.
    this.settingPresenterProvider = DoubleCheck.provider(() -> injectSettingPresenter(new SettingPresenter(provideSettingModelProvider.get(), provideSettingViewProvider.get())));
  }

  /**
   * Each call assigns the presenter cached on the first call rather than building another.
   */
  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  /**
   * Fills the model's Gson and Application fields, which its constructor does not take, before the
   * instance is cached.
   */
  private SettingModel injectSettingModel(SettingModel instance) {
    SettingModel_MembersInjector.injectMGson(instance, appComponent.gson());
    SettingModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Runs after construction, so these four fields are available to the presenter's methods but not
   * to its constructor.
   */
  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    SettingPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    SettingPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    SettingPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    SettingPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Raises IllegalStateException naming whichever required input was never set; a setter given
     * null has already thrown NullPointerException.
     */
    public SettingComponent build() {
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(settingModule, appComponent);
    }
  }
}
