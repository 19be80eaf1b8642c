/*
 * Supplies the RongMessageAdapter binding. get passes the module and the list provider to
 * provideInstance. provideInstance takes one List of RongMessageBeanItem from beanItemsProvider
 * and forwards it through proxyProvideRongMessageAdapter to the module, which wraps it in a new
 * adapter. The adapter shares whichever list instance the provider yields.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import zp.com.mvp.model.api.rong.RongMessageBeanItem;
import zp.com.mvp.ui.adapter.RongMessageAdapter;

public final class Message_SysModule_ProvideRongMessageAdapterFactory implements Factory<RongMessageAdapter> {
  private final Message_SysModule module;

  /**
   * Queried on every get call; if it returns a scoped list, every adapter built here shares that
   * one list.
   */
  private final Provider<List<RongMessageBeanItem>> beanItemsProvider;

  public Message_SysModule_ProvideRongMessageAdapterFactory(Message_SysModule module,
      Provider<List<RongMessageBeanItem>> beanItemsProvider) {
    this.module = module;
    this.beanItemsProvider = beanItemsProvider;
  }

  @Override
  public RongMessageAdapter get() {
    return provideInstance(module, beanItemsProvider);
  }

  public static RongMessageAdapter provideInstance(Message_SysModule module,
      Provider<List<RongMessageBeanItem>> beanItemsProvider) {
    return proxyProvideRongMessageAdapter(module, beanItemsProvider.get());
  }

  public static Message_SysModule_ProvideRongMessageAdapterFactory create(Message_SysModule module,
      Provider<List<RongMessageBeanItem>> beanItemsProvider) {
    return new Message_SysModule_ProvideRongMessageAdapterFactory(module, beanItemsProvider);
  }

  public static RongMessageAdapter proxyProvideRongMessageAdapter(Message_SysModule instance,
      List<RongMessageBeanItem> beanItems) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRongMessageAdapter(beanItems), "Cannot return null from a non-@Nullable @Provides method");
  }
}
