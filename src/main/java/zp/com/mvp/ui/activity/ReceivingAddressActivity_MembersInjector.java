/*
 * Fills a ReceivingAddressActivity's injected fields from two providers. injectMembers first hands
 * a presenter to the base activity's injector, which sets mPresenter, and then sets the
 * addressAdapter field through the static helper. Each injectMembers call asks both providers for
 * a value, so whether the activity gets a shared or a fresh object depends on how the providers
 * are scoped.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.ReceivingAddressPresenter;
import zp.com.mvp.ui.adapter.AddressAdapter;

public final class ReceivingAddressActivity_MembersInjector implements MembersInjector<ReceivingAddressActivity> {
  private final Provider<ReceivingAddressPresenter> mPresenterProvider;

  private final Provider<AddressAdapter> addressAdapterProvider;

  public ReceivingAddressActivity_MembersInjector(Provider<ReceivingAddressPresenter> mPresenterProvider, Provider<AddressAdapter> addressAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.addressAdapterProvider = addressAdapterProvider;
  }

  public static MembersInjector<ReceivingAddressActivity> create(Provider<ReceivingAddressPresenter> mPresenterProvider, Provider<AddressAdapter> addressAdapterProvider) {
    return new ReceivingAddressActivity_MembersInjector(mPresenterProvider, addressAdapterProvider);
  }

  @Override
  public void injectMembers(ReceivingAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAddressAdapter(instance, addressAdapterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so addressAdapter must be visible within this
   * package.
   */
  public static void injectAddressAdapter(ReceivingAddressActivity instance,
      AddressAdapter addressAdapter) {
    instance.addressAdapter = addressAdapter;
  }
}
