/*
 * Supplies a RecyclerView.LayoutManager from InquiryOrderModule.provideLayoutManager, which builds
 * a new LinearLayoutManager from the View's Activity on each call. get delegates through
 * provideInstance to the null-checked static proxy.
 */
package zp.com.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InquiryOrderModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final InquiryOrderModule module;

  public InquiryOrderModule_ProvideLayoutManagerFactory(InquiryOrderModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(InquiryOrderModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static InquiryOrderModule_ProvideLayoutManagerFactory create(InquiryOrderModule module) {
    return new InquiryOrderModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(InquiryOrderModule instance) {
    // The View's getActivity is read at this point, not when the factory is created.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
