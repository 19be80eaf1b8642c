/*
 * Provides InquiryOrderDescContract.Model: the concrete InquiryOrderDescModel comes from
 * modelProvider, goes through the module's provide method unchanged, and is null-checked before
 * return. get() hands off to the static provideInstance, which hands off to the static proxy
 * method, so the same logic can run without a factory instance.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.InquiryOrderDescContract;
import zp.com.mvp.model.InquiryOrderDescModel;

public final class InquiryOrderDescModule_ProvideInquiryOrderDescModelFactory
    implements Factory<InquiryOrderDescContract.Model> {
  private final InquiryOrderDescModule module;

  /**
   * Fetched anew on each get(), so one Model per scope holds only if this provider caches.
   */
  private final Provider<InquiryOrderDescModel> modelProvider;

  public InquiryOrderDescModule_ProvideInquiryOrderDescModelFactory(
      InquiryOrderDescModule module, Provider<InquiryOrderDescModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InquiryOrderDescContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static InquiryOrderDescContract.Model provideInstance(
      InquiryOrderDescModule module, Provider<InquiryOrderDescModel> modelProvider) {
    return proxyProvideInquiryOrderDescModel(module, modelProvider.get());
  }

  public static InquiryOrderDescModule_ProvideInquiryOrderDescModelFactory create(
      InquiryOrderDescModule module, Provider<InquiryOrderDescModel> modelProvider) {
    return new InquiryOrderDescModule_ProvideInquiryOrderDescModelFactory(module, modelProvider);
  }

  public static InquiryOrderDescContract.Model proxyProvideInquiryOrderDescModel(
      InquiryOrderDescModule instance, InquiryOrderDescModel model) {
    // A null result ends in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideInquiryOrderDescModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
