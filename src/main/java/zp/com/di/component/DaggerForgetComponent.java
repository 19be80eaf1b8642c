/*
 * Builds the object graph for ForgetActivity. Builder collects two modules and the app-wide
 * AppComponent, and build() passes them to a private constructor that sets up eight lazy,
 * memoizing providers. Nothing is created until inject runs and asks for the two presenters. Each
 * presenter pulls its model and view through the providers, and each model is made from the
 * AppComponent's repository manager and then given Gson and the Application. State belongs to one
 * component instance, so a second build() starts with fresh providers and fresh objects.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.ForgetModule;
import zp.com.di.module.ForgetModule_ProvideForgetModelFactory;
import zp.com.di.module.ForgetModule_ProvideForgetViewFactory;
import zp.com.di.module.SendCodeModule;
import zp.com.di.module.SendCodeModule_ProvideSendcodeModelFactory;
import zp.com.di.module.SendCodeModule_ProvideSendcodeViewFactory;
import zp.com.mvp.contract.ForgetContract;
import zp.com.mvp.contract.SendcodeContract;
import zp.com.mvp.model.ForgetModel;
import zp.com.mvp.model.ForgetModel_Factory;
import zp.com.mvp.model.ForgetModel_MembersInjector;
import zp.com.mvp.model.common.SendcodeModel;
import zp.com.mvp.model.common.SendcodeModel_Factory;
import zp.com.mvp.model.common.SendcodeModel_MembersInjector;
import zp.com.mvp.presenter.ForgetPresenter;
import zp.com.mvp.presenter.ForgetPresenter_MembersInjector;
import zp.com.mvp.presenter.common.SendcodePresenter;
import zp.com.mvp.presenter.common.SendcodePresenter_MembersInjector;
import zp.com.mvp.ui.activity.ForgetActivity;
import zp.com.mvp.ui.activity.ForgetActivity_MembersInjector;

/**
 * Object graph of ForgetActivity (what Dagger generates for ForgetComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerForgetComponent implements ForgetComponent {
  /**
   * Source of the shared objects: the repository manager, Gson, Application, error handler, app
   * manager and image loader. It is read when a provider lambda or injector runs, not when the
   * component is constructed.
   */
  private final AppComponent appComponent;

  private final ForgetModule forgetModule;

  private final SendCodeModule sendCodeModule;

  /**
   * initialize() assigns each provider field once and wraps it in a DoubleCheck, so the first
   * get() builds the object and every later get() returns that same object.
   */
  private Provider<ForgetModel> forgetModelProvider;

  private Provider<ForgetContract.Model> provideForgetModelProvider;

  private Provider<ForgetContract.View> provideForgetViewProvider;

  private Provider<ForgetPresenter> forgetPresenterProvider;

  private Provider<SendcodeModel> sendcodeModelProvider;

  private Provider<SendcodeContract.Model> provideSendcodeModelProvider;

  private Provider<SendcodeContract.View> provideSendcodeViewProvider;

  private Provider<SendcodePresenter> sendcodePresenterProvider;

  /**
   * Only Builder.build() reaches this constructor, after it has rejected missing inputs.
   * initialize() must run here so that no provider field is still null when inject is called.
   */
  private DaggerForgetComponent(ForgetModule forgetModuleParam, SendCodeModule sendCodeModuleParam, AppComponent appComponentParam) {
    this.forgetModule = forgetModuleParam;
    this.sendCodeModule = sendCodeModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each lambda reads the other provider fields only when it is first invoked. Every field just
   * has to be assigned before the first get(); the order of assignments inside this method is not
   * what links the chain.
   */
  private void initialize() {
    // The concrete ForgetModel is built from the repository manager and field-injected. The next
    // line passes it through the module, whose return value is what callers receive as
    // ForgetContract.Model.
    this.forgetModelProvider = DoubleCheck.provider(() -> injectForgetModel(ForgetModel_Factory.newForgetModel(appComponent.repositoryManager())));
    this.provideForgetModelProvider = DoubleCheck.provider(() -> ForgetModule_ProvideForgetModelFactory.proxyProvideForgetModel(forgetModule, forgetModelProvider.get()));
    this.provideForgetViewProvider = DoubleCheck.provider(() -> ForgetModule_ProvideForgetViewFactory.proxyProvideForgetView(forgetModule));
    // One get() on this provider triggers the model and view providers above, so a single call
    // builds the whole Forget chain.
    this.forgetPresenterProvider = DoubleCheck.provider(() -> injectForgetPresenter(new ForgetPresenter(provideForgetModelProvider.get(), provideForgetViewProvider.get())));
    // The send-code chain follows the same steps but has its own providers and its own module.
    this.sendcodeModelProvider = DoubleCheck.provider(() -> injectSendcodeModel(SendcodeModel_Factory.newSendcodeModel(appComponent.repositoryManager())));
    this.provideSendcodeModelProvider = DoubleCheck.provider(() -> SendCodeModule_ProvideSendcodeModelFactory.proxyProvideSendcodeModel(sendCodeModule, sendcodeModelProvider.get()));
    this.provideSendcodeViewProvider = DoubleCheck.provider(() -> SendCodeModule_ProvideSendcodeViewFactory.proxyProvideSendcodeView(sendCodeModule));
    this.sendcodePresenterProvider = DoubleCheck.provider(() -> injectSendcodePresenter(new SendcodePresenter(provideSendcodeModelProvider.get(), provideSendcodeViewProvider.get())));
  }

  @Override
  public void inject(ForgetActivity forgetActivity) {
    // Calling this twice on one component gives both activities the same presenter objects,
    // because the providers are memoized.
    injectForgetActivity(forgetActivity);
  }

  private ForgetModel injectForgetModel(ForgetModel instance) {
    ForgetModel_MembersInjector.injectMGson(instance, appComponent.gson());
    ForgetModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private SendcodeModel injectSendcodeModel(SendcodeModel instance) {
    SendcodeModel_MembersInjector.injectMGson(instance, appComponent.gson());
    SendcodeModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The presenter already holds its model and view from the constructor, and this sets the four
   * app-wide fields on it. It runs inside the DoubleCheck lambda, so it runs once per component.
   */
  private ForgetPresenter injectForgetPresenter(ForgetPresenter instance) {
    ForgetPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    ForgetPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    ForgetPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    ForgetPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private SendcodePresenter injectSendcodePresenter(SendcodePresenter instance) {
    SendcodePresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    SendcodePresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    SendcodePresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    SendcodePresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The Forget presenter goes into the base class's presenter field, and the Sendcode presenter
   * goes into the activity's own field.
   */
  private ForgetActivity injectForgetActivity(ForgetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, forgetPresenterProvider.get());
    ForgetActivity_MembersInjector.injectSendcodePresenter(instance, sendcodePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgetModule forgetModule;

    private SendCodeModule sendCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once. If build() later reports a missing input, that setter was
     * never called.
     */
    public Builder forgetModule(ForgetModule forgetModule) {
      this.forgetModule = Preconditions.checkNotNull(forgetModule);
      return this;
    }

    public Builder sendCodeModule(SendCodeModule sendCodeModule) {
      this.sendCodeModule = Preconditions.checkNotNull(sendCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Inputs are checked in the order forget module, send-code module, app component, and the
     * first unset one stops the build with Dagger's builder-requirement error. Each successful
     * call returns a new, independent component.
     */
    public ForgetComponent build() {
      Preconditions.checkBuilderRequirement(forgetModule, ForgetModule.class);
      Preconditions.checkBuilderRequirement(sendCodeModule, SendCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgetComponent(forgetModule, sendCodeModule, appComponent);
    }
  }
}
