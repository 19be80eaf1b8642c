/*
 * Supplies EPCSearchContract.View by returning the view EPCSearchModule was constructed with;
 * get() and provideInstance both end in proxyProvideEPCSearchView.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.EPCSearchContract;

public final class EPCSearchModule_ProvideEPCSearchViewFactory
    implements Factory<EPCSearchContract.View> {
  private final EPCSearchModule module;

  public EPCSearchModule_ProvideEPCSearchViewFactory(EPCSearchModule module) {
    this.module = module;
  }

  @Override
  public EPCSearchContract.View get() {
    return provideInstance(module);
  }

  public static EPCSearchContract.View provideInstance(EPCSearchModule module) {
    return proxyProvideEPCSearchView(module);
  }

  public static EPCSearchModule_ProvideEPCSearchViewFactory create(EPCSearchModule module) {
    return new EPCSearchModule_ProvideEPCSearchViewFactory(module);
  }

  public static EPCSearchContract.View proxyProvideEPCSearchView(EPCSearchModule instance) {
    // A module created with a null view makes this throw NullPointerException with this message
    // when the View is requested.
    return Preconditions.checkNotNull(
        instance.provideEPCSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
