/*
 * Wires the IssueAnInquiry2 screen at ActivityScope. It supplies the View passed to its
 * constructor, an RxPermissions built from that View's Activity, and the graph-supplied model
 * under its contract type. The permissions binding takes the View from the graph instead of from
 * the field, so it can be static.
 */
package zp.com.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import zp.com.mvp.contract.IssueAnInquiry2Contract;
import zp.com.mvp.model.IssueAnInquiry2Model;

@dagger.Module
public class IssueAnInquiry2Module {
    private IssueAnInquiry2Contract.View view;

    /**
     * 构建IssueAnInquiry2Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IssueAnInquiry2Module(IssueAnInquiry2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IssueAnInquiry2Contract.View provideIssueAnInquiry2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(IssueAnInquiry2Contract.View view) {
        // The cast requires getActivity to return a FragmentActivity. Any other Activity type
        // throws ClassCastException when the permissions object is first requested.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    IssueAnInquiry2Contract.Model provideIssueAnInquiry2Model(IssueAnInquiry2Model model) {
        return model;
    }
}
