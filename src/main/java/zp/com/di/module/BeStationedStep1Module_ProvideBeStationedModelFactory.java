/*
 * Factory producing BeStationedStep1Contract.Model: get() calls the static provideInstance, which
 * pulls a BeStationedStep1Model from modelProvider, passes it to the module's
 * provideBeStationedModel and then checks that the result is not null. No instance is kept, so
 * each get() yields whatever the provider and module return at that moment.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.BeStationedStep1Contract;
import zp.com.mvp.model.BeStationedStep1Model;

public final class BeStationedStep1Module_ProvideBeStationedModelFactory
    implements Factory<BeStationedStep1Contract.Model> {
  private final BeStationedStep1Module module;

  /**
   * Not touched in the constructor; its first use is inside provideInstance.
   */
  private final Provider<BeStationedStep1Model> modelProvider;

  public BeStationedStep1Module_ProvideBeStationedModelFactory(
      BeStationedStep1Module module, Provider<BeStationedStep1Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BeStationedStep1Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static BeStationedStep1Contract.Model provideInstance(
      BeStationedStep1Module module, Provider<BeStationedStep1Model> modelProvider) {
    return proxyProvideBeStationedModel(module, modelProvider.get());
  }

  public static BeStationedStep1Module_ProvideBeStationedModelFactory create(
      BeStationedStep1Module module, Provider<BeStationedStep1Model> modelProvider) {
    return new BeStationedStep1Module_ProvideBeStationedModelFactory(module, modelProvider);
  }

  public static BeStationedStep1Contract.Model proxyProvideBeStationedModel(
      BeStationedStep1Module instance, BeStationedStep1Model model) {
    // A null from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideBeStationedModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
