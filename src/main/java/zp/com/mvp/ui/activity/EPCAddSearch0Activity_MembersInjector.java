/*
 * Hands the activity its presenter: injectMembers asks the stored Provider for an
 * EPCAddSearch0Presenter on each call and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets mPresenter on the given activity.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.EPCAddSearch0Presenter;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EPCAddSearch0Activity_MembersInjector implements MembersInjector<EPCAddSearch0Activity> {
  private final Provider<EPCAddSearch0Presenter> mPresenterProvider;

  public EPCAddSearch0Activity_MembersInjector(Provider<EPCAddSearch0Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EPCAddSearch0Activity> create(Provider<EPCAddSearch0Presenter> mPresenterProvider) {
    return new EPCAddSearch0Activity_MembersInjector(mPresenterProvider);}


  @Override
  public void injectMembers(EPCAddSearch0Activity instance) {
    // This must run before any activity code dereferences mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
