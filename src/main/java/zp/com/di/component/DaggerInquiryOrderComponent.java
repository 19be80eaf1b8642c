/*
 * Builds the object graph for InquiryOrderFragment from one module and the AppComponent. Providers
 * are created eagerly in initialize() but build their objects lazily and only once. Besides the
 * usual model, view and presenter chain, the graph holds a list of InquiryOrderListBean and an
 * adapter built from that list. The presenter and the fragment both receive that one adapter, and
 * the presenter also receives the same list that the adapter was built from.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import zp.com.di.module.InquiryOrderModule;
import zp.com.di.module.InquiryOrderModule_ProvideInquiryOrderAdapterFactory;
import zp.com.di.module.InquiryOrderModule_ProvideInquiryOrderListFactory;
import zp.com.di.module.InquiryOrderModule_ProvideInquiryOrderModelFactory;
import zp.com.di.module.InquiryOrderModule_ProvideInquiryOrderViewFactory;
import zp.com.di.module.InquiryOrderModule_ProvideLayoutManagerFactory;
import zp.com.mvp.contract.InquiryOrderContract;
import zp.com.mvp.model.InquiryOdrderModel;
import zp.com.mvp.model.InquiryOdrderModel_Factory;
import zp.com.mvp.model.InquiryOdrderModel_MembersInjector;
import zp.com.mvp.model.api.bean.InquiryOrderListBean;
import zp.com.mvp.presenter.InquiryOrderPresenter;
import zp.com.mvp.presenter.InquiryOrderPresenter_MembersInjector;
import zp.com.mvp.ui.adapter.InquiryOrderAdapter;
import zp.com.mvp.ui.fragment.InquiryOrderFragment;
import zp.com.mvp.ui.fragment.InquiryOrderFragment_MembersInjector;

/**
 * Object graph of InquiryOrderFragment (what Dagger generates for InquiryOrderComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerInquiryOrderComponent implements InquiryOrderComponent {
  /**
   * Read inside the lambdas and injectors each time they run. This is where the repository
   * manager, Gson and the other shared objects come from.
   */
  private final AppComponent appComponent;

  private final InquiryOrderModule inquiryOrderModule;

  private Provider<InquiryOdrderModel> inquiryOdrderModelProvider;

  private Provider<InquiryOrderContract.Model> provideInquiryOrderModelProvider;

  private Provider<InquiryOrderContract.View> provideInquiryOrderViewProvider;

  private Provider<InquiryOrderPresenter> inquiryOrderPresenterProvider;

  private Provider<List<InquiryOrderListBean>> provideInquiryOrderListProvider;

  private Provider<InquiryOrderAdapter> provideInquiryOrderAdapterProvider;

  /**
   * initialize() has to finish before inject is used, or the provider fields would still be null.
   */
  private DaggerInquiryOrderComponent(InquiryOrderModule inquiryOrderModuleParam, AppComponent appComponentParam) {
    this.inquiryOrderModule = inquiryOrderModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider is assigned before the list and adapter providers it depends on. This
   * works because injectInquiryOrderPresenter reads those fields only when the presenter is first
   * requested, which happens after this method has returned.
   */
  private void initialize() {
    this.inquiryOdrderModelProvider = DoubleCheck.provider(() -> injectInquiryOdrderModel(InquiryOdrderModel_Factory.newInquiryOdrderModel(appComponent.repositoryManager())));
    this.provideInquiryOrderModelProvider = DoubleCheck.provider(() -> InquiryOrderModule_ProvideInquiryOrderModelFactory.proxyProvideInquiryOrderModel(inquiryOrderModule, inquiryOdrderModelProvider.get()));
    this.provideInquiryOrderViewProvider = DoubleCheck.provider(() -> InquiryOrderModule_ProvideInquiryOrderViewFactory.proxyProvideInquiryOrderView(inquiryOrderModule));
    // Building the presenter pulls in the model chain, the view, and, through its injector, the
    // list and adapter.
    this.inquiryOrderPresenterProvider = DoubleCheck.provider(() -> injectInquiryOrderPresenter(new InquiryOrderPresenter(provideInquiryOrderModelProvider.get(), provideInquiryOrderViewProvider.get())));
    // Memoized, so every consumer of the list gets one object: the adapter below and the
    // presenter's beanItems field.
    this.provideInquiryOrderListProvider = DoubleCheck.provider(() -> InquiryOrderModule_ProvideInquiryOrderListFactory.proxyProvideInquiryOrderList(inquiryOrderModule));
    // The adapter is built from the list provider's single instance, not a new list.
    this.provideInquiryOrderAdapterProvider = DoubleCheck.provider(() -> InquiryOrderModule_ProvideInquiryOrderAdapterFactory.proxyProvideInquiryOrderAdapter(inquiryOrderModule, provideInquiryOrderListProvider.get()));
  }

  @Override
  public void inject(InquiryOrderFragment inquiryOrderFragment) {
    // Runs the presenter and adapter providers, which create their objects on the first call and
    // reuse them on every later call.
    injectInquiryOrderFragment(inquiryOrderFragment);
  }

  private InquiryOdrderModel injectInquiryOdrderModel(InquiryOdrderModel instance) {
    InquiryOdrderModel_MembersInjector.injectMGson(instance, appComponent.gson());
    InquiryOdrderModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private InquiryOrderPresenter injectInquiryOrderPresenter(InquiryOrderPresenter instance) {
    InquiryOrderPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    InquiryOrderPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    InquiryOrderPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    InquiryOrderPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    // Because both providers are memoized, the list and adapter set here are the same objects the
    // fragment and adapter see.
    InquiryOrderPresenter_MembersInjector.injectBeanItems(instance, provideInquiryOrderListProvider.get());
    InquiryOrderPresenter_MembersInjector.injectMAdapter(instance, provideInquiryOrderAdapterProvider.get());
    return instance;
  }

  private InquiryOrderFragment injectInquiryOrderFragment(InquiryOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, inquiryOrderPresenterProvider.get());
    // The fragment's adapter is the instance the presenter received in
    // injectInquiryOrderPresenter.
    InquiryOrderFragment_MembersInjector.injectMAdapter(instance, provideInquiryOrderAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InquiryOrderModule inquiryOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder inquiryOrderModule(InquiryOrderModule inquiryOrderModule) {
      this.inquiryOrderModule = Preconditions.checkNotNull(inquiryOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws Dagger's builder-requirement error if either input was never set. Otherwise it
     * returns a fresh component whose objects are not shared with any other component.
     */
    public InquiryOrderComponent build() {
      Preconditions.checkBuilderRequirement(inquiryOrderModule, InquiryOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInquiryOrderComponent(inquiryOrderModule, appComponent);
    }
  }
}
