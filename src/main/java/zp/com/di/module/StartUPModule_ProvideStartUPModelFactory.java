/*
 * Yields the startup contract's model. Each get takes a StartUPModel from the provider, passes it
 * to the module's instance method for the interface type, and fails on null. The module is stored
 * because that method belongs to the instance.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.StartUPContract;
import zp.com.mvp.model.StartUPModel;

public final class StartUPModule_ProvideStartUPModelFactory implements Factory<StartUPContract.Model> {
  private final StartUPModule module;
  private final Provider<StartUPModel> modelProvider;

  public StartUPModule_ProvideStartUPModelFactory(StartUPModule module, Provider<StartUPModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StartUPContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StartUPContract.Model provideInstance(StartUPModule module, Provider<StartUPModel> modelProvider) {
    // The provider is queried on every call, so the provider alone decides whether the model is
    // shared.
    return proxyProvideStartUPModel(module, modelProvider.get());
  }

  public static StartUPModule_ProvideStartUPModelFactory create(StartUPModule module, Provider<StartUPModel> modelProvider) {
    // Only wraps the module and provider; nothing is requested yet.
    return new StartUPModule_ProvideStartUPModelFactory(module, modelProvider);
  }

  /** Proxies {@link StartUPModule#provideStartUPModel(StartUPModel)}. */
  public static StartUPContract.Model proxyProvideStartUPModel(StartUPModule instance, StartUPModel model) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideStartUPModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
