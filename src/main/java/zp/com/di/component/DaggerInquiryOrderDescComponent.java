/*
 * Builds the object graph for InquiryOrderDescActivity from one module and the AppComponent.
 * Calling inject asks for the presenter and the list adapter. The presenter's constructor pulls
 * the model and view chain, and its field injector then adds the app-wide objects plus the list of
 * InquiryDescDetailListsBean and the adapter. Every provider is memoized, so the activity and the
 * presenter hold the same adapter, and that adapter was built from the same list the presenter
 * holds. One component therefore keeps one set of these objects for as long as it lives.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import zp.com.di.module.InquiryOrderDescModule;
import zp.com.di.module.InquiryOrderDescModule_ProvideInquiryDescDetailListsFactory;
import zp.com.di.module.InquiryOrderDescModule_ProvideInquiryOrderDescListAdapterFactory;
import zp.com.di.module.InquiryOrderDescModule_ProvideInquiryOrderDescModelFactory;
import zp.com.di.module.InquiryOrderDescModule_ProvideInquiryOrderDescViewFactory;
import zp.com.di.module.InquiryOrderDescModule_ProvideLayoutManagerFactory;
import zp.com.mvp.contract.InquiryOrderDescContract;
import zp.com.mvp.model.InquiryOrderDescModel;
import zp.com.mvp.model.InquiryOrderDescModel_Factory;
import zp.com.mvp.model.InquiryOrderDescModel_MembersInjector;
import zp.com.mvp.model.api.bean.InquiryDescDetailListsBean;
import zp.com.mvp.presenter.InquiryOrderDescPresenter;
import zp.com.mvp.presenter.InquiryOrderDescPresenter_MembersInjector;
import zp.com.mvp.ui.activity.InquiryOrderDescActivity;
import zp.com.mvp.ui.activity.InquiryOrderDescActivity_MembersInjector;
import zp.com.mvp.ui.adapter.InquiryOrderDescListAdapter;

/**
 * Object graph of InquiryOrderDescActivity (what Dagger generates for InquiryOrderDescComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerInquiryOrderDescComponent implements InquiryOrderDescComponent {
  /**
   * App-wide dependencies, queried lazily from inside the provider lambdas and injectors.
   */
  private final AppComponent appComponent;

  private final InquiryOrderDescModule inquiryOrderDescModule;

  private Provider<InquiryOrderDescModel> inquiryOrderDescModelProvider;

  private Provider<InquiryOrderDescContract.Model> provideInquiryOrderDescModelProvider;

  private Provider<InquiryOrderDescContract.View> provideInquiryOrderDescViewProvider;

  private Provider<InquiryOrderDescPresenter> inquiryOrderDescPresenterProvider;

  private Provider<List<InquiryDescDetailListsBean>> provideInquiryDescDetailListsProvider;

  private Provider<InquiryOrderDescListAdapter> provideInquiryOrderDescListAdapterProvider;

  /**
   * Reached only from Builder.build(), which guarantees both arguments are non-null before
   * initialize() wires the providers.
   */
  private DaggerInquiryOrderDescComponent(InquiryOrderDescModule inquiryOrderDescModuleParam, AppComponent appComponentParam) {
    this.inquiryOrderDescModule = inquiryOrderDescModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas capture this component and read provider fields at call time. That is why the
   * presenter provider can rely on the list and adapter providers assigned two lines below it.
   */
  private void initialize() {
    // The concrete model is built from the repository manager, then Gson and the Application are
    // set before the module sees it.
    this.inquiryOrderDescModelProvider = DoubleCheck.provider(() -> injectInquiryOrderDescModel(InquiryOrderDescModel_Factory.newInquiryOrderDescModel(appComponent.repositoryManager())));
    this.provideInquiryOrderDescModelProvider = DoubleCheck.provider(() -> InquiryOrderDescModule_ProvideInquiryOrderDescModelFactory.proxyProvideInquiryOrderDescModel(inquiryOrderDescModule, inquiryOrderDescModelProvider.get()));
    this.provideInquiryOrderDescViewProvider = DoubleCheck.provider(() -> InquiryOrderDescModule_ProvideInquiryOrderDescViewFactory.proxyProvideInquiryOrderDescView(inquiryOrderDescModule));
    // The first get() builds the model and view, constructs the presenter with them, then runs
    // injectInquiryOrderDescPresenter on the result.
    this.inquiryOrderDescPresenterProvider = DoubleCheck.provider(() -> injectInquiryOrderDescPresenter(new InquiryOrderDescPresenter(provideInquiryOrderDescModelProvider.get(), provideInquiryOrderDescViewProvider.get())));
    // A single list instance per component. The adapter and the presenter both receive it.
    this.provideInquiryDescDetailListsProvider = DoubleCheck.provider(() -> InquiryOrderDescModule_ProvideInquiryDescDetailListsFactory.proxyProvideInquiryDescDetailLists(inquiryOrderDescModule));
    // The adapter wraps the memoized list, so a repeated get() never creates a second adapter or
    // list.
    this.provideInquiryOrderDescListAdapterProvider = DoubleCheck.provider(() -> InquiryOrderDescModule_ProvideInquiryOrderDescListAdapterFactory.proxyProvideInquiryOrderDescListAdapter(inquiryOrderDescModule, provideInquiryDescDetailListsProvider.get()));
  }

  @Override
  public void inject(InquiryOrderDescActivity inquiryOrderDescActivity) {
    // Triggers the presenter and adapter providers, which create their objects on the first call
    // and reuse them on later calls.
    injectInquiryOrderDescActivity(inquiryOrderDescActivity);
  }

  private InquiryOrderDescModel injectInquiryOrderDescModel(InquiryOrderDescModel instance) {
    InquiryOrderDescModel_MembersInjector.injectMGson(instance, appComponent.gson());
    InquiryOrderDescModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Besides the four shared app objects, the presenter gets the detail list and the adapter. These
   * are the same instances injectInquiryOrderDescActivity gives to the activity.
   */
  private InquiryOrderDescPresenter injectInquiryOrderDescPresenter(InquiryOrderDescPresenter instance) {
    InquiryOrderDescPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    InquiryOrderDescPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    InquiryOrderDescPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    InquiryOrderDescPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    InquiryOrderDescPresenter_MembersInjector.injectList(instance, provideInquiryDescDetailListsProvider.get());
    InquiryOrderDescPresenter_MembersInjector.injectAdapter(instance, provideInquiryOrderDescListAdapterProvider.get());
    return instance;
  }

  private InquiryOrderDescActivity injectInquiryOrderDescActivity(InquiryOrderDescActivity instance) {
    // The presenter goes into the base activity's field, and the adapter into the activity's own
    // field. Both come from memoized providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, inquiryOrderDescPresenterProvider.get());
    InquiryOrderDescActivity_MembersInjector.injectAdapter(instance, provideInquiryOrderDescListAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InquiryOrderDescModule inquiryOrderDescModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here rather than at build time.
     */
    public Builder inquiryOrderDescModule(InquiryOrderDescModule inquiryOrderDescModule) {
      this.inquiryOrderDescModule = Preconditions.checkNotNull(inquiryOrderDescModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs must have been set. Each call creates a separate component with its own objects.
     */
    public InquiryOrderDescComponent build() {
      Preconditions.checkBuilderRequirement(inquiryOrderDescModule, InquiryOrderDescModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInquiryOrderDescComponent(inquiryOrderDescModule, appComponent);
    }
  }
}
