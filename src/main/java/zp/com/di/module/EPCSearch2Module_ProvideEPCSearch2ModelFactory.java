/*
 * Supplies EPCSearch2Contract.Model to Dagger by delegating to
 * EPCSearch2Module.provideEPCSearch2Model. get() forwards to the static provideInstance. That
 * method resolves an EPCSearch2Model from modelProvider and passes it with the module to
 * proxyProvideEPCSearch2Model.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.EPCSearch2Contract;
import zp.com.mvp.model.EPCSearch2Model;

public final class EPCSearch2Module_ProvideEPCSearch2ModelFactory
    implements Factory<EPCSearch2Contract.Model> {
  private final EPCSearch2Module module;

  private final Provider<EPCSearch2Model> modelProvider;

  public EPCSearch2Module_ProvideEPCSearch2ModelFactory(
      EPCSearch2Module module, Provider<EPCSearch2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EPCSearch2Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static EPCSearch2Contract.Model provideInstance(
      EPCSearch2Module module, Provider<EPCSearch2Model> modelProvider) {
    // The model is resolved before the module method is called, and resolved again on each call.
    return proxyProvideEPCSearch2Model(module, modelProvider.get());
  }

  public static EPCSearch2Module_ProvideEPCSearch2ModelFactory create(
      EPCSearch2Module module, Provider<EPCSearch2Model> modelProvider) {
    return new EPCSearch2Module_ProvideEPCSearch2ModelFactory(module, modelProvider);
  }

  public static EPCSearch2Contract.Model proxyProvideEPCSearch2Model(
      EPCSearch2Module instance, EPCSearch2Model model) {
    // Because provideEPCSearch2Model returns its argument, a null from modelProvider surfaces here
    // as NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideEPCSearch2Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
