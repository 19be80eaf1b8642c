/*
 * Turns the module's Model binding into a Factory: get() fetches an EPCStructure2Model from
 * modelProvider, hands it to provideEPCStructure2Model, and returns what the module gives back.
 * The static provideInstance and proxy methods let callers run that chain without building a
 * factory.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.EPCStructure2Contract;
import zp.com.mvp.model.EPCStructure2Model;

public final class EPCStructure2Module_ProvideEPCStructure2ModelFactory
    implements Factory<EPCStructure2Contract.Model> {
  private final EPCStructure2Module module;

  private final Provider<EPCStructure2Model> modelProvider;

  public EPCStructure2Module_ProvideEPCStructure2ModelFactory(
      EPCStructure2Module module, Provider<EPCStructure2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EPCStructure2Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static EPCStructure2Contract.Model provideInstance(
      EPCStructure2Module module, Provider<EPCStructure2Model> modelProvider) {
    // The provider is consulted on every call; one Model instance is reused only if that provider
    // itself caches.
    return proxyProvideEPCStructure2Model(module, modelProvider.get());
  }

  public static EPCStructure2Module_ProvideEPCStructure2ModelFactory create(
      EPCStructure2Module module, Provider<EPCStructure2Model> modelProvider) {
    return new EPCStructure2Module_ProvideEPCStructure2ModelFactory(module, modelProvider);
  }

  public static EPCStructure2Contract.Model proxyProvideEPCStructure2Model(
      EPCStructure2Module instance, EPCStructure2Model model) {
    // A null from the module raises a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideEPCStructure2Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
