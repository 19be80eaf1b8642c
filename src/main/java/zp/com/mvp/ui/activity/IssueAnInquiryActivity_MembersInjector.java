/*
 * Sets the three injected members of an IssueAnInquiryActivity. The presenter goes through
 * BaseActivity_MembersInjector, then the RxPermissions and CarListAdapter fields are written
 * directly. The providers are fixed at construction, and each injectMembers call draws one value
 * from each of them.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.IssueAnInquiryPresenter;
import zp.com.mvp.ui.adapter.CarListAdapter;

public final class IssueAnInquiryActivity_MembersInjector implements MembersInjector<IssueAnInquiryActivity> {
  private final Provider<IssueAnInquiryPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<CarListAdapter> listAdapterProvider;

  public IssueAnInquiryActivity_MembersInjector(Provider<IssueAnInquiryPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider, Provider<CarListAdapter> listAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<IssueAnInquiryActivity> create(Provider<IssueAnInquiryPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider, Provider<CarListAdapter> listAdapterProvider) {
    return new IssueAnInquiryActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, listAdapterProvider);
  }

  @Override
  public void injectMembers(IssueAnInquiryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
  }

  /**
   * These static setters assign the fields from outside the class, so the activity's
   * mRxPermissions and listAdapter fields must stay package-visible rather than private.
   */
  public static void injectMRxPermissions(IssueAnInquiryActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectListAdapter(IssueAnInquiryActivity instance, CarListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }
}
