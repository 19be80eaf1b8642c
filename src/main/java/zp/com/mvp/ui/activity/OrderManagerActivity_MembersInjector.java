/*
 * Supplies OrderManagerActivity's presenter. Each injectMembers call takes one presenter from the
 * provider and stores it in the activity's presenter field through BaseActivity's injector. create
 * is a static factory equivalent to the constructor.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.OrderManagerPresenter;

public final class OrderManagerActivity_MembersInjector
    implements MembersInjector<OrderManagerActivity> {
  private final Provider<OrderManagerPresenter> mPresenterProvider;

  public OrderManagerActivity_MembersInjector(Provider<OrderManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderManagerActivity> create(
      Provider<OrderManagerPresenter> mPresenterProvider) {
    return new OrderManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
