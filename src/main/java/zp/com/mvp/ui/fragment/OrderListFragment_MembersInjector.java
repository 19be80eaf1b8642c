/*
 * Fills OrderListFragment's injected members from two Providers. The presenter goes through
 * BaseFragment's injector, and the adapter is written straight into the fragment's field.
 * injectMembers calls get on each Provider once, presenter first.
 */
package zp.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.OrderListPresenter;
import zp.com.mvp.ui.adapter.OrderAdapter;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> mPresenterProvider;

  private final Provider<OrderAdapter> adapterProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListPresenter> mPresenterProvider, Provider<OrderAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OrderListFragment> create(Provider<OrderListPresenter> mPresenterProvider, Provider<OrderAdapter> adapterProvider) {
      return new OrderListFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the adapter can be set without an injector instance. It can write the field because
   * the fragment's adapter field is package-visible and this class is in the same package.
   */
  public static void injectAdapter(OrderListFragment instance, OrderAdapter adapter) {
    instance.adapter = adapter;
  }
}
