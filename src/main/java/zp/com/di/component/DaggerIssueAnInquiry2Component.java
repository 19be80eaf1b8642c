/*
 * Builds the object graph for IssueAnInquiry2Activity from one module and the AppComponent. inject
 * gives the activity its presenter and an RxPermissions object. The presenter is built from the
 * module's model and view, and the model in turn is built from the repository manager.
 * RxPermissions is made by the module from the same memoized view object the presenter receives.
 * Every provider creates its object once per component and returns it on each later request.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.IssueAnInquiry2Module;
import zp.com.di.module.IssueAnInquiry2Module_ProvideIssueAnInquiry2ModelFactory;
import zp.com.di.module.IssueAnInquiry2Module_ProvideIssueAnInquiry2ViewFactory;
import zp.com.di.module.IssueAnInquiry2Module_ProvideRxPermissionsFactory;
import zp.com.mvp.contract.IssueAnInquiry2Contract;
import zp.com.mvp.model.IssueAnInquiry2Model;
import zp.com.mvp.model.IssueAnInquiry2Model_Factory;
import zp.com.mvp.model.IssueAnInquiry2Model_MembersInjector;
import zp.com.mvp.presenter.IssueAnInquiry2Presenter;
import zp.com.mvp.presenter.IssueAnInquiry2Presenter_MembersInjector;
import zp.com.mvp.ui.activity.IssueAnInquiry2Activity;
import zp.com.mvp.ui.activity.IssueAnInquiry2Activity_MembersInjector;

/**
 * Object graph of IssueAnInquiry2Activity (what Dagger generates for IssueAnInquiry2Component): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerIssueAnInquiry2Component implements IssueAnInquiry2Component {
  /**
   * Read when the lambdas run, to get the repository manager and the objects set on the model and
   * presenter.
   */
  private final AppComponent appComponent;

  private final IssueAnInquiry2Module issueAnInquiry2Module;

  private Provider<IssueAnInquiry2Model> issueAnInquiry2ModelProvider;

  private Provider<IssueAnInquiry2Contract.Model> provideIssueAnInquiry2ModelProvider;

  private Provider<IssueAnInquiry2Contract.View> provideIssueAnInquiry2ViewProvider;

  private Provider<IssueAnInquiry2Presenter> issueAnInquiry2PresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Only Builder.build() calls this, after checking both arguments. initialize() has to complete
   * before inject.
   */
  private DaggerIssueAnInquiry2Component(IssueAnInquiry2Module issueAnInquiry2ModuleParam, AppComponent appComponentParam) {
    this.issueAnInquiry2Module = issueAnInquiry2ModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wiring only, with nothing built yet. Each lambda reads other provider fields when it first
   * runs, and all of them are assigned by then.
   */
  private void initialize() {
    // The model gets the repository manager through its factory, then Gson and the Application
    // through injectIssueAnInquiry2Model.
    this.issueAnInquiry2ModelProvider = DoubleCheck.provider(() -> injectIssueAnInquiry2Model(IssueAnInquiry2Model_Factory.newIssueAnInquiry2Model(appComponent.repositoryManager())));
    this.provideIssueAnInquiry2ModelProvider = DoubleCheck.provider(() -> IssueAnInquiry2Module_ProvideIssueAnInquiry2ModelFactory.proxyProvideIssueAnInquiry2Model(issueAnInquiry2Module, issueAnInquiry2ModelProvider.get()));
    // Memoized, so the presenter and the RxPermissions provider below receive one and the same
    // view object.
    this.provideIssueAnInquiry2ViewProvider = DoubleCheck.provider(() -> IssueAnInquiry2Module_ProvideIssueAnInquiry2ViewFactory.proxyProvideIssueAnInquiry2View(issueAnInquiry2Module));
    this.issueAnInquiry2PresenterProvider = DoubleCheck.provider(() -> injectIssueAnInquiry2Presenter(new IssueAnInquiry2Presenter(provideIssueAnInquiry2ModelProvider.get(), provideIssueAnInquiry2ViewProvider.get())));
    // RxPermissions depends only on the view. The module is not passed in, and the model and
    // presenter are not involved.
    this.provideRxPermissionsProvider = DoubleCheck.provider(() -> IssueAnInquiry2Module_ProvideRxPermissionsFactory.proxyProvideRxPermissions(provideIssueAnInquiry2ViewProvider.get()));
  }

  @Override
  public void inject(IssueAnInquiry2Activity issueAnInquiry2Activity) {
    // The presenter and RxPermissions are created on the first call. Later calls on this component
    // reuse them.
    injectIssueAnInquiry2Activity(issueAnInquiry2Activity);
  }

  private IssueAnInquiry2Model injectIssueAnInquiry2Model(IssueAnInquiry2Model instance) {
    IssueAnInquiry2Model_MembersInjector.injectMGson(instance, appComponent.gson());
    IssueAnInquiry2Model_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Sets the four app-wide fields after construction. It runs once per component because it is
   * called from inside the presenter's DoubleCheck lambda.
   */
  private IssueAnInquiry2Presenter injectIssueAnInquiry2Presenter(IssueAnInquiry2Presenter instance) {
    IssueAnInquiry2Presenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    IssueAnInquiry2Presenter_MembersInjector.injectMApplication(instance, appComponent.application());
    IssueAnInquiry2Presenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    IssueAnInquiry2Presenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    return instance;
  }

  private IssueAnInquiry2Activity injectIssueAnInquiry2Activity(IssueAnInquiry2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, issueAnInquiry2PresenterProvider.get());
    // The permission helper comes from its own provider, so getting it does not build or touch the
    // presenter.
    IssueAnInquiry2Activity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private IssueAnInquiry2Module issueAnInquiry2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once, so build() only reports inputs that were never set.
     */
    public Builder issueAnInquiry2Module(IssueAnInquiry2Module issueAnInquiry2Module) {
      this.issueAnInquiry2Module = Preconditions.checkNotNull(issueAnInquiry2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws Dagger's builder-requirement error for a missing input. Otherwise it returns a new
     * component with separate objects.
     */
    public IssueAnInquiry2Component build() {
      Preconditions.checkBuilderRequirement(issueAnInquiry2Module, IssueAnInquiry2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIssueAnInquiry2Component(issueAnInquiry2Module, appComponent);
    }
  }
}
