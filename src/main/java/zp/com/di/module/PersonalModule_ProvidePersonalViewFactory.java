/*
 * Gives the Dagger graph the personal view held by a PersonalModule. get, provideInstance and the
 * proxy method form one chain to providePersonalView.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.PersonalContract;

public final class PersonalModule_ProvidePersonalViewFactory implements Factory<PersonalContract.View> {
  private final PersonalModule module;

  public PersonalModule_ProvidePersonalViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.View get() {
    return provideInstance(module);
  }

  public static PersonalContract.View provideInstance(PersonalModule module) {
    return proxyProvidePersonalView(module);
  }

  public static PersonalModule_ProvidePersonalViewFactory create(PersonalModule module) {
    return new PersonalModule_ProvidePersonalViewFactory(module);
  }

  public static PersonalContract.View proxyProvidePersonalView(PersonalModule instance) {
    // The module returns its constructor argument, so a module built with null makes this throw
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.providePersonalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
