/*
 * Supplies SearchProductContract.Model by taking a SearchProductModel from modelProvider and
 * handing it to SearchProductModule.provideSearchProductModel. That module method returns the same
 * object typed as the contract. get() runs provideInstance, which calls
 * proxyProvideSearchProductModel, where a null result is turned into NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.SearchProductContract;
import zp.com.mvp.model.SearchProductModel;

public final class SearchProductModule_ProvideSearchProductModelFactory implements Factory<SearchProductContract.Model> {
  private final SearchProductModule module;

  /**
   * Asked for a model on every get(). Any sharing of one instance is decided by this provider's
   * binding.
   */
  private final Provider<SearchProductModel> modelProvider;

  public SearchProductModule_ProvideSearchProductModelFactory(
      SearchProductModule module, Provider<SearchProductModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchProductContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SearchProductContract.Model provideInstance(
      SearchProductModule module, Provider<SearchProductModel> modelProvider) {
    // The model is fetched before the module runs. A throwing provider ends the call here.
    return proxyProvideSearchProductModel(module, modelProvider.get());
  }

  public static SearchProductModule_ProvideSearchProductModelFactory create(
      SearchProductModule module, Provider<SearchProductModel> modelProvider) {
    return new SearchProductModule_ProvideSearchProductModelFactory(module, modelProvider);
  }

  public static SearchProductContract.Model proxyProvideSearchProductModel(
      SearchProductModule instance, SearchProductModel model) {
    // The module returns its argument unchanged, so this fails only when modelProvider gave null.
    return Preconditions.checkNotNull(instance.provideSearchProductModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
