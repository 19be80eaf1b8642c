/*
 * Sets the four presenter fields of ShopCarActivity from Dagger providers. create wraps the
 * providers in an injector. injectMembers first sets the presenter held by the base activity, then
 * the three extra fields, calling get() once on each provider per injection. The static inject
 * methods write the fields directly, so those fields cannot be private.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.ShopCarPresenter;
import zp.com.mvp.presenter.common.ChangeShopCarGoodsNumPresenter;
import zp.com.mvp.presenter.common.ShopCarNumPresenter;

/**
 * Dagger calls injectMembers with the activity to be filled.
 */
public final class ShopCarActivity_MembersInjector implements MembersInjector<ShopCarActivity> {
  private final Provider<ShopCarPresenter> mPresenterProvider;

  private final Provider<ChangeShopCarGoodsNumPresenter> chageNumPresenterProvider;

  /**
   * Has the same simple name as the presenter above but comes from the common package, so it is
   * written fully qualified.
   */
  private final Provider<zp.com.mvp.presenter.common.ShopCarPresenter> carToastPresenterProvider;

  private final Provider<ShopCarNumPresenter> numPresenterProvider;

  public ShopCarActivity_MembersInjector(
      Provider<ShopCarPresenter> mPresenterProvider,
      Provider<ChangeShopCarGoodsNumPresenter> chageNumPresenterProvider,
      Provider<zp.com.mvp.presenter.common.ShopCarPresenter> carToastPresenterProvider,
      Provider<ShopCarNumPresenter> numPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.chageNumPresenterProvider = chageNumPresenterProvider;
    this.carToastPresenterProvider = carToastPresenterProvider;
    this.numPresenterProvider = numPresenterProvider;
  }

  public static MembersInjector<ShopCarActivity> create(
      Provider<ShopCarPresenter> mPresenterProvider,
      Provider<ChangeShopCarGoodsNumPresenter> chageNumPresenterProvider,
      Provider<zp.com.mvp.presenter.common.ShopCarPresenter> carToastPresenterProvider,
      Provider<ShopCarNumPresenter> numPresenterProvider) {
    return new ShopCarActivity_MembersInjector(
        mPresenterProvider,
        chageNumPresenterProvider,
        carToastPresenterProvider,
        numPresenterProvider);
  }

  @Override
  public void injectMembers(ShopCarActivity instance) {
    // The base presenter goes through BaseActivity's injector because that field belongs to
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectChageNumPresenter(instance, chageNumPresenterProvider.get());
    injectCarToastPresenter(instance, carToastPresenterProvider.get());
    injectNumPresenter(instance, numPresenterProvider.get());
  }

  public static void injectChageNumPresenter(
      ShopCarActivity instance, ChangeShopCarGoodsNumPresenter chageNumPresenter) {
    // A direct field write; it works only while the field is not private and sits in this package.
    instance.chageNumPresenter = chageNumPresenter;
  }

  public static void injectCarToastPresenter(
      ShopCarActivity instance, zp.com.mvp.presenter.common.ShopCarPresenter carToastPresenter) {
    instance.carToastPresenter = carToastPresenter;
  }

  public static void injectNumPresenter(
      ShopCarActivity instance, ShopCarNumPresenter numPresenter) {
    instance.numPresenter = numPresenter;
  }
}
