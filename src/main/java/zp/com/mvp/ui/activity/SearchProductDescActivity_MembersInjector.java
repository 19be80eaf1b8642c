/*
 * Supplies SearchProductDescActivity's presenter: create wraps a Provider of
 * SearchProductDescPresenter, and each injectMembers call takes one presenter from it and passes
 * it with the activity to BaseActivity_MembersInjector.injectMPresenter. It runs through the
 * inject call in the activity's setupActivityComponent, which must happen before refresh or
 * load-more reach mPresenter.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.SearchProductDescPresenter;

public final class SearchProductDescActivity_MembersInjector implements MembersInjector<SearchProductDescActivity> {
  private final Provider<SearchProductDescPresenter> mPresenterProvider;

  public SearchProductDescActivity_MembersInjector(Provider<SearchProductDescPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchProductDescActivity> create(Provider<SearchProductDescPresenter> mPresenterProvider) {
    return new SearchProductDescActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchProductDescActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
