/*
 * Supplies InvSpSContract.View by reading the View stored in InvSpSModule through a null-checked
 * call.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.InvSpSContract;

public final class InvSpSModule_ProvideInvSpSViewFactory implements Factory<InvSpSContract.View> {
  private final InvSpSModule module;

  public InvSpSModule_ProvideInvSpSViewFactory(InvSpSModule module) {
    this.module = module;
  }

  @Override
  public InvSpSContract.View get() {
    return provideInstance(module);
  }

  public static InvSpSContract.View provideInstance(InvSpSModule module) {
    return proxyProvideInvSpSView(module);
  }

  public static InvSpSModule_ProvideInvSpSViewFactory create(InvSpSModule module) {
    return new InvSpSModule_ProvideInvSpSViewFactory(module);
  }

  public static InvSpSContract.View proxyProvideInvSpSView(InvSpSModule instance) {
    // A null View passed to the module's constructor fails only here, with NullPointerException.
    return Preconditions.checkNotNull(instance.provideInvSpSView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
