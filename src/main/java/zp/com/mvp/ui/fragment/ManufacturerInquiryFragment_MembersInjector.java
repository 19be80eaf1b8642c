/*
 * Supplies ManufacturerInquiryFragment's presenter: injectMembers takes one
 * ManufacturerInquiryPresenter from the provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package zp.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.ManufacturerInquiryPresenter;

public final class ManufacturerInquiryFragment_MembersInjector implements MembersInjector<ManufacturerInquiryFragment> {
	private final Provider<ManufacturerInquiryPresenter> mPresenterProvider;

	public ManufacturerInquiryFragment_MembersInjector(Provider<ManufacturerInquiryPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<ManufacturerInquiryFragment> create(Provider<ManufacturerInquiryPresenter> mPresenterProvider) {
		return new ManufacturerInquiryFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ManufacturerInquiryFragment instance) {
		// The provider is queried on every call, so injecting twice asks it twice.
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
