/*
 * Supplies EPCIssSearchContract.View by reading it from EPCIssSearchModule, which returns the view
 * given to its constructor. Both get() and the static provideInstance end in
 * proxyProvideEPCIssSearchView.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.EPCIssSearchContract;

public final class EPCIssSearchModule_ProvideEPCIssSearchViewFactory
    implements Factory<EPCIssSearchContract.View> {
  private final EPCIssSearchModule module;

  public EPCIssSearchModule_ProvideEPCIssSearchViewFactory(EPCIssSearchModule module) {
    this.module = module;
  }

  @Override
  public EPCIssSearchContract.View get() {
    return provideInstance(module);
  }

  public static EPCIssSearchContract.View provideInstance(EPCIssSearchModule module) {
    return proxyProvideEPCIssSearchView(module);
  }

  public static EPCIssSearchModule_ProvideEPCIssSearchViewFactory create(
      EPCIssSearchModule module) {
    return new EPCIssSearchModule_ProvideEPCIssSearchViewFactory(module);
  }

  public static EPCIssSearchContract.View proxyProvideEPCIssSearchView(
      EPCIssSearchModule instance) {
    // When the module was constructed with a null view, this check throws NullPointerException
    // with the message below at the moment the View is injected.
    return Preconditions.checkNotNull(
        instance.provideEPCIssSearchView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
