/*
 * Supplies InvOrdinaryContract.Model by getting InvOrdinaryModel from modelProvider and passing it
 * to InvOrdinaryModule.provideInvOrdinaryModel, which returns the same object under the contract
 * type. Each get resolves the provider again and then passes the result through the null-checked
 * static proxy.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.InvOrdinaryContract;
import zp.com.mvp.model.InvOrdinaryModel;

public final class InvOrdinaryModule_ProvideInvOrdinaryModelFactory implements Factory<InvOrdinaryContract.Model> {
  private final InvOrdinaryModule module;

  private final Provider<InvOrdinaryModel> modelProvider;

  public InvOrdinaryModule_ProvideInvOrdinaryModelFactory(InvOrdinaryModule module,
      Provider<InvOrdinaryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvOrdinaryContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static InvOrdinaryContract.Model provideInstance(InvOrdinaryModule module,
      Provider<InvOrdinaryModel> modelProvider) {
    // modelProvider.get() runs on every call. Reuse of one model instance therefore comes only
    // from how that provider behaves.
    return proxyProvideInvOrdinaryModel(module, modelProvider.get());
  }

  public static InvOrdinaryModule_ProvideInvOrdinaryModelFactory create(InvOrdinaryModule module,
      Provider<InvOrdinaryModel> modelProvider) {
    return new InvOrdinaryModule_ProvideInvOrdinaryModelFactory(module, modelProvider);
  }

  public static InvOrdinaryContract.Model proxyProvideInvOrdinaryModel(InvOrdinaryModule instance,
      InvOrdinaryModel model) {
    // Because the module returns its argument unchanged, a NullPointerException with this message
    // means modelProvider yielded null.
    return Preconditions.checkNotNull(instance.provideInvOrdinaryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
