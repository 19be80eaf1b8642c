/*
 * Wires the EPC view models: each inject overload builds a fresh EpcModel and hands it to the
 * target through BaseInjectViewModel_MembersInjector. That model takes the EPC and parts-basket
 * services, which the two modules build from AppComponent's Retrofit and DoubleCheck caches for
 * the life of the component. It also takes the app service and the part-info DAO, fetched from
 * AppComponent on each call. The Builder needs an AppComponent before build, while both modules
 * default to new instances. The constructor runs initialize, so the providers exist before any
 * inject can call epcModel.
 */
package com.obladex.epc.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.epc.data.model.EpcModel;
import com.obladex.epc.data.service.EpcService;
import com.obladex.epc.data.service.PartsBasketService;
import com.obladex.epc.di.module.EpcModule;
import com.obladex.epc.di.module.EpcModule_ProvideEpcServiceFactory;
import com.obladex.epc.di.module.PartsBasketModule;
import com.obladex.epc.di.module.PartsBasketModule_ProvidePartsBasketServiceFactory;
import com.obladex.epc.ui.car.CarGroupViewModel;
import com.obladex.epc.ui.car.CarStep1ViewModel;
import com.obladex.epc.ui.car.CarStep2ViewModel;
import com.obladex.epc.ui.car.CarStep3ViewModel;
import com.obladex.epc.ui.car.CarStep4ViewModel;
import com.obladex.epc.ui.car.inquiry.CarStep3InquiryViewModel;
import com.obladex.epc.ui.car.inquiry.CarStep4InquiryViewModel;
import com.obladex.epc.ui.search.EpcViewModel;
import com.obladex.epc.ui.structure.StructureAllViewModel;
import com.obladex.epc.ui.structure.StructureStep1ViewModel;
import com.obladex.epc.ui.structure.StructureStep2ViewModel;
import com.obladex.epc.ui.structure.StructureStep3ViewModel;
import com.obladex.epc.ui.structure.inquiry.StructureStep3InfoInquiryViewModel;
import com.obladex.epc.ui.structure.inquiry.StructureStep3InquiryViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEpcComponent implements EpcComponent {
  // A self reference handed to each SwitchingProvider so its get can call this component's private
  // factory methods.
  private final DaggerEpcComponent epcComponent = this;

  private final EpcModule epcModule;

  private final AppComponent appComponent;

  // Assigned in initialize; through DoubleCheck the first get creates the service and later gets
  // return that same instance for this component.
  private Provider<EpcService> provideEpcServiceProvider;

  private final PartsBasketModule partsBasketModule;

  private Provider<PartsBasketService> providePartsBasketServiceProvider;

  private DaggerEpcComponent(EpcModule epcModuleParam,
      PartsBasketModule partsBasketModuleParam, AppComponent appComponentParam) {
    this.epcModule = epcModuleParam;
    this.appComponent = appComponentParam;
    this.partsBasketModule = partsBasketModuleParam;
    initialize(epcModuleParam, partsBasketModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private EpcService epcService() {
    // Not cached here; it is reached only through provider id 0, so it runs once per component.
    // checkNotNullFromComponent throws if AppComponent returns a null Retrofit.
    return EpcModule_ProvideEpcServiceFactory.provideEpcService(epcModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private PartsBasketService partsBasketService() {
    return PartsBasketModule_ProvidePartsBasketServiceFactory.providePartsBasketService(partsBasketModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private EpcModel epcModel() {
    // A new EpcModel per call, so each injected view model gets its own model while sharing the
    // two cached services; the app service and DAO are fetched from AppComponent again on each
    // call.
    return new EpcModel(provideEpcServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()), providePartsBasketServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getPartInfoDao()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EpcModule epcModuleParam, final PartsBasketModule partsBasketModuleParam,
      final AppComponent appComponentParam) {
    // The ids must match the cases in SwitchingProvider.get: 0 for EpcService, 1 for
    // PartsBasketService.
    this.provideEpcServiceProvider = DoubleCheck.provider(new SwitchingProvider<EpcService>(epcComponent, 0));
    this.providePartsBasketServiceProvider = DoubleCheck.provider(new SwitchingProvider<PartsBasketService>(epcComponent, 1));
  }

  @Override
  public void inject(EpcViewModel epcViewModel) {
    injectEpcViewModel(epcViewModel);
  }

  @Override
  public void inject(CarStep2ViewModel carStep2ViewModel) {
    injectCarStep2ViewModel(carStep2ViewModel);
  }

  @Override
  public void inject(CarStep1ViewModel carStep1ViewModel) {
    injectCarStep1ViewModel(carStep1ViewModel);
  }

  @Override
  public void inject(CarGroupViewModel carGroupViewModel) {
    injectCarGroupViewModel(carGroupViewModel);
  }

  @Override
  public void inject(CarStep3ViewModel carStep3ViewModel) {
    injectCarStep3ViewModel(carStep3ViewModel);
  }

  @Override
  public void inject(CarStep3InquiryViewModel carStep3InquiryViewModel) {
    injectCarStep3InquiryViewModel(carStep3InquiryViewModel);
  }

  @Override
  public void inject(CarStep4ViewModel carStep4ViewModel) {
    injectCarStep4ViewModel(carStep4ViewModel);
  }

  @Override
  public void inject(CarStep4InquiryViewModel carStep4InquiryViewModel) {
    injectCarStep4InquiryViewModel(carStep4InquiryViewModel);
  }

  @Override
  public void inject(StructureStep1ViewModel structureStep1ViewModel) {
    injectStructureStep1ViewModel(structureStep1ViewModel);
  }

  @Override
  public void inject(StructureStep2ViewModel structureStep2ViewModel) {
    injectStructureStep2ViewModel(structureStep2ViewModel);
  }

  @Override
  public void inject(StructureStep3ViewModel structureStep3ViewModel) {
    injectStructureStep3ViewModel(structureStep3ViewModel);
  }

  @Override
  public void inject(StructureStep3InquiryViewModel structureStep3InquiryViewModel) {
    injectStructureStep3InquiryViewModel(structureStep3InquiryViewModel);
  }

  @Override
  public void inject(StructureStep3InfoInquiryViewModel structureStep3InfoInquiryViewModel) {
    injectStructureStep3InfoInquiryViewModel(structureStep3InfoInquiryViewModel);
  }

  @Override
  public void inject(StructureAllViewModel structureAllViewModel) {
    injectStructureAllViewModel(structureAllViewModel);
  }

  private EpcViewModel injectEpcViewModel(EpcViewModel instance) {
    // Sets the model field on the view model; the returned instance is not used by the public
    // inject methods.
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  private CarStep2ViewModel injectCarStep2ViewModel(CarStep2ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  private CarStep1ViewModel injectCarStep1ViewModel(CarStep1ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  private CarGroupViewModel injectCarGroupViewModel(CarGroupViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  private CarStep3ViewModel injectCarStep3ViewModel(CarStep3ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  private CarStep3InquiryViewModel injectCarStep3InquiryViewModel(CarStep3InquiryViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  private CarStep4ViewModel injectCarStep4ViewModel(CarStep4ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  private CarStep4InquiryViewModel injectCarStep4InquiryViewModel(CarStep4InquiryViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  private StructureStep1ViewModel injectStructureStep1ViewModel(StructureStep1ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  private StructureStep2ViewModel injectStructureStep2ViewModel(StructureStep2ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  private StructureStep3ViewModel injectStructureStep3ViewModel(StructureStep3ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  private StructureStep3InquiryViewModel injectStructureStep3InquiryViewModel(
      StructureStep3InquiryViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  private StructureStep3InfoInquiryViewModel injectStructureStep3InfoInquiryViewModel(
      StructureStep3InfoInquiryViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  private StructureAllViewModel injectStructureAllViewModel(StructureAllViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, epcModel());
    return instance;
  }

  // Each setter rejects null at once through checkNotNull, so a module stays unset only when its
  // setter is never called.
  public static final class Builder {
    private EpcModule epcModule;

    private PartsBasketModule partsBasketModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder epcModule(EpcModule epcModule) {
      this.epcModule = Preconditions.checkNotNull(epcModule);
      return this;
    }

    public Builder partsBasketModule(PartsBasketModule partsBasketModule) {
      this.partsBasketModule = Preconditions.checkNotNull(partsBasketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EpcComponent build() {
      // The modules need no state, so missing ones are created with their no-argument
      // constructors; appComponent has no such default.
      if (epcModule == null) {
        this.epcModule = new EpcModule();
      }
      if (partsBasketModule == null) {
        this.partsBasketModule = new PartsBasketModule();
      }
      // Throws IllegalStateException when appComponent was never supplied.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEpcComponent(epcModule, partsBasketModule, appComponent);
    }
  }

  // One provider class serves both bindings and picks the factory method by id.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerEpcComponent epcComponent;

    private final int id;

    SwitchingProvider(DaggerEpcComponent epcComponent, int id) {
      this.epcComponent = epcComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.epc.data.service.EpcService 
        return (T) epcComponent.epcService();

        case 1: // com.obladex.epc.data.service.PartsBasketService 
        return (T) epcComponent.partsBasketService();

        // Any id other than 0 or 1 is a wiring error and fails with an AssertionError carrying
        // that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
