/*
 * Fills a BeStationedStep2Activity's injected fields from three providers. injectMembers sets the
 * base activity's presenter through the base injector, then the RxPermissions instance, then the
 * province presenter, and asks each provider for a value on every call. The static inject methods
 * write the activity's package-private fields directly.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.BeStationedStep2Presenter;
import zp.com.mvp.presenter.ProuincelnfoPresenter;

@SuppressWarnings("all")
public final class BeStationedStep2Activity_MembersInjector implements MembersInjector<BeStationedStep2Activity> {
  /**
   * Supplies the presenter that the base class stores, not a field declared on the activity.
   */
  private final Provider<BeStationedStep2Presenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<ProuincelnfoPresenter> prouincelnfoPresenterProvider;

  public BeStationedStep2Activity_MembersInjector(
      Provider<BeStationedStep2Presenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ProuincelnfoPresenter> prouincelnfoPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.prouincelnfoPresenterProvider = prouincelnfoPresenterProvider;
  }

  @Override
  public void injectMembers(BeStationedStep2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectProuincelnfoPresenter(instance, prouincelnfoPresenterProvider.get());
  }

  /**
   * Does the same as the constructor; the providers are not asked for values until injectMembers
   * runs.
   */
  public static MembersInjector<BeStationedStep2Activity> create(
      Provider<BeStationedStep2Presenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ProuincelnfoPresenter> prouincelnfoPresenterProvider) {
    return new BeStationedStep2Activity_MembersInjector(
        mPresenterProvider, mRxPermissionsProvider, prouincelnfoPresenterProvider);
  }

  public static void injectMRxPermissions(
      BeStationedStep2Activity instance, RxPermissions mRxPermissions) {
    // Plain field assignment, so it needs the activity field to stay visible within this package.
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectProuincelnfoPresenter(
      BeStationedStep2Activity instance, ProuincelnfoPresenter prouincelnfoPresenter) {
    instance.prouincelnfoPresenter = prouincelnfoPresenter;
  }
}
