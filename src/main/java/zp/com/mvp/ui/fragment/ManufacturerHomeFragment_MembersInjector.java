/*
 * Supplies ManufacturerHomeFragment's presenter: injectMembers takes one ManufacturerHomePresenter
 * from the provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package zp.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.ManufacturerHomePresenter;

public final class ManufacturerHomeFragment_MembersInjector implements MembersInjector<ManufacturerHomeFragment> {
	private final Provider<ManufacturerHomePresenter> mPresenterProvider;

	public ManufacturerHomeFragment_MembersInjector(Provider<ManufacturerHomePresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<ManufacturerHomeFragment> create(Provider<ManufacturerHomePresenter> mPresenterProvider) {
		return new ManufacturerHomeFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ManufacturerHomeFragment instance) {
		// The provider is queried on each call, so each injection gets whatever instance it
		// returns then.
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
