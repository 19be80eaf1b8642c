/*
 * Creates a LayoutManager from the module's provideLayoutManager on each get(). The module builds
 * a LinearLayoutManager from its View's activity, so that View must already hold an activity when
 * get() runs.
 */
package zp.com.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IssueAnInquiryModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final IssueAnInquiryModule module;

  public IssueAnInquiryModule_ProvideLayoutManagerFactory(IssueAnInquiryModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(IssueAnInquiryModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static IssueAnInquiryModule_ProvideLayoutManagerFactory create(
      IssueAnInquiryModule module) {
    return new IssueAnInquiryModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      IssueAnInquiryModule instance) {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
