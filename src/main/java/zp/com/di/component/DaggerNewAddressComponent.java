/*
 * Provides the new-address activity with its presenter. Builder takes a NewAddressModule and the
 * AppComponent, initialize creates four memoizing providers, and inject sets the activity's
 * presenter field. When the presenter is first needed, it draws the contract model and view from
 * the module. That model is built from the repository manager and then given Gson and the
 * application. build has to succeed before inject can be called.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.NewAddressModule;
import zp.com.di.module.NewAddressModule_ProvideNewAddressModelFactory;
import zp.com.di.module.NewAddressModule_ProvideNewAddressViewFactory;
import zp.com.mvp.contract.NewAddressContract;
import zp.com.mvp.model.NewAddressModel;
import zp.com.mvp.model.NewAddressModel_Factory;
import zp.com.mvp.model.NewAddressModel_MembersInjector;
import zp.com.mvp.presenter.NewAddressPresenter;
import zp.com.mvp.presenter.NewAddressPresenter_MembersInjector;
import zp.com.mvp.ui.activity.NewAddressActivity;
import zp.com.mvp.ui.activity.NewAddressActivity_MembersInjector;

/**
 * Object graph of NewAddressActivity (what Dagger generates for NewAddressComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerNewAddressComponent implements NewAddressComponent {
  /**
   * Supplies the repository manager and the Gson, application, error-handler, app-manager and
   * image-loader objects when model or presenter are first made.
   */
  private final AppComponent appComponent;

  /**
   * Converts the concrete model to its contract type and creates the view.
   */
  private final NewAddressModule newAddressModule;

  private Provider<NewAddressModel> newAddressModelProvider;

  private Provider<NewAddressContract.Model> provideNewAddressModelProvider;

  private Provider<NewAddressContract.View> provideNewAddressViewProvider;

  /**
   * Top of the chain; nothing else is constructed until this provider is first read.
   */
  private Provider<NewAddressPresenter> newAddressPresenterProvider;

  /**
   * Private constructor: only Builder.build creates components, after validating its arguments.
   */
  private DaggerNewAddressComponent(NewAddressModule newAddressModuleParam, AppComponent appComponentParam) {
    this.newAddressModule = newAddressModuleParam;
    this.appComponent = appComponentParam;
    // Assigns providers only; the lambdas run later and read the fields set above.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // DoubleCheck keeps the lambda's first result, locking so that concurrent first calls still
    // build one model.
    this.newAddressModelProvider = DoubleCheck.provider(() -> injectNewAddressModel(NewAddressModel_Factory.newNewAddressModel(appComponent.repositoryManager())));
    this.provideNewAddressModelProvider = DoubleCheck.provider(() -> NewAddressModule_ProvideNewAddressModelFactory.proxyProvideNewAddressModel(newAddressModule, newAddressModelProvider.get()));
    this.provideNewAddressViewProvider = DoubleCheck.provider(() -> NewAddressModule_ProvideNewAddressViewFactory.proxyProvideNewAddressView(newAddressModule));
    // Model and view come from cached providers; the helpers are added only after the presenter's
    // constructor returns.
    this.newAddressPresenterProvider = DoubleCheck.provider(() -> injectNewAddressPresenter(new NewAddressPresenter(provideNewAddressModelProvider.get(), provideNewAddressViewProvider.get())));
  }

  @Override
  public void inject(NewAddressActivity newAddressActivity) {
    // A second inject, on the same or another activity, reuses the cached presenter.
    injectNewAddressActivity(newAddressActivity);
  }

  /**
   * Completes a model constructed with the repository manager by setting Gson and the application.
   */
  private NewAddressModel injectNewAddressModel(NewAddressModel instance) {
    NewAddressModel_MembersInjector.injectMGson(instance, appComponent.gson());
    NewAddressModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets four app-wide services on the presenter, then returns the same object for caching.
   */
  private NewAddressPresenter injectNewAddressPresenter(NewAddressPresenter instance) {
    NewAddressPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    NewAddressPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    NewAddressPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    NewAddressPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    return instance;
  }

  private NewAddressActivity injectNewAddressActivity(NewAddressActivity instance) {
    // First call creates the whole graph; later calls only read cached values.
    BaseActivity_MembersInjector.injectMPresenter(instance, newAddressPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewAddressModule newAddressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newAddressModule(NewAddressModule newAddressModule) {
      // Passing null throws NullPointerException immediately.
      this.newAddressModule = Preconditions.checkNotNull(newAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NewAddressComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped.
      Preconditions.checkBuilderRequirement(newAddressModule, NewAddressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewAddressComponent(newAddressModule, appComponent);
    }
  }
}
