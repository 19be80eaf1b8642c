/*
 * Builds the presenter for PayZhangQiFragment from a PayZhangQiModule and the AppComponent.
 * Builder checks that both are present, the constructor stores them, and initialize() creates
 * providers that cache their first result. When inject() asks for the presenter, the model is made
 * from the repository manager and given Gson and the Application, the module turns it into the
 * contract model and supplies the view, and the constructed presenter then receives its framework
 * fields. The same presenter is reused by later inject() calls on that component.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.PayZhangQiModule;
import zp.com.di.module.PayZhangQiModule_ProvidePayZhangQiModelFactory;
import zp.com.di.module.PayZhangQiModule_ProvidePayZhangQiViewFactory;
import zp.com.mvp.contract.PayZhangQiContract;
import zp.com.mvp.model.PayZhangQiModel;
import zp.com.mvp.model.PayZhangQiModel_Factory;
import zp.com.mvp.model.PayZhangQiModel_MembersInjector;
import zp.com.mvp.presenter.PayZhangQiPresenter;
import zp.com.mvp.presenter.PayZhangQiPresenter_MembersInjector;
import zp.com.mvp.ui.fragment.PayZhangQiFragment;
import zp.com.mvp.ui.fragment.PayZhangQiFragment_MembersInjector;

/**
 * Object graph of PayZhangQiFragment (what Dagger generates for PayZhangQiComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerPayZhangQiComponent implements PayZhangQiComponent {
  private final AppComponent appComponent;

  private final PayZhangQiModule payZhangQiModule;

  /**
   * Model after field injection, consumed only by providePayZhangQiModelProvider.
   */
  private Provider<PayZhangQiModel> payZhangQiModelProvider;

  private Provider<PayZhangQiContract.Model> providePayZhangQiModelProvider;

  private Provider<PayZhangQiContract.View> providePayZhangQiViewProvider;

  /**
   * Asking this provider builds the whole chain; it is read by injectPayZhangQiFragment.
   */
  private Provider<PayZhangQiPresenter> payZhangQiPresenterProvider;

  private DaggerPayZhangQiComponent(PayZhangQiModule payZhangQiModuleParam, AppComponent appComponentParam) {
    this.payZhangQiModule = payZhangQiModuleParam;
    this.appComponent = appComponentParam;
    // Must run after the two assignments above, since the provider lambdas read payZhangQiModule
    // and appComponent on their first get().
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // DoubleCheck makes the factory and injectPayZhangQiModel run once per component; later
    // requests return the cached model.
    this.payZhangQiModelProvider = DoubleCheck.provider(() -> injectPayZhangQiModel(PayZhangQiModel_Factory.newPayZhangQiModel(appComponent.repositoryManager())));
    this.providePayZhangQiModelProvider = DoubleCheck.provider(() -> PayZhangQiModule_ProvidePayZhangQiModelFactory.proxyProvidePayZhangQiModel(payZhangQiModule, payZhangQiModelProvider.get()));
    // The view depends only on the module, so it is built independently of the model.
    this.providePayZhangQiViewProvider = DoubleCheck.provider(() -> PayZhangQiModule_ProvidePayZhangQiViewFactory.proxyProvidePayZhangQiView(payZhangQiModule));
    // The model and view are obtained before construction; the error handler and other services
    // are set only afterwards by injectPayZhangQiPresenter.
    this.payZhangQiPresenterProvider = DoubleCheck.provider(() -> injectPayZhangQiPresenter(new PayZhangQiPresenter(providePayZhangQiModelProvider.get(), providePayZhangQiViewProvider.get())));
  }

  @Override
  public void inject(PayZhangQiFragment payZhangQiFragment) {
    injectPayZhangQiFragment(payZhangQiFragment);
  }

  private PayZhangQiModel injectPayZhangQiModel(PayZhangQiModel instance) {
    PayZhangQiModel_MembersInjector.injectMGson(instance, appComponent.gson());
    PayZhangQiModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Copies the four AppComponent services into the presenter, once per component because its
   * provider caches.
   */
  private PayZhangQiPresenter injectPayZhangQiPresenter(PayZhangQiPresenter instance) {
    PayZhangQiPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    PayZhangQiPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    PayZhangQiPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    PayZhangQiPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private PayZhangQiFragment injectPayZhangQiFragment(PayZhangQiFragment instance) {
    // The presenter is set through the base-fragment injector, which is the only member this graph
    // writes on the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, payZhangQiPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PayZhangQiModule payZhangQiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects a null module at once with NullPointerException.
     */
    public Builder payZhangQiModule(PayZhangQiModule payZhangQiModule) {
      this.payZhangQiModule = Preconditions.checkNotNull(payZhangQiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set; otherwise returns a new
     * component whose cached presenter is separate from any other build.
     */
    public PayZhangQiComponent build() {
      Preconditions.checkBuilderRequirement(payZhangQiModule, PayZhangQiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPayZhangQiComponent(payZhangQiModule, appComponent);
    }
  }
}
