/*
 * Supplies collection view models with their data model: after building with an AppComponent, each
 * inject call creates a new CollectionModel and hands it to the view model. The model's
 * CollectionService comes from the module's provider method, fed with the AppComponent's Retrofit
 * instance. A DoubleCheck-wrapped SwitchingProvider builds that service on the first request and
 * then returns the same instance, so all models from one component share it.
 */
package com.obladex.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.user.data.model.CollectionModel;
import com.obladex.user.data.service.CollectionService;
import com.obladex.user.di.module.CollectionModule;
import com.obladex.user.di.module.CollectionModule_ProvideCollectionServiceFactory;
import com.obladex.user.ui.collection.CollectionViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCollectionComponent implements CollectionComponent {
  private final DaggerCollectionComponent collectionComponent = this;

  /**
   * Set in initialize during construction, so it is non-null before any inject call dereferences
   * it.
   */
  private Provider<CollectionService> provideCollectionServiceProvider;

  private CollectionModule collectionModule;

  private AppComponent appComponent;

  private DaggerCollectionComponent(CollectionModule collectionModuleParam,
      AppComponent appComponentParam) {
    this.collectionModule = collectionModuleParam;
    this.appComponent = appComponentParam;
    initialize(collectionModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reached only through the cached provider, so it runs at most once per component; a null
   * Retrofit from the AppComponent makes checkNotNullFromComponent throw a NullPointerException.
   */
  private CollectionService collectionService() {
    return CollectionModule_ProvideCollectionServiceFactory.provideCollectionService(collectionModule,
        Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  /**
   * A new model per call over the shared service: injecting two view models gives two models
   * wrapping one service.
   */
  private CollectionModel collectionModel() {
    return new CollectionModel(provideCollectionServiceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CollectionModule collectionModuleParam,
      final AppComponent appComponentParam) {

    this.provideCollectionServiceProvider =
        DoubleCheck.provider(new SwitchingProvider<CollectionService>(collectionComponent, 0));
  }

  @Override
  public void inject(CollectionViewModel model) {
    injectCollectionViewModel(model);

  }

  private CollectionViewModel injectCollectionViewModel(CollectionViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, collectionModel());
    return instance;
  }

  public static final class Builder {
    private CollectionModule collectionModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder collectionModule(CollectionModule collectionModule) {
      this.collectionModule = Preconditions.checkNotNull(collectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CollectionComponent build() {
      // The module may be omitted and defaults to a new instance, but a missing AppComponent makes
      // checkBuilderRequirement throw an IllegalStateException.
      if (collectionModule == null) {
        this.collectionModule = new CollectionModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCollectionComponent(collectionModule, appComponent);
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerCollectionComponent collectionComponent;

    private final int id;

    SwitchingProvider(DaggerCollectionComponent collectionComponent, int id) {
      this.collectionComponent = collectionComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.user.data.service.CollectionService 
        return (T) collectionComponent.collectionService();

        // Only id 0 is ever created, in initialize, so other ids fail with an AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }
}
