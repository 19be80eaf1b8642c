/*
 * Builds the presenter for PartsAddressFragment from a PartsAddressModule and the AppComponent.
 * Builder checks the inputs, the constructor stores them and lets initialize() create caching
 * providers, and inject() asks for the presenter. That request builds the model from the
 * repository manager, adds Gson and the Application, lets the module turn it into the contract
 * model, gets the view from the module, constructs the presenter and finally sets its framework
 * fields. Each object is created once per component.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.PartsAddressModule;
import zp.com.di.module.PartsAddressModule_ProvidePartsAddressModelFactory;
import zp.com.di.module.PartsAddressModule_ProvidePartsAddressViewFactory;
import zp.com.mvp.contract.PartsAddressContract;
import zp.com.mvp.model.PartsAddressModel;
import zp.com.mvp.model.PartsAddressModel_Factory;
import zp.com.mvp.model.PartsAddressModel_MembersInjector;
import zp.com.mvp.presenter.PartsAddressPresenter;
import zp.com.mvp.presenter.PartsAddressPresenter_MembersInjector;
import zp.com.mvp.ui.fragment.PartsAddressFragment;
import zp.com.mvp.ui.fragment.PartsAddressFragment_MembersInjector;

/**
 * Object graph of PartsAddressFragment (what Dagger generates for PartsAddressComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerPartsAddressComponent implements PartsAddressComponent {
  private final AppComponent appComponent;

  private final PartsAddressModule partsAddressModule;

  /**
   * Model with Gson and the Application already set, read only by
   * providePartsAddressModelProvider.
   */
  private Provider<PartsAddressModel> partsAddressModelProvider;

  private Provider<PartsAddressContract.Model> providePartsAddressModelProvider;

  private Provider<PartsAddressContract.View> providePartsAddressViewProvider;

  /**
   * Asking this provider is the only way the chain below it gets built.
   */
  private Provider<PartsAddressPresenter> partsAddressPresenterProvider;

  private DaggerPartsAddressComponent(PartsAddressModule partsAddressModuleParam, AppComponent appComponentParam) {
    this.partsAddressModule = partsAddressModuleParam;
    this.appComponent = appComponentParam;
    // Must follow the two assignments above it, since the lambdas created inside read
    // partsAddressModule and appComponent when first invoked.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // The first get() passes the repository manager to the model factory and then fills the
    // model's fields; later get() calls return that same model.
    this.partsAddressModelProvider = DoubleCheck.provider(() -> injectPartsAddressModel(PartsAddressModel_Factory.newPartsAddressModel(appComponent.repositoryManager())));
    this.providePartsAddressModelProvider = DoubleCheck.provider(() -> PartsAddressModule_ProvidePartsAddressModelFactory.proxyProvidePartsAddressModel(partsAddressModule, partsAddressModelProvider.get()));
    // The view comes from the module alone, without the AppComponent.
    this.providePartsAddressViewProvider = DoubleCheck.provider(() -> PartsAddressModule_ProvidePartsAddressViewFactory.proxyProvidePartsAddressView(partsAddressModule));
    // The presenter's constructor receives only the model and the view; the framework fields are
    // set afterwards in injectPartsAddressPresenter.
    this.partsAddressPresenterProvider = DoubleCheck.provider(() -> injectPartsAddressPresenter(new PartsAddressPresenter(providePartsAddressModelProvider.get(), providePartsAddressViewProvider.get())));
  }

  @Override
  public void inject(PartsAddressFragment partsAddressFragment) {
    injectPartsAddressFragment(partsAddressFragment);
  }

  private PartsAddressModel injectPartsAddressModel(PartsAddressModel instance) {
    PartsAddressModel_MembersInjector.injectMGson(instance, appComponent.gson());
    PartsAddressModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The four services are copied from the AppComponent in a fixed order, once per component,
   * because the presenter provider caches its result.
   */
  private PartsAddressPresenter injectPartsAddressPresenter(PartsAddressPresenter instance) {
    PartsAddressPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    PartsAddressPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    PartsAddressPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    PartsAddressPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private PartsAddressFragment injectPartsAddressFragment(PartsAddressFragment instance) {
    // The presenter is placed in the field declared by the base fragment type; this graph sets
    // nothing else on the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, partsAddressPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PartsAddressModule partsAddressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is rejected immediately with NullPointerException.
     */
    public Builder partsAddressModule(PartsAddressModule partsAddressModule) {
      this.partsAddressModule = Preconditions.checkNotNull(partsAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input is absent; every successful call returns a new,
     * separately cached graph.
     */
    public PartsAddressComponent build() {
      Preconditions.checkBuilderRequirement(partsAddressModule, PartsAddressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPartsAddressComponent(partsAddressModule, appComponent);
    }
  }
}
