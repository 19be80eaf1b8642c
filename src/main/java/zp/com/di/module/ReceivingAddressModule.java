/*
 * Declares the activity-scoped bindings for ReceivingAddressContract: the view handed to the
 * constructor, an empty ManagerAddressBean list, a LinearLayoutManager built on that view's
 * activity, an AddressAdapter over the list, and ReceivingAddressModel exposed as the contract's
 * Model. The list and the adapter are both scoped, so within one scope the adapter is built from
 * the same list instance that other injection targets receive.
 */
package zp.com.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import zp.com.mvp.contract.ReceivingAddressContract;
import zp.com.mvp.model.ReceivingAddressModel;
import zp.com.mvp.model.api.bean.ManagerAddressBean;
import zp.com.mvp.ui.adapter.AddressAdapter;

@dagger.Module
public class ReceivingAddressModule {
    /**
     * Kept from construction and read by both provideReceivingAddressView and
     * provideLayoutManager. It must be non-null before either binding is requested.
     */
    private ReceivingAddressContract.View view;

    /**
     * 构建ReceivingAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ReceivingAddressModule(ReceivingAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReceivingAddressContract.View provideReceivingAddressView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<ManagerAddressBean> provideAddresList() {
        return  new ArrayList<>();
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // view.getActivity() runs when the manager is first provided. A null view at that moment
        // throws NullPointerException.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    AddressAdapter provideAddressAdapter(List<ManagerAddressBean> beans) {
        // The adapter takes whichever list instance the scope supplies for
        // List<ManagerAddressBean>, not a list of its own.
        return new AddressAdapter(beans);
    }

    @ActivityScope
    @Provides
    ReceivingAddressContract.Model provideReceivingAddressModel(ReceivingAddressModel model) {
        return model;
    }
}
