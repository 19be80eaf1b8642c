/*
 * Builds the object graph for two search screens that both receive the same kind of presenter. The
 * builder collects a module and an app component, and the constructor only wires a chain of
 * caching providers. The first inject call pulls the presenter provider, which pulls the contract
 * model and then the view. The contract model in turn wraps the concrete model, and each object
 * this code creates gets its app-wide fields filled from the app component.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.EPCSearch2Module;
import zp.com.di.module.EPCSearch2Module_ProvideEPCSearch2ModelFactory;
import zp.com.di.module.EPCSearch2Module_ProvideEPCSearch2ViewFactory;
import zp.com.mvp.contract.EPCSearch2Contract;
import zp.com.mvp.model.EPCSearch2Model;
import zp.com.mvp.model.EPCSearch2Model_Factory;
import zp.com.mvp.model.EPCSearch2Model_MembersInjector;
import zp.com.mvp.presenter.EPCStructureSearch4Presenter;
import zp.com.mvp.presenter.EPCStructureSearch4Presenter_MembersInjector;
import zp.com.mvp.ui.activity.EPCStructureSearch4Activity;
import zp.com.mvp.ui.activity.EPCStructureSearch4Activity_MembersInjector;
import zp.com.mvp.ui.activity.EPCStructureSearch4_2Activity;
import zp.com.mvp.ui.activity.EPCStructureSearch4_2Activity_MembersInjector;

/**
 * Object graph of EPCStructureSearch4Activity, EPCStructureSearch4_2Activity (what Dagger generates for EPCSearch2Component): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerEPCSearch2Component implements EPCSearch2Component {
  /**
   * Source of every app-wide object used here: the repository manager, Gson, application, error
   * handler, app manager and image loader.
   */
  private final AppComponent appComponent;

  /**
   * Supplies the view and turns the concrete model into the contract model; the provider lambdas
   * read it only on their first call.
   */
  private final EPCSearch2Module ePCSearch2Module;

  /**
   * Caches the concrete model, which is created with the repository manager and then
   * member-injected.
   */
  private Provider<EPCSearch2Model> ePCSearch2ModelProvider;

  private Provider<EPCSearch2Contract.Model> provideEPCSearch2ModelProvider;

  private Provider<EPCSearch2Contract.View> provideEPCSearch2ViewProvider;

  /**
   * Both inject methods read this provider, so injecting one activity of each type through the
   * same component hands both activities the very same presenter object.
   */
  private Provider<EPCStructureSearch4Presenter> ePCStructureSearch4PresenterProvider;

  /**
   * Both fields are assigned before initialize because the provider lambdas later read them
   * through this; the constructor itself creates no model, view or presenter.
   */
  private DaggerEPCSearch2Component(EPCSearch2Module ePCSearch2ModuleParam, AppComponent appComponentParam) {
    this.ePCSearch2Module = ePCSearch2ModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wraps lambdas: each DoubleCheck runs its lambda on the first get and returns the cached
   * result afterwards, so real work waits for the first inject. The lambdas read the other
   * provider fields when they run, so the order of these assignments does not restrict which
   * provider depends on which.
   */
  private void initialize() {
    this.ePCSearch2ModelProvider = DoubleCheck.provider(() -> injectEPCSearch2Model(EPCSearch2Model_Factory.newEPCSearch2Model(appComponent.repositoryManager())));
    this.provideEPCSearch2ModelProvider = DoubleCheck.provider(() -> EPCSearch2Module_ProvideEPCSearch2ModelFactory.proxyProvideEPCSearch2Model(ePCSearch2Module, ePCSearch2ModelProvider.get()));
    this.provideEPCSearch2ViewProvider = DoubleCheck.provider(() -> EPCSearch2Module_ProvideEPCSearch2ViewFactory.proxyProvideEPCSearch2View(ePCSearch2Module));
    // Arguments are evaluated left to right, so the first get builds the concrete model, wraps it
    // as the contract model, fetches the view, then constructs and field-injects the presenter; a
    // second inject reuses all four.
    this.ePCStructureSearch4PresenterProvider = DoubleCheck.provider(() -> injectEPCStructureSearch4Presenter(new EPCStructureSearch4Presenter(provideEPCSearch2ModelProvider.get(), provideEPCSearch2ViewProvider.get())));
  }

  @Override
  public void inject(EPCStructureSearch4Activity ePCStructureSearch4Activity) {
    injectEPCStructureSearch4Activity(ePCStructureSearch4Activity);
  }

  @Override
  public void inject(EPCStructureSearch4_2Activity ePCStructureSearch4_2Activity) {
    injectEPCStructureSearch4_2Activity(ePCStructureSearch4_2Activity);
  }

  /**
   * Gson and the application are set only after the model's constructor has returned, so that
   * constructor cannot rely on these two fields being supplied by this component.
   */
  private EPCSearch2Model injectEPCSearch2Model(EPCSearch2Model instance) {
    EPCSearch2Model_MembersInjector.injectMGson(instance, appComponent.gson());
    EPCSearch2Model_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Fills the four framework fields after the constructor has already received the model and the
   * view.
   */
  private EPCStructureSearch4Presenter injectEPCStructureSearch4Presenter(EPCStructureSearch4Presenter instance) {
    EPCStructureSearch4Presenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    EPCStructureSearch4Presenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    EPCStructureSearch4Presenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    EPCStructureSearch4Presenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets the presenter field through the base activity's members injector, creating the presenter
   * if this is the component's first inject.
   */
  private EPCStructureSearch4Activity injectEPCStructureSearch4Activity(EPCStructureSearch4Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ePCStructureSearch4PresenterProvider.get());
    return instance;
  }

  private EPCStructureSearch4_2Activity injectEPCStructureSearch4_2Activity(EPCStructureSearch4_2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ePCStructureSearch4PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EPCSearch2Module ePCSearch2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails here at once with a NullPointerException instead of later in build.
     */
    public Builder ePCSearch2Module(EPCSearch2Module ePCSearch2Module) {
      this.ePCSearch2Module = Preconditions.checkNotNull(ePCSearch2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory: a setter that was never called leaves its field null, and
     * checkBuilderRequirement then throws IllegalStateException naming that class. Each build
     * returns a new component with its own separate caches.
     */
    public EPCSearch2Component build() {
      Preconditions.checkBuilderRequirement(ePCSearch2Module, EPCSearch2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEPCSearch2Component(ePCSearch2Module, appComponent);
    }
  }
}
