/*
 * Supplies the ProuinceInfoContract.View binding from the ProuinceInfoModule it holds since
 * construction. get(), provideInstance and proxyProvideProuinceInfoView all end in one module
 * call, and a null result from that call becomes a NullPointerException.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.ProuinceInfoContract;

public final class ProuinceInfoModule_ProvideProuinceInfoViewFactory implements Factory<ProuinceInfoContract.View> {
  private final ProuinceInfoModule module;

  public ProuinceInfoModule_ProvideProuinceInfoViewFactory(ProuinceInfoModule module) {
    this.module = module;
  }

  @Override
  public ProuinceInfoContract.View get() {
    return provideInstance(module);
  }

  public static ProuinceInfoContract.View provideInstance(ProuinceInfoModule module) {
    return proxyProvideProuinceInfoView(module);
  }

  /**
   * Static entry point that only wraps the module. Nothing is called on the module until get()
   * runs.
   */
  public static ProuinceInfoModule_ProvideProuinceInfoViewFactory create(
      ProuinceInfoModule module) {
    return new ProuinceInfoModule_ProvideProuinceInfoViewFactory(module);
  }

  public static ProuinceInfoContract.View proxyProvideProuinceInfoView(
      ProuinceInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideProuinceInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
