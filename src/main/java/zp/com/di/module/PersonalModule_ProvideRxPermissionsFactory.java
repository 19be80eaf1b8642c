/*
 * Builds an RxPermissions object for the Dagger graph from the personal view. It needs no module
 * instance because the provides method is static, only a provider of the view.
 */
package zp.com.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.PersonalContract;

public final class PersonalModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<PersonalContract.View> viewProvider;

  public PersonalModule_ProvideRxPermissionsFactory(Provider<PersonalContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<PersonalContract.View> viewProvider) {
    // Asks viewProvider for the view first, then wraps that view's activity, so the view must
    // already be available in the graph.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static PersonalModule_ProvideRxPermissionsFactory create(
      Provider<PersonalContract.View> viewProvider) {
    return new PersonalModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(PersonalContract.View view) {
    // A null from the static provides method becomes a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
        PersonalModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
