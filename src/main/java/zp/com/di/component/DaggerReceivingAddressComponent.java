/*
 * Builds the object graph for ReceivingAddressActivity from a ReceivingAddressModule and the
 * app-wide AppComponent. Besides the usual chain from model to presenter, the module supplies a
 * List of ManagerAddressBean and an AddressAdapter created from that list. The presenter receives
 * both the cached list and the cached adapter, and the activity receives that same adapter. As a
 * result, the presenter and adapter share one list object, and the presenter and activity share
 * one adapter object. Nothing is built until inject, which constructs the presenter first and then
 * hands the already cached adapter to the activity.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import zp.com.di.module.ReceivingAddressModule;
import zp.com.di.module.ReceivingAddressModule_ProvideAddresListFactory;
import zp.com.di.module.ReceivingAddressModule_ProvideAddressAdapterFactory;
import zp.com.di.module.ReceivingAddressModule_ProvideLayoutManagerFactory;
import zp.com.di.module.ReceivingAddressModule_ProvideReceivingAddressModelFactory;
import zp.com.di.module.ReceivingAddressModule_ProvideReceivingAddressViewFactory;
import zp.com.mvp.contract.ReceivingAddressContract;
import zp.com.mvp.model.ReceivingAddressModel;
import zp.com.mvp.model.ReceivingAddressModel_Factory;
import zp.com.mvp.model.ReceivingAddressModel_MembersInjector;
import zp.com.mvp.model.api.bean.ManagerAddressBean;
import zp.com.mvp.presenter.ReceivingAddressPresenter;
import zp.com.mvp.presenter.ReceivingAddressPresenter_MembersInjector;
import zp.com.mvp.ui.activity.ReceivingAddressActivity;
import zp.com.mvp.ui.activity.ReceivingAddressActivity_MembersInjector;
import zp.com.mvp.ui.adapter.AddressAdapter;

/**
 * Object graph of ReceivingAddressActivity (what Dagger generates for ReceivingAddressComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerReceivingAddressComponent implements ReceivingAddressComponent {
  private final AppComponent appComponent;

  private final ReceivingAddressModule receivingAddressModule;

  private Provider<ReceivingAddressModel> receivingAddressModelProvider;

  private Provider<ReceivingAddressContract.Model> provideReceivingAddressModelProvider;

  private Provider<ReceivingAddressContract.View> provideReceivingAddressViewProvider;

  private Provider<ReceivingAddressPresenter> receivingAddressPresenterProvider;

  private Provider<List<ManagerAddressBean>> provideAddresListProvider;

  private Provider<AddressAdapter> provideAddressAdapterProvider;

  private DaggerReceivingAddressComponent(ReceivingAddressModule receivingAddressModuleParam, AppComponent appComponentParam) {
    this.receivingAddressModule = receivingAddressModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas read provider fields only when they run, so the presenter provider can use the
   * list and adapter providers assigned after it. By the time any get() is called, initialize has
   * finished.
   */
  private void initialize() {
    this.receivingAddressModelProvider = DoubleCheck.provider(() -> injectReceivingAddressModel(ReceivingAddressModel_Factory.newReceivingAddressModel(appComponent.repositoryManager())));
    this.provideReceivingAddressModelProvider = DoubleCheck.provider(() -> ReceivingAddressModule_ProvideReceivingAddressModelFactory.proxyProvideReceivingAddressModel(receivingAddressModule, receivingAddressModelProvider.get()));
    this.provideReceivingAddressViewProvider = DoubleCheck.provider(() -> ReceivingAddressModule_ProvideReceivingAddressViewFactory.proxyProvideReceivingAddressView(receivingAddressModule));
    // Building the presenter also triggers the list and adapter providers, through
    // injectReceivingAddressPresenter, after the constructor has run.
    this.receivingAddressPresenterProvider = DoubleCheck.provider(() -> injectReceivingAddressPresenter(new ReceivingAddressPresenter(provideReceivingAddressModelProvider.get(), provideReceivingAddressViewProvider.get())));
    // This provider is cached, so one list object is what both the adapter and the presenter hold;
    // assigning a new list to one holder does not update the other.
    this.provideAddresListProvider = DoubleCheck.provider(() -> ReceivingAddressModule_ProvideAddresListFactory.proxyProvideAddresList(receivingAddressModule));
    // The adapter's first get() forces the list provider first, so the list exists before the
    // adapter that receives it.
    this.provideAddressAdapterProvider = DoubleCheck.provider(() -> ReceivingAddressModule_ProvideAddressAdapterFactory.proxyProvideAddressAdapter(receivingAddressModule, provideAddresListProvider.get()));
  }

  @Override
  public void inject(ReceivingAddressActivity receivingAddressActivity) {
    injectReceivingAddressActivity(receivingAddressActivity);
  }

  private ReceivingAddressModel injectReceivingAddressModel(ReceivingAddressModel instance) {
    ReceivingAddressModel_MembersInjector.injectMGson(instance, appComponent.gson());
    ReceivingAddressModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private ReceivingAddressPresenter injectReceivingAddressPresenter(ReceivingAddressPresenter instance) {
    ReceivingAddressPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ReceivingAddressPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ReceivingAddressPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ReceivingAddressPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    // These two lines run after the four app services, with the list fetched before the adapter;
    // if the adapter were requested first, it would still pull the same cached list.
    ReceivingAddressPresenter_MembersInjector.injectAddressList(instance, provideAddresListProvider.get());
    ReceivingAddressPresenter_MembersInjector.injectMAdapter(instance, provideAddressAdapterProvider.get());
    return instance;
  }

  private ReceivingAddressActivity injectReceivingAddressActivity(ReceivingAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, receivingAddressPresenterProvider.get());
    // This adapter is the instance already built while the presenter was injected on the previous
    // line, not a new one.
    ReceivingAddressActivity_MembersInjector.injectAddressAdapter(instance, provideAddressAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReceivingAddressModule receivingAddressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder receivingAddressModule(ReceivingAddressModule receivingAddressModule) {
      // A null module throws NullPointerException at once.
      this.receivingAddressModule = Preconditions.checkNotNull(receivingAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReceivingAddressComponent build() {
      // This throws IllegalStateException if either requirement is unset, checking the module
      // before AppComponent.
      Preconditions.checkBuilderRequirement(receivingAddressModule, ReceivingAddressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReceivingAddressComponent(receivingAddressModule, appComponent);
    }
  }
}
