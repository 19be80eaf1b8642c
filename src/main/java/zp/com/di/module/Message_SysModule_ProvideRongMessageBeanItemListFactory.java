/*
 * Supplies the List of RongMessageBeanItem binding by calling the module's
 * provideRongMessageBeanItemList. The chain runs get, then provideInstance, then
 * proxyProvideRongMessageBeanItemList. This factory caches nothing, so each get call returns a new
 * empty ArrayList.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import zp.com.mvp.model.api.rong.RongMessageBeanItem;

public final class Message_SysModule_ProvideRongMessageBeanItemListFactory implements Factory<List<RongMessageBeanItem>> {
  private final Message_SysModule module;

  public Message_SysModule_ProvideRongMessageBeanItemListFactory(Message_SysModule module) {
    this.module = module;
  }

  @Override
  public List<RongMessageBeanItem> get() {
    return provideInstance(module);
  }

  public static List<RongMessageBeanItem> provideInstance(Message_SysModule module) {
    return proxyProvideRongMessageBeanItemList(module);
  }

  public static Message_SysModule_ProvideRongMessageBeanItemListFactory create(Message_SysModule module) {
    return new Message_SysModule_ProvideRongMessageBeanItemListFactory(module);
  }

  public static List<RongMessageBeanItem> proxyProvideRongMessageBeanItemList(Message_SysModule instance) {
    // A null list from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRongMessageBeanItemList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
