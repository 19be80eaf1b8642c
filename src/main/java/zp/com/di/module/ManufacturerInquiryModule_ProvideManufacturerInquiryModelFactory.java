/*
 * Supplies ManufacturerInquiryContract.Model by taking a ManufacturerInquiryModel from the stored
 * Provider and running it through ManufacturerInquiryModule's provideManufacturerInquiryModel,
 * which returns it unchanged. The constructor and create() only store the two inputs. All work
 * happens in get(), which calls the provider and the module method afresh each time.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.ManufacturerInquiryContract;
import zp.com.mvp.model.ManufacturerInquiryModel;

public final class ManufacturerInquiryModule_ProvideManufacturerInquiryModelFactory implements Factory<ManufacturerInquiryContract.Model> {
  private final ManufacturerInquiryModule module;

  private final Provider<ManufacturerInquiryModel> modelProvider;

  public ManufacturerInquiryModule_ProvideManufacturerInquiryModelFactory(
      ManufacturerInquiryModule module,
      Provider<ManufacturerInquiryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManufacturerInquiryContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ManufacturerInquiryContract.Model provideInstance(
      ManufacturerInquiryModule module, Provider<ManufacturerInquiryModel> modelProvider) {
    // Static, so it needs only a module and a provider, not a factory instance, and it queries the
    // provider exactly once per call.
    return proxyProvideManufacturerInquiryModel(module, modelProvider.get());
  }

  public static ManufacturerInquiryModule_ProvideManufacturerInquiryModelFactory create(
      ManufacturerInquiryModule module, Provider<ManufacturerInquiryModel> modelProvider) {
    return new ManufacturerInquiryModule_ProvideManufacturerInquiryModelFactory(
        module, modelProvider);
  }

  public static ManufacturerInquiryContract.Model proxyProvideManufacturerInquiryModel(
      ManufacturerInquiryModule instance, ManufacturerInquiryModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideManufacturerInquiryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
