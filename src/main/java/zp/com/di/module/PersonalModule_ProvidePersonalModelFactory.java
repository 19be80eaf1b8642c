/*
 * Supplies the personal contract model to the Dagger graph. get calls provideInstance, which
 * fetches a PersonalModel from the provider and hands it to the module, whose provides method
 * returns it as PersonalContract.Model.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.PersonalContract;
import zp.com.mvp.model.PersonalModel;

public final class PersonalModule_ProvidePersonalModelFactory implements Factory<PersonalContract.Model> {
  private final PersonalModule module;

  private final Provider<PersonalModel> modelProvider;

  public PersonalModule_ProvidePersonalModelFactory(PersonalModule module,
      Provider<PersonalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Each call fetches from modelProvider again. Any reuse of one model instance comes from the
   * provider, not from this method.
   */
  public static PersonalContract.Model provideInstance(PersonalModule module,
      Provider<PersonalModel> modelProvider) {
    return proxyProvidePersonalModel(module, modelProvider.get());
  }

  public static PersonalModule_ProvidePersonalModelFactory create(PersonalModule module,
      Provider<PersonalModel> modelProvider) {
    return new PersonalModule_ProvidePersonalModelFactory(module, modelProvider);
  }

  public static PersonalContract.Model proxyProvidePersonalModel(PersonalModule instance,
      PersonalModel model) {
    // Rejects a null model with NullPointerException and the given message.
    return Preconditions.checkNotNull(
        instance.providePersonalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
