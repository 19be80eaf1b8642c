/*
 * Factory that yields the CheckParts RecyclerView.LayoutManager. get() goes through
 * provideInstance and the proxy to the module's provideLayoutManager, and a null result is
 * rejected.
 */
package zp.com.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckPartsModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final CheckPartsModule module;

  public CheckPartsModule_ProvideLayoutManagerFactory(CheckPartsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(CheckPartsModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static CheckPartsModule_ProvideLayoutManagerFactory create(CheckPartsModule module) {
    return new CheckPartsModule_ProvideLayoutManagerFactory(module);
  }

  /** Proxies {@link CheckPartsModule#provideLayoutManager()}. */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CheckPartsModule instance) {
    // Each call builds a fresh LinearLayoutManager from the view's activity, so the view must
    // already have an activity.
    return Preconditions.checkNotNull(
            instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
