/*
 * Supplies the NewAddressContract.Model binding. get hands the module and provider to
 * provideInstance. provideInstance pulls a NewAddressModel and forwards it through
 * proxyProvideNewAddressModel to the module's provideNewAddressModel. A null result is turned into
 * a NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.NewAddressContract;
import zp.com.mvp.model.NewAddressModel;

public final class NewAddressModule_ProvideNewAddressModelFactory implements Factory<NewAddressContract.Model> {
  private final NewAddressModule module;

  /**
   * Resolved on every get call; sharing depends on this provider's own scoping.
   */
  private final Provider<NewAddressModel> modelProvider;

  public NewAddressModule_ProvideNewAddressModelFactory(NewAddressModule module, Provider<NewAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewAddressContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NewAddressContract.Model provideInstance(NewAddressModule module, Provider<NewAddressModel> modelProvider) {
    return proxyProvideNewAddressModel(module, modelProvider.get());
  }

  public static NewAddressModule_ProvideNewAddressModelFactory create(NewAddressModule module, Provider<NewAddressModel> modelProvider) {
    return new NewAddressModule_ProvideNewAddressModelFactory(module, modelProvider);
  }

  public static NewAddressContract.Model proxyProvideNewAddressModel(NewAddressModule instance, NewAddressModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideNewAddressModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
