/*
 * Wires the inquiry order fragment's graph, with every binding at FragmentScope. It keeps the View
 * passed to its constructor and hands that View to the graph. It also supplies a new empty bean
 * list, a vertical list layout manager built from the View's Activity, an adapter made from the
 * scoped list, and the model under its contract type.
 */
package zp.com.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import zp.com.mvp.contract.InquiryOrderContract;
import zp.com.mvp.model.InquiryOdrderModel;
import zp.com.mvp.model.api.bean.InquiryOrderListBean;
import zp.com.mvp.ui.adapter.InquiryOrderAdapter;

@dagger.Module
public class InquiryOrderModule {
    private InquiryOrderContract.View view;

    /**
     * 构建InquiryOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InquiryOrderModule(InquiryOrderContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    InquiryOrderContract.View provideInquiryOrderView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    List<InquiryOrderListBean> provideInquiryOrderList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The view must not be null here. Its Activity is read only when the layout manager is
        // first requested within the scope, not when the module is constructed.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    InquiryOrderAdapter provideInquiryOrderAdapter(List<InquiryOrderListBean> list) {
        return new InquiryOrderAdapter(list);
    }

    @FragmentScope
    @Provides
    InquiryOrderContract.Model provideInquiryOrderModel(InquiryOdrderModel model) {
        // Only rebinds the model, which the graph supplies, to its contract interface. No model is
        // built here.
        return model;
    }

}
