/*
 * Supplies InvSpSContract.Model by getting InvSpSModel from modelProvider and passing it through
 * InvSpSModule.provideInvSpSModel, which returns it unchanged. get, provideInstance and the static
 * proxy form a single chain.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.InvSpSContract;
import zp.com.mvp.model.InvSpSModel;

public final class InvSpSModule_ProvideInvSpSModelFactory implements Factory<InvSpSContract.Model> {
  private final InvSpSModule module;

  private final Provider<InvSpSModel> modelProvider;

  public InvSpSModule_ProvideInvSpSModelFactory(InvSpSModule module,
      Provider<InvSpSModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvSpSContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static InvSpSContract.Model provideInstance(InvSpSModule module,
      Provider<InvSpSModel> modelProvider) {
    // The provider is asked again on each call, so this class does not decide whether the model is
    // shared.
    return proxyProvideInvSpSModel(module, modelProvider.get());
  }

  public static InvSpSModule_ProvideInvSpSModelFactory create(InvSpSModule module,
      Provider<InvSpSModel> modelProvider) {
    return new InvSpSModule_ProvideInvSpSModelFactory(module, modelProvider);
  }

  public static InvSpSContract.Model proxyProvideInvSpSModel(InvSpSModule instance,
      InvSpSModel model) {
    // The module only passes its argument back, so a NullPointerException here comes from a null
    // model.
    return Preconditions.checkNotNull(instance.provideInvSpSModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
