/*
 * Exposes the View stored in EPCStructure2Module as a Factory; each get() reads the module's field
 * again through provideInstance and the proxy method. The only added behavior is the null check,
 * which throws NullPointerException if the module was built with a null View.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.EPCStructure2Contract;

public final class EPCStructure2Module_ProvideEPCStructure2ViewFactory
    implements Factory<EPCStructure2Contract.View> {
  private final EPCStructure2Module module;

  public EPCStructure2Module_ProvideEPCStructure2ViewFactory(EPCStructure2Module module) {
    this.module = module;
  }

  @Override
  public EPCStructure2Contract.View get() {
    return provideInstance(module);
  }

  public static EPCStructure2Contract.View provideInstance(EPCStructure2Module module) {
    return proxyProvideEPCStructure2View(module);
  }

  /**
   * Same result as calling the public constructor directly.
   */
  public static EPCStructure2Module_ProvideEPCStructure2ViewFactory create(
      EPCStructure2Module module) {
    return new EPCStructure2Module_ProvideEPCStructure2ViewFactory(module);
  }

  public static EPCStructure2Contract.View proxyProvideEPCStructure2View(
      EPCStructure2Module instance) {
    return Preconditions.checkNotNull(
        instance.provideEPCStructure2View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
