/*
 * Dagger members injector for ProductDetails2Fragment: injectMembers asks the provider for a
 * ProductDetails2Presenter and passes it to BaseFragment_MembersInjector.injectMPresenter, which
 * sets the fragment's mPresenter. The generated component calls it from inject.
 */
package zp.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.ProductDetails2Presenter;

public final class ProductDetails2Fragment_MembersInjector implements MembersInjector<ProductDetails2Fragment> {
    private final Provider<ProductDetails2Presenter> mPresenterProvider;

    public ProductDetails2Fragment_MembersInjector(Provider<ProductDetails2Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<ProductDetails2Fragment> create(Provider<ProductDetails2Presenter> mPresenterProvider) {
        return new ProductDetails2Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProductDetails2Fragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
