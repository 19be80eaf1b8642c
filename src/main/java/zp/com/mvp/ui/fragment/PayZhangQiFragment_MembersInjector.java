/*
 * Dagger members injector for PayZhangQiFragment: each injectMembers call asks the provider for a
 * PayZhangQiPresenter and hands it to BaseFragment_MembersInjector.injectMPresenter, which fills
 * the fragment's mPresenter. The generated component uses it when it injects the fragment.
 */
package zp.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.PayZhangQiPresenter;

public final class PayZhangQiFragment_MembersInjector implements MembersInjector<PayZhangQiFragment> {
    private final Provider<PayZhangQiPresenter> mPresenterProvider;

    public PayZhangQiFragment_MembersInjector(Provider<PayZhangQiPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<PayZhangQiFragment> create(Provider<PayZhangQiPresenter> mPresenterProvider) {
        return new PayZhangQiFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PayZhangQiFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
