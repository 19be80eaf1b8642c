/*
 * Supplies the Message_SysContract.Model binding. get hands the module and provider to
 * provideInstance. provideInstance resolves a Message_SysModel and passes it through
 * proxyProvideMessage_SysModel to the module's provideMessage_SysModel. That method returns the
 * model unchanged, and a null result becomes a NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.Message_SysContract;
import zp.com.mvp.model.Message_SysModel;

public final class Message_SysModule_ProvideMessage_SysModelFactory implements Factory<Message_SysContract.Model> {
  private final Message_SysModule module;

  /**
   * Resolved on each get call; whether the model is shared depends on this provider's scoping.
   */
  private final Provider<Message_SysModel> modelProvider;

  public Message_SysModule_ProvideMessage_SysModelFactory(Message_SysModule module, Provider<Message_SysModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Message_SysContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static Message_SysContract.Model provideInstance(Message_SysModule module, Provider<Message_SysModel> modelProvider) {
    return proxyProvideMessage_SysModel(module, modelProvider.get());
  }

  public static Message_SysModule_ProvideMessage_SysModelFactory create(Message_SysModule module, Provider<Message_SysModel> modelProvider) {
    return new Message_SysModule_ProvideMessage_SysModelFactory(module, modelProvider);
  }

  public static Message_SysContract.Model proxyProvideMessage_SysModel(Message_SysModule instance, Message_SysModel model) {
    // Null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMessage_SysModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
