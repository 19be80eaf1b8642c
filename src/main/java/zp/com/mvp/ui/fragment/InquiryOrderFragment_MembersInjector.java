/*
 * Sets the fragment's mPresenter and mAdapter from two providers. injectMembers calls get on each
 * provider every time it runs. The presenter goes through BaseFragment's injector, and the adapter
 * is written straight to the package-visible field.
 */
package zp.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.InquiryOrderPresenter;
import zp.com.mvp.ui.adapter.InquiryOrderAdapter;

public final class InquiryOrderFragment_MembersInjector implements MembersInjector<InquiryOrderFragment> {
    private final Provider<InquiryOrderPresenter> mPresenterProvider;
    private final Provider<InquiryOrderAdapter> mAdapterProvider;

    public InquiryOrderFragment_MembersInjector(Provider<InquiryOrderPresenter> mPresenterProvider, Provider<InquiryOrderAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    /**
     * A static factory that does the same as the constructor.
     */
    public static MembersInjector<InquiryOrderFragment> create(Provider<InquiryOrderPresenter> mPresenterProvider, Provider<InquiryOrderAdapter> mAdapterProvider) {
        return new InquiryOrderFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(InquiryOrderFragment instance) {
        // The presenter is set before the adapter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectMAdapter(InquiryOrderFragment instance, InquiryOrderAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
