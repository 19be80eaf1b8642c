/*
 * Supplies the inquiry screen's activity-scoped objects: the View given at construction, a
 * permission helper and a vertical list layout built from that View's activity, an empty car list,
 * an adapter wrapping that list, and the Model binding. Providers that read the View need it to
 * hold an activity when they run.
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

import zp.com.mvp.contract.IssueAnInquiryContract;
import zp.com.mvp.model.IssueAnInquiryModel;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.ui.adapter.CarListAdapter;

@dagger.Module
public class IssueAnInquiryModule {
    private IssueAnInquiryContract.View view;

    /**
     * 构建IssueAnInquiryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IssueAnInquiryModule(IssueAnInquiryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IssueAnInquiryContract.View provideIssueAnInquiryView() {
        return this.view;
    }

    /**
     * Static, so it takes the View from the graph rather than the field. It throws
     * ClassCastException unless getActivity() returns a FragmentActivity.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(IssueAnInquiryContract.View view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    List<InquiryCarBean> provideInquiryCarBeanLists() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Under ActivityScope the list passed in is the one list instance of this scope, so changes
     * made to it are what the adapter shows.
     */
    @ActivityScope
    @Provides
    CarListAdapter provideCarListAdapter(List<InquiryCarBean> list) {
        return new CarListAdapter(list);
    }

    @ActivityScope
    @Provides
    IssueAnInquiryContract.Model provideIssueAnInquiryModel(IssueAnInquiryModel model) {
        return model;
    }
}
