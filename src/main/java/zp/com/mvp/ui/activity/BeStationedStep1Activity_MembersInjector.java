/*
 * Supplies a BeStationedStep1Activity with its two dependencies. injectMembers gets a
 * BeStationedStep1Presenter from its provider and hands it to the base-activity injector for
 * mPresenter, then gets a SendcodePresenter and assigns it to the activity's sendcodePresenter
 * field. The providers are stored at construction and queried again on every injectMembers call.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.BeStationedStep1Presenter;
import zp.com.mvp.presenter.common.SendcodePresenter;

public final class BeStationedStep1Activity_MembersInjector
    implements MembersInjector<BeStationedStep1Activity> {
  private final Provider<BeStationedStep1Presenter> mPresenterProvider;

  private final Provider<SendcodePresenter> sendcodePresenterProvider;

  public BeStationedStep1Activity_MembersInjector(
      Provider<BeStationedStep1Presenter> mPresenterProvider,
      Provider<SendcodePresenter> sendcodePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.sendcodePresenterProvider = sendcodePresenterProvider;
  }

  public static MembersInjector<BeStationedStep1Activity> create(
      Provider<BeStationedStep1Presenter> mPresenterProvider,
      Provider<SendcodePresenter> sendcodePresenterProvider) {
    return new BeStationedStep1Activity_MembersInjector(mPresenterProvider, sendcodePresenterProvider);
  }

  @Override
  public void injectMembers(BeStationedStep1Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSendcodePresenter(instance, sendcodePresenterProvider.get());
  }

  /**
   * Static and public, so a component can set the field from an instance it already has. It
   * assigns directly, which is why the activity's field cannot be private.
   */
  public static void injectSendcodePresenter(
      BeStationedStep1Activity instance, SendcodePresenter sendcodePresenter) {
    instance.sendcodePresenter = sendcodePresenter;
  }
}
