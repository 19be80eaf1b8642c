/*
 * Factory that returns the View held by an AddBankCardModule; get() and the static provideInstance
 * both route through proxyProvideAddBankCardView, which calls the module and rejects null.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.AddBankCardContract;

public final class AddBankCardModule_ProvideAddBankCardViewFactory implements Factory<AddBankCardContract.View> {
  private final AddBankCardModule module;

  public AddBankCardModule_ProvideAddBankCardViewFactory(AddBankCardModule module) {
    this.module = module;
  }

  @Override
  public AddBankCardContract.View get() {
    return provideInstance(module);
  }

  public static AddBankCardContract.View provideInstance(AddBankCardModule module) {
    return proxyProvideAddBankCardView(module);
  }

  /**
   * Each factory is tied to one module, so it returns that module's view on every call.
   */
  public static AddBankCardModule_ProvideAddBankCardViewFactory create(AddBankCardModule module) {
    return new AddBankCardModule_ProvideAddBankCardViewFactory(module);
  }

  public static AddBankCardContract.View proxyProvideAddBankCardView(AddBankCardModule instance) {
    // If the module was constructed with a null view, this throws NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(
        instance.provideAddBankCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
