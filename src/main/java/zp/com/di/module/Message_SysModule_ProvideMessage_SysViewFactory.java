/*
 * Supplies the Message_SysContract.View binding by asking the module for the view stored at
 * construction. The chain runs get, then provideInstance, then proxyProvideMessage_SysView. A null
 * view is rejected with a NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.Message_SysContract;

public final class Message_SysModule_ProvideMessage_SysViewFactory implements Factory<Message_SysContract.View> {
  private final Message_SysModule module;

  public Message_SysModule_ProvideMessage_SysViewFactory(Message_SysModule module) {
    this.module = module;
  }

  @Override
  public Message_SysContract.View get() {
    return provideInstance(module);
  }

  public static Message_SysContract.View provideInstance(Message_SysModule module) {
    return proxyProvideMessage_SysView(module);
  }

  public static Message_SysModule_ProvideMessage_SysViewFactory create(Message_SysModule module) {
    return new Message_SysModule_ProvideMessage_SysViewFactory(module);
  }

  public static Message_SysContract.View proxyProvideMessage_SysView(Message_SysModule instance) {
    // The check fails when the module was constructed with a null view.
    return Preconditions.checkNotNull(instance.provideMessage_SysView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
