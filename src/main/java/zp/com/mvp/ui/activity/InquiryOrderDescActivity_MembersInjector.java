/*
 * Injects an InquiryOrderDescActivity's presenter and list adapter from two providers.
 * injectMembers first sets mPresenter through the base activity's injector, then sets the adapter
 * via injectAdapter, taking a fresh value from each provider on every call. create only wraps the
 * constructor, and injectAdapter writes the package-visible field directly.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.InquiryOrderDescPresenter;
import zp.com.mvp.ui.adapter.InquiryOrderDescListAdapter;

public final class InquiryOrderDescActivity_MembersInjector implements MembersInjector<InquiryOrderDescActivity> {
  private final Provider<InquiryOrderDescPresenter> mPresenterProvider;

  private final Provider<InquiryOrderDescListAdapter> adapterProvider;

  public InquiryOrderDescActivity_MembersInjector(
      Provider<InquiryOrderDescPresenter> mPresenterProvider,
      Provider<InquiryOrderDescListAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InquiryOrderDescActivity> create(
      Provider<InquiryOrderDescPresenter> mPresenterProvider,
      Provider<InquiryOrderDescListAdapter> adapterProvider) {
    return new InquiryOrderDescActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InquiryOrderDescActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is set after the presenter, and both are in place when injectMembers returns.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(InquiryOrderDescActivity instance,
      InquiryOrderDescListAdapter adapter) {
    instance.adapter = adapter;
  }
}
