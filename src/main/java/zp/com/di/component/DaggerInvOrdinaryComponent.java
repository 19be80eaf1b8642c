/*
 * Builds the object graph for InvOrdinaryFragment from one module and the AppComponent. inject
 * hands the fragment a single presenter, and requesting it builds the model from the repository
 * manager, passes it through the module, gets the view from the module and creates the presenter.
 * Each object in that chain is created once per component and reused on later requests.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.InvOrdinaryModule;
import zp.com.di.module.InvOrdinaryModule_ProvideInvOrdinaryModelFactory;
import zp.com.di.module.InvOrdinaryModule_ProvideInvOrdinaryViewFactory;
import zp.com.mvp.contract.InvOrdinaryContract;
import zp.com.mvp.model.InvOrdinaryModel;
import zp.com.mvp.model.InvOrdinaryModel_Factory;
import zp.com.mvp.model.InvOrdinaryModel_MembersInjector;
import zp.com.mvp.presenter.InvOrdinaryPresenter;
import zp.com.mvp.presenter.InvOrdinaryPresenter_MembersInjector;
import zp.com.mvp.ui.fragment.InvOrdinaryFragment;
import zp.com.mvp.ui.fragment.InvOrdinaryFragment_MembersInjector;

/**
 * Object graph of InvOrdinaryFragment (what Dagger generates for InvOrdinaryComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerInvOrdinaryComponent implements InvOrdinaryComponent {
  /**
   * Provides the repository manager for the model and the shared objects set on the model and the
   * presenter.
   */
  private final AppComponent appComponent;

  private final InvOrdinaryModule invOrdinaryModule;

  private Provider<InvOrdinaryModel> invOrdinaryModelProvider;

  private Provider<InvOrdinaryContract.Model> provideInvOrdinaryModelProvider;

  private Provider<InvOrdinaryContract.View> provideInvOrdinaryViewProvider;

  private Provider<InvOrdinaryPresenter> invOrdinaryPresenterProvider;

  /**
   * Runs initialize() so the providers exist before inject can be called. The builder has already
   * checked both arguments.
   */
  private DaggerInvOrdinaryComponent(InvOrdinaryModule invOrdinaryModuleParam, AppComponent appComponentParam) {
    this.invOrdinaryModule = invOrdinaryModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are only wired here. No model, view or presenter exists until the first get().
   */
  private void initialize() {
    this.invOrdinaryModelProvider = DoubleCheck.provider(() -> injectInvOrdinaryModel(InvOrdinaryModel_Factory.newInvOrdinaryModel(appComponent.repositoryManager())));
    // The module receives the already field-injected InvOrdinaryModel, and its return value
    // becomes the contract model.
    this.provideInvOrdinaryModelProvider = DoubleCheck.provider(() -> InvOrdinaryModule_ProvideInvOrdinaryModelFactory.proxyProvideInvOrdinaryModel(invOrdinaryModule, invOrdinaryModelProvider.get()));
    this.provideInvOrdinaryViewProvider = DoubleCheck.provider(() -> InvOrdinaryModule_ProvideInvOrdinaryViewFactory.proxyProvideInvOrdinaryView(invOrdinaryModule));
    // The presenter takes the memoized model and view, so any repeated request yields the same
    // presenter.
    this.invOrdinaryPresenterProvider = DoubleCheck.provider(() -> injectInvOrdinaryPresenter(new InvOrdinaryPresenter(provideInvOrdinaryModelProvider.get(), provideInvOrdinaryViewProvider.get())));
  }

  @Override
  public void inject(InvOrdinaryFragment invOrdinaryFragment) {
    // The fragment receives only the presenter. A second fragment injected by this component would
    // get the same presenter object.
    injectInvOrdinaryFragment(invOrdinaryFragment);
  }

  private InvOrdinaryModel injectInvOrdinaryModel(InvOrdinaryModel instance) {
    InvOrdinaryModel_MembersInjector.injectMGson(instance, appComponent.gson());
    InvOrdinaryModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The app-wide fields are set after construction, inside the memoized lambda, so this runs once
   * per component.
   */
  private InvOrdinaryPresenter injectInvOrdinaryPresenter(InvOrdinaryPresenter instance) {
    InvOrdinaryPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    InvOrdinaryPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    InvOrdinaryPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    InvOrdinaryPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private InvOrdinaryFragment injectInvOrdinaryFragment(InvOrdinaryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, invOrdinaryPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InvOrdinaryModule invOrdinaryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws immediately on null rather than deferring the error to build().
     */
    public Builder invOrdinaryModule(InvOrdinaryModule invOrdinaryModule) {
      this.invOrdinaryModule = Preconditions.checkNotNull(invOrdinaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails if either input is missing. Otherwise it returns a new component with its own set of
     * objects.
     */
    public InvOrdinaryComponent build() {
      Preconditions.checkBuilderRequirement(invOrdinaryModule, InvOrdinaryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvOrdinaryComponent(invOrdinaryModule, appComponent);
    }
  }
}
