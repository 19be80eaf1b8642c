/*
 * Builds the object graph for PersonalActivity from a PersonalModule and the app-wide
 * AppComponent. The constructor only installs lazy, caching providers, so no model, view,
 * presenter or RxPermissions object exists until inject asks for one. On inject the activity
 * receives a PersonalPresenter built from the module's contract Model and View bindings, and an
 * RxPermissions obtained from that same View. The PersonalModel underneath is created from the
 * AppComponent's repository manager and then given its Gson and Application fields. The presenter
 * likewise receives four app-wide services after it is constructed.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.PersonalModule;
import zp.com.di.module.PersonalModule_ProvidePersonalModelFactory;
import zp.com.di.module.PersonalModule_ProvidePersonalViewFactory;
import zp.com.di.module.PersonalModule_ProvideRxPermissionsFactory;
import zp.com.mvp.contract.PersonalContract;
import zp.com.mvp.model.PersonalModel;
import zp.com.mvp.model.PersonalModel_Factory;
import zp.com.mvp.model.PersonalModel_MembersInjector;
import zp.com.mvp.presenter.PersonalPresenter;
import zp.com.mvp.presenter.PersonalPresenter_MembersInjector;
import zp.com.mvp.ui.activity.PersonalActivity;
import zp.com.mvp.ui.activity.PersonalActivity_MembersInjector;

/**
 * Object graph of PersonalActivity (what Dagger generates for PersonalComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerPersonalComponent implements PersonalComponent {
  private final AppComponent appComponent;

  private final PersonalModule personalModule;

  private Provider<PersonalModel> personalModelProvider;

  private Provider<PersonalContract.Model> providePersonalModelProvider;

  private Provider<PersonalContract.View> providePersonalViewProvider;

  private Provider<PersonalPresenter> personalPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Only Builder.build reaches this constructor, and it has already rejected a missing module or
   * AppComponent, so both fields are non-null here.
   */
  private DaggerPersonalComponent(PersonalModule personalModuleParam, AppComponent appComponentParam) {
    this.personalModule = personalModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // DoubleCheck wraps each provider, so its lambda runs at most once and every later get()
    // returns the cached object. The lambdas read the other provider fields when they run, not
    // when they are created, so the assignment order here does not matter as long as nothing calls
    // get() before initialize returns.
    this.personalModelProvider = DoubleCheck.provider(() -> injectPersonalModel(PersonalModel_Factory.newPersonalModel(appComponent.repositoryManager())));
    this.providePersonalModelProvider = DoubleCheck.provider(() -> PersonalModule_ProvidePersonalModelFactory.proxyProvidePersonalModel(personalModule, personalModelProvider.get()));
    this.providePersonalViewProvider = DoubleCheck.provider(() -> PersonalModule_ProvidePersonalViewFactory.proxyProvidePersonalView(personalModule));
    // The first get() builds the whole chain in this order: repository manager to PersonalModel,
    // then the module's Model binding, then the View, then the presenter itself.
    this.personalPresenterProvider = DoubleCheck.provider(() -> injectPersonalPresenter(new PersonalPresenter(providePersonalModelProvider.get(), providePersonalViewProvider.get())));
    // This uses the same cached View instance the presenter receives, so the RxPermissions and the
    // presenter act on one view.
    this.provideRxPermissionsProvider = DoubleCheck.provider(() -> PersonalModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(providePersonalViewProvider.get()));
  }

  @Override
  public void inject(PersonalActivity personalActivity) {
    // Injecting a second activity with this component hands it the same cached presenter and
    // RxPermissions, not new ones.
    injectPersonalActivity(personalActivity);
  }

  /**
   * The model's constructor only sees the repository manager, so Gson and Application stay unset
   * until this method returns.
   */
  private PersonalModel injectPersonalModel(PersonalModel instance) {
    PersonalModel_MembersInjector.injectMGson(instance, appComponent.gson());
    PersonalModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private PersonalPresenter injectPersonalPresenter(PersonalPresenter instance) {
    PersonalPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    PersonalPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    PersonalPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    PersonalPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private PersonalActivity injectPersonalActivity(PersonalActivity instance) {
    // The presenter is fetched first, so its graph is built before RxPermissions is requested;
    // both end up with the same cached View either way.
    BaseActivity_MembersInjector.injectMPresenter(instance, personalPresenterProvider.get());
    PersonalActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private PersonalModule personalModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder personalModule(PersonalModule personalModule) {
      // checkNotNull throws NullPointerException right away on a null module, instead of leaving
      // the failure to build.
      this.personalModule = Preconditions.checkNotNull(personalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PersonalComponent build() {
      // This throws IllegalStateException if either setter was never called, because the module
      // has no default here.
      Preconditions.checkBuilderRequirement(personalModule, PersonalModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonalComponent(personalModule, appComponent);
    }
  }
}
