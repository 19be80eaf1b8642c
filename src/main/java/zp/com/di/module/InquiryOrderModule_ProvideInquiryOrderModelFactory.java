/*
 * Supplies InquiryOrderContract.Model by getting the concrete model from modelProvider and passing
 * it through InquiryOrderModule.provideInquiryOrderModel, which returns it unchanged under the
 * contract type. The factory keeps the module and the provider, and each get walks get,
 * provideInstance and then the static proxy.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.InquiryOrderContract;
import zp.com.mvp.model.InquiryOdrderModel;

public final class InquiryOrderModule_ProvideInquiryOrderModelFactory implements Factory<InquiryOrderContract.Model> {
  private final InquiryOrderModule module;

  private final Provider<InquiryOdrderModel> modelProvider;

  public InquiryOrderModule_ProvideInquiryOrderModelFactory(InquiryOrderModule module,
      Provider<InquiryOdrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InquiryOrderContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static InquiryOrderContract.Model provideInstance(InquiryOrderModule module,
      Provider<InquiryOdrderModel> modelProvider) {
    // The concrete model is resolved on every call. Whether two calls yield the same object rests
    // on modelProvider, not on this class.
    return proxyProvideInquiryOrderModel(module, modelProvider.get());
  }

  public static InquiryOrderModule_ProvideInquiryOrderModelFactory create(InquiryOrderModule module,
      Provider<InquiryOdrderModel> modelProvider) {
    return new InquiryOrderModule_ProvideInquiryOrderModelFactory(module, modelProvider);
  }

  public static InquiryOrderContract.Model proxyProvideInquiryOrderModel(InquiryOrderModule instance,
      InquiryOdrderModel model) {
    // The module returns its argument as is, so this check fails only if modelProvider produced
    // null, and then it throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideInquiryOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
