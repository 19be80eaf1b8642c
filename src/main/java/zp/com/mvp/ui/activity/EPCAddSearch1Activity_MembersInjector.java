/*
 * Supplies the presenter to an EPCAddSearch1Activity. The Provider given to the constructor or to
 * create is kept, and each injectMembers call takes a presenter from it and sets it on the
 * activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.EPCAddSearch1Presenter;

public final class EPCAddSearch1Activity_MembersInjector implements MembersInjector<EPCAddSearch1Activity> {
    private final Provider<EPCAddSearch1Presenter> mPresenterProvider;

    public EPCAddSearch1Activity_MembersInjector(Provider<EPCAddSearch1Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EPCAddSearch1Activity> create(Provider<EPCAddSearch1Presenter> mPresenterProvider) {
        return new EPCAddSearch1Activity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EPCAddSearch1Activity instance) {
        // get() is called once per injection; whether instances are shared depends on the
        // provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
