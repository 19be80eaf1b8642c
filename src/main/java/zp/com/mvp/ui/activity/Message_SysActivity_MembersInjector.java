/*
 * Supplies Message_SysActivity with its presenter: injectMembers takes a presenter from the
 * provider and stores it into mPresenter through the base activity's injector.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.Message_SysPresenter;

public final class Message_SysActivity_MembersInjector implements MembersInjector<Message_SysActivity> {
  private final Provider<Message_SysPresenter> mPresenterProvider;

  public Message_SysActivity_MembersInjector(Provider<Message_SysPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Message_SysActivity> create(
      Provider<Message_SysPresenter> mPresenterProvider) {
    return new Message_SysActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Message_SysActivity instance) {
    // The provider is asked again on each call, so whether the presenter is shared depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
