/*
 * Dagger members injector for EPCPartsBasketActivity. It holds a presenter provider, and
 * injectMembers takes a presenter from it and stores it on the activity through the base
 * activity's injector.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.PartsBasketPresenter;

public final class EPCPartsBasketActivity_MembersInjector implements MembersInjector<EPCPartsBasketActivity> {
    private final Provider<PartsBasketPresenter> mPresenterProvider;

    public EPCPartsBasketActivity_MembersInjector(
            Provider<PartsBasketPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EPCPartsBasketActivity> create(
            Provider<PartsBasketPresenter> mPresenterProvider) {
        return new EPCPartsBasketActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EPCPartsBasketActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
