/*
 * Assembles the bank-card screen's objects from a module and the app-wide component and hands the
 * presenter to the activity. The builder collects both inputs, the constructor wires lazy caching
 * providers, and inject() pulls the presenter through them. On the first request the concrete
 * model is built from the repository manager and filled with Gson and application. The module
 * turns it into the contract model, and it is combined with the module's view into a presenter,
 * which then receives its app-wide fields.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.BindBankCardModule;
import zp.com.di.module.BindBankCardModule_ProvideBindBankCardModelFactory;
import zp.com.di.module.BindBankCardModule_ProvideBindBankCardViewFactory;
import zp.com.mvp.contract.BindBankCardContract;
import zp.com.mvp.model.BindBankCardModel;
import zp.com.mvp.model.BindBankCardModel_Factory;
import zp.com.mvp.model.BindBankCardModel_MembersInjector;
import zp.com.mvp.presenter.BindBankCardPresenter;
import zp.com.mvp.presenter.BindBankCardPresenter_MembersInjector;
import zp.com.mvp.ui.activity.BindBankCardActivity;
import zp.com.mvp.ui.activity.BindBankCardActivity_MembersInjector;

/**
 * Object graph of BindBankCardActivity (what Dagger generates for BindBankCardComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerBindBankCardComponent implements BindBankCardComponent {
  /**
   * Supplies the repository manager, Gson, application, error handler, app manager and image
   * loader. It is only queried when a provider first resolves, not when the component is
   * constructed.
   */
  private final AppComponent appComponent;

  /**
   * Passed into the module's provide methods that produce the contract model and the view.
   */
  private final BindBankCardModule bindBankCardModule;

  private Provider<BindBankCardModel> bindBankCardModelProvider;

  private Provider<BindBankCardContract.Model> provideBindBankCardModelProvider;

  private Provider<BindBankCardContract.View> provideBindBankCardViewProvider;

  private Provider<BindBankCardPresenter> bindBankCardPresenterProvider;

  private DaggerBindBankCardComponent(BindBankCardModule bindBankCardModuleParam, AppComponent appComponentParam) {
    this.bindBankCardModule = bindBankCardModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // DoubleCheck runs the lambda on the first get() and returns that same object on each later
    // call, with a lock so concurrent first calls still yield one instance. The lambdas read the
    // provider fields only when invoked, so all four assignments must finish before any get(). The
    // constructor guarantees this by running this method before returning.
    this.bindBankCardModelProvider = DoubleCheck.provider(() -> injectBindBankCardModel(BindBankCardModel_Factory.newBindBankCardModel(appComponent.repositoryManager())));
    this.provideBindBankCardModelProvider = DoubleCheck.provider(() -> BindBankCardModule_ProvideBindBankCardModelFactory.proxyProvideBindBankCardModel(bindBankCardModule, bindBankCardModelProvider.get()));
    this.provideBindBankCardViewProvider = DoubleCheck.provider(() -> BindBankCardModule_ProvideBindBankCardViewFactory.proxyProvideBindBankCardView(bindBankCardModule));
    // Resolving the presenter pulls the contract model first, and through it the concrete model,
    // then the view. Only after construction does the member injection below run.
    this.bindBankCardPresenterProvider = DoubleCheck.provider(() -> injectBindBankCardPresenter(new BindBankCardPresenter(provideBindBankCardModelProvider.get(), provideBindBankCardViewProvider.get())));
  }

  @Override
  public void inject(BindBankCardActivity bindBankCardActivity) {
    injectBindBankCardActivity(bindBankCardActivity);
  }

  /**
   * Gson and application are set after the constructor has returned, so the model's constructor
   * cannot use them from injection.
   */
  private BindBankCardModel injectBindBankCardModel(BindBankCardModel instance) {
    BindBankCardModel_MembersInjector.injectMGson(instance, appComponent.gson());
    BindBankCardModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private BindBankCardPresenter injectBindBankCardPresenter(BindBankCardPresenter instance) {
    BindBankCardPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    BindBankCardPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    BindBankCardPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    BindBankCardPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private BindBankCardActivity injectBindBankCardActivity(BindBankCardActivity instance) {
    // Takes the cached presenter, so a second inject call on this component hands over the same
    // presenter rather than a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, bindBankCardPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BindBankCardModule bindBankCardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bindBankCardModule(BindBankCardModule bindBankCardModule) {
      this.bindBankCardModule = Preconditions.checkNotNull(bindBankCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when a setter was never called. Each
     * setter already rejects null with NullPointerException, so a built component holds both
     * dependencies.
     */
    public BindBankCardComponent build() {
      Preconditions.checkBuilderRequirement(bindBankCardModule, BindBankCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindBankCardComponent(bindBankCardModule, appComponent);
    }
  }
}
