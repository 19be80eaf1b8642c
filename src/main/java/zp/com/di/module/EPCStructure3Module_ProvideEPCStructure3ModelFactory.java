/*
 * Provides EPCStructure3Contract.Model: get() pulls an EPCStructure3Model from modelProvider,
 * passes it to the module's provideEPCStructure3Model, and returns the result after a null check.
 * The static provideInstance and proxy methods carry the same chain so it can run without a
 * factory instance.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.EPCStructure3Contract;
import zp.com.mvp.model.EPCStructure3Model;

public final class EPCStructure3Module_ProvideEPCStructure3ModelFactory
    implements Factory<EPCStructure3Contract.Model> {
  private final EPCStructure3Module module;

  private final Provider<EPCStructure3Model> modelProvider;

  public EPCStructure3Module_ProvideEPCStructure3ModelFactory(
      EPCStructure3Module module, Provider<EPCStructure3Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EPCStructure3Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static EPCStructure3Contract.Model provideInstance(
      EPCStructure3Module module, Provider<EPCStructure3Model> modelProvider) {
    // Called anew on each get(), so sharing one Model across calls depends entirely on the
    // provider's own caching.
    return proxyProvideEPCStructure3Model(module, modelProvider.get());
  }

  public static EPCStructure3Module_ProvideEPCStructure3ModelFactory create(
      EPCStructure3Module module, Provider<EPCStructure3Model> modelProvider) {
    return new EPCStructure3Module_ProvideEPCStructure3ModelFactory(module, modelProvider);
  }

  public static EPCStructure3Contract.Model proxyProvideEPCStructure3Model(
      EPCStructure3Module instance, EPCStructure3Model model) {
    // Throws NullPointerException with the message below if the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideEPCStructure3Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
