/*
 * Factory that hands out the View held by one AgainPartsModule; get() goes through provideInstance
 * to proxyProvideAgainPartsView, which calls the module and refuses null.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.AgainPartsContract;

public final class AgainPartsModule_ProvideAgainPartsViewFactory implements Factory<AgainPartsContract.View> {
  private final AgainPartsModule module;

  public AgainPartsModule_ProvideAgainPartsViewFactory(AgainPartsModule module) {
    this.module = module;
  }

  @Override
  public AgainPartsContract.View get() {
    return provideInstance(module);
  }

  public static AgainPartsContract.View provideInstance(AgainPartsModule module) {
    return proxyProvideAgainPartsView(module);
  }

  /**
   * The static create and the public constructor are interchangeable ways to bind a factory to a
   * module.
   */
  public static AgainPartsModule_ProvideAgainPartsViewFactory create(AgainPartsModule module) {
    return new AgainPartsModule_ProvideAgainPartsViewFactory(module);
  }

  public static AgainPartsContract.View proxyProvideAgainPartsView(AgainPartsModule instance) {
    // Throws NullPointerException when the module holds a null view.
    return Preconditions.checkNotNull(
        instance.provideAgainPartsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
