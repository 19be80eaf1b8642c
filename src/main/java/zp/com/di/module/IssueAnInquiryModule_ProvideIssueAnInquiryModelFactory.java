/*
 * Turns an IssueAnInquiryModel obtained from the stored Provider into the contract's Model type
 * through the module's provideIssueAnInquiryModel, which returns the same object. Each get() asks
 * the provider again, so identity across calls rests on that provider, not on this class.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.IssueAnInquiryContract;
import zp.com.mvp.model.IssueAnInquiryModel;

public final class IssueAnInquiryModule_ProvideIssueAnInquiryModelFactory implements Factory<IssueAnInquiryContract.Model> {
  private final IssueAnInquiryModule module;

  private final Provider<IssueAnInquiryModel> modelProvider;

  public IssueAnInquiryModule_ProvideIssueAnInquiryModelFactory(
      IssueAnInquiryModule module, Provider<IssueAnInquiryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IssueAnInquiryContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static IssueAnInquiryContract.Model provideInstance(
      IssueAnInquiryModule module, Provider<IssueAnInquiryModel> modelProvider) {
    // modelProvider.get() runs before the module method, so any failure while building the model
    // surfaces here, before the binding is reached.
    return proxyProvideIssueAnInquiryModel(module, modelProvider.get());
  }

  public static IssueAnInquiryModule_ProvideIssueAnInquiryModelFactory create(
      IssueAnInquiryModule module, Provider<IssueAnInquiryModel> modelProvider) {
    return new IssueAnInquiryModule_ProvideIssueAnInquiryModelFactory(module, modelProvider);
  }

  public static IssueAnInquiryContract.Model proxyProvideIssueAnInquiryModel(
      IssueAnInquiryModule instance, IssueAnInquiryModel model) {
    // A null from the module method raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideIssueAnInquiryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
