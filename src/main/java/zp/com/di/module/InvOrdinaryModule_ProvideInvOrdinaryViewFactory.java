/*
 * Supplies InvOrdinaryContract.View by reading the View stored in InvOrdinaryModule. The only work
 * done is a null check.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.InvOrdinaryContract;

public final class InvOrdinaryModule_ProvideInvOrdinaryViewFactory implements Factory<InvOrdinaryContract.View> {
  private final InvOrdinaryModule module;

  public InvOrdinaryModule_ProvideInvOrdinaryViewFactory(InvOrdinaryModule module) {
    this.module = module;
  }

  @Override
  public InvOrdinaryContract.View get() {
    return provideInstance(module);
  }

  public static InvOrdinaryContract.View provideInstance(InvOrdinaryModule module) {
    return proxyProvideInvOrdinaryView(module);
  }

  public static InvOrdinaryModule_ProvideInvOrdinaryViewFactory create(InvOrdinaryModule module) {
    return new InvOrdinaryModule_ProvideInvOrdinaryViewFactory(module);
  }

  public static InvOrdinaryContract.View proxyProvideInvOrdinaryView(InvOrdinaryModule instance) {
    // A null View given to the module's constructor is not rejected there. It surfaces here as
    // NullPointerException on the first request.
    return Preconditions.checkNotNull(instance.provideInvOrdinaryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
