/*
 * Supplies ReceivingAddressContract.Model by taking a ReceivingAddressModel from modelProvider and
 * passing it through ReceivingAddressModule.provideReceivingAddressModel. That module method
 * returns the same object typed as the contract interface. get() goes through provideInstance to
 * proxyProvideReceivingAddressModel, the only step that touches the module.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.ReceivingAddressContract;
import zp.com.mvp.model.ReceivingAddressModel;

public final class ReceivingAddressModule_ProvideReceivingAddressModelFactory implements Factory<ReceivingAddressContract.Model> {
  private final ReceivingAddressModule module;

  /**
   * Gives the concrete model. Its own binding, not this factory, decides whether repeated get()
   * calls see one instance.
   */
  private final Provider<ReceivingAddressModel> modelProvider;

  public ReceivingAddressModule_ProvideReceivingAddressModelFactory(
      ReceivingAddressModule module, Provider<ReceivingAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReceivingAddressContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ReceivingAddressContract.Model provideInstance(
      ReceivingAddressModule module, Provider<ReceivingAddressModel> modelProvider) {
    // modelProvider.get() runs on every call, so a throwing provider fails this call before the
    // module is reached.
    return proxyProvideReceivingAddressModel(module, modelProvider.get());
  }

  public static ReceivingAddressModule_ProvideReceivingAddressModelFactory create(
      ReceivingAddressModule module, Provider<ReceivingAddressModel> modelProvider) {
    return new ReceivingAddressModule_ProvideReceivingAddressModelFactory(module, modelProvider);
  }

  public static ReceivingAddressContract.Model proxyProvideReceivingAddressModel(
      ReceivingAddressModule instance, ReceivingAddressModel model) {
    // The module returns its argument unchanged, so this check fails only if modelProvider itself
    // yielded null.
    return Preconditions.checkNotNull(instance.provideReceivingAddressModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
