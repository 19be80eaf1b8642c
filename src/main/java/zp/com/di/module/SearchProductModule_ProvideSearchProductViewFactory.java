/*
 * Supplies SearchProductContract.View by returning the view SearchProductModule stored at
 * construction. get(), provideInstance and proxyProvideSearchProductView all reach the same module
 * call.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.SearchProductContract;

public final class SearchProductModule_ProvideSearchProductViewFactory implements Factory<SearchProductContract.View> {
  private final SearchProductModule module;

  public SearchProductModule_ProvideSearchProductViewFactory(SearchProductModule module) {
    this.module = module;
  }

  @Override
  public SearchProductContract.View get() {
    return provideInstance(module);
  }

  public static SearchProductContract.View provideInstance(SearchProductModule module) {
    return proxyProvideSearchProductView(module);
  }

  public static SearchProductModule_ProvideSearchProductViewFactory create(
      SearchProductModule module) {
    return new SearchProductModule_ProvideSearchProductViewFactory(module);
  }

  public static SearchProductContract.View proxyProvideSearchProductView(
      SearchProductModule instance) {
    // A module created with a null view makes this throw NullPointerException with the message
    // below each time, rather than inject null.
    return Preconditions.checkNotNull(instance.provideSearchProductView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
