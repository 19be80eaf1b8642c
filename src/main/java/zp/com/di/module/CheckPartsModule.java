/*
 * Dagger module for the CheckParts screen that supplies its view, a list layout manager,
 * RxPermissions, an empty InquiryCarBean list, a CarListAdapter and the contract Model, all marked
 * @ActivityScope. The view passed to the constructor feeds the view provider and the layout
 * manager, and Dagger hands it back to the static RxPermissions provider. The list provider's
 * result is what the adapter provider receives.
 */
package zp.com.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import zp.com.mvp.contract.CheckPartsContract;
import zp.com.mvp.model.AccessoriesBasketModel;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.ui.adapter.CarListAdapter;

@dagger.Module
public class CheckPartsModule {
    private CheckPartsContract.View view;

    /**
     * 构建CheckPartsModule时,将CheckPartsContract.View传入,以供CheckPartsModule.provideCheckPartsView()使用
     *
     * @param view
     */
    public CheckPartsModule(CheckPartsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CheckPartsContract.View provideCheckPartsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Built from the view's activity as its context, and with that constructor
        // LinearLayoutManager lays items out vertically.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(CheckPartsContract.View view) {
        // Requires the view's activity to be a FragmentActivity, otherwise the cast throws a
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }


    @ActivityScope
    @Provides
    List<InquiryCarBean> provideInquiryCarBeanLists() {
        // Starts empty, and provideCarListAdapter receives this list as its argument.
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    CarListAdapter provideCarListAdapter(List<InquiryCarBean> beans) {
        // The adapter is built on the injected list instance rather than on a copy made here.
        return new CarListAdapter(beans);
    }

    @ActivityScope
    @Provides
    CheckPartsContract.Model provideCheckPartsModel(AccessoriesBasketModel model) {
        // Binds the CheckParts Model interface to AccessoriesBasketModel, so the concrete type
        // comes from a different class than the contract's name suggests.
        return model;
    }


}
