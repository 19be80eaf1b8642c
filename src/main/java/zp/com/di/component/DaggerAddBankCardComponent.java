/*
 * Builds the object graph for AddBankCardActivity from the app component and an AddBankCardModule.
 * Builder collects both parts, build creates the component, and inject creates the presenter on
 * first use. The presenter pulls in the contract model, which the module derives from an
 * AddBankCardModel made from the app's repository manager, and the contract view supplied by the
 * module. Each object gets its fields from the app component right after construction, and nothing
 * is created before the first inject.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.AddBankCardModule;
import zp.com.di.module.AddBankCardModule_ProvideAddBankCardModelFactory;
import zp.com.di.module.AddBankCardModule_ProvideAddBankCardViewFactory;
import zp.com.mvp.contract.AddBankCardContract;
import zp.com.mvp.model.AddBankCardModel;
import zp.com.mvp.model.AddBankCardModel_Factory;
import zp.com.mvp.model.AddBankCardModel_MembersInjector;
import zp.com.mvp.presenter.AddBankCardPresenter;
import zp.com.mvp.presenter.AddBankCardPresenter_MembersInjector;
import zp.com.mvp.ui.activity.AddBankCardActivity;
import zp.com.mvp.ui.activity.AddBankCardActivity_MembersInjector;

/**
 * Object graph of AddBankCardActivity (what Dagger generates for AddBankCardComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerAddBankCardComponent implements AddBankCardComponent {
  private final AppComponent appComponent;

  private final AddBankCardModule addBankCardModule;

  /**
   * Provider for the concrete model; the contract-typed model provider below passes its value
   * through the module.
   */
  private Provider<AddBankCardModel> addBankCardModelProvider;

  private Provider<AddBankCardContract.Model> provideAddBankCardModelProvider;

  private Provider<AddBankCardContract.View> provideAddBankCardViewProvider;

  private Provider<AddBankCardPresenter> addBankCardPresenterProvider;

  private DaggerAddBankCardComponent(AddBankCardModule addBankCardModuleParam, AppComponent appComponentParam) {
    this.addBankCardModule = addBankCardModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires the providers. Each lambda reads the other provider fields when get() is called,
   * not here, so no instance exists until inject runs. DoubleCheck makes each provider build its
   * value once and return it on every later get().
   */
  private void initialize() {
    this.addBankCardModelProvider = DoubleCheck.provider(() -> injectAddBankCardModel(AddBankCardModel_Factory.newAddBankCardModel(appComponent.repositoryManager())));
    this.provideAddBankCardModelProvider = DoubleCheck.provider(() -> AddBankCardModule_ProvideAddBankCardModelFactory.proxyProvideAddBankCardModel(addBankCardModule, addBankCardModelProvider.get()));
    this.provideAddBankCardViewProvider = DoubleCheck.provider(() -> AddBankCardModule_ProvideAddBankCardViewFactory.proxyProvideAddBankCardView(addBankCardModule));
    this.addBankCardPresenterProvider = DoubleCheck.provider(() -> injectAddBankCardPresenter(new AddBankCardPresenter(provideAddBankCardModelProvider.get(), provideAddBankCardViewProvider.get())));
  }

  @Override
  public void inject(AddBankCardActivity addBankCardActivity) {
    injectAddBankCardActivity(addBankCardActivity);
  }

  private AddBankCardModel injectAddBankCardModel(AddBankCardModel instance) {
    // The constructor takes only the repository manager; gson and application are set here, before
    // the model is handed out.
    AddBankCardModel_MembersInjector.injectMGson(instance, appComponent.gson());
    AddBankCardModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private AddBankCardPresenter injectAddBankCardPresenter(AddBankCardPresenter instance) {
    // The presenter receives the error handler, app manager, image loader and application from the
    // app component after its constructor has taken the model and the view.
    AddBankCardPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    AddBankCardPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    AddBankCardPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    AddBankCardPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private AddBankCardActivity injectAddBankCardActivity(AddBankCardActivity instance) {
    // Calling inject again, on the same activity or a new one, with this component hands over the
    // same presenter instance, because its provider is DoubleCheck-wrapped.
    BaseActivity_MembersInjector.injectMPresenter(instance, addBankCardPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddBankCardModule addBankCardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addBankCardModule(AddBankCardModule addBankCardModule) {
      // A null argument is rejected at once with a NullPointerException.
      this.addBankCardModule = Preconditions.checkNotNull(addBankCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddBankCardComponent build() {
      // Both parts are required. build throws IllegalStateException naming the missing class if
      // either setter was never called.
      Preconditions.checkBuilderRequirement(addBankCardModule, AddBankCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddBankCardComponent(addBankCardModule, appComponent);
    }
  }
}
