/*
 * Fills the two injected fields of BeStationedStep2SatusActivity from Dagger providers. mPresenter
 * is set through the base activity's injector and prouincelnfoPresenter is set directly. Each
 * injectMembers call asks both providers for a value, so any sharing of instances depends on how
 * the providers are scoped.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.BeStationedStep2SatusPresenter;
import zp.com.mvp.presenter.ProuincelnfoPresenter;

public final class BeStationedStep2SatusActivity_MembersInjector
    implements MembersInjector<BeStationedStep2SatusActivity> {
  private final Provider<BeStationedStep2SatusPresenter> mPresenterProvider;

  private final Provider<ProuincelnfoPresenter> prouincelnfoPresenterProvider;

  public BeStationedStep2SatusActivity_MembersInjector(
      Provider<BeStationedStep2SatusPresenter> mPresenterProvider,
      Provider<ProuincelnfoPresenter> prouincelnfoPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.prouincelnfoPresenterProvider = prouincelnfoPresenterProvider;
  }

  public static MembersInjector<BeStationedStep2SatusActivity> create(
      Provider<BeStationedStep2SatusPresenter> mPresenterProvider,
      Provider<ProuincelnfoPresenter> prouincelnfoPresenterProvider) {
    return new BeStationedStep2SatusActivity_MembersInjector(
        mPresenterProvider, prouincelnfoPresenterProvider);
  }

  @Override
  public void injectMembers(BeStationedStep2SatusActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectProuincelnfoPresenter(instance, prouincelnfoPresenterProvider.get());
  }

  /**
   * This method writes the field directly, so the activity's prouincelnfoPresenter field must not
   * be private.
   */
  public static void injectProuincelnfoPresenter(
      BeStationedStep2SatusActivity instance, ProuincelnfoPresenter prouincelnfoPresenter) {
    instance.prouincelnfoPresenter = prouincelnfoPresenter;
  }
}
