/*
 * Builds the object graph behind one add-search screen. A builder takes the module and the app
 * component, and the constructor sets up four caching providers without building anything. Calling
 * inject pulls the presenter, which needs the contract model (wrapping a concrete model built from
 * the repository manager) and the view from the module. The app component fills further fields
 * into the model and the presenter after they are constructed.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.di.module.EPCSearchSingleModule;
import zp.com.di.module.EPCSearchSingleModule_ProvideEPCSearchSingleModelFactory;
import zp.com.di.module.EPCSearchSingleModule_ProvideEPCSearchSingleViewFactory;
import zp.com.mvp.contract.EPCSearchSingleContract;
import zp.com.mvp.model.EPCSearchSingleModel;
import zp.com.mvp.model.EPCSearchSingleModel_Factory;
import zp.com.mvp.model.EPCSearchSingleModel_MembersInjector;
import zp.com.mvp.presenter.EPCAddSearch1Presenter;
import zp.com.mvp.presenter.EPCAddSearch1Presenter_MembersInjector;
import zp.com.mvp.ui.activity.EPCAddSearch1Activity;
import zp.com.mvp.ui.activity.EPCAddSearch1Activity_MembersInjector;

/**
 * Object graph of EPCAddSearch1Activity (what Dagger generates for EPCSearchSingleComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerEPCSearchSingleComponent implements EPCSearchSingleComponent {
  /**
   * Hands out the repository manager, Gson, application, error handler, app manager and image
   * loader; it is read lazily inside provider lambdas.
   */
  private final AppComponent appComponent;

  /**
   * Produces the view on its own and converts the concrete model into the contract type.
   */
  private final EPCSearchSingleModule ePCSearchSingleModule;

  /**
   * The concrete model, built once per component and then given Gson and the application.
   */
  private Provider<EPCSearchSingleModel> ePCSearchSingleModelProvider;

  private Provider<EPCSearchSingleContract.Model> provideEPCSearchSingleModelProvider;

  /**
   * The view comes from the module alone, with no other binding as input.
   */
  private Provider<EPCSearchSingleContract.View> provideEPCSearchSingleViewProvider;

  /**
   * Used by inject; it builds the presenter once and reuses it for every later activity injected
   * through this component.
   */
  private Provider<EPCAddSearch1Presenter> ePCAddSearch1PresenterProvider;

  /**
   * Stores its inputs before initialize so that the provider lambdas find them set when they
   * eventually run.
   */
  private DaggerEPCSearchSingleComponent(EPCSearchSingleModule ePCSearchSingleModuleParam, AppComponent appComponentParam) {
    this.ePCSearchSingleModule = ePCSearchSingleModuleParam;
    this.appComponent = appComponentParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creating a DoubleCheck does not call its lambda; the lambda runs on the first get and the
   * result is cached. Provider fields are read inside the lambdas at call time, so an earlier
   * provider may refer to one assigned later.
   */
  private void initialize() {
    this.ePCSearchSingleModelProvider = DoubleCheck.provider(() -> injectEPCSearchSingleModel(EPCSearchSingleModel_Factory.newEPCSearchSingleModel(appComponent.repositoryManager())));
    this.provideEPCSearchSingleModelProvider = DoubleCheck.provider(() -> EPCSearchSingleModule_ProvideEPCSearchSingleModelFactory.proxyProvideEPCSearchSingleModel(ePCSearchSingleModule, ePCSearchSingleModelProvider.get()));
    this.provideEPCSearchSingleViewProvider = DoubleCheck.provider(() -> EPCSearchSingleModule_ProvideEPCSearchSingleViewFactory.proxyProvideEPCSearchSingleView(ePCSearchSingleModule));
    // The model chain resolves before the view because Java evaluates constructor arguments left
    // to right; field injection follows construction.
    this.ePCAddSearch1PresenterProvider = DoubleCheck.provider(() -> injectEPCAddSearch1Presenter(new EPCAddSearch1Presenter(provideEPCSearchSingleModelProvider.get(), provideEPCSearchSingleViewProvider.get())));
  }

  @Override
  public void inject(EPCAddSearch1Activity ePCAddSearch1Activity) {
    injectEPCAddSearch1Activity(ePCAddSearch1Activity);
  }

  /**
   * The constructor sees only the repository manager; Gson and the application come from this
   * component only after it returns.
   */
  private EPCSearchSingleModel injectEPCSearchSingleModel(EPCSearchSingleModel instance) {
    EPCSearchSingleModel_MembersInjector.injectMGson(instance, appComponent.gson());
    EPCSearchSingleModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * The four framework fields arrive after construction, so the presenter's constructor has only
   * the model and the view.
   */
  private EPCAddSearch1Presenter injectEPCAddSearch1Presenter(EPCAddSearch1Presenter instance) {
    EPCAddSearch1Presenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    EPCAddSearch1Presenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    EPCAddSearch1Presenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    EPCAddSearch1Presenter_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * On the first inject this builds model, contract model, view and presenter; later injects read
   * the cached presenter.
   */
  private EPCAddSearch1Activity injectEPCAddSearch1Activity(EPCAddSearch1Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ePCAddSearch1PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EPCSearchSingleModule ePCSearchSingleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with NullPointerException on null.
     */
    public Builder ePCSearchSingleModule(EPCSearchSingleModule ePCSearchSingleModule) {
      this.ePCSearchSingleModule = Preconditions.checkNotNull(ePCSearchSingleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If a setter was never called, its field is still null and checkBuilderRequirement throws
     * IllegalStateException naming the missing class. Separate builds do not share any objects
     * this code creates.
     */
    public EPCSearchSingleComponent build() {
      Preconditions.checkBuilderRequirement(ePCSearchSingleModule, EPCSearchSingleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEPCSearchSingleComponent(ePCSearchSingleModule, appComponent);
    }
  }
}
