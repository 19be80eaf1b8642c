/*
 * Supplies SearchFriendContract.View by returning the view SearchFriendModule stored at
 * construction. get(), provideInstance and proxyProvideSearchFriendView all lead to the same
 * module call.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.SearchFriendContract;

public final class SearchFriendModule_ProvideSearchFriendViewFactory implements Factory<SearchFriendContract.View> {
  private final SearchFriendModule module;

  public SearchFriendModule_ProvideSearchFriendViewFactory(SearchFriendModule module) {
    this.module = module;
  }

  @Override
  public SearchFriendContract.View get() {
    return provideInstance(module);
  }

  public static SearchFriendContract.View provideInstance(SearchFriendModule module) {
    return proxyProvideSearchFriendView(module);
  }

  public static SearchFriendModule_ProvideSearchFriendViewFactory create(
      SearchFriendModule module) {
    return new SearchFriendModule_ProvideSearchFriendViewFactory(module);
  }

  public static SearchFriendContract.View proxyProvideSearchFriendView(
      SearchFriendModule instance) {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below on every call instead of injecting null.
    return Preconditions.checkNotNull(instance.provideSearchFriendView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
