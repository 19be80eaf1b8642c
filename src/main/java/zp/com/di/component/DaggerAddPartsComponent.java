/*
 * Builds and hands out the objects AddPartsActivity depends on. A parts model is created from the
 * app-wide repository manager, AddPartsModule turns it into the contract model and supplies the
 * contract view, a presenter is built from those two, and an RxPermissions is built from that same
 * view. The Builder collects the module and the AppComponent, and the constructor only wires lazy
 * providers. Nothing is instantiated until inject asks for the presenter.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.AddPartsModule;
import zp.com.di.module.AddPartsModule_ProvideAddPartsModelFactory;
import zp.com.di.module.AddPartsModule_ProvideAddPartsViewFactory;
import zp.com.di.module.AddPartsModule_ProvideRxPermissionsFactory;
import zp.com.mvp.contract.AddPartsContract;
import zp.com.mvp.model.AddPartsModel;
import zp.com.mvp.model.AddPartsModel_Factory;
import zp.com.mvp.model.AddPartsModel_MembersInjector;
import zp.com.mvp.presenter.AddPartsPresenter;
import zp.com.mvp.presenter.AddPartsPresenter_MembersInjector;
import zp.com.mvp.ui.activity.AddPartsActivity;
import zp.com.mvp.ui.activity.AddPartsActivity_MembersInjector;

/**
 * Object graph of AddPartsActivity (what Dagger generates for AddPartsComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerAddPartsComponent implements AddPartsComponent {
  private final AppComponent appComponent;

  private final AddPartsModule addPartsModule;

  private Provider<AddPartsModel> addPartsModelProvider;

  private Provider<AddPartsContract.Model> provideAddPartsModelProvider;

  private Provider<AddPartsContract.View> provideAddPartsViewProvider;

  private Provider<AddPartsPresenter> addPartsPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerAddPartsComponent(AddPartsModule addPartsModuleParam, AppComponent appComponentParam) {
    this.addPartsModule = addPartsModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // Each lambda reads the other provider fields only when get() runs, so the order of these
    // assignments is not the order of creation. The real order follows the calls: presenter, then
    // contract model, then AddPartsModel, then repositoryManager, and after that the view.
    this.addPartsModelProvider = DoubleCheck.provider(() -> injectAddPartsModel(AddPartsModel_Factory.newAddPartsModel(appComponent.repositoryManager())));
    this.provideAddPartsModelProvider = DoubleCheck.provider(() -> AddPartsModule_ProvideAddPartsModelFactory.proxyProvideAddPartsModel(addPartsModule, addPartsModelProvider.get()));
    this.provideAddPartsViewProvider = DoubleCheck.provider(() -> AddPartsModule_ProvideAddPartsViewFactory.proxyProvideAddPartsView(addPartsModule));
    this.addPartsPresenterProvider = DoubleCheck.provider(() -> injectAddPartsPresenter(new AddPartsPresenter(provideAddPartsModelProvider.get(), provideAddPartsViewProvider.get())));
    // This takes the view cached by provideAddPartsViewProvider, so the RxPermissions and the
    // presenter are built around the same view object.
    this.provideRxPermissionsProvider = DoubleCheck.provider(() -> AddPartsModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(provideAddPartsViewProvider.get()));
  }

  @Override
  public void inject(AddPartsActivity addPartsActivity) {
    // A second inject on this component, even for another activity, receives the same cached
    // presenter and RxPermissions, so each activity instance needs its own component.
    injectAddPartsActivity(addPartsActivity);
  }

  /**
   * The constructor receives only the repository manager, so Gson and the application are set here
   * before the model is cached and passed to the module.
   */
  private AddPartsModel injectAddPartsModel(AddPartsModel instance) {
    AddPartsModel_MembersInjector.injectMGson(instance, appComponent.gson());
    AddPartsModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private AddPartsPresenter injectAddPartsPresenter(AddPartsPresenter instance) {
    AddPartsPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    AddPartsPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    AddPartsPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    AddPartsPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  private AddPartsActivity injectAddPartsActivity(AddPartsActivity instance) {
    // The first get() here builds and caches the whole model, view and presenter chain. The
    // RxPermissions lookup on the next line then finds the view already built.
    BaseActivity_MembersInjector.injectMPresenter(instance, addPartsPresenterProvider.get());
    AddPartsActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddPartsModule addPartsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addPartsModule(AddPartsModule addPartsModule) {
      this.addPartsModule = Preconditions.checkNotNull(addPartsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddPartsComponent build() {
      // If either the module or the AppComponent was never set, build throws IllegalStateException
      // naming the missing class.
      Preconditions.checkBuilderRequirement(addPartsModule, AddPartsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddPartsComponent(addPartsModule, appComponent);
    }
  }
}
