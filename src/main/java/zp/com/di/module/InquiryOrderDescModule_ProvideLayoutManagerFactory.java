/*
 * Supplies a RecyclerView.LayoutManager by calling InquiryOrderDescModule.provideLayoutManager
 * through Dagger's Factory interface. Both the instance method get and the static provideInstance
 * lead to proxyProvideLayoutManager, so every request ends in the same null-checked module call.
 */
package zp.com.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InquiryOrderDescModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final InquiryOrderDescModule module;

  public InquiryOrderDescModule_ProvideLayoutManagerFactory(InquiryOrderDescModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(InquiryOrderDescModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static InquiryOrderDescModule_ProvideLayoutManagerFactory create(
      InquiryOrderDescModule module) {
    return new InquiryOrderDescModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Nothing is cached here, so the module is asked again on every call. A null result throws
   * NullPointerException with the message below rather than reaching the caller.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(InquiryOrderDescModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
