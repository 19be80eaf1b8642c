/*
 * Builds the object graph for InvSpSFragment from one module and the AppComponent. Calling inject
 * requests the presenter, which builds the model from the repository manager and sets its fields,
 * passes it through the module, takes the module's view and constructs the presenter. Each of
 * these objects is made once per component and then reused.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.InvSpSModule;
import zp.com.di.module.InvSpSModule_ProvideInvSpSModelFactory;
import zp.com.di.module.InvSpSModule_ProvideInvSpSViewFactory;
import zp.com.mvp.contract.InvSpSContract;
import zp.com.mvp.model.InvSpSModel;
import zp.com.mvp.model.InvSpSModel_Factory;
import zp.com.mvp.model.InvSpSModel_MembersInjector;
import zp.com.mvp.presenter.InvSpSPresenter;
import zp.com.mvp.presenter.InvSpSPresenter_MembersInjector;
import zp.com.mvp.ui.fragment.InvSpSFragment;
import zp.com.mvp.ui.fragment.InvSpSFragment_MembersInjector;

/**
 * Object graph of InvSpSFragment (what Dagger generates for InvSpSComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerInvSpSComponent implements InvSpSComponent {
  /**
   * Queried by the lambdas and injectors when they run, for the repository manager and the shared
   * app objects.
   */
  private final AppComponent appComponent;

  private final InvSpSModule invSpSModule;

  private Provider<InvSpSModel> invSpSModelProvider;

  private Provider<InvSpSContract.Model> provideInvSpSModelProvider;

  private Provider<InvSpSContract.View> provideInvSpSViewProvider;

  private Provider<InvSpSPresenter> invSpSPresenterProvider;

  /**
   * initialize() has to run before inject, so the constructor calls it directly.
   */
  private DaggerInvSpSComponent(InvSpSModule invSpSModuleParam, AppComponent appComponentParam) {
    this.invSpSModule = invSpSModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lazy wiring only: the first get() on the presenter provider causes the three providers it
   * depends on to build their objects.
   */
  private void initialize() {
    this.invSpSModelProvider = DoubleCheck.provider(() -> injectInvSpSModel(InvSpSModel_Factory.newInvSpSModel(appComponent.repositoryManager())));
    // The module receives the concrete, already-injected InvSpSModel and returns the object used
    // as the contract model.
    this.provideInvSpSModelProvider = DoubleCheck.provider(() -> InvSpSModule_ProvideInvSpSModelFactory.proxyProvideInvSpSModel(invSpSModule, invSpSModelProvider.get()));
    this.provideInvSpSViewProvider = DoubleCheck.provider(() -> InvSpSModule_ProvideInvSpSViewFactory.proxyProvideInvSpSView(invSpSModule));
    this.invSpSPresenterProvider = DoubleCheck.provider(() -> injectInvSpSPresenter(new InvSpSPresenter(provideInvSpSModelProvider.get(), provideInvSpSViewProvider.get())));
  }

  @Override
  public void inject(InvSpSFragment invSpSFragment) {
    // Gives the fragment the memoized presenter. Repeated calls on one component reuse it.
    injectInvSpSFragment(invSpSFragment);
  }

  private InvSpSModel injectInvSpSModel(InvSpSModel instance) {
    InvSpSModel_MembersInjector.injectMGson(instance, appComponent.gson());
    InvSpSModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Runs once, inside the presenter provider's lambda, after the constructor has set the model and
   * view.
   */
  private InvSpSPresenter injectInvSpSPresenter(InvSpSPresenter instance) {
    InvSpSPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    InvSpSPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    InvSpSPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    InvSpSPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private InvSpSFragment injectInvSpSFragment(InvSpSFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, invSpSPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InvSpSModule invSpSModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails here.
     */
    public Builder invSpSModule(InvSpSModule invSpSModule) {
      this.invSpSModule = Preconditions.checkNotNull(invSpSModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both inputs and returns a fresh, independent component.
     */
    public InvSpSComponent build() {
      Preconditions.checkBuilderRequirement(invSpSModule, InvSpSModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvSpSComponent(invSpSModule, appComponent);
    }
  }
}
