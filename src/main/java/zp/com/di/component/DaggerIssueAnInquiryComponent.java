/*
 * Builds and connects the objects behind the inquiry-issuing activity. These are a model made from
 * the app-wide repository manager, a presenter that holds that model and the module's view, a car
 * list with its adapter, and an RxPermissions instance. Callers go through builder(), supply the
 * module and the AppComponent, then pass the activity to inject. Each provider builds its object
 * on the first get() and returns that same object afterwards. The list therefore reaches the
 * presenter directly and inside the adapter, and the activity receives that same adapter, so all
 * three share one list.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import zp.com.di.module.IssueAnInquiryModule;
import zp.com.di.module.IssueAnInquiryModule_ProvideCarListAdapterFactory;
import zp.com.di.module.IssueAnInquiryModule_ProvideInquiryCarBeanListsFactory;
import zp.com.di.module.IssueAnInquiryModule_ProvideIssueAnInquiryModelFactory;
import zp.com.di.module.IssueAnInquiryModule_ProvideIssueAnInquiryViewFactory;
import zp.com.di.module.IssueAnInquiryModule_ProvideLayoutManagerFactory;
import zp.com.di.module.IssueAnInquiryModule_ProvideRxPermissionsFactory;
import zp.com.mvp.contract.IssueAnInquiryContract;
import zp.com.mvp.model.IssueAnInquiryModel;
import zp.com.mvp.model.IssueAnInquiryModel_Factory;
import zp.com.mvp.model.IssueAnInquiryModel_MembersInjector;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.presenter.IssueAnInquiryPresenter;
import zp.com.mvp.presenter.IssueAnInquiryPresenter_MembersInjector;
import zp.com.mvp.ui.activity.IssueAnInquiryActivity;
import zp.com.mvp.ui.activity.IssueAnInquiryActivity_MembersInjector;
import zp.com.mvp.ui.adapter.CarListAdapter;

/**
 * Object graph of IssueAnInquiryActivity (what Dagger generates for IssueAnInquiryComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerIssueAnInquiryComponent implements IssueAnInquiryComponent {
  /**
   * Source of the application-wide objects set into the model and presenter: repository manager,
   * Gson, Application, error handler, image loader and app manager.
   */
  private final AppComponent appComponent;

  /**
   * Supplies the view, the list, the adapter and the Contract-typed model; every module-backed
   * provider below calls through it.
   */
  private final IssueAnInquiryModule issueAnInquiryModule;

  /**
   * Holds the raw model; only provideIssueAnInquiryModelProvider reads it, passing it to the
   * module to be exposed as IssueAnInquiryContract.Model.
   */
  private Provider<IssueAnInquiryModel> issueAnInquiryModelProvider;

  private Provider<IssueAnInquiryContract.Model> provideIssueAnInquiryModelProvider;

  private Provider<IssueAnInquiryContract.View> provideIssueAnInquiryViewProvider;

  private Provider<IssueAnInquiryPresenter> issueAnInquiryPresenterProvider;

  private Provider<List<InquiryCarBean>> provideInquiryCarBeanListsProvider;

  private Provider<CarListAdapter> provideCarListAdapterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerIssueAnInquiryComponent(IssueAnInquiryModule issueAnInquiryModuleParam, AppComponent appComponentParam) {
    this.issueAnInquiryModule = issueAnInquiryModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each lambda reads the other provider fields only when its get() runs, so nothing is built
   * here. The order of these assignments does not matter as long as all of them finish before the
   * first inject call.
   */
  private void initialize() {
    this.issueAnInquiryModelProvider = DoubleCheck.provider(() -> injectIssueAnInquiryModel(IssueAnInquiryModel_Factory.newIssueAnInquiryModel(appComponent.repositoryManager())));
    this.provideIssueAnInquiryModelProvider = DoubleCheck.provider(() -> IssueAnInquiryModule_ProvideIssueAnInquiryModelFactory.proxyProvideIssueAnInquiryModel(issueAnInquiryModule, issueAnInquiryModelProvider.get()));
    this.provideIssueAnInquiryViewProvider = DoubleCheck.provider(() -> IssueAnInquiryModule_ProvideIssueAnInquiryViewFactory.proxyProvideIssueAnInquiryView(issueAnInquiryModule));
    // On its first get() it pulls the Contract model, which builds and injects the raw model
    // first, and the view, then sets members through injectIssueAnInquiryPresenter.
    this.issueAnInquiryPresenterProvider = DoubleCheck.provider(() -> injectIssueAnInquiryPresenter(new IssueAnInquiryPresenter(provideIssueAnInquiryModelProvider.get(), provideIssueAnInquiryViewProvider.get())));
    this.provideInquiryCarBeanListsProvider = DoubleCheck.provider(() -> IssueAnInquiryModule_ProvideInquiryCarBeanListsFactory.proxyProvideInquiryCarBeanLists(issueAnInquiryModule));
    // The adapter is built over the list from the provider above; because that provider is cached,
    // the adapter and the presenter's injected data hold one list object.
    this.provideCarListAdapterProvider = DoubleCheck.provider(() -> IssueAnInquiryModule_ProvideCarListAdapterFactory.proxyProvideCarListAdapter(issueAnInquiryModule, provideInquiryCarBeanListsProvider.get()));
    // RxPermissions is created from the same cached view object that the presenter holds.
    this.provideRxPermissionsProvider = DoubleCheck.provider(() -> IssueAnInquiryModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(provideIssueAnInquiryViewProvider.get()));
  }

  /**
   * Calling this again with another activity gives that activity the same presenter, permissions
   * and adapter instances.
   */
  @Override
  public void inject(IssueAnInquiryActivity issueAnInquiryActivity) {
    injectIssueAnInquiryActivity(issueAnInquiryActivity);
  }

  /**
   * Sets Gson and Application on a model already constructed with the repository manager; it runs
   * once, inside the cached provider.
   */
  private IssueAnInquiryModel injectIssueAnInquiryModel(IssueAnInquiryModel instance) {
    IssueAnInquiryModel_MembersInjector.injectMGson(instance, appComponent.gson());
    IssueAnInquiryModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Getting the adapter here also creates the list if nothing has asked for it yet, and both come
   * back as the cached instances.
   */
  private IssueAnInquiryPresenter injectIssueAnInquiryPresenter(IssueAnInquiryPresenter instance) {
    IssueAnInquiryPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    IssueAnInquiryPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    IssueAnInquiryPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    IssueAnInquiryPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    IssueAnInquiryPresenter_MembersInjector.injectData(instance, provideInquiryCarBeanListsProvider.get());
    IssueAnInquiryPresenter_MembersInjector.injectListAdapter(instance, provideCarListAdapterProvider.get());
    return instance;
  }

  /**
   * The presenter is fetched first, so the first call creates the model, view, list and adapter;
   * the adapter fetched two lines later is the cached one.
   */
  private IssueAnInquiryActivity injectIssueAnInquiryActivity(IssueAnInquiryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, issueAnInquiryPresenterProvider.get());
    IssueAnInquiryActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    IssueAnInquiryActivity_MembersInjector.injectListAdapter(instance, provideCarListAdapterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once with a NullPointerException; build throws an IllegalStateException
   * for any input never set.
   */
  public static final class Builder {
    private IssueAnInquiryModule issueAnInquiryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder issueAnInquiryModule(IssueAnInquiryModule issueAnInquiryModule) {
      this.issueAnInquiryModule = Preconditions.checkNotNull(issueAnInquiryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: builder().appComponent(app).build() without issueAnInquiryModule fails at the first
     * check, before any object graph exists.
     */
    public IssueAnInquiryComponent build() {
      Preconditions.checkBuilderRequirement(issueAnInquiryModule, IssueAnInquiryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIssueAnInquiryComponent(issueAnInquiryModule, appComponent);
    }
  }
}
