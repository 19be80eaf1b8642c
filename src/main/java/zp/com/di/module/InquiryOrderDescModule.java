/*
 * Binds the objects of the inquiry order detail screen for one activity scope: the View given at
 * construction, the concrete model as its contract Model, an empty list of detail beans, a linear
 * layout manager and an adapter built over that list.
 */
package zp.com.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import zp.com.mvp.contract.InquiryOrderDescContract;
import zp.com.mvp.model.InquiryOrderDescModel;
import zp.com.mvp.model.api.bean.InquiryDescDetailListsBean;
import zp.com.mvp.ui.adapter.InquiryOrderDescListAdapter;

/**
 * 这个模块使用来传递至指定的 Activity
 */

@dagger.Module
public class InquiryOrderDescModule {
    private InquiryOrderDescContract.View view;

    /**
     * 构建InquiryOrderDescModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public InquiryOrderDescModule(InquiryOrderDescContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InquiryOrderDescContract.View provideInquiryOrderDescView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    List<InquiryDescDetailListsBean> provideInquiryDescDetailLists() {
        // Starts empty; since it is activity-scoped, the adapter below and any other injection in
        // that scope share this one list.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Needs a non-null View whose getActivity() supplies the context; LinearLayoutManager's
        // single-argument constructor lays items out vertically.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    InquiryOrderDescListAdapter provideInquiryOrderDescListAdapter(List<InquiryDescDetailListsBean> beans) {
        return new InquiryOrderDescListAdapter(beans);
    }

    @ActivityScope
    @Provides
    InquiryOrderDescContract.Model provideInquiryOrderDescModel(InquiryOrderDescModel model) {
        return model;
    }
}
