/*
 * Supplies SearchProductDescContract.View by returning the view that SearchProductDescModule
 * received at construction. Every public path funnels into proxyProvideSearchProductDescView.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.SearchProductDescContract;

public final class SearchProductDescModule_ProvideSearchProductDescViewFactory implements Factory<SearchProductDescContract.View> {
  private final SearchProductDescModule module;

  public SearchProductDescModule_ProvideSearchProductDescViewFactory(
      SearchProductDescModule module) {
    this.module = module;
  }

  @Override
  public SearchProductDescContract.View get() {
    return provideInstance(module);
  }

  public static SearchProductDescContract.View provideInstance(SearchProductDescModule module) {
    // No state is read here beyond the module passed in, so the static path gives the same result
    // as get() on a factory wrapping that module.
    return proxyProvideSearchProductDescView(module);
  }

  public static SearchProductDescModule_ProvideSearchProductDescViewFactory create(
      SearchProductDescModule module) {
    return new SearchProductDescModule_ProvideSearchProductDescViewFactory(module);
  }

  public static SearchProductDescContract.View proxyProvideSearchProductDescView(
      SearchProductDescModule instance) {
    // The module returns its stored view untouched. A module built with a null view makes each
    // call throw NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSearchProductDescView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
