/*
 * Injects a SearchFriendActivity by taking one presenter from the provider and passing it to the
 * base activity's injector, which sets mPresenter; create is a static factory returning a new
 * injector around the same provider.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.SearchFriendPresenter;

public final class SearchFriendActivity_MembersInjector implements MembersInjector<SearchFriendActivity> {
  private final Provider<SearchFriendPresenter> mPresenterProvider;

  public SearchFriendActivity_MembersInjector(Provider<SearchFriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFriendActivity> create(
      Provider<SearchFriendPresenter> mPresenterProvider) {
    return new SearchFriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFriendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
