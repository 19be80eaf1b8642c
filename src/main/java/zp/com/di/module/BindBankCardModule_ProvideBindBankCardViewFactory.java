/*
 * Factory that returns the BindBankCardContract.View held by the given module. It goes through
 * provideInstance and the proxy to the module's provide method, and it fails with a
 * NullPointerException if that view is null.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.BindBankCardContract;

public final class BindBankCardModule_ProvideBindBankCardViewFactory implements Factory<BindBankCardContract.View> {
  private final BindBankCardModule module;

  public BindBankCardModule_ProvideBindBankCardViewFactory(BindBankCardModule module) {
    this.module = module;
  }

  @Override
  public BindBankCardContract.View get() {
    return provideInstance(module);
  }

  public static BindBankCardContract.View provideInstance(BindBankCardModule module) {
    return proxyProvideBindBankCardView(module);
  }

  public static BindBankCardModule_ProvideBindBankCardViewFactory create(BindBankCardModule module) {
    return new BindBankCardModule_ProvideBindBankCardViewFactory(module);
  }

  /** Proxies {@link BindBankCardModule#provideBindBankCardView()}. */
  public static BindBankCardContract.View proxyProvideBindBankCardView(BindBankCardModule instance) {
    // The module was given its view at construction, so a null there only surfaces now, on
    // request.
    return Preconditions.checkNotNull(
            instance.provideBindBankCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
