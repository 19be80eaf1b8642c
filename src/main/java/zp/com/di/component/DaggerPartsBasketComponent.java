/*
 * Builds the presenter that EPCPartsBasketActivity receives, using a PartsBasketModule and the
 * AppComponent passed through Builder. The providers set up in initialize() cache their results
 * and are linked: the presenter needs the contract model and view, and the contract model needs
 * the raw model made from the repository manager and given Gson and the Application. Calling
 * inject() triggers construction on first use and returns cached objects afterwards.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.PartsBasketModule;
import zp.com.di.module.PartsBasketModule_ProvidePartsBasketModelFactory;
import zp.com.di.module.PartsBasketModule_ProvidePartsBasketViewFactory;
import zp.com.mvp.contract.PartsBasketContract;
import zp.com.mvp.model.PartsBasketModel;
import zp.com.mvp.model.PartsBasketModel_Factory;
import zp.com.mvp.model.PartsBasketModel_MembersInjector;
import zp.com.mvp.presenter.PartsBasketPresenter;
import zp.com.mvp.presenter.PartsBasketPresenter_MembersInjector;
import zp.com.mvp.ui.activity.EPCPartsBasketActivity;
import zp.com.mvp.ui.activity.EPCPartsBasketActivity_MembersInjector;

/**
 * Object graph of EPCPartsBasketActivity (what Dagger generates for PartsBasketComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerPartsBasketComponent implements PartsBasketComponent {
  private final AppComponent appComponent;

  private final PartsBasketModule partsBasketModule;

  /**
   * The model after its fields are injected and before the module adapts it; only
   * providePartsBasketModelProvider reads it.
   */
  private Provider<PartsBasketModel> partsBasketModelProvider;

  private Provider<PartsBasketContract.Model> providePartsBasketModelProvider;

  private Provider<PartsBasketContract.View> providePartsBasketViewProvider;

  /**
   * Root of the lazy chain, read by injectEPCPartsBasketActivity.
   */
  private Provider<PartsBasketPresenter> partsBasketPresenterProvider;

  private DaggerPartsBasketComponent(PartsBasketModule partsBasketModuleParam, AppComponent appComponentParam) {
    this.partsBasketModule = partsBasketModuleParam;
    this.appComponent = appComponentParam;
    // Runs after both fields are set because the provider lambdas dereference them at get() time.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // Example: two inject() calls on one component run this factory once; the second call gets the
    // model cached by DoubleCheck.
    this.partsBasketModelProvider = DoubleCheck.provider(() -> injectPartsBasketModel(PartsBasketModel_Factory.newPartsBasketModel(appComponent.repositoryManager())));
    // The module receives the field-injected model and chooses what is exposed as
    // PartsBasketContract.Model.
    this.providePartsBasketModelProvider = DoubleCheck.provider(() -> PartsBasketModule_ProvidePartsBasketModelFactory.proxyProvidePartsBasketModel(partsBasketModule, partsBasketModelProvider.get()));
    this.providePartsBasketViewProvider = DoubleCheck.provider(() -> PartsBasketModule_ProvidePartsBasketViewFactory.proxyProvidePartsBasketView(partsBasketModule));
    // The constructor receives the model and view in that order; the framework services are
    // injected only after the constructor returns.
    this.partsBasketPresenterProvider = DoubleCheck.provider(() -> injectPartsBasketPresenter(new PartsBasketPresenter(providePartsBasketModelProvider.get(), providePartsBasketViewProvider.get())));
  }

  @Override
  public void inject(EPCPartsBasketActivity ePCPartsBasketActivity) {
    injectEPCPartsBasketActivity(ePCPartsBasketActivity);
  }

  private PartsBasketModel injectPartsBasketModel(PartsBasketModel instance) {
    PartsBasketModel_MembersInjector.injectMGson(instance, appComponent.gson());
    PartsBasketModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Fills the error handler, app manager, image loader and Application from the AppComponent, once
   * per component.
   */
  private PartsBasketPresenter injectPartsBasketPresenter(PartsBasketPresenter instance) {
    PartsBasketPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    PartsBasketPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    PartsBasketPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    PartsBasketPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private EPCPartsBasketActivity injectEPCPartsBasketActivity(EPCPartsBasketActivity instance) {
    // The presenter is stored through the base-activity injector, the only field this graph sets
    // on the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, partsBasketPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PartsBasketModule partsBasketModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here, and a later call overwrites an earlier one.
     */
    public Builder partsBasketModule(PartsBasketModule partsBasketModule) {
      this.partsBasketModule = Preconditions.checkNotNull(partsBasketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent makes build() throw IllegalStateException; each call
     * creates a fresh component with separate cached objects.
     */
    public PartsBasketComponent build() {
      Preconditions.checkBuilderRequirement(partsBasketModule, PartsBasketModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPartsBasketComponent(partsBasketModule, appComponent);
    }
  }
}
