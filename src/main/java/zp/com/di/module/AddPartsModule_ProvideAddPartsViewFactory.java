/*
 * Factory returning the View stored in an AddPartsModule; get(), provideInstance and
 * proxyProvideAddPartsView form one call chain that ends in the module's provide method.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.AddPartsContract;

public final class AddPartsModule_ProvideAddPartsViewFactory implements Factory<AddPartsContract.View> {
  private final AddPartsModule module;

  public AddPartsModule_ProvideAddPartsViewFactory(AddPartsModule module) {
    this.module = module;
  }

  @Override
  public AddPartsContract.View get() {
    return provideInstance(module);
  }

  public static AddPartsContract.View provideInstance(AddPartsModule module) {
    return proxyProvideAddPartsView(module);
  }

  public static AddPartsModule_ProvideAddPartsViewFactory create(AddPartsModule module) {
    return new AddPartsModule_ProvideAddPartsViewFactory(module);
  }

  public static AddPartsContract.View proxyProvideAddPartsView(AddPartsModule instance) {
    // A null view, from a module built with null, fails here with NullPointerException rather than
    // reaching the injected field.
    return Preconditions.checkNotNull(
        instance.provideAddPartsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
