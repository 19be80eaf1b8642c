/*
 * Supplies SearchProductActivity's presenter: create wraps a Provider of SearchProductPresenter,
 * and each injectMembers call takes one presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter. It runs through the inject call in the activity's
 * setupActivityComponent, which must happen before any search reaches mPresenter.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.SearchProductPresenter;

public final class SearchProductActivity_MembersInjector implements MembersInjector<SearchProductActivity> {
  private final Provider<SearchProductPresenter> mPresenterProvider;

  public SearchProductActivity_MembersInjector(Provider<SearchProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchProductActivity> create(Provider<SearchProductPresenter> mPresenterProvider) {
    return new SearchProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchProductActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
