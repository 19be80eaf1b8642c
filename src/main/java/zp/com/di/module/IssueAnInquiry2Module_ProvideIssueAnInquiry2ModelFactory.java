/*
 * Supplies IssueAnInquiry2Contract.Model by resolving IssueAnInquiry2Model from modelProvider and
 * passing it to IssueAnInquiry2Module.provideIssueAnInquiry2Model, which returns it as the
 * contract type. get and provideInstance resolve the provider. The static proxy accepts a model
 * that has already been resolved.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.IssueAnInquiry2Contract;
import zp.com.mvp.model.IssueAnInquiry2Model;

public final class IssueAnInquiry2Module_ProvideIssueAnInquiry2ModelFactory implements Factory<IssueAnInquiry2Contract.Model> {
  private final IssueAnInquiry2Module module;

  private final Provider<IssueAnInquiry2Model> modelProvider;

  public IssueAnInquiry2Module_ProvideIssueAnInquiry2ModelFactory(IssueAnInquiry2Module module,
      Provider<IssueAnInquiry2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IssueAnInquiry2Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static IssueAnInquiry2Contract.Model provideInstance(IssueAnInquiry2Module module,
      Provider<IssueAnInquiry2Model> modelProvider) {
    // The model is fetched anew on each call. Sharing one instance depends on the provider given
    // to create.
    return proxyProvideIssueAnInquiry2Model(module, modelProvider.get());
  }

  public static IssueAnInquiry2Module_ProvideIssueAnInquiry2ModelFactory create(
      IssueAnInquiry2Module module, Provider<IssueAnInquiry2Model> modelProvider) {
    return new IssueAnInquiry2Module_ProvideIssueAnInquiry2ModelFactory(module, modelProvider);
  }

  public static IssueAnInquiry2Contract.Model proxyProvideIssueAnInquiry2Model(
      IssueAnInquiry2Module instance, IssueAnInquiry2Model model) {
    // The module returns its argument unchanged, so only a null from modelProvider triggers this
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideIssueAnInquiry2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
