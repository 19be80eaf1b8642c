/*
 * Supplies SearchProductDescContract.Model by drawing a SearchProductDescModel from modelProvider
 * and passing it through SearchProductDescModule.provideSearchProductDescModel. That module method
 * returns the object unchanged under the contract type. get() delegates to provideInstance, and
 * provideInstance to proxyProvideSearchProductDescModel, which holds the single null check.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.SearchProductDescContract;
import zp.com.mvp.model.SearchProductDescModel;

public final class SearchProductDescModule_ProvideSearchProductDescModelFactory implements Factory<SearchProductDescContract.Model> {
  private final SearchProductDescModule module;

  /**
   * Yields the concrete model on demand. Whether it is one shared object depends on the provider
   * the component supplies, not on this factory.
   */
  private final Provider<SearchProductDescModel> modelProvider;

  public SearchProductDescModule_ProvideSearchProductDescModelFactory(
      SearchProductDescModule module, Provider<SearchProductDescModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchProductDescContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SearchProductDescContract.Model provideInstance(
      SearchProductDescModule module, Provider<SearchProductDescModel> modelProvider) {
    // One provider call per get(), made before the module is touched.
    return proxyProvideSearchProductDescModel(module, modelProvider.get());
  }

  public static SearchProductDescModule_ProvideSearchProductDescModelFactory create(
      SearchProductDescModule module, Provider<SearchProductDescModel> modelProvider) {
    return new SearchProductDescModule_ProvideSearchProductDescModelFactory(module, modelProvider);
  }

  public static SearchProductDescContract.Model proxyProvideSearchProductDescModel(
      SearchProductDescModule instance, SearchProductDescModel model) {
    // The module hands back its argument, so this check trips only if modelProvider produced null.
    return Preconditions.checkNotNull(instance.provideSearchProductDescModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
