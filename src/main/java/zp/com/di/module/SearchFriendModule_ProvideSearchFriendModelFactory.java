/*
 * Supplies SearchFriendContract.Model by taking a SearchFriendModel from modelProvider and passing
 * it through SearchFriendModule.provideSearchFriendModel. That module method returns the same
 * object under the contract type. get() goes through the static provideInstance to
 * proxyProvideSearchFriendModel, where a null result becomes a NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.SearchFriendContract;
import zp.com.mvp.model.SearchFriendModel;

public final class SearchFriendModule_ProvideSearchFriendModelFactory implements Factory<SearchFriendContract.Model> {
  private final SearchFriendModule module;

  /**
   * Consulted on each get(), since this factory holds no instance of its own.
   */
  private final Provider<SearchFriendModel> modelProvider;

  public SearchFriendModule_ProvideSearchFriendModelFactory(
      SearchFriendModule module, Provider<SearchFriendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchFriendContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SearchFriendContract.Model provideInstance(
      SearchFriendModule module, Provider<SearchFriendModel> modelProvider) {
    // The provider is called first, then the module. The module step only retypes the value it
    // receives.
    return proxyProvideSearchFriendModel(module, modelProvider.get());
  }

  public static SearchFriendModule_ProvideSearchFriendModelFactory create(
      SearchFriendModule module, Provider<SearchFriendModel> modelProvider) {
    return new SearchFriendModule_ProvideSearchFriendModelFactory(module, modelProvider);
  }

  public static SearchFriendContract.Model proxyProvideSearchFriendModel(
      SearchFriendModule instance, SearchFriendModel model) {
    // The module returns its argument as is, so this throws only when modelProvider returned null.
    return Preconditions.checkNotNull(instance.provideSearchFriendModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
