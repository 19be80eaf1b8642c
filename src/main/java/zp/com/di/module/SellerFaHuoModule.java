/*
 * Supplies one activity-scoped graph with three things: the view handed in at construction, a
 * permission helper built from that view's activity, and the contract's model. The model is the
 * concrete SellerFaHuoModel that the graph builds and passes in, returned unchanged as the
 * interface type.
 */
package zp.com.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import zp.com.mvp.contract.SellerFaHuoContract;
import zp.com.mvp.model.SellerFaHuoModel;

@dagger.Module
public class SellerFaHuoModule {
    /**
     * Kept only so provideSellerFaHuoView can return it; nothing here checks it for null.
     */
    private SellerFaHuoContract.View view;

    /**
     * 构建SellerFaHuoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SellerFaHuoModule(SellerFaHuoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SellerFaHuoContract.View provideSellerFaHuoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(SellerFaHuoContract.View view) {
        // The cast throws ClassCastException unless getActivity returns a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    SellerFaHuoContract.Model provideSellerFaHuoModel(SellerFaHuoModel model) {
        return model;
    }
}
