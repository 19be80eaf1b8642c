/*
 * Supplies the RecyclerView.LayoutManager binding by calling the module's provideLayoutManager.
 * The chain runs get, then provideInstance, then proxyProvideLayoutManager. Because this factory
 * stores no result, each get call builds a new LinearLayoutManager from the view's activity.
 */
package zp.com.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Message_SysModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Message_SysModule module;

  public Message_SysModule_ProvideLayoutManagerFactory(Message_SysModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(Message_SysModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static Message_SysModule_ProvideLayoutManagerFactory create(Message_SysModule module) {
    return new Message_SysModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(Message_SysModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
