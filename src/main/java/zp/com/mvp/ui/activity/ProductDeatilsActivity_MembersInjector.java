/*
 * Injects a ProductDeatilsActivity with two presenters. Its page presenter goes through the
 * base-activity injector, and a separate ShopCarNumPresenter is assigned straight to the
 * activity's numPresenter field. Each injectMembers call asks both providers for a value, so the
 * activity gets its base presenter and numPresenter in one pass.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.ProductDeatilsPresenter;
import zp.com.mvp.presenter.common.ShopCarNumPresenter;

public final class ProductDeatilsActivity_MembersInjector implements MembersInjector<ProductDeatilsActivity> {
  private final Provider<ProductDeatilsPresenter> mPresenterProvider;

  private final Provider<ShopCarNumPresenter> numPresenterProvider;

  public ProductDeatilsActivity_MembersInjector(
      Provider<ProductDeatilsPresenter> mPresenterProvider,
      Provider<ShopCarNumPresenter> numPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.numPresenterProvider = numPresenterProvider;
  }

  public static MembersInjector<ProductDeatilsActivity> create(
      Provider<ProductDeatilsPresenter> mPresenterProvider,
      Provider<ShopCarNumPresenter> numPresenterProvider) {
    return new ProductDeatilsActivity_MembersInjector(mPresenterProvider, numPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDeatilsActivity instance) {
    // The base presenter is set first, then numPresenter. Nothing here makes one depend on the
    // other.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectNumPresenter(instance, numPresenterProvider.get());
  }

  /**
   * Static setter for numPresenter alone. The direct assignment from this package requires that
   * field to be visible at least within the package.
   */
  public static void injectNumPresenter(ProductDeatilsActivity instance,
      ShopCarNumPresenter numPresenter) {
    instance.numPresenter = numPresenter;
  }
}
